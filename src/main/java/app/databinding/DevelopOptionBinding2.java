/*
 * Binds a developer-options layout to a DevelopOptionViewModel and a DevelopOptionActivity through
 * the data binding library. The constructor maps the inflated view tree into a 23-slot array,
 * hands the views to the superclass, clears their lookup tags and forces a first full pass. The
 * two setters store a variable, set its bit in dirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, sets the vehicle info text from the view model, and wires
 * sixteen buttons to cached listener objects that forward each click to one activity method. Every
 * read and write of the flags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.develop.DevelopOptionActivity;
import com.quariria.nokey.ui.develop.DevelopOptionViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

/**
 * Extends DevelopOptionBinding, which holds the button, text and other view fields and the
 * viewModel and activity fields used below. This class adds the static lookup tables, the root
 * layout field, the listener cache and dirtyFlags.
 */
public class DevelopOptionBinding2 extends DevelopOptionBinding {
    /**
     * Null because the layout has no included sub-layouts, so mapBindings only walks this layout's
     * own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 22 of the bindings array, so mapBindings can locate those views
     * by id. A view added here needs an unused slot, and the slot count in the constructor must
     * grow to match.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 18);
        sViewsWithIds.put(R.id.developer_option, 19);
        sViewsWithIds.put(R.id.env_layout, 20);
        sViewsWithIds.put(R.id.test_dialog, 21);
        sViewsWithIds.put(R.id.vehicle_condition_input, 22);
    }

    /**
     * Filled from slot 0 of the bindings array, and its tag is cleared in the constructor like the
     * buttons' tags.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Cache of click-listener objects, one per button action, created lazily in executeBindings
     * the first time the activity is non-null and reused on later passes. The fifteen listener
     * fields below follow the same pattern.
     */
    @Nullable
    public LoadingDialogListener loadingDialogListener;
    @Nullable
    public UploadAvatarListener uploadAvatarListener;
    @Nullable
    public SingleDialogListener singleDialogListener;
    @Nullable
    public OptionalDialogListener optionalDialogListener;
    @Nullable
    public DatePickerListener datePickerListener;
    @Nullable
    public ShareLogListener shareLogListener;
    @Nullable
    public LogPrintListener logPrintListener;
    @Nullable
    public TestBuglyListener testBuglyListener;
    @Nullable
    public QrCodeScanListener qrCodeScanListener;
    @Nullable
    public MqttPublishListener mqttPublishListener;
    @Nullable
    public MqttCheckListener mqttCheckListener;
    @Nullable
    public PendingIntentScanListener pendingIntentScanListener;
    @Nullable
    public VehicleInfoConvertListener vehicleInfoConvertListener;
    @Nullable
    public NotificationListener notificationListener;
    @Nullable
    public MqttConnectListener mqttConnectListener;
    @Nullable
    public DeleteKeyListener deleteKeyListener;
    /**
     * Pending-change bits: 0x1 means viewModel changed, 0x2 means activity changed and 0x4 means
     * full invalidation. The field starts at -1, with every bit set, and invalidateAll in the
     * constructor replaces that with 4. It is guarded by synchronized (this).
     */
    public long dirtyFlags = -1;

