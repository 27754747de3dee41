/*
 * Binds the share-to-mobile layout's click handlers to a fragment. The constructor hands eight
 * views to the base class, and setFragment sets bit 0x2 and requests a rebind. executeBindings
 * then takes and clears the flags. When the fragment bit or a full rebind is flagged, it points
 * two cached listener stubs at the fragment and attaches them, one calling onConfirm and one
 * calling close. No fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.share.fragment.ShareToMobileFragment;
import com.quariria.nokey.ui.share.fragment.ShareToMobileViewModel;

public class ShareToMobileBinding2 extends ShareToMobileFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists the views found by id, at slots 3 to 6; slots 0 to 2 are the tagged root, the QR
        // image and the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_logo, 3);
        sViewsWithIds.put(R.id.ll_vehicle_name, 4);
        sViewsWithIds.put(R.id.tv_vehicle_name, 5);
        sViewsWithIds.put(R.id.tv_vehicle_end_time, 6);
    }

    // cached click listeners, reused across rebinds
    public ConfirmClickListener confirmListener;
    /**
     * Both stay null until a non-null fragment is first bound; after that the same objects are
     * pointed at each new fragment.
     */
    public CloseClickListener closeListener;

    // 0x2: fragment changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ShareToMobileBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, ShareToMobileBinding2.includes, ShareToMobileBinding2.sViewsWithIds));
    }
    public ShareToMobileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // The tags on the three tagged views are cleared once the views are mapped into the
        // bindings array.
        this.rootLayout.setTag(null);
        this.qrCodeImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4 so the first pass attaches the listeners.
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
            // Overwrites rather than ORs, because 0x4 alone already passes the 0x6 mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts variable ids 3 and 4 only; any other id returns false.
            if (3 == variableId) {
                setViewModel((ShareToMobileViewModel) variable);
            }
            else if (4 == variableId) {
                setFragment((ShareToMobileFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(ShareToMobileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setFragment(ShareToMobileFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x2 alone re-attaches both click listeners; for example, 0x2 & 0x6 is 2, which
            // is nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a setFragment call during binding
            // is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareToMobileFragment fragment = this.fragment;
        ConfirmClickListener fragmentOnConfirmAndroi = null;
        CloseClickListener fragmentCloseAndroidViewV = null;

        // With a null fragment both locals stay null, so the setOnClickListener calls below remove
        // the listeners.
        if ((dirtyFlags & 0x6L) != 0
                    && fragment != null) {
                    // read fragment::onConfirm
                if (confirmListener == null) {confirmListener = new ConfirmClickListener(); }
                fragmentOnConfirmAndroi = confirmListener.bind(fragment);
                    // read fragment::close
                if (closeListener == null) {closeListener = new CloseClickListener(); }
                fragmentCloseAndroidViewV = closeListener.bind(fragment);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The close handler goes on the qrCodeImage field and the confirm handler goes on
            // titleText.
            this.qrCodeImage.setOnClickListener(fragmentCloseAndroidViewV);
            this.titleText.setOnClickListener(fragmentOnConfirmAndroi);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements View.OnClickListener{
        public ShareToMobileFragment value;
        /**
         * bind keeps the stub but returns null for a null fragment, so the caller sets no
         * listener.
         */
        public ConfirmClickListener bind(ShareToMobileFragment value) { this.value = value; return value == null ? null : this;}
        /**
         * Each click goes to the fragment bound at the last rebind.
         */
        @Override
        public void onClick(View arg0) { value.onConfirm(arg0);}
    }
    public static class CloseClickListener implements View.OnClickListener{
        public ShareToMobileFragment value;
        /**
         * Follows the same pattern for close: a null fragment yields a null listener.
         */
        public CloseClickListener bind(ShareToMobileFragment value) { this.value = value; return value == null ? null : this;}
        /**
         * The clicked view is passed through to the fragment's close.
         */
        @Override
        public void onClick(View arg0) { value.close(arg0);}
    }
}
