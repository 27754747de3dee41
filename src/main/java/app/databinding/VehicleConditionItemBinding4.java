/*
 * Binds a vehicle-condition list item to a VehicleConditionItemBean. The bean supplies the icon
 * resource, the title and the subtitle, and its stateNormal flag picks the title colour. Only
 * setBean marks the binding dirty (bit 0x2). The view model is stored but not read.
 * executeBindings reapplies all four view updates together whenever 0x2 or the invalidate-all bit
 * 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.binding.ImageAdapter;
import com.quariria.nokey.ui.info.VehicleInfoViewModel;
import com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean;

public class VehicleConditionItemBinding4 extends VehicleConditionItemBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the layout is reached through binding slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mRoot;

    /**
     * The -1 is replaced in the constructor by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public VehicleConditionItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VehicleConditionItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0). Slot 1 is the icon, slot 2 the title and slot 3 the subtitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.ivConditionIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvConditionSubTitle.setTag(null);
        this.tvConditionTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x6, so the first pass binds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts id 3 for the view model and id 1 for the item bean; any other id returns false.
        if (3 == variableId) {
            setViewModel((VehicleInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setBean((VehicleConditionItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(VehicleConditionItemBean Bean) {
        this.conditionItem = Bean;
        synchronized(this) {
            // 0x2 is the bean bit checked in mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(VehicleInfoViewModel ViewModel) {
        // Stored only: no dirty bit and no rebind, and executeBindings does not read it.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleConditionItemBean conditionItem = this.conditionItem;
        int conditionItemSrc = 0;
        java.lang.String conditionItemSubTitle = null;
        java.lang.String conditionItemTitle = null;
        boolean conditionItemStateNormal = false;
        int conditionItemStateNormalTitleColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, src stays 0, both texts stay null and stateNormal stays false,
                // so the title gets the color_ff4d4f colour.
                if (conditionItem != null) {
                    // read conditionItem.src
                    conditionItemSrc = conditionItem.getSrc();
                    // read conditionItem.subTitle
                    conditionItemSubTitle = conditionItem.getSubTitle();
                    // read conditionItem.title
                    conditionItemTitle = conditionItem.getTitle();
                    // read conditionItem.stateNormal
                    conditionItemStateNormal = conditionItem.isStateNormal();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(conditionItemStateNormal) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read conditionItem.stateNormal ? R.color.title_color_85 : R.color.color_ff4d4f
                conditionItemStateNormalTitleColor = getColorFromResource(this.tvConditionTitle, conditionItemStateNormal ? R.color.title_color_85 : R.color.color_ff4d4f);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ImageAdapter.setImageResource(this.ivConditionIcon, conditionItemSrc);
            TextViewBindingAdapter.setText(this.tvConditionSubTitle, conditionItemSubTitle);
            TextViewBindingAdapter.setText(this.tvConditionTitle, conditionItemTitle);
            // The colour was resolved from the title view's resources: stateNormal true uses
            // title_color_85 and false uses color_ff4d4f.
            this.tvConditionTitle.setTextColor(conditionItemStateNormalTitleColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }
}
