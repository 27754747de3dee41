/*
 * Binds the user settings screen. A Boolean LiveData from the view model shows or hides textView4.
 * The activity supplies two click handlers: one for the root layout and one shared by six text
 * views and the separator. Setters and the LiveData callback set bits in mDirtyFlags (0x1
 * LiveData, 0x2 view model, 0x4 activity, 0x8 full invalidate) and request a rebind;
 * executeBindings takes and clears those bits under the lock and updates only the views they
 * cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.user.UserSettingActivity;
import com.quariria.nokey.ui.user.model.UserSettingViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.SwitchButton;

@SuppressWarnings({"unchecked","deprecation"})
public class UserSettingBinding2 extends UserSettingBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // Five views are located by resource id into slots 8 to 12; the root in slot 0 and slots 1 to 7
  // come from the layout's binding tags.
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.top_title_view, 8);
    viewsWithIds.put(R.id.app_version_tag, 9);
    viewsWithIds.put(R.id.rl_sound, 10);
    viewsWithIds.put(R.id.tv_location_title, 11);
    viewsWithIds.put(R.id.sb_sound_switch, 12);
  }
  public final FrameLayout rootLayout;
  // Both handlers are created on the first pass with a non-null activity and kept for later
  // passes; setValue retargets them.
  public DevelopOptionHandler developOptionHandler;
  public ViewClickHandler viewClickHandler;

  public UserSettingBinding2(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the root, seven tagged views and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  public UserSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed local field, slot 0, which holds the develop-option LiveData.
    super(bindingComponent, root, 1
      , (AppCompatTextView) bindings[1]
      , (View) bindings[9]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[7]
      , (RelativeLayout) bindings[10]
      , (View) bindings[3]
      , (SwitchButton) bindings[12]
      , (TopTitleView) bindings[8]
      , (TextView) bindings[11]
      );
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    this.textView6.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.separator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both masks executeBindings tests (0xb and 0xc), so this bit alone
        // refreshes visibility and all listeners.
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
        // Slot 0 is the only observed field; other ids report no change.
        return onChangeDeveopOption((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeDeveopOption(MutableLiveData<Boolean> DeveopOption, int fieldId) {
    // fieldId 0 is the whole-value change; it sets bit 0x1, and returning true lets the rebind be
    // scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 3 is the view model and 4 the activity; any other id returns false.
    if (3 == variableId) {
      setViewModel((UserSettingViewModel) variable);
    }
    else if (4 == variableId) {
      setActivity((UserSettingActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(UserSettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 is within 0xb, so the next pass reads the LiveData from this view model and moves the
      // slot-0 observation onto it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setActivity(UserSettingActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // 0x4 is within 0xc but not 0xb, so listeners are rebuilt while visibility is left alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during the pass start another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserSettingViewModel viewModel = this.viewModel;
    UserSettingActivity activity = this.activity;
    // 0xb covers the LiveData, the view model and a full invalidate; an activity change alone does
    // not re-read the option.
    long viewModelFlags = dirtyFlags & 0xbL;
    // Starts at 0 (visible) and stays 0 when the option is true. When 0xb is clear it is never
    // applied, because the same mask guards setVisibility below.
    int developOptionVisibility = 0;
    ViewClickHandler activityOnViewClickAndroidViewViewOnClickListener = null;

    if (viewModelFlags != 0) {
        LiveData<Boolean> viewModelDeveopOption;
        if (viewModel != null) {
            // read viewModel.deveopOption
            viewModelDeveopOption = viewModel.getDeveopOption();
        } else {
            viewModelDeveopOption = null;
        }
        // Slot 0 now observes this LiveData in place of the one it watched before, so later value
        // changes call onFieldChange.
        updateLiveDataRegistration(0, viewModelDeveopOption);

        // A null view model, LiveData or value unboxes to false, which hides the entry.
        boolean viewModelDeveopOptionGetValue = safeUnbox(viewModelDeveopOption != null ? viewModelDeveopOption.getValue() : null);
    if(viewModelFlags != 0) {
        if(viewModelDeveopOptionGetValue) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
        // hidden (8) unless the developer option is on
        if (!viewModelDeveopOptionGetValue) {
            developOptionVisibility = 8;
        }
    }
    // 0xc covers the activity bit and a full invalidate.
    long activityFlags = dirtyFlags & 0xcL;
    DevelopOptionHandler activityOnDevelopOptionClickAndroidViewViewOnClickListener;
    // With a null activity both listeners stay null (the view-click one from its initializer), so
    // the block below clears every click handler.
    if (activityFlags != 0 && activity != null)
    {
        // read activity::onDevelopOptionClick
        if (developOptionHandler == null) {
            developOptionHandler = new DevelopOptionHandler();
        }
        activityOnDevelopOptionClickAndroidViewViewOnClickListener = developOptionHandler.setValue(activity);
        // read activity::onViewClick
        if (viewClickHandler == null) {
            viewClickHandler = new ViewClickHandler();
        }
        activityOnViewClickAndroidViewViewOnClickListener = viewClickHandler.setValue(activity);
    } else {
        activityOnDevelopOptionClickAndroidViewViewOnClickListener = null;
    }

    if (activityFlags != 0)
    {
        // Six text views and the separator share onViewClick, which receives the clicked view;
        // only the root layout calls onDevelopOptionClick.
        this.textView1.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
        this.textView2.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
        this.textView3.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
        this.textView4.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
        this.textView5.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
        this.textView6.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
        this.rootLayout.setOnClickListener(activityOnDevelopOptionClickAndroidViewViewOnClickListener);
        this.separator.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0)
    {
            // textView4 is the only view whose visibility follows the option.
            this.textView4.setVisibility(developOptionVisibility);
    }
  }
  // Listener Stub Implementations
    public static class DevelopOptionHandler implements View.OnClickListener{
        public UserSettingActivity value;
        /**
         * Returns null for a null activity, so no listener gets attached; otherwise returns itself
         * with the new target.
         */
        public DevelopOptionHandler setValue(UserSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onDevelopOptionClick(view);
        }
    }
    public static class ViewClickHandler implements View.OnClickListener{
        public UserSettingActivity value;
        public ViewClickHandler setValue(UserSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onViewClick(view);
        }
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
