/*
 * Binds one list item, a LinearLayout with an icon and a name label, to an InteligentNavigateBean.
 * setBean stores the bean, sets dirty bit 0x1, notifies listeners and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it reads the bean's name and icon and writes them to the two views. A null
 * bean leaves the name null and the icon 0, and these defaults are still applied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quariria.nokey.architecture.binding.ImageAdapter;
import com.quariria.nokey.network.entity.InteligentNavigateBean;

public class InteligentNavigateItemBinding extends InteligentNavigateBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView nameView;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are mapped by id; all three are found through binding tags and fill slots 0 to
        // 2.
        sViewsWithIds = null;
    }

    public InteligentNavigateItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 3: the root, the icon and the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public InteligentNavigateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass, because executeBindings tests mask 0x3, which covers
            // this bit and setBean's 0x1.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.quariria.nokey.network.entity.InteligentNavigateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@androidx.annotation.Nullable com.quariria.nokey.network.entity.InteligentNavigateBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Uses OR so that a pending invalidateAll bit survives a later setBean.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts for the bean, so observers of this binding
        // learn of the new bean.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a change arriving during binding sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetName = null;
        int beanGetIcon = 0;
        com.quariria.nokey.network.entity.InteligentNavigateBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the bean is null the defaults stay in place (null text, icon 0), and they
                // are still written to the views below.
                if (bean != null) {
                    // read bean.name
                    beanGetName = bean.getName();
                    // read bean.icon
                    beanGetIcon = bean.getIcon();
                }
        }
        // For example, after only setBean, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is not 0, so
        // both views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAdapter.setImageResource(this.iconView, beanGetIcon);
            TextViewBindingAdapter.setText(this.nameView, beanGetName);
        }
    }
}
