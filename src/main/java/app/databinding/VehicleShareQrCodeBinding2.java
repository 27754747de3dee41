/*
 * Binds the vehicle share QR code layout. mapBindings fills five slots: the root, the QR image, a
 * time-out background image and two time text views, and the constructor hands the four child
 * views to the superclass. The view model and activity setters only keep references.
 * executeBindings clears the dirty flags without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.share.VehicleShareQrCodeActivity;
import com.quariria.nokey.ui.share.model.VehicleShareQrCodeViewModel;

public class VehicleShareQrCodeBinding2 extends VehicleShareQrCodeBinding {

    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 4 and the root takes slot 0, giving the array size 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 1);
        sViewsWithIds.put(R.id.iv_time_out_bg, 2);
        sViewsWithIds.put(R.id.tv_time_out, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public VehicleShareQrCodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VehicleShareQrCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to a plain ImageView and the others to AppCompat types to match the
        // superclass parameters; slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate; hasPendingBindings returns true until
                // executeBindings zeroes it.
                mDirtyFlags = 4L;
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
        // Id 3 goes to setViewModel and id 4 to setActivity; any other id returns false.
        if (3 == variableId) {
            setViewModel((VehicleShareQrCodeViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((VehicleShareQrCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VehicleShareQrCodeViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(VehicleShareQrCodeActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
}
