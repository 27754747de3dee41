/*
 * Binds the key-pair result screen. One Boolean LiveData from the view model chooses the result
 * icon, the tip text, the button label and which activity method the button calls. Setters and the
 * LiveData callback only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and redraws only what the set bits cover. Bit 0x1 is
 * the LiveData value, 0x2 the view model, 0x4 the activity and 0x8 a full invalidate;
 * executeBindings itself adds 0x400 or 0x800 to choose the failed or success click handler, and
 * the two nested handlers forward clicks to the activity.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity;
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCResultViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

@SuppressWarnings({"unchecked","deprecation"})
public class KeyPairForCCResultBinding2 extends KeyPairForCCResultBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // Only the title view is located by resource id, into slot 4; mapBindings fills the root in slot
  // 0 and the bound views in slots 1 to 3 from the layout's binding tags.
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.ttv_key_pair_for_cc_result, 4);
  }
  public final ConstraintLayout rootLayout;
  // Created on the first pass that needs it and reused afterwards; each later pass only swaps the
  // target activity through setValue.
  public KeyPairSuccessHandler keyPairSuccessHandler;
  public KeyPairFailedHandler keyPairFailedHandler;

  public KeyPairForCCResultBinding2(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 5 slots: the root, three bound views and the id-mapped title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  public KeyPairForCCResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields: slot 0 holds the result-success LiveData
    // registered in executeBindings.
    super(bindingComponent, root, 1
      , (AppCompatImageView) bindings[1]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[3]
      , (TopTitleView) bindings[4]
      );
    // mapBindings found these views through their tags; the tags are cleared once the references
    // are held.
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.textView2.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view and installs the button listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x8 lies inside every mask executeBindings tests (0xf,
        // 0xb, and through 0xf the 0x400/0x800 choice), so older bits would add nothing.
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
    // Local field 0 is the only observed field; any other id is ignored and reported as no change.
    switch (localFieldId) {
      case 0 :
        return onChangeResultSuccess((CustomMutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeResultSuccess(CustomMutableLiveData<Boolean> ResultSuccess, int fieldId) {
    // Only fieldId 0, the whole-value change, marks bit 0x1; returning true lets the base class
    // schedule a rebind.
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
    // Variable id 3 is the view model and 4 the activity; false for any other id tells the caller
    // this layout has no such variable.
    if (3 == variableId) {
      setViewModel((KeyPairForCCResultViewModel) variable);
    }
    else if (4 == variableId) {
      setActivity((KeyPairForCCResultActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(KeyPairForCCResultViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in mask 0xb, so the next pass fetches the LiveData from the new view model and
      // moves the slot-0 observation onto it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setActivity(KeyPairForCCResultActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0x4 lies inside 0xf but outside 0xb, so an activity change alone rebuilds the click
      // listener while the icon and texts stay as they are.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set while this pass runs trigger another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    KeyPairForCCResultViewModel viewModel = this.viewModel;
    KeyPairForCCResultActivity activity = this.activity;
    boolean viewModelResultSuccessGetValue = false;
    String viewModelResultSuccessGetValueKeyPairResultSuccessTipsKeyPairCcFailedTips;
    String viewModelResultSuccessGetValueKeyPairCcSuccessBtnRetry;
    Drawable viewModelResultSuccessGetValueIcon;

    if ((dirtyFlags & 0xfL) != 0) {
        LiveData<Boolean> viewModelResultSuccess;
        if (viewModel != null) {
            // read viewModel.keyPairResultSuccess
            viewModelResultSuccess = viewModel.getKeyPairResultSuccess();
        } else {
            viewModelResultSuccess = null;
        }
        // Slot 0 now observes this LiveData in place of the one held before, so its later changes
        // reach onFieldChange.
        updateLiveDataRegistration(0, viewModelResultSuccess);
        // A null view model, null LiveData or null value all unbox to false and so show the failed
        // state.
        viewModelResultSuccessGetValue = safeUnbox(viewModelResultSuccess != null ? viewModelResultSuccess.getValue() : null);
    if((dirtyFlags & 0xbL) != 0) {
        if(viewModelResultSuccessGetValue) {
                dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
        }
    }
    // Records the branch as 0x800 (success) or 0x400 (failed); these bits decide below which
    // single click handler is built.
    if((dirtyFlags & 0xfL) != 0) {
        if(viewModelResultSuccessGetValue) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
    }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: value true gives icon_result_success, key_pair_result_success_tips and
            // key_pair_cc_success_btn; false gives icon_result_failed, key_pair_cc_failed_tips and
            // retry.
            viewModelResultSuccessGetValueIcon = AppCompatResources.getDrawable(imageView.getContext(), viewModelResultSuccessGetValue ? R.drawable.icon_result_success : R.drawable.icon_result_failed);
            viewModelResultSuccessGetValueKeyPairResultSuccessTipsKeyPairCcFailedTips = textView.getResources().getString(viewModelResultSuccessGetValue ? R.string.key_pair_result_success_tips : R.string.key_pair_cc_failed_tips);
            viewModelResultSuccessGetValueKeyPairCcSuccessBtnRetry = viewModelResultSuccessGetValue ? textView2.getResources().getString(R.string.key_pair_cc_success_btn) : textView2.getResources().getString(R.string.retry);
        } else {
            viewModelResultSuccessGetValueIcon = null;
            viewModelResultSuccessGetValueKeyPairCcSuccessBtnRetry = null;
            viewModelResultSuccessGetValueKeyPairResultSuccessTipsKeyPairCcFailedTips = null;
        }
    } else {
        viewModelResultSuccessGetValueIcon = null;
        viewModelResultSuccessGetValueKeyPairCcSuccessBtnRetry = null;
        viewModelResultSuccessGetValueKeyPairResultSuccessTipsKeyPairCcFailedTips = null;
    }
    KeyPairSuccessHandler activityKeyPairSuccessAndroidViewViewOnClickListener;
    KeyPairFailedHandler activityKeyPairFailedAndroidViewViewOnClickListener;
    // At most one handler is built per pass: with the value true only 0x800 is set, so the failed
    // listener stays null, and the reverse for false; a null activity leaves both null.
    if ((dirtyFlags & 0xc00L) != 0)
    {
        // read (activity == null) ? (null) : (activity::keyPairSuccess)
        if ((dirtyFlags & 0x800L) != 0 && activity != null) {
            if (keyPairSuccessHandler == null) {
                keyPairSuccessHandler = new KeyPairSuccessHandler();
            }
            activityKeyPairSuccessAndroidViewViewOnClickListener = keyPairSuccessHandler.setValue(activity);
        } else {
            activityKeyPairSuccessAndroidViewViewOnClickListener = null;
        }
        // read (activity == null) ? (null) : (activity::keyPairFailed)
        if ((dirtyFlags & 0x400L) != 0 && activity != null) {
            if (keyPairFailedHandler == null) {
                keyPairFailedHandler = new KeyPairFailedHandler();
            }
            activityKeyPairFailedAndroidViewViewOnClickListener = keyPairFailedHandler.setValue(activity);
        } else {
            activityKeyPairFailedAndroidViewViewOnClickListener = null;
        }
    } else {
        activityKeyPairFailedAndroidViewViewOnClickListener = null;
        activityKeyPairSuccessAndroidViewViewOnClickListener = null;
    }
    long resultFlags = dirtyFlags & 0xfL;
    // Picks the listener matching the value. Only that one was built, so the choice agrees with
    // the bits set above; outside 0xf it is null but is also not applied.
    View.OnClickListener viewModelResultSuccessGetValueListener = resultFlags != 0 ? viewModelResultSuccessGetValue ? activityKeyPairSuccessAndroidViewViewOnClickListener : activityKeyPairFailedAndroidViewViewOnClickListener : null;

    // Texts and icon change only under 0xb, so an activity-only change does not reload resources.
    if ((dirtyFlags & 0xbL) != 0)
    {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelResultSuccessGetValueIcon);
            TextViewBindingAdapter.setText(this.textView, viewModelResultSuccessGetValueKeyPairResultSuccessTipsKeyPairCcFailedTips);
            TextViewBindingAdapter.setText(this.textView2, viewModelResultSuccessGetValueKeyPairCcSuccessBtnRetry);
    }
    // resultFlags includes the activity bit, so the button always gets the listener built from the
    // current activity and value; with no activity the listener is set to null.
    if (resultFlags != 0)
    {
        this.textView2.setOnClickListener(viewModelResultSuccessGetValueListener);
    }
  }
  // Listener Stub Implementations
    public static class KeyPairSuccessHandler implements View.OnClickListener{
        public KeyPairForCCResultActivity value;
        /**
         * Returns itself only when an activity is given; a null activity yields a null listener,
         * so the button gets none.
         */
        public KeyPairSuccessHandler setValue(KeyPairForCCResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is the activity from the last setValue; this handler is attached only when
            // that call returned it, that is with a non-null activity.
            this.value.keyPairSuccess(view);
        }
    }
    public static class KeyPairFailedHandler implements View.OnClickListener{
        public KeyPairForCCResultActivity value;
        public KeyPairFailedHandler setValue(KeyPairForCCResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.keyPairFailed(view);
        }
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
