/*
 * Binds one firmware list row, filling a status icon and two text views from a single firmware
 * bean. setFirmwareBean() stores the bean, sets bit 0x1, notifies property id 1 and requests a
 * rebind; invalidateAll() sets the full-rebind bit 0x2. executeBindings() takes and clears the
 * dirty word under the lock. When either bit is set, it reads the icon resource, type name and
 * status string from the bean and pushes them to the views. No field is observed, so updates reach
 * the views only through the setter or invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.binding.ImageAdapter;
import com.quariria.nokey.network.entity.OtaDetailSubFirmwaresBean;

public class OtaFirmwareItemBinding extends OtaDetailSubFirmwareItemBinding { //NOSONAR
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The top line view has only an id, so it occupies slot 4 and gets no binding.
        viewsWithIds.put(R.id.line_state_top, 4);
    }

    public final ConstraintLayout rootLayout;
    // 0x1: firmwareDetail, 0x2: full rebind
    public long dirtyFlags = -1L;

    public OtaFirmwareItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the bound views at 1 to 3, and the id-only line at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public OtaFirmwareItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Each setTag(null) clears the tag mapBindings() used to find that bound view.
        this.statusIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the bean variable, the same id its setter passes to notifyPropertyChanged().
        if (1 == variableId) {
            setFirmwareBean((OtaDetailSubFirmwaresBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFirmwareBean(OtaDetailSubFirmwaresBean firmwareBean) {
        this.firmwareDetail = firmwareBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String firmwareDetailGetFirmwareTypeName = null;
        java.lang.String firmwareDetailGetOtaStatusStr = null;
        int firmwareDetailGetOtaUpdateIconX1x0 = 0;
        com.quariria.nokey.network.entity.OtaDetailSubFirmwaresBean firmwareDetail = this.firmwareDetail;
        // 0x3 covers the bean bit and the full-rebind bit. With a null bean the locals keep their
        // defaults, so ImageAdapter.setImageResource() is called with 0 and both texts are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (firmwareDetail != null) {
                // read firmwareDetail.getOtaUpdateIcon()
                firmwareDetailGetOtaUpdateIconX1x0 = firmwareDetail.getOtaUpdateIcon();
                // read firmwareDetail.getFirmwareTypeName()
                firmwareDetailGetFirmwareTypeName = firmwareDetail.getFirmwareTypeName();
                // read firmwareDetail.getOtaStatusStr()
                firmwareDetailGetOtaStatusStr = firmwareDetail.getOtaStatusStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAdapter.setImageResource(this.statusIcon, firmwareDetailGetOtaUpdateIconX1x0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, firmwareDetailGetFirmwareTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, firmwareDetailGetOtaStatusStr);
        }
    }
}
