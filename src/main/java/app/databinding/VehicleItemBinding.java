/*
 * Binds one vehicle list row to a VehicleListBean that has no observable fields. Setting the bean
 * marks a dirty bit and requests a rebind, and executeBindings derives every displayed value from
 * the bean in one pass. The selected flag sets the icon visibility and the typeface of modelText.
 * The owner flag shows or hides notOwnerIcon, needUpdateFirmware adds an end drawable, and
 * canUseVehicle picks the text colors and whether the status text is shown.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleListBean;
import com.quariria.nokey.architecture.binding.TypefaceAdapter;
import com.quariria.nokey.network.entity.VehicleListExtendKt;

public class VehicleItemBinding extends VehicleSelectItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no expression take slots 6–8, after the bound slots 0–5.
        sViewsWithIds.put(R.id.tv_select_item_delete, 6);
        sViewsWithIds.put(R.id.cl_select_item_content, 7);
        sViewsWithIds.put(R.id.vehicle_item_img, 8);
    }

    public final FrameLayout frameRoot;
    /**
     * Bits: 0x1 bean set, 0x2 full rebind. It is -1 until invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public VehicleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VehicleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so only setVehicleListBean or invalidateAll leads
        // to a rebind.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.plateText.setTag(null);
        this.modelText.setTag(null);
        this.notOwnerIcon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 1, the bean, is accepted; any other id returns false.
            if (1 == variableId) {
                setVehicleListBean((VehicleListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVehicleListBean(VehicleListBean VehicleListBean) {
        this.mVehicleListBean = VehicleListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a bean set during this pass triggers
        // another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vehicleListBeanSelected = null;
        java.lang.String vehicleListBeanVehicleName = null;
        boolean vehicleListBeanVehicleOwner = false;
        boolean vehicleListBeanNeedUpdateFirmware = false;
        java.lang.String vehicleStatus = null;
        java.lang.String vehicleListBeanVehicleModelName = null;
        boolean vehicleListBeanSelectedTooBoolean = false;
        Drawable updateFirmwareDrawable = null;
        java.lang.String modelTextTypeface = null;
        int selectedIconVisibility = 0;
        int plateTextColor = 0;
        int modelTextColor = 0;
        int ownerIconVisibility = 0;
        int statusTextVisibility = 0;

        VehicleListBean vehicleListBean = this.mVehicleListBean;
        boolean canActive = false;

        // Both bits lead to the same full recomputation, so every view is refreshed whenever the
        // bean is set.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vehicleListBean != null) {
                // read vehicleListBean.selected
                vehicleListBeanSelected = vehicleListBean.getSelected();
                // read vehicleListBean.vehicleName
                vehicleListBeanVehicleName = vehicleListBean.getVehicleName();
                // read vehicleListBean.vehicleOwner
                vehicleListBeanVehicleOwner = vehicleListBean.isVehicleOwner();
                // read vehicleListBean.vehicleModelName
                vehicleListBeanVehicleModelName = vehicleListBean.getVehicleModelName();
                // read vehicleListBean.needUpdateFirmware
                vehicleListBeanNeedUpdateFirmware = vehicleListBean.getNeedUpdateFirmware();
            }
            // With a null bean the flags keep their false defaults: not owner, no firmware update
            // and, via safeUnbox below, not selected.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vehicleListBeanVehicleOwner) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(vehicleListBeanNeedUpdateFirmware) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read VehicleListExtend.getStatusDes(vehicleListBean)
                vehicleStatus = VehicleListExtendKt.getStatusDes(vehicleListBean);
                // read VehicleListExtend.canUseVehicle(vehicleListBean)
                canActive = VehicleListExtendKt.canUseVehicle(vehicleListBean);

            // Status text and usability come from the VehicleListExtendKt helpers rather than from
            // bean getters.
            if((dirtyFlags & 0x3L) != 0) {
                if(canActive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(canActive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read vehicleListBean.vehicleOwner ? View.GONE : View.VISIBLE
            ownerIconVisibility = vehicleListBeanVehicleOwner ? 8 : 0;
            // Without a pending firmware update the drawable stays null, so setDrawableEnd removes
            // any end drawable left by an earlier bind.
            if (vehicleListBeanNeedUpdateFirmware) {
                updateFirmwareDrawable = AppCompatResources.getDrawable(this.modelText.getContext(), R.drawable.oval_solid_ff4d4f_w6_h6);
            }

            // safeUnbox maps a null selected to false.
            vehicleListBeanSelectedTooBoolean = ViewDataBinding.safeUnbox(vehicleListBeanSelected);
            // Usable vehicles color plateText with home_model_triangle and all others with
            // color_80000000. modelText follows the same rule, and statusText is hidden (8) for
            // usable vehicles and shown (0) otherwise.
            plateTextColor = canActive ? ViewDataBinding.getColorFromResource(this.plateText, R.color.home_model_triangle)
                    : ViewDataBinding.getColorFromResource(this.plateText, R.color.color_80000000);
            // read canUseVehicle ? View.GONE : View.VISIBLE
            statusTextVisibility = canActive ? 8 : 0;
            modelTextColor = canActive ? ViewDataBinding.getColorFromResource(this.modelText, R.color.home_model_triangle)
                    : ViewDataBinding.getColorFromResource(this.modelText, R.color.color_80000000);
        // Selected rows get the "bold" typeface and a visible icon (0). Others get "normal" and 4
        // (INVISIBLE), which keeps the icon's layout space.
        if((dirtyFlags & 0x3L) != 0) {
            if(vehicleListBeanSelectedTooBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
            }
        }
            // read vehicleListBean.selected ? "bold" : "normal"
            modelTextTypeface = vehicleListBeanSelectedTooBoolean ? "bold" : "normal";
            // read vehicleListBean.selected ? View.VISIBLE : View.INVISIBLE
            selectedIconVisibility = vehicleListBeanSelectedTooBoolean ? 0 : 4;
        }

        // Example: selected true, owner false and canUseVehicle false give a visible icon, bold
        // modelText, a visible notOwnerIcon, visible status text and color_80000000 colors.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(selectedIconVisibility);
            // plateText shows the model name while modelText shows the vehicle name, together with
            // the firmware drawable and typeface.
            TextViewBindingAdapter.setText(this.plateText, vehicleListBeanVehicleModelName);
            this.plateText.setTextColor(plateTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.modelText, updateFirmwareDrawable);
            TextViewBindingAdapter.setText(this.modelText, vehicleListBeanVehicleName);
            this.modelText.setTextColor(modelTextColor);
            TypefaceAdapter.setTypeface(this.modelText, modelTextTypeface);
            this.notOwnerIcon.setVisibility(ownerIconVisibility);
            TextViewBindingAdapter.setText(this.statusText, vehicleStatus);
            this.statusText.setVisibility(statusTextVisibility);
        }
    }
}
