/*
 * Binds a payment result screen. Six LiveData sources on the view model (validity date,
 * second-button flag, payment date, button text, tip text and success flag) drive labels,
 * visibility, a status icon, and two click listeners that forward to the activity. Each source
 * owns one dirty bit (1, 2, 4, 8, 16, 32); setViewModel sets 64, setActivity sets 128 and
 * invalidateAll sets 256. executeBindings takes and clears the flags, re-reads the sources whose
 * masks match, builds prefixed date strings and then writes to the views. Setting the activity
 * requests a rebind so the handlers get attached.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.user.PaymentResultActivity;
import com.quariria.nokey.ui.user.model.UserPaymentResultViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class PaymentResultBinding2 extends PaymentResultBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title lands in slot 8 of a nine-slot array; slots 1 to 7 are located by tag and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.payment_result_title, 8);
    }

    /**
     * These two date labels are held here and not in the base class, because only this binding
     * writes their prefixed text.
     */
    public final AppCompatTextView paymentDateView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView validityDateView;
    /**
     * Handlers are created once an activity is present and then reused across rebinds, with only
     * their activity reference replaced.
     */
    public PrimaryClickHandler primaryClickHandler;
    public SecondaryClickHandler secondaryClickHandler;
    public long mDirtyFlags;

    public PaymentResultBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                includes, sViewsWithIds));
    }

    public PaymentResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 6 matches the local field ids 0 to 5 dispatched in onFieldChange.
        super(bindingComponent, root, 6
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (TopTitleView) bindings[8]
        );
        this.mDirtyFlags = -1L;

        this.buttonView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.paymentDateView = (AppCompatTextView) bindings[4];
        this.paymentDateView.setTag((Object) null);
        this.validityDateView = (AppCompatTextView) bindings[5];
        this.validityDateView.setTag((Object) null);

        this.secondaryButton.setTag(null);
        this.statusText.setTag(null);
        this.stateImage.setTag(null);
        this.timeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask (383, 321 to 352, 384), so a full invalidate re-reads every
            // source and reattaches the listeners.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeValidityDate((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeShowSecondBtn((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangePaymentDate((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeBtnStr((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeTipStr((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeShowSuccess((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((UserPaymentResultViewModel) variable);
        } else if (4 == variableId) {
            setActivity((PaymentResultActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(UserPaymentResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 64 is in every source mask but not in 384, so a new view model re-reads all data but
            // leaves the click listeners alone.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(PaymentResultActivity activity) {
        this.activity = activity;
        // 128 is only in mask 384, so a new activity skips every view model read and only rebuilds
        // and reattaches the click handlers.
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeValidityDate(MutableLiveData<String> viewModelValidityDate, int fieldId) {
        // Only fieldId 0 marks the source dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    public final boolean onChangeShowSecondBtn(MutableLiveData<Boolean> viewModelShowSecondBtn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onChangePaymentDate(MutableLiveData<String> viewModelPaymentDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onChangeBtnStr(MutableLiveData<String> viewModelBtnStr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
            return true;
        }
    }

    public final boolean onChangeTipStr(MutableLiveData<String> viewModelTipStr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
            return true;
        }
    }

    public final boolean onChangeShowSuccess(MutableLiveData<Boolean> viewModelShowSuccess, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PrimaryClickHandler primaryClickHandler = null;
        int i = 0;
        int successVisibility = 0;
        boolean viewModelShowSecondBtnViewModelSho = false;
        Drawable iconDrawable = null;
        SecondaryClickHandler secondaryClickHandler = null;
        String stringBuilder2 = null;
        String viewModelTipStrViewModelTipStr = null;
        String stringBuilder3 = null;
        String viewModelBtnStrViewModelBtnStr = null;
        boolean viewModelShowSuccessViewModelSuc = false;
        long j;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock keeps changes that arrive mid-pass for the
            // following pass.
            this.mDirtyFlags = 0;
        }
        UserPaymentResultViewModel viewModel = this.viewModel;
        PaymentResultActivity activity = this.activity;
        // 383 omits 128, so when only the activity changed this whole block is skipped.
        if ((383 & dirtyFlags) != 0) {
            LiveData<String> viewModelValidityDate;
            if ((dirtyFlags & 321) != 0) {
                if (viewModel != null) {
                    viewModelValidityDate = viewModel.getValidityDate();
                } else {
                    viewModelValidityDate = null;
                }
                updateLiveDataRegistration(0, viewModelValidityDate);
                // A null LiveData or null value gives preStr null, and StringBuilder then appends
                // the text "null" after the prefix.
                String preStr = viewModelValidityDate != null ? (String) viewModelValidityDate.getValue() : null;
                StringBuilder stringBuilder = new StringBuilder();
                // The prefix is resolved from resources through the view on every rebind, so it
                // follows the current configuration.
                stringBuilder.append(this.validityDateView.getResources().getString(R.string.payment_validity_date));
                stringBuilder.append(preStr);
                stringBuilder3 = stringBuilder.toString();
            }
            if ((dirtyFlags & 322) != 0) {
                LiveData<Boolean> viewModelShowSecondBtn;
                if (viewModel != null) {
                    viewModelShowSecondBtn = viewModel.getShowSecondBtn();
                } else {
                    viewModelShowSecondBtn = null;
                }
                updateLiveDataRegistration(1, viewModelShowSecondBtn);
                if (viewModelShowSecondBtn != null) {
                    // safeUnbox maps a null Boolean to false, so an unset flag hides the secondary
                    // button.
                    viewModelShowSecondBtnViewModelSho = ViewDataBinding.safeUnbox((Boolean) viewModelShowSecondBtn.getValue());
                }
                if (viewModelShowSecondBtnViewModelSho) {
                    j = 1024;
                } else {
                    j = 512;
                }
                dirtyFlags |= j;
                // 0 is View.VISIBLE and 8 is View.GONE. For example, a true flag gives 0 and the
                // button shows.
                i = viewModelShowSecondBtnViewModelSho ? 0 : 8;
            }
            if ((dirtyFlags & 324) != 0) {
                LiveData<String> viewModelPaymentDate;
                if (viewModel != null) {
                    viewModelPaymentDate = viewModel.getPaymentDate();
                } else {
                    viewModelPaymentDate = null;
                }
                updateLiveDataRegistration(2, viewModelPaymentDate);
                String preStr2a = viewModelPaymentDate != null ? (String) viewModelPaymentDate.getValue() : null;
                StringBuilder stringBuilder2a = new StringBuilder();
                stringBuilder2a.append(this.paymentDateView.getResources().getString(R.string.payment_date));
                stringBuilder2a.append(preStr2a);
                stringBuilder2 = stringBuilder2a.toString();
            }
            if ((dirtyFlags & 328) != 0) {
                LiveData<String> viewModelBtnStr;
                if (viewModel != null) {
                    viewModelBtnStr = viewModel.getBtnStr();
                } else {
                    viewModelBtnStr = null;
                }
                updateLiveDataRegistration(3, viewModelBtnStr);
                if (viewModelBtnStr != null) {
                    viewModelBtnStrViewModelBtnStr = (String) viewModelBtnStr.getValue();
                }
            }
            if ((dirtyFlags & 336) != 0) {
                LiveData<String> viewModelTipStr;
                if (viewModel != null) {
                    viewModelTipStr = viewModel.getTipStr();
                } else {
                    viewModelTipStr = null;
                }
                updateLiveDataRegistration(4, viewModelTipStr);
                if (viewModelTipStr != null) {
                    viewModelTipStrViewModelTipStr = (String) viewModelTipStr.getValue();
                }
            }
            if ((dirtyFlags & 352) != 0) {
                LiveData<Boolean> viewModelShowSuccess;
                if (viewModel != null) {
                    viewModelShowSuccess = viewModel.getShowSuccess();
                } else {
                    viewModelShowSuccess = null;
                }
                updateLiveDataRegistration(5, viewModelShowSuccess);
                if (viewModelShowSuccess != null) {
                    viewModelShowSuccessViewModelSuc = ViewDataBinding.safeUnbox((Boolean) viewModelShowSuccess.getValue());
                }
                if ((dirtyFlags & 352) != 0) {
                    dirtyFlags = viewModelShowSuccessViewModelSuc ? dirtyFlags | 4096 | 16384 : dirtyFlags | 2048 | 8192;
                    // The success flag also controls timeView: true shows it, while false or null
                    // removes it with GONE.
                    successVisibility = viewModelShowSuccessViewModelSuc ? 0 : 8;
                    if (viewModelShowSuccessViewModelSuc) {
                        // A true success flag picks the first drawable; false or a null value
                        // picks the second.
                        iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.stateImage.getContext(), R.drawable.icon_other_chenggongd);
                    } else {
                        iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.stateImage.getContext(), R.drawable.icon_other_tishi);
                    }
                }
            }
        }
        // 384 = 256 | 128, so this runs on a full invalidate or a new activity. With a null
        // activity both locals stay null.
        if ((dirtyFlags & 384) != 0) {
            if (activity != null) {
                if (this.primaryClickHandler == null) {
                    primaryClickHandler = new PrimaryClickHandler();
                    this.primaryClickHandler = primaryClickHandler;
                } else {
                    primaryClickHandler = this.primaryClickHandler;
                }
                // setActivity returns the handler itself for a non-null activity, which is always
                // the case inside this branch.
                primaryClickHandler = primaryClickHandler.setActivity(activity);
                if (this.secondaryClickHandler == null) {
                    secondaryClickHandler = new SecondaryClickHandler();
                    this.secondaryClickHandler = secondaryClickHandler;
                } else {
                    secondaryClickHandler = this.secondaryClickHandler;
                }
                secondaryClickHandler = secondaryClickHandler.setActivity(activity);
            }
        }
        if ((dirtyFlags & 324) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDateView, stringBuilder2);
        }
        if ((dirtyFlags & 321) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityDateView, stringBuilder3);
        }
        if ((dirtyFlags & 328) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, viewModelBtnStrViewModelBtnStr);
        }
        if ((dirtyFlags & 384) != 0) {
            // When there is no activity both locals are null, which removes any listener attached
            // earlier.
            this.buttonView.setOnClickListener(primaryClickHandler);
            this.secondaryButton.setOnClickListener(secondaryClickHandler);
        }
        if ((dirtyFlags & 322) != 0) {
            // Uses the visibility computed from the second-button flag; the mask matches the one
            // that computed it.
            this.secondaryButton.setVisibility(i);
        }
        if ((dirtyFlags & 336) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTipStrViewModelTipStr);
        }
        if ((dirtyFlags & 352) != 0) {
            // The icon and timeView visibility are both derived from the success flag, so they are
            // applied together under its mask.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateImage, iconDrawable);
            this.timeView.setVisibility(successVisibility);
        }
    }

    /**
     * Listener that holds the activity and forwards a click on the primary button to
     * onButtonClicked.
     */
    public static class PrimaryClickHandler implements android.view.View.OnClickListener {
        public PaymentResultActivity value;

        public PrimaryClickHandler setActivity(PaymentResultActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller attach no listener instead of one
            // that would call into nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value being non-null; executeBindings only attaches this handler after
            // setting a non-null activity.
            this.value.onButtonClicked(arg0);
        }
    }

    /**
     * Same pattern as the primary handler, but forwards clicks to onSecondButtonClicked.
     */
    public static class SecondaryClickHandler implements android.view.View.OnClickListener {
        public PaymentResultActivity value;

        public SecondaryClickHandler setActivity(PaymentResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSecondButtonClicked(arg0);
        }
    }
}
