/*
 * Binds the MineFragment layout to a MineViewModel and a MineFragment. The constructor maps the
 * inflated views into typed fields. The setters and the LiveData callback record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and uses them to choose what to refresh: the nickname text follows the view model's user
 * profile LiveData, and the click listeners of nine views follow the fragment. One
 * FragmentClickListener instance is kept and re-pointed at each new fragment, so all nine views
 * share it and every click reaches the fragment's onViewClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.network.entity.UserProfileBean;
import com.quariria.nokey.ui.v2.mine.MineFragment;
import com.quariria.nokey.ui.v2.mine.MineItemView;
import com.quariria.nokey.ui.v2.mine.MineViewModel;

public class MineFragmentBinding2 extends MineFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * View ids that have no binding expressions, each mapped to its slot in the bindings array so
     * mapBindings can still find it. Slots 10 to 12 come after the bound views in slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_head_layout, 10);
        sViewsWithIds.put(R.id.tv_mine, 11);
        sViewsWithIds.put(R.id.iv_bell_new_hint, 12);
    }

    /**
     * Cached listener, created on the first pass that has a fragment and reused after that. Later
     * passes re-point it rather than replace it.
     */
    public FragmentClickListener fragmentOnViewClickOBjAndroidViewView;
    // bit 0: userProfileData, bit 1: viewModel, bit 2: fragment, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public MineFragmentBinding2(DataBindingComponent bindingComponent, View root
    ) {
        // 13 is the size of the bindings array, one slot for each view index from 0 to 12 read in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    public MineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // user profile LiveData.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (MineItemView) bindings[6]
            , (MineItemView) bindings[7]
            , (MineItemView) bindings[5]
            , (MineItemView) bindings[8]
            , (MineItemView) bindings[9]
            , (MineItemView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views carry no
        // leftover markers.
        this.imageView1.setTag(null);
        this.constraintLayout2.setTag(null);
        this.imageView2.setTag(null);
        this.itemView1.setTag(null);
        this.itemView2.setTag(null);
        this.itemView3.setTag(null);
        this.itemView4.setTag(null);
        this.itemView5.setTag(null);
        this.itemView6.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone passes both masks in executeBindings (0x8 &
                // 0xb and 0x8 & 0xc are both nonzero), so every view is refreshed.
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
        // Id 3 is the view model and id 4 the fragment. Any other id stores nothing and returns
        // false.
        if (3 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass fetch the profile LiveData from the new view model and
            // move observer slot 0 onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFragment(MineFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 2 only re-targets the click listeners. A fragment change alone does not
            // recompute the nickname text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object: the user profile LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onUserProfileChanged((MutableLiveData<UserProfileBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserProfileChanged(MutableLiveData<UserProfileBean> UserProfile, int fieldId) {
        // Field id 0 marks a change of the whole value. Setting bit 0 makes the next pass re-read
        // the nickname, and returning true tells the base class that a rebind is needed.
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
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData userProfileDataViewModelUserProfileData = null;
        String userProfileDataUserProfileUserNickName = null;
        MineViewModel viewModel = this.viewModel;
        UserProfileBean userProfileDataUserProfile = null;
        FragmentClickListener androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable = null;
        MineFragment fragment = this.fragment;

        // 0xb covers bits 0, 1 and 3: profile data, view model and full invalidation. For example,
        // after setFragment alone the flags are 0x4, 0x4 & 0xb is 0, and the text is left as it
        // is.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    userProfileDataViewModelUserProfileData = viewModel.getUserProfileData();
                }
            // Registers on every such pass, so observer slot 0 always tracks the LiveData of the
            // view model bound right now.
            updateLiveDataRegistration(0, userProfileDataViewModelUserProfileData);


            if (userProfileDataViewModelUserProfileData != null) {
                userProfileDataUserProfile = (UserProfileBean) userProfileDataViewModelUserProfileData.getValue();
            }


            // If any link is missing (no view model, no LiveData or no value), the nickname stays
            // null and the text view is given null.
            if (userProfileDataUserProfile != null) {
                userProfileDataUserProfileUserNickName = userProfileDataUserProfile.getUserNickName();
            }
        }
        // 0xc covers bits 2 and 3. With no fragment this block is skipped and the listener stays
        // null, so the setters below give every view a null click listener.
        if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
                    if (fragmentOnViewClickOBjAndroidViewView == null) {
                        fragmentOnViewClickOBjAndroidViewView = new FragmentClickListener();
                    }
                    // withFragment returns the same cached instance, now pointing at this
                    // fragment.
                    androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable = fragmentOnViewClickOBjAndroidViewView.withFragment(fragment);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.imageView1.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
                this.imageView2.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
                this.itemView1.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
                this.itemView2.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
                this.itemView3.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
                this.itemView4.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
                this.itemView5.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
                this.itemView6.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
                this.textView2.setOnClickListener(androidViewViewOnClickListenerFragmentOnViewClickOBjAndroidViewViewNullableFragmentAndroidViewViewNullable);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                TextViewBindingAdapter.setText(this.textView2, userProfileDataUserProfileUserNickName);
        }
    }

    // Forwards clicks to the bound fragment; null when no fragment is bound
    public static class FragmentClickListener implements View.OnClickListener {
        /**
         * The fragment that receives clicks. Each pass that sees a fragment change overwrites it.
         */
        public MineFragment fragment;
        public FragmentClickListener withFragment(MineFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // All nine bound views share this listener, so the fragment receives the clicked view
            // and must tell the views apart itself.
            this.fragment.onViewClick(arg0);
        }
    }
}
