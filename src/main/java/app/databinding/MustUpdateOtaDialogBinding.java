/*
 * Concrete binding for the forced-upgrade dialog. It finds the root, two buttons and a content
 * text in the inflated tree, observes the view model's ota4GBean LiveData, and fills the subscribe
 * button's text from a formatted string resource using the bean's appointment time. Setters,
 * LiveData callbacks and invalidateAll each OR a bit into mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits at once, then uses masks to redo only the affected
 * work. Each click listener is created once and forwards to the dialog's updateNow or
 * updateSubscribe.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.v2.control.model.MustUpdateOtaViewModel;

/**
 * 强制升级的弹窗布局
 * DataBinding对象文件
 * 
 */
public  class MustUpdateOtaDialogBinding extends MustUpdateOtaBinding
{
    /* BEGIN. 布局文件使用控件对象 */
    // views
    public final ConstraintLayout rootLayout;
    /* END. 布局文件使用控件对象 */
    // listeners
    public OnUpdateSubscribeClickListener updateSubscribeListener;
    /**
     * Each listener kind is kept in a field, so a rebind re-points the same instance at the
     * current dialog instead of allocating another.
     */
    public OnUpdateNowClickListener updateNowListener;

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content text is found by id; slots 1 and 2 are tag-bound buttons and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_update_content, 3);
    }

    public MustUpdateOtaDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MustUpdateOtaDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the ota4GBean LiveData registered in slot 0. The base
        // constructor takes updateSubscribe, updateNow, content: slot 2 is the subscribe view
        // (tag binding_2) and slot 1 is update now (binding_1).
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags on the root and on both buttons are cleared once mapBindings has used
        // them.
        this.rootLayout.setTag(null);
        this.updateNowButton.setTag(null);
        this.updateSubscribeButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the word instead of ORing into it. Called from the constructor,
                // it replaces the field initializer's all-ones value with the constant bit 0x8.
                // Both masks in executeBindings (0xb and 0xc) include 0x8, so the first pass does
                // all the work.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered through updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeOta4GBean((CustomMutableLiveData<Ble4GFirmwareUpdateBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((MustUpdateOtaViewModel) variable);
        }
        else if (4 == variableId) {
            setDialog((com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MustUpdateOtaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read ota4GBean from the new model and re-register the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets outer observers of this binding learn that variable 3
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDialog(com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x4 only affects the click listeners: 0x4 & 0xb is 0, so the subscribe text is
            // not recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeOta4GBean(CustomMutableLiveData<Ble4GFirmwareUpdateBean> Ota4GBean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that a LiveData reports; returning true tells
            // the base class that this binding is now dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a bit set during this pass is kept for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.v2.control.model.MustUpdateOtaViewModel viewModel = this.viewModel;
        java.lang.String viewModelOta4GBeanSystemAppointTime = null;
        com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog dialog = this.dialog;
        java.lang.String updateSubscribeButtonAndroidStringUpgradeSubscribeOnWeeHoursUpdateSubscribeButtonJavaLangStringViewModelOta4GBeanSystemAppointTime = null;
        androidx.lifecycle.LiveData<com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean> viewModelOta4GBean = null;
        com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean viewModelOta4GBeanGetValue = null;

        // 0xb covers ota4GBean, viewModel and the constant bit. For example, a new LiveData value
        // sets 0x1, and 0x1 & 0xb = 0x1, so the text is rebuilt.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.ota4GBean
                    viewModelOta4GBean = viewModel.getOta4GBean();
                }
            // This runs even when viewModel is null, so slot 0 follows the current LiveData (or
            // none), and later value changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelOta4GBean);


                if (viewModelOta4GBean != null) {
                    // read viewModel.ota4GBean.getValue()
                    viewModelOta4GBeanGetValue = viewModelOta4GBean.getValue();
                }


                // If the model, the LiveData value or the bean is missing, the appointment time
                // stays null, and null is passed to String.format.
                if (viewModelOta4GBeanGetValue != null) {
                    // read viewModel.ota4GBean.getValue().getSystemAppointTime()
                    viewModelOta4GBeanSystemAppointTime = viewModelOta4GBeanGetValue.getSystemAppointTime();
                }


                // read String.format(@string/upgrade_subscribe_on_wee_hours, viewModel.ota4GBean.getValue().getSystemAppointTime())
                updateSubscribeButtonAndroidStringUpgradeSubscribeOnWeeHoursUpdateSubscribeButtonJavaLangStringViewModelOta4GBeanSystemAppointTime = java.lang.String.format(updateSubscribeButton.getResources().getString(R.string.upgrade_subscribe_on_wee_hours), viewModelOta4GBeanSystemAppointTime);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // 0xc covers the dialog bit and the constant bit; a null dialog removes both click
                // listeners.
                this.updateNowButton.setOnClickListener(((dialog == null) ? null : (((updateNowListener == null) ? (updateNowListener = new OnUpdateNowClickListener()) : updateNowListener).setDialog(dialog))));
                this.updateSubscribeButton.setOnClickListener(((dialog == null) ? null : (((updateSubscribeListener == null) ? (updateSubscribeListener = new OnUpdateSubscribeClickListener()) : updateSubscribeListener).setDialog(dialog))));
        }
        // This uses the same mask as the computation above, so the text is written only in a pass
        // that rebuilt it.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.updateSubscribeButton, updateSubscribeButtonAndroidStringUpgradeSubscribeOnWeeHoursUpdateSubscribeButtonJavaLangStringViewModelOta4GBeanSystemAppointTime);
        }
    }
    // Listener Stub Implementations
    public static class OnUpdateSubscribeClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog value;
        public OnUpdateSubscribeClickListener setDialog(com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller's expression hand null to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the dialog last given to setDialog; the clicked view is passed on.
            this.value.updateSubscribe(arg0);
        }
    }
    public static class OnUpdateNowClickListener implements android.view.View.OnClickListener{
        public com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog value;
        public OnUpdateNowClickListener setDialog(com.quariria.nokey.ui.v2.control.MustUpdateOtaDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the dialog's updateNow with the clicked view.
            this.value.updateNow(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ota4GBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
