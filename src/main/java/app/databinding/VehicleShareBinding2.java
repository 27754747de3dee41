/*
 * Binds the vehicle share screen. The view model's remark LiveData is bound two ways to an edit
 * text, its current-vehicle LiveData yields the title text, and the activity supplies four click
 * handlers for the date picker and three share actions. Dirty bits are 0x1 remark value, 0x2
 * vehicle value, 0x4 view model, 0x8 activity and 0x10 full invalidate; setters and LiveData
 * callbacks only set bits and request a rebind. executeBindings takes and clears the bits under
 * the lock, then refreshes each view only when a mask holding its bits is set, and typed text
 * flows back through shareRemarkCallback into the remark LiveData.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.network.entity.VehicleItemBeanExtendKt;
import com.quariria.nokey.ui.share.VehicleShareActivity;
import com.quariria.nokey.ui.share.model.VehicleShareViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

@SuppressWarnings({"unchecked","deprecation"})
public class VehicleShareBinding2 extends VehicleShareBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // Seven layout views are found by id into slots 7 to 13; the root relative layout is slot 0 and
  // slots 1 to 6 are the bound views.
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.top_title_view, 7);
    viewsWithIds.put(R.id.ll_top, 8);
    viewsWithIds.put(R.id.top_space, 9);
    viewsWithIds.put(R.id.tv_date_time, 10);
    viewsWithIds.put(R.id.center_space, 11);
    viewsWithIds.put(R.id.remark_length, 12);
    viewsWithIds.put(R.id.line, 13);
  }
  // Each handler is created on the first pass with a non-null activity and reused later; setValue
  // swaps its target.
  public ShareToQrCodeHandler shareToQrCodeHandler;
  public EndDatePickerHandler endDatePickerHandler;
  public ShareToWechatHandler shareToWechatHandler;
  public ShareToMobileHandler shareToMobileHandler;
  // Inverse Binding Event Handlers
  public InverseBindingListener shareRemarkCallback = new InverseBindingListener() {
      // Runs when the edit text changes. It reads the current text and writes it into the remark
      // LiveData, doing nothing if the view model or the LiveData is null. The resulting change
      // sets bit 0x1 and rebinds the edit text; TextViewBindingAdapter.setText leaves the view
      // alone when the contents match, which keeps the round trip from looping.
      @Override
      public void onChange() {
        // Inverse of viewModel.shareRemark.getValue()
        String text = TextViewBindingAdapter.getTextString(editText);
        // Reads the binding's view model at change time, so a view model set after setup is the
        // one that receives the text.
        VehicleShareViewModel viewModel = VehicleShareBinding2.this.viewModel;
        if (viewModel != null) {
            MutableLiveData<String> viewModelShareRemark = viewModel.getShareRemark();
            if (viewModelShareRemark != null) {
                viewModelShareRemark.setValue(text);
            }
        }
      }
    };

  public VehicleShareBinding2(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root, six bound views and seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }
  public VehicleShareBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: slot 0 is the remark LiveData and slot 1 the current-vehicle
    // LiveData.
    super(bindingComponent, root, 2
      , (Space) bindings[11]
      , (AppCompatEditText) bindings[3]
      , (View) bindings[13]
      , (LinearLayout) bindings[8]
      , (AppCompatTextView) bindings[12]
      , (RelativeLayout) bindings[0]
      , (Space) bindings[9]
      , (TopTitleView) bindings[7]
      , (AppCompatTextView) bindings[10]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[1]
      );
    this.editText.setTag(null);
    this.relativeLayout.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask executeBindings tests, and it is the only bit that installs the
        // text watcher, so the constructor's call here is what attaches it.
        mDirtyFlags = 0x10L;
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
    // Slot 0 routes to the remark handler and slot 1 to the vehicle handler; other ids report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeShareRemark((CustomMutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeNowVehicle((CustomMutableLiveData<VehicleDetailBean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeShareRemark(CustomMutableLiveData<String> ShareRemark, int fieldId) {
    // Only fieldId 0, the whole-value change, sets the bit; returning true lets the rebind be
    // scheduled, and the vehicle handler below works the same way with 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeNowVehicle(CustomMutableLiveData<VehicleDetailBean> NowVehicle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 3 is the view model and 4 the activity; other ids return false.
    if (3 == variableId) {
      setViewModel((VehicleShareViewModel) variable);
    }
    else if (4 == variableId) {
      setActivity((VehicleShareActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VehicleShareViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in both 0x15 and 0x16, so a new view model leads to re-reading and
      // re-registering both LiveData slots.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setActivity(VehicleShareActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // 0x8 is only in 0x18, so the listeners are rebuilt while remark and title are left as they
      // are.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made during this pass, including those the
      // text watcher causes, schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VehicleShareViewModel viewModel = this.viewModel;
    VehicleShareActivity activity = this.activity;
    String viewModelShareRemarkGetValue;
    SpannableStringBuilder viewModelNowVehicleShareKeyTitle;

    // 0x17 is every bit except the activity bit. Inside it, 0x15 and 0x16 split the work, so a
    // remark change does not re-read the vehicle and a vehicle change does not re-read the remark.
    if ((dirtyFlags & 0x17L) != 0) {
        if ((dirtyFlags & 0x15L) != 0) {
                LiveData<String> viewModelShareRemark;
                if (viewModel != null) {
                    // read viewModel.shareRemark
                    viewModelShareRemark = viewModel.getShareRemark();
                } else {
                    viewModelShareRemark = null;
                }
                // Slot 0 now observes this LiveData in place of the old one, so later remark
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelShareRemark);

                if (viewModelShareRemark != null) {
                    // read viewModel.shareRemark.getValue()
                    viewModelShareRemarkGetValue = viewModelShareRemark.getValue();
                } else {
                    viewModelShareRemarkGetValue = null;
                }
        } else {
            viewModelShareRemarkGetValue = null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
                LiveData<VehicleDetailBean> viewModelNowVehicle;
                if (viewModel != null) {
                    // read viewModel.nowVehicle
                    viewModelNowVehicle = viewModel.getNowVehicle();
                } else {
                    viewModelNowVehicle = null;
                }
                // Slot 1 observes the vehicle LiveData; getShareKeyTitle receives the bean, or
                // null when the view model or LiveData is absent.
                updateLiveDataRegistration(1, viewModelNowVehicle);

                // read viewModel.nowVehicle.getValue().getShareKeyTitle()
                viewModelNowVehicleShareKeyTitle = VehicleItemBeanExtendKt.getShareKeyTitle(viewModelNowVehicle != null ? viewModelNowVehicle.getValue() : null);
        } else {
            viewModelNowVehicleShareKeyTitle = null;
        }
    } else {
        viewModelNowVehicleShareKeyTitle = null;
        viewModelShareRemarkGetValue = null;
    }
    // 0x18 covers the activity bit and a full invalidate.
    long activityFlags = dirtyFlags & 0x18L;
    ShareToQrCodeHandler activityShareToQrCodeAndroidViewViewOnClickListener;
    EndDatePickerHandler activityClickEndDatePickerAndroidViewViewOnClickListener;
    ShareToMobileHandler activityShareToMobileAndroidViewViewOnClickListener;
    ShareToWechatHandler activityShowToWechatAndroidViewViewOnClickListener;
    // All four handlers are built together; a null activity leaves all four null, and the click
    // handlers are then cleared below.
    if (activityFlags != 0 && activity != null)
    {
        // read activity::shareToMobile
        if (shareToMobileHandler == null) {
            shareToMobileHandler = new ShareToMobileHandler();
        }
        activityShareToMobileAndroidViewViewOnClickListener = shareToMobileHandler.setValue(activity);
        // read activity::showToWechat
        if (shareToWechatHandler == null) {
            shareToWechatHandler = new ShareToWechatHandler();
        }
        activityShowToWechatAndroidViewViewOnClickListener = shareToWechatHandler.setValue(activity);
        // read activity::clickEndDatePicker
        if (endDatePickerHandler == null) {
            endDatePickerHandler = new EndDatePickerHandler();
        }
        activityClickEndDatePickerAndroidViewViewOnClickListener = endDatePickerHandler.setValue(activity);
        // read activity::shareToQrCode
        if (shareToQrCodeHandler == null) {
            shareToQrCodeHandler = new ShareToQrCodeHandler();
        }
        activityShareToQrCodeAndroidViewViewOnClickListener = shareToQrCodeHandler.setValue(activity);
    } else {
        activityShareToQrCodeAndroidViewViewOnClickListener = null;
        activityClickEndDatePickerAndroidViewViewOnClickListener = null;
        activityShareToMobileAndroidViewViewOnClickListener = null;
        activityShowToWechatAndroidViewViewOnClickListener = null;
    }

    if ((dirtyFlags & 0x15L) != 0)
    {
            // Example: after a remark change only 0x1 is set, so 0x15 matches and the edit text is
            // refreshed while the title under 0x16 is skipped.
            TextViewBindingAdapter.setText(this.editText, viewModelShareRemarkGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0)
    {
            // Runs only when 0x10 is set, which the constructor's invalidateAll guarantees for the
            // first pass.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, shareRemarkCallback);
    }
    if (activityFlags != 0)
    {
        // textView3 calls clickEndDatePicker, textView6 shareToQrCode, textView4 shareToMobile and
        // textView5 showToWechat.
        this.textView3.setOnClickListener(activityClickEndDatePickerAndroidViewViewOnClickListener);
        this.textView6.setOnClickListener(activityShareToQrCodeAndroidViewViewOnClickListener);
        this.textView4.setOnClickListener(activityShareToMobileAndroidViewViewOnClickListener);
        this.textView5.setOnClickListener(activityShowToWechatAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x16L) != 0)
    {
            // The title shows the SpannableStringBuilder built from the current vehicle bean.
            TextViewBindingAdapter.setText(this.textView, viewModelNowVehicleShareKeyTitle);
    }
  }
  // Listener Stub Implementations
    public static class ShareToQrCodeHandler implements View.OnClickListener{
        public VehicleShareActivity value;
        public ShareToQrCodeHandler setValue(VehicleShareActivity value) {
            // Returns null for a null activity, so the view gets no listener; otherwise returns
            // itself, now aimed at the new activity.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this handler is attached, since setValue returns null
            // instead of the handler for a null activity.
            this.value.shareToQrCode(view);
        }
    }
    public static class EndDatePickerHandler implements View.OnClickListener{
        public VehicleShareActivity value;
        public EndDatePickerHandler setValue(VehicleShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.clickEndDatePicker(view);
        }
    }
    public static class ShareToWechatHandler implements View.OnClickListener{
        public VehicleShareActivity value;
        public ShareToWechatHandler setValue(VehicleShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.showToWechat(view);
        }
    }
    public static class ShareToMobileHandler implements View.OnClickListener{
        public VehicleShareActivity value;
        public ShareToMobileHandler setValue(VehicleShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.shareToMobile(view);
        }
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
