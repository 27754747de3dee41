/*
 * Binds one vehicle-condition row: an icon, a name text and a value text come from a
 * VehicleConditionItemBean, and the value text is colored according to whether the bean reports a
 * normal state. setBean marks bit 0x2 and requests a rebind. executeBindings rewrites all four
 * view properties when that bit or the all bit is set. setModel only stores the view model, and
 * nothing in executeBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.info.VehicleInfoViewModel;
import com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean;

public class VehicleConditionItemBinding2 extends VehicleConditionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered. mapBindings fills all 4 slots (the root at 0 and three bound
        // views) from the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public VehicleConditionItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VehicleConditionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1, 3 and 2 in the order of its constructor's parameters.
        // Slot 0 stays here as rootLayout2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // The 0x4 set by invalidateAll lies inside the 0x6 mask, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with the all bit 0x4 is enough, because the only mask
                // executeBindings tests is 0x6, which contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the view model and id 1 sets the bean. Any other id returns false.
        if (3 == variableId) {
            setModel((VehicleInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setBean((VehicleConditionItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public  void setBean( @Nullable VehicleConditionItemBean Bean) {
        // The bean is stored in the conditionItem field, and that field is what executeBindings
        // reads. notifyPropertyChanged(1) uses the same id that setVariable maps to setBean.
        this.conditionItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public  void setModel( @Nullable VehicleInfoViewModel Model) {
        // No dirty bit is set and no rebind is requested, so assigning a model never redraws the
        // row.
        this.viewModel = Model;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setBean call during this
            // pass sets its bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String conditionItemSubTitle = null;
        int conditionItemIsStateNormv15ColorFf4d4f = 0;
        int conditionItemSrc = 0;
        java.lang.String conditionItemTitle = null;
        boolean conditionItemIsStateNormal = false;
        com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean conditionItem = this.conditionItem;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean the texts become null, the icon resource becomes 0 and
                // isStateNormal stays false, so the value text takes the error color color_ff4d4f.
                if (conditionItem != null) {
                    // read bean.subTitle
                    conditionItemSubTitle = conditionItem.getSubTitle();
                    // read bean.Title
                    conditionItemTitle = conditionItem.getTitle();
                    // read bean.Src
                    conditionItemSrc = conditionItem.getSrc();
                    // read bean.isStateNormal
                    conditionItemIsStateNormal = conditionItem.isStateNormal();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(conditionItemIsStateNormal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read bean.isStateNormal ? @color/title_color_85 : @color/color_ff4d4f
            conditionItemIsStateNormv15ColorFf4d4f = conditionItemIsStateNormal ? getColorFromResource(valueText, R.color.title_color_85) : getColorFromResource(valueText, R.color.color_ff4d4f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quariria.nokey.architecture.binding.ImageAdapter.setImageResource(this.iconImage, conditionItemSrc);
            // The bean's subTitle fills nameText, while its title fills valueText, the view whose
            // color depends on the state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, conditionItemSubTitle);
            this.valueText.setTextColor(conditionItemIsStateNormv15ColorFf4d4f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, conditionItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): bean
        flag 2 (0x4L): all
        flag 3 (0x8L): !bean.isStateNormal
        flag 4 (0x10L): bean.isStateNormal
    flag mapping end*/
}
