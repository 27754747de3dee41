/*
 * Binds the QR code scanning screen, whose mapped views include a camera SurfaceView, a
 * ViewfinderView and two image views whose clicks forward to the activity. No LiveData is
 * observed, so dirtyFlags changes only through setActivity and invalidateAll. executeBindings
 * therefore only attaches or clears the two click listeners. The view model is stored but not read
 * during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.bind.VehicleQRCodeScanActivity;
import com.quariria.nokey.ui.bind.VehicleQRCodeViewModel;
import com.king.zxing.ViewfinderView;

public class VehicleQRCodeScanBinding2 extends VehicleQRCodeScanBinding {
    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Looks up three views by resource id and places them at indexes 3, 4 and 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    public VehicleQRCodeScanBinding2.FlashLightClickListener flashLightListener;
    public VehicleQRCodeScanBinding2.BackClickListener backListener;
    /**
     * Bits: 2 activity, 4 full invalidation; -1 marks everything dirty at construction.
     */
    public long dirtyFlags = -1L;

    public VehicleQRCodeScanBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 6 views, indexes 0 to 5, which the three-argument constructor
        // reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough because executeBindings tests only mask 6.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observed fields, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable 3 is the view model and 4 the activity; any other id returns false.
        if (3 == variableId) {
            this.setViewModel((VehicleQRCodeViewModel)object);
        } else {
            if (4 != variableId) {
                return false;
            }

            this.setActivity((VehicleQRCodeScanActivity)object);
        }

        return true;
    }

    @Override
    public void setViewModel(VehicleQRCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setActivity(VehicleQRCodeScanActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 2 makes the next pass rebuild the click listeners for the new activity.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VehicleQRCodeScanActivity activity = this.activity;
        View.OnClickListener backImageOnClickListener = null;
        VehicleQRCodeScanBinding2.FlashLightClickListener lightImageActivityOnClickFlashAndJavaLangObjectNullableAndroidViewViewOnClickListener = null;
        // 6 = 4 + 2: a new activity or a full invalidation; a null activity leaves both listener
        // locals null.
        if ((dirtyFlags & 6L) != 0L && activity != null) {
            // the listeners are created once and reused for every activity change
            if (this.flashLightListener == null) {
                this.flashLightListener = new VehicleQRCodeScanBinding2.FlashLightClickListener();
            }
            lightImageActivityOnClickFlashAndJavaLangObjectNullableAndroidViewViewOnClickListener = this.flashLightListener.setActivity(activity);

            if (this.backListener == null) {
                this.backListener = new VehicleQRCodeScanBinding2.BackClickListener();
            }
            // setActivity returns the listener itself for a non-null activity.
            backImageOnClickListener = this.backListener.setActivity(activity);
        }

        // With a null activity null is passed, removing any earlier click listeners.
        if ((dirtyFlags & 6L) != 0L) {
            this.backImage.setOnClickListener(lightImageActivityOnClickFlashAndJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.lightImage.setOnClickListener(backImageOnClickListener);
        }

    }

    public VehicleQRCodeScanBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 0 observed fields and the views at indexes 3, 1, 2, 5 and 4 in the order the
        // parent constructor takes them.
        super(bindingComponent, view, 0, (SurfaceView)objects[3], (AppCompatImageView)objects[1], (AppCompatImageView)objects[2], (LinearLayout)objects[5], (ViewfinderView)objects[4]);
        this.backImage.setTag(null);
        this.lightImage.setTag(null);
        this.rootLayout = (ConstraintLayout)objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so the first pass binds the listeners.
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.capturePreview, 3);
        VIEWS_WITH_IDS.put(R.id.viewfinderView, 4);
        VIEWS_WITH_IDS.put(R.id.ll_bottom, 5);
    }

    /**
     * Forwards a click to the activity's back method; setActivity returns null for a null activity
     * so no listener gets attached.
     */
    public static class BackClickListener implements View.OnClickListener {
        public VehicleQRCodeScanActivity activity;

        public BackClickListener setActivity(VehicleQRCodeScanActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.back(view);
        }
    }

    /**
     * Forwards a click to the activity's switchFlashLight method, with the same null rule in
     * setActivity.
     */
    public static class FlashLightClickListener implements View.OnClickListener {
        public VehicleQRCodeScanActivity activity;

        public FlashLightClickListener() {
        }

        public VehicleQRCodeScanBinding2.FlashLightClickListener setActivity(VehicleQRCodeScanActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.switchFlashLight(view);
        }
    }
}