    /**
     * Inflation entry point: mapBindings walks root and returns an Object[] of 23 slots, indexes 0
     * to 22. The count must exceed the highest slot used, which is 22 from the id map.
     */
    public DevelopOptionBinding2(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public DevelopOptionBinding2(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Casts each slot to its view type in the order of the superclass constructor's
        // parameters, which is not slot order. A cast that does not match the view's real class
        // throws ClassCastException. The 0 is the number of observable local fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[17]
                , (SwitchCompat) bindings[19]
                , (CardView) bindings[20]
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[16]
                , (AppCompatButton) bindings[14]
                , (AppCompatButton) bindings[15]
                , (AppCompatButton) bindings[13]
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[12]
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[9]
                , (AppCompatButton) bindings[21]
                , (AppCompatButton) bindings[2]
                , (TopTitleView) bindings[18]
                , (AppCompatButton) bindings[11]
                , (AppCompatEditText) bindings[22]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find the bound buttons, the root and the text
        // view, so those views no longer carry lookup markers.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.ninthButton.setTag(null);
        this.tenthButton.setTag(null);
        this.eleventhButton.setTag(null);
        this.twelfthButton.setTag(null);
        this.thirteenthButton.setTag(null);
        this.fourteenthButton.setTag(null);
        this.sixteenthButton.setTag(null);
        this.seventeenthButton.setTag(null);
        this.textView.setTag(null);
        // Registers this binding on the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Forces the first full pass by setting flag 0x4 and scheduling executeBindings, so the
        // views reflect the current state even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set. No included bindings exist to be asked, so the flag
     * word alone decides.
     */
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
            // Assigns instead of ORing, because bit 0x4 alone passes both masks in executeBindings
            // (0x4 & 0x5 and 0x4 & 0x6 are both non-zero), so every binding is redone.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Generic setter called by the library: id 3 routes to setViewModel and id 4 routes to
     * setActivity. Any other id returns false, which tells the caller the variable is not part of
     * this layout. A value of the wrong type for id 3 or 4 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((DevelopOptionViewModel) variable);
        } else if (4 == variableId) {
            setActivity((DevelopOptionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DevelopOptionViewModel ViewModel) {
        // Stores into the inherited viewModel field before setting bit 0x1, so the pass scheduled
        // by requestRebind reads the new value. notifyPropertyChanged(3) then tells observers of
        // this binding that variable 3 changed.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable DevelopOptionActivity Activity) {
        // Same sequence as setViewModel but with bit 0x2 and id 4. When only this bit is set, the
        // next pass rewires all sixteen buttons and leaves the text untouched.
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the local field count passed to super is 0, so
     * there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock and works on the copy outside it. A setter
        // called during this pass therefore sets fresh bits that trigger another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every result starts as null. When the view model is null the text is set to null, and
        // when the activity is null every button's click listener is removed.
        java.lang.String viewModelVehicleInfoGet = null;
        DevelopOptionViewModel viewModel = this.viewModel;
        LoadingDialogListener viewModelLoadingDialogJavaLangObjectNullLoadingDialogListener = null;
        UploadAvatarListener viewModelUploadAvatarJavaLangObjectNullUploadAvatarListener = null;
        SingleDialogListener viewModelSingleDialogJavaLangObjectNullSingleDialogListener = null;
        OptionalDialogListener viewModelOptionalDialogJavaLangObjectNullOptionalDialogListener = null;
        DatePickerListener viewModelDatePickerJavaLangObjectNullDatePickerListener = null;
        ShareLogListener viewModelShareLogJavaLangObjectNullShareLogListener = null;
        LogPrintListener viewModelLogPrintJavaLangObjectNullLogPrintListener = null;
        TestBuglyListener viewModelTestBuglyJavaLangObjectNullTestBuglyListener = null;
        QrCodeScanListener viewModelQrCodeScanJavaLangObjectNullQrCodeScanListener = null;
        MqttPublishListener viewModelMqttPublishJavaLangObjectNullMqttPublishListener = null;
        MqttCheckListener viewModelMqttCheckJavaLangObjectNullMqttCheckListener = null;
        PendingIntentScanListener viewModelPendingIntentScanJavaLangObjectNullPendingIntentScanListener = null;
        VehicleInfoConvertListener viewModelVehicleInfoConvertJavaLangObjectNullVehicleInfoConvertListener = null;
        NotificationListener viewModelNotificationJavaLangObjectNullNotificationListener = null;
        MqttConnectListener viewModelMqttConnectJavaLangObjectNullMqttConnectListener = null;
        DeleteKeyListener viewModelDeleteKeyJavaLangObjectNullDeleteKeyListener = null;
        DevelopOptionActivity activity = this.activity;

        // Mask 0x5 covers a viewModel change or a full invalidation. For example, after only
        // setViewModel the flags are 0x1: 0x1 & 0x5 = 0x1, so the text is re-read, while 0x1 & 0x6
        // = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.vehicleInfo
                viewModelVehicleInfoGet = viewModel.getVehicleInfo();
            }
        }
        // Mask 0x6 covers an activity change or a full invalidation. The activity was read once
        // into a local above, so all sixteen listeners bind to the same instance.
        if ((dirtyFlags & 0x6L) != 0) {


            if (activity != null) {
                // read activity::showLoadingDialog
                if (loadingDialogListener == null) {
                    // Created only once; later passes reuse this object and only swap the activity
                    // it forwards to, so the button is handed the same listener instance again.
                    loadingDialogListener = new LoadingDialogListener();
                }
                // bind returns this here because activity is non-null inside this block, and the
                // same holds for every bind call that follows.
                viewModelLoadingDialogJavaLangObjectNullLoadingDialogListener = loadingDialogListener.bind(activity);
                // read activity::uploadAvatar
                if (uploadAvatarListener == null) {
                    uploadAvatarListener = new UploadAvatarListener();
                }
                viewModelUploadAvatarJavaLangObjectNullUploadAvatarListener = uploadAvatarListener.bind(activity);
                // read activity::showSingleDialog
                if (singleDialogListener == null) {
                    singleDialogListener = new SingleDialogListener();
                }
                viewModelSingleDialogJavaLangObjectNullSingleDialogListener = singleDialogListener.bind(activity);
                // read activity::showOptionalDialog
                if (optionalDialogListener == null) {
                    optionalDialogListener = new OptionalDialogListener();
                }
                viewModelOptionalDialogJavaLangObjectNullOptionalDialogListener = optionalDialogListener.bind(activity);
                // read activity::showDatePicker
                if (datePickerListener == null) {
                    datePickerListener = new DatePickerListener();
                }
                viewModelDatePickerJavaLangObjectNullDatePickerListener = datePickerListener.bind(activity);
                // read activity::shareLog
                if (shareLogListener == null) {
                    shareLogListener = new ShareLogListener();
                }
                viewModelShareLogJavaLangObjectNullShareLogListener = shareLogListener.bind(activity);
                // read activity::logPrint
                if (logPrintListener == null) {
                    logPrintListener = new LogPrintListener();
                }
                viewModelLogPrintJavaLangObjectNullLogPrintListener = logPrintListener.bind(activity);
                // read activity::testBugly
                if (testBuglyListener == null) {
                    testBuglyListener = new TestBuglyListener();
                }
                viewModelTestBuglyJavaLangObjectNullTestBuglyListener = testBuglyListener.bind(activity);
                // read activity::testQRCodeScan
                if (qrCodeScanListener == null) {
                    qrCodeScanListener = new QrCodeScanListener();
                }
                viewModelQrCodeScanJavaLangObjectNullQrCodeScanListener = qrCodeScanListener.bind(activity);
                // read activity::mqttPublish
                if (mqttPublishListener == null) {
                    mqttPublishListener = new MqttPublishListener();
                }
                viewModelMqttPublishJavaLangObjectNullMqttPublishListener = mqttPublishListener.bind(activity);
                // read activity::mqttCheck
                if (mqttCheckListener == null) {
                    mqttCheckListener = new MqttCheckListener();
                }
                viewModelMqttCheckJavaLangObjectNullMqttCheckListener = mqttCheckListener.bind(activity);
                // read activity::scanWithPendingIntent
                if (pendingIntentScanListener == null) {
                    pendingIntentScanListener = new PendingIntentScanListener();
                }
                viewModelPendingIntentScanJavaLangObjectNullPendingIntentScanListener = pendingIntentScanListener.bind(activity);
                // read activity::testVehicleInfoConvert
                if (vehicleInfoConvertListener == null) {
                    vehicleInfoConvertListener = new VehicleInfoConvertListener();
                }
                viewModelVehicleInfoConvertJavaLangObjectNullVehicleInfoConvertListener = vehicleInfoConvertListener.bind(activity);
                // read activity::showNotification
                if (notificationListener == null) {
                    notificationListener = new NotificationListener();
                }
                viewModelNotificationJavaLangObjectNullNotificationListener = notificationListener.bind(activity);
                // read activity::mqttConnect
                if (mqttConnectListener == null) {
                    mqttConnectListener = new MqttConnectListener();
                }
                viewModelMqttConnectJavaLangObjectNullMqttConnectListener = mqttConnectListener.bind(activity);
                // read activity::deleteKey
                if (deleteKeyListener == null) {
                    deleteKeyListener = new DeleteKeyListener();
                }
                viewModelDeleteKeyJavaLangObjectNullDeleteKeyListener = deleteKeyListener.bind(activity);
            }
        }
        // Uses the same mask as the block above, so buttons are touched only when their listeners
        // were recomputed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.primaryButton.setOnClickListener(viewModelDatePickerJavaLangObjectNullDatePickerListener);
            this.secondaryButton.setOnClickListener(viewModelDeleteKeyJavaLangObjectNullDeleteKeyListener);
            this.thirdButton.setOnClickListener(viewModelLoadingDialogJavaLangObjectNullLoadingDialogListener);
            this.fourthButton.setOnClickListener(viewModelLogPrintJavaLangObjectNullLogPrintListener);
            this.fifthButton.setOnClickListener(viewModelShareLogJavaLangObjectNullShareLogListener);
            this.sixthButton.setOnClickListener(viewModelMqttCheckJavaLangObjectNullMqttCheckListener);
            this.seventhButton.setOnClickListener(viewModelMqttConnectJavaLangObjectNullMqttConnectListener);
            this.eighthButton.setOnClickListener(viewModelMqttPublishJavaLangObjectNullMqttPublishListener);
            this.ninthButton.setOnClickListener(viewModelPendingIntentScanJavaLangObjectNullPendingIntentScanListener);
            this.tenthButton.setOnClickListener(viewModelQrCodeScanJavaLangObjectNullQrCodeScanListener);
            this.eleventhButton.setOnClickListener(viewModelNotificationJavaLangObjectNullNotificationListener);
            this.twelfthButton.setOnClickListener(viewModelOptionalDialogJavaLangObjectNullOptionalDialogListener);
            this.thirteenthButton.setOnClickListener(viewModelSingleDialogJavaLangObjectNullSingleDialogListener);
            this.fourteenthButton.setOnClickListener(viewModelTestBuglyJavaLangObjectNullTestBuglyListener);
            this.sixteenthButton.setOnClickListener(viewModelVehicleInfoConvertJavaLangObjectNullVehicleInfoConvertListener);
            this.seventeenthButton.setOnClickListener(viewModelUploadAvatarJavaLangObjectNullUploadAvatarListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one, so repeated passes with unchanged vehicle info leave the view
            // alone.
            TextViewBindingAdapter.setText(this.textView, viewModelVehicleInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class LoadingDialogListener implements android.view.View.OnClickListener {
        /**
         * The activity that receives the click; it is overwritten on every bind.
         */
        public DevelopOptionActivity value;

        /**
         * Stores the activity and returns null instead of this when the activity is null. A null
         * activity therefore leaves the button with no listener rather than one whose onClick
         * would call a method on null.
         */
        public LoadingDialogListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to showLoadingDialog; executeBindings attaches
            // this listener to thirdButton.
            this.value.showLoadingDialog(arg0);
        }
    }
    /**
     * Attached to seventeenthButton and forwards the click to uploadAvatar, with the same bind
     * contract as LoadingDialogListener.
     */
    public static class UploadAvatarListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public UploadAvatarListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.uploadAvatar(arg0);
        }
    }
    /**
     * Attached to thirteenthButton and forwards the click to showSingleDialog.
     */
    public static class SingleDialogListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public SingleDialogListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSingleDialog(arg0);
        }
    }
    /**
     * Attached to twelfthButton and forwards the click to showOptionalDialog.
     */
    public static class OptionalDialogListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public OptionalDialogListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOptionalDialog(arg0);
        }
    }
    /**
     * Attached to primaryButton and forwards the click to showDatePicker.
     */
    public static class DatePickerListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public DatePickerListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDatePicker(arg0);
        }
    }
    /**
     * Attached to fifthButton and forwards the click to shareLog.
     */
    public static class ShareLogListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public ShareLogListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareLog(arg0);
        }
    }
    /**
     * Attached to fourthButton and forwards the click to logPrint.
     */
    public static class LogPrintListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public LogPrintListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.logPrint(arg0);
        }
    }
    /**
     * Attached to fourteenthButton and forwards the click to testBugly.
     */
    public static class TestBuglyListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public TestBuglyListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.testBugly(arg0);
        }
    }
    /**
     * Attached to tenthButton and forwards the click to testQRCodeScan.
     */
    public static class QrCodeScanListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public QrCodeScanListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.testQRCodeScan(arg0);
        }
    }
    /**
     * Attached to eighthButton and forwards the click to mqttPublish.
     */
    public static class MqttPublishListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public MqttPublishListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.mqttPublish(arg0);
        }
    }
    /**
     * Attached to sixthButton and forwards the click to mqttCheck.
     */
    public static class MqttCheckListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public MqttCheckListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.mqttCheck(arg0);
        }
    }
    /**
     * Attached to ninthButton and forwards the click to scanWithPendingIntent.
     */
    public static class PendingIntentScanListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public PendingIntentScanListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.scanWithPendingIntent(arg0);
        }
    }
    /**
     * Attached to sixteenthButton and forwards the click to testVehicleInfoConvert.
     */
    public static class VehicleInfoConvertListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public VehicleInfoConvertListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.testVehicleInfoConvert(arg0);
        }
    }
    /**
     * Attached to eleventhButton and forwards the click to showNotification.
     */
    public static class NotificationListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public NotificationListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showNotification(arg0);
        }
    }
    /**
     * Attached to seventhButton and forwards the click to mqttConnect.
     */
    public static class MqttConnectListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public MqttConnectListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.mqttConnect(arg0);
        }
    }
    /**
     * Attached to secondaryButton and forwards the click to deleteKey. Like every listener here,
     * it returns null from bind when given a null activity.
     */
    public static class DeleteKeyListener implements android.view.View.OnClickListener {
        public DevelopOptionActivity value;

        public DeleteKeyListener bind(DevelopOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteKey(arg0);
        }
    }
}
