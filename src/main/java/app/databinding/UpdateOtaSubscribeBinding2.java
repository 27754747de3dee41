/*
 * Binds the OTA subscription screen so that its secondary text shows a formatted string built from
 * the target version held in the view model's 4G firmware LiveData. The constructor maps six views
 * and marks everything dirty. setViewModel and changes of the observed LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-registers the
 * observer on the current LiveData, formats the string resource with the version and writes the
 * result to the text view. The activity variable is stored but feeds no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.setting.UpdateOtaSubscribeActivity;
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class UpdateOtaSubscribeBinding2 extends UpdateOtaSubscribeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views with ids but no expressions, in slots 2 to 5. Slots 0 and 1 are the bound root layout
     * and the secondary text.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.top_title_view, 2);
        viewsWithIds.put(R.id.iv_activity_update_ota_subscribe_nokkee_os, 3);
        viewsWithIds.put(R.id.tv_activity_update_ota_subscribe_time, 4);
        viewsWithIds.put(R.id.fragment_container, 5);
    }
    // bit 0: ota4GData, bit 1: viewModel, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public UpdateOtaSubscribeBinding2(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public UpdateOtaSubscribeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer count 1 reserves slot 0 for the 4G firmware LiveData.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TopTitleView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mBottomLayout.setTag(null);
        this.mSecondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone satisfies the 0xb mask in executeBindings (0x8 & 0xb = 0x8), so a
                // full invalidation refreshes the text.
                mDirtyFlags = 0x8L;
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
        // Id 3 is the view model and id 4 the activity. Any other id returns false.
        if (3 == variableId) {
            setViewModel((UpdateOtaSubscribeViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((UpdateOtaSubscribeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UpdateOtaSubscribeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass fetch the LiveData from the new view model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(UpdateOtaSubscribeActivity Activity) {
        // Stored only: no dirty bit is set and no rebind is requested, because no view reads the
        // activity.
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOtaDataChanged((CustomMutableLiveData<Ble4GFirmwareUpdateBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onOtaDataChanged(CustomMutableLiveData<Ble4GFirmwareUpdateBean> OtaData, int fieldId) {
        // Field id 0 is a change of the whole value. Bit 0 then makes the next pass re-read the
        // target version.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means changes that arrive mid-pass set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mViewModelOta4GDataTargetVersion = null;
        UpdateOtaSubscribeViewModel viewModel = this.viewModel;
        String androidStringOtaUpdateCurrentVersionSubscribeMViewModelOta4GDataTargetVersion = null;
        LiveData mViewModelOta4GData = null;
        Ble4GFirmwareUpdateBean mViewModelOta4GDataValue = null;

        // 0xb covers bits 0, 1 and 3: data, view model and full invalidation. Bit 2 is never set
        // in this class.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    mViewModelOta4GData = viewModel.getOta4GData();
                }
            // Registering on every such pass keeps observer slot 0 on the LiveData of the view
            // model bound right now.
            updateLiveDataRegistration(0, mViewModelOta4GData);


            if (mViewModelOta4GData != null) {
                mViewModelOta4GDataValue = (Ble4GFirmwareUpdateBean) mViewModelOta4GData.getValue();
            }


            // A missing view model, LiveData or value leaves the version null.
            if (mViewModelOta4GDataValue != null) {
                mViewModelOta4GDataTargetVersion = mViewModelOta4GDataValue.getTargetVersion();
            }

                    // The format runs on every such pass, even when the version is null. The
                    // format string is read from the text view's own resources.
                    androidStringOtaUpdateCurrentVersionSubscribeMViewModelOta4GDataTargetVersion = String.format(this.mSecondaryText.getResources().getString(R.string.ota_update_current_version_subscribe), mViewModelOta4GDataTargetVersion);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                TextViewBindingAdapter.setText(this.mSecondaryText, androidStringOtaUpdateCurrentVersionSubscribeMViewModelOta4GDataTargetVersion);
        }
    }
}
