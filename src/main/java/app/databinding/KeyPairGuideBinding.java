/*
 * Binds the key pair guide layout to a KeyPairGuideViewModel and switches the screen between a
 * first and a later guide page based on one Boolean LiveData. The constructors map the layout into
 * a 12-slot array and pass the typed views to the superclass. setViewModel, invalidateAll and
 * LiveData changes routed through onFieldChange each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, registers the LiveData
 * as observed slot 0, and sets the image, subtitle text and visibilities from its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dkey.patonkey.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.keypair.KeyPairGuideActivity;
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairGuideViewModel;

public class KeyPairGuideBinding extends KeyPairGuideActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the views that have no binding expressions the slots 7 to 11, so mapBindings can find
     * them by id; slots 0 to 6 are the root and the views the expressions write to.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means a LiveData change, 0x2 a new view model and 0x8 a full invalidate, and
     * executeBindings tests them through the mask 0xb (0x1 | 0x2 | 0x8); the -1 start is replaced
     * by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv_key_pair_guide, 7);
        sViewsWithIds.put(R.id.pb_key_pair_guide, 8);
        sViewsWithIds.put(R.id.tv_time_count, 9);
        sViewsWithIds.put(R.id.atv_key_guide_tips_title, 10);
        sViewsWithIds.put(R.id.atv_key_guide_tips_sub_title, 11);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final View inflate;

    public KeyPairGuideBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size, one slot for each mapped view at indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public KeyPairGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observable slot, which
        // updateLiveDataRegistration(0, ...) uses for showFirstGuidePage.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (CircularProgressIndicator) bindings[8]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.backImage.setTag(null);
        this.logoImage.setTag(null);
        this.stepText2.setTag(null);
        this.stepText3.setTag(null);
        this.stepText4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inflate = (android.view.View) bindings[6];
        this.inflate.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change made during the bind sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        Boolean globalListenerValues = null;
        KeyPairGuideViewModel viewModel = this.viewModel;
        boolean value = false;
        LiveData<Boolean> showFirstGuidePage = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.showFirstGuidePage
                showFirstGuidePage = viewModel.getShowFirstGuidePage();
            }
            // Registers the observer on slot 0 on every pass, so a replaced view model moves
            // observation to its own LiveData and later changes reach onGuideDataChanged; a null
            // LiveData clears the slot.
            updateLiveDataRegistration(0, showFirstGuidePage);


            if (showFirstGuidePage != null) {
                // read viewModel.showFirstGuidePage.getValue()
                globalListenerValues = showFirstGuidePage.getValue();
            }
            // read ViewDataBinding.safeUnbox(viewModel.showFirstGuidePage.getValue())
            value = ViewDataBinding.safeUnbox(globalListenerValues);
            if ((dirtyFlags & 0xbL) != 0) {
                if (value) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (value) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (value) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: value true shows pic_key_pair_guide_1, the logo, sub title 1, stepText3,
            // stepText4 and inflate; false shows pic_key_pair_guide_3 and sub title 3 and sets the
            // others to GONE, so they take no layout space.
            ImageViewBindingAdapter.setImageDrawable(this.backImage, value ? AppCompatResources.getDrawable(this.backImage.getContext(), R.drawable.pic_key_pair_guide_1) : AppCompatResources.getDrawable(this.backImage.getContext(), R.drawable.pic_key_pair_guide_3));
            this.logoImage.setVisibility(value ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.stepText2, value ? this.stepText2.getResources().getString(R.string.key_pair_guide_tips_sub_title_1) : this.stepText2.getResources().getString(R.string.key_pair_guide_tips_sub_title_3));
            this.stepText3.setVisibility(value ? View.VISIBLE : View.GONE);
            this.stepText4.setVisibility(value ? View.VISIBLE : View.GONE);
            this.inflate.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; 0x8 alone passes the 0xb mask, so the
            // next pass rebinds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 goes to the view model and id 4 to the activity; any other id returns false so the
        // caller knows it was not taken.
        if (3 == variableId) {
            setViewModel((KeyPairGuideViewModel) variable);
        } else if (4 == variableId) {
            setActivity((KeyPairGuideActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, by executeBindings for showFirstGuidePage.
        switch (localFieldId) {
            case 0:
                return onGuideDataChanged((CustomMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(KeyPairGuideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 passes the 0xb mask, so the next pass reads the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(KeyPairGuideActivity Activity) {
        // Stored without a dirty bit or a rebind, since executeBindings does not read it.
        this.activity = Activity;
    }

    public final boolean onGuideDataChanged(CustomMutableLiveData<Boolean> viewModelShowFirstGuidePage, int fieldId) {
        // Only fieldId 0 marks the page dirty; returning true asks the base class to schedule a
        // rebind, while false ignores the change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
