/*
 * Binding for the splash page layout, made of a root LinearLayout and the welcome logo, with no
 * binding expressions. The constructor maps both views into a two-slot array, and executeBindings
 * only clears mDirtyFlags, so setting the view model changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.splash.SplashPageViewModule;

public class SplashPageBinding2 extends SplashPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * welcome_logo is found by id into slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.welcome_logo, 1);
    }

    public final android.widget.LinearLayout rootLayout;

    // 在子类构造器中需要传入dataBindingComponent对象
    public SplashPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: the root plus the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SplashPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the viewModel. Any other id returns false so the caller knows the variable was
        // not taken.
        if (3 == variableId) {
            setViewModel((SplashPageViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SplashPageViewModule ViewModel) {
        // No dirty bit or rebind is needed, because no expression reads the view model.
        this.viewModel = ViewModel;
    }
}
