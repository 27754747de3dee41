/*
 * Binds the intelligent service screen to a UserInteligentServiceModel and a
 * UserIntelligentServiceActivity. It shows the vehicle name, due date and VIP icon from the
 * vehicle LiveData, fills two RecyclerViews from observable lists, sets the renew hint's color and
 * clickability, and attaches back and renew click handlers. Setters and observed changes set bits
 * in mDirtyFlags and request a rebind. executeBindings() takes a copy of the bits, reads only the
 * sections whose masks match, re-registers observers on what it read, then writes the affected
 * views. Bits 0x1, 0x2, 0x4 and 0x8 track the four observed values, 0x10 the view model, 0x20 the
 * activity and 0x40 a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.network.entity.InteligentNavigateBean;
import com.quariria.nokey.network.entity.InteligentRenewBean;
import com.quariria.nokey.network.entity.VehicleItemBeanExtendKt;
import com.quariria.nokey.ui.user.UserIntelligentServiceActivity;
import com.quariria.nokey.ui.user.model.UserInteligentServiceModel;

public class ActivityUserIntelligentServiceBinding extends UserIntelligentServiceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the 20-slot bindings array; slots 0 to 7 are not in this
     * map and are the views located through their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.iv_head_logo, 9);
        sViewsWithIds.put(R.id.iv_vehicle_model, 10);
        sViewsWithIds.put(R.id.tv_hint_service, 11);
        sViewsWithIds.put(R.id.tv_navigate_hint, 12);
        sViewsWithIds.put(R.id.spacer, 13);
        sViewsWithIds.put(R.id.tv_bottom_hint_title, 14);
        sViewsWithIds.put(R.id.tv_bottom_hint, 15);
        sViewsWithIds.put(R.id.tv_bottom_hint_4g, 16);
        sViewsWithIds.put(R.id.tv_renew_bottom_hint, 17);
        sViewsWithIds.put(R.id.fl_renew_btn, 18);
        sViewsWithIds.put(R.id.tv_bottom_price, 19);
    }
    // listeners
    public ActivityUserIntelligentServiceBinding.BackClickListener mActivityBackClickListenerAndroidViewViewOnClickListener;
    /**
     * Like the back listener above, this instance is created on first use in executeBindings() and
     * then reused; only its activity target changes.
     */
    public ActivityUserIntelligentServiceBinding.RenewClickListener mActivityRenewClickListenerAndroidViewViewOnClickListener;
    /**
     * Starts fully set, but the constructor's invalidateAll() replaces it with 0x40; it is read
     * and written only under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserIntelligentServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityUserIntelligentServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 local observable fields: the vehicle LiveData, the price list, the
        // renew-clickable LiveData and the service item list, registered as ids 0 to 3.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[18]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (View) bindings[13]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.frameContainer.setTag(null);
        this.serviceList.setTag(null);
        this.historyList.setTag(null);
        this.iconImage.setTag(null);
        this.tvContinueRenewHint.setTag(null);
        this.emptyText.setTag(null);
        this.tipText.setTag(null);
        this.tvDueDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 forces a rebind. Every section mask in executeBindings() includes 0x40, so all views get
                // written on the next pass.
                mDirtyFlags = 0x40L;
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
        // 3 is the view-model variable id and 4 the activity's; any other id returns false.
        if (3 == variableId) {
            setViewModel((UserInteligentServiceModel) variable);
        }
        else if (4 == variableId) {
            setActivity((UserIntelligentServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserInteligentServiceModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x51, 0x52, 0x54, 0x58 and 0x74, so every model-driven
            // section re-reads; the back listener, with mask 0x60, is not rebuilt.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(UserIntelligentServiceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x20 is in 0x60 and 0x74 only, so a new activity reattaches both click listeners
            // and re-reads the renew-clickable value, while text, lists and color stay as they
            // were.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to the update registration calls in executeBindings(). Ids 0..3
        // map to dirty bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLocalVehicleData((CustomMutableLiveData<VehicleDetailBean>) object, fieldId);
            case 1 :
                return onChangeModelPriceItems((ObservableList<InteligentRenewBean>) object, fieldId);
            case 2 :
                return onChangeModelRenewBtnCanClickable((CustomMutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelItems((ObservableList<InteligentNavigateBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelItems(ObservableList<InteligentNavigateBean> ModelItems, int fieldId) {
        // fieldId 0 marks the whole list as changed and sets 0x8, so serviceList's adapter is
        // bound again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLocalVehicleData(CustomMutableLiveData<VehicleDetailBean> ModelLocalVehicleData, int fieldId) {
        // Sets 0x1 so the name, due date and VIP icon are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelPriceItems(ObservableList<InteligentRenewBean> ModelPriceItems, int fieldId) {
        // Sets 0x2 so the price list adapter and emptyText's visibility are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelRenewBtnCanClickable(CustomMutableLiveData<Boolean> ModelRenewBtnCanClickable, int fieldId) {
        // Sets 0x4 so the renew hint's color and click state are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared under the lock, so a change during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInteligentServiceModel viewModel = this.viewModel;
        UserIntelligentServiceActivity activity = this.activity;
        // These are the defaults used when a section is skipped; each view is written only under
        // the same mask that computes its value.
        int viewModelRenewBtnCanClickableGetValueInt0 = 0;
        ObservableList<InteligentRenewBean> viewModelPriceItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemPriceBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRenewBtnCanClickableGetValue = false;
        ObservableList<InteligentNavigateBean> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        String viewModelLocalVehicleDataGetValueVehicleName = null;
        int priceListVisibility = 0;
        Drawable vipLogoDrawable = null;
        SpannableStringBuilder viewModelLocalVehicleDataGetValueVipPageVehicleDueDate = null;
        ActivityUserIntelligentServiceBinding.BackClickListener androidViewViewOnClickListener = null;
        ActivityUserIntelligentServiceBinding.RenewClickListener androidViewViewOnClickListener1 = null;

        // 0x7f covers all seven tracked bits; the branch bits set further down lie above this
        // range.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Vehicle section, run for a vehicle change (0x1), a new model (0x10) or a full
            // refresh (0x40).
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<VehicleDetailBean> viewModelLocalVehicleData = null;
                VehicleDetailBean viewModelLocalVehicleDataGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.localVehicleData
                        viewModelLocalVehicleData = viewModel.getLocalVehicleData();
                    }
                updateLiveDataRegistration(0, viewModelLocalVehicleData);

                    if (viewModelLocalVehicleData != null) {
                        // read viewModel.localVehicleData.getValue()
                        viewModelLocalVehicleDataGetValue = viewModelLocalVehicleData.getValue();
                    }

                    if (viewModelLocalVehicleDataGetValue != null) {
                        viewModelLocalVehicleDataGetValueVehicleName = viewModelLocalVehicleDataGetValue.getVehicleName();
                    }
                // The bean is passed to both extension functions even when it is null.
                boolean vipLogoState = VehicleItemBeanExtendKt.vipLogoState(viewModelLocalVehicleDataGetValue);
                viewModelLocalVehicleDataGetValueVipPageVehicleDueDate = VehicleItemBeanExtendKt.getVipPageVehicleDueDate(viewModelLocalVehicleDataGetValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(vipLogoState) {
                            // Bits 0x200 and 0x400 only record which branch was taken in this
                            // local copy; nothing in executeBindings() reads them afterwards.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // true selects icon_vip_use and false selects icon_vip_past_due; the drawable
                    // is resolved against tipText's context.
                    vipLogoDrawable = AppCompatResources.getDrawable(this.tipText.getContext(), vipLogoState ? R.drawable.icon_vip_use : R.drawable.icon_vip_past_due);
            }
            // Price section, run for 0x2, 0x10 or 0x40.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemPriceBinding
                        viewModelItemPriceBinding = viewModel.getItemPriceBinding();
                        // read viewModel.priceItems
                        viewModelPriceItems = viewModel.getPriceItems();
                    }
                // The list is observed with updateRegistration, not the LiveData variant, as local
                // field 1, so list changes reach onChangeModelPriceItems.
                updateRegistration(1, viewModelPriceItems);

                // A null list counts as size 0. Example: 3 items give VISIBLE for emptyText, while
                // an empty or null list gives GONE.
                boolean hasPriceItems = (viewModelPriceItems != null ? viewModelPriceItems.size() : 0) > 0;
                if((dirtyFlags & 0x52L) != 0) {
                    // As with the VIP branch, 0x800 and 0x1000 here, and 0x80 and 0x100 below, are
                    // written only to the local copy.
                    if(hasPriceItems) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // the price section is only shown while there are price items
                    priceListVisibility = hasPriceItems ? View.VISIBLE : View.GONE;
            }
            // The renew section also runs for a new activity (0x20), because the setOnClick call
            // at the end needs both the listener and the clickable flag.
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData<Boolean> viewModelRenewBtnCanClickable = null;

                    if (viewModel != null) {
                        // read viewModel.renewBtnCanClickable
                        viewModelRenewBtnCanClickable = viewModel.getRenewBtnCanClickable();
                    }
                updateLiveDataRegistration(2, viewModelRenewBtnCanClickable);

                // safeUnbox turns a null or unset Boolean into false, so the hint counts as not
                // clickable until the LiveData holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRenewBtnCanClickableGetValue = ViewDataBinding.safeUnbox(viewModelRenewBtnCanClickable != null ? viewModelRenewBtnCanClickable.getValue() : null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRenewBtnCanClickableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The color depends only on 0x54, so a new activity alone leaves it untouched;
                // true gives color_7c5539 and false gives color_4D7c5539.
                if((dirtyFlags & 0x54L) != 0) {
                    viewModelRenewBtnCanClickableGetValueInt0 = ViewDataBinding.getColorFromResource(this.tvContinueRenewHint, androidxDatabindingViewDataBindingSafeUnboxViewModelRenewBtnCanClickableGetValue ? R.color.color_7c5539 : R.color.color_4D7c5539);
                }
            }
            // Service list section, run for 0x8, 0x10 or 0x40; the item list is observed as local
            // field 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                updateRegistration(3, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {

                // The back listener is rebuilt only for a new activity or a full refresh; with a
                // null activity the local stays null, and the icon loses its listener at the 0x60
                // write.
                if ((dirtyFlags & 0x60L) != 0 && activity != null) {
                    // read activity::onBackClick
                    androidViewViewOnClickListener = (((mActivityBackClickListenerAndroidViewViewOnClickListener == null) ? (mActivityBackClickListenerAndroidViewViewOnClickListener = new ActivityUserIntelligentServiceBinding.BackClickListener()) : mActivityBackClickListenerAndroidViewViewOnClickListener).setActivity(activity));
                }
                // The renew listener is refreshed whenever the 0x74 block runs, because setOnClick
                // below always reapplies it together with the clickable flag.
                if (activity != null) {
                    // read activity::onVipRenewClicked
                    androidViewViewOnClickListener1 = (((mActivityRenewClickListenerAndroidViewViewOnClickListener == null) ? (mActivityRenewClickListenerAndroidViewViewOnClickListener = new ActivityUserIntelligentServiceBinding.RenewClickListener()) : mActivityRenewClickListenerAndroidViewViewOnClickListener).setActivity(activity));
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // With a null model, both the item binding and the items passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.serviceList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.historyList, viewModelItemPriceBinding, viewModelPriceItems, null, null, null, null);
            // emptyText's visibility follows the price list count computed above.
            this.emptyText.setVisibility(priceListVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.iconImage.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.tvContinueRenewHint.setTextColor(viewModelRenewBtnCanClickableGetValueInt0);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Sets the renew listener and the view's clickable state from the same flag; for
            // example, false with an activity present still attaches the listener but marks the
            // view not clickable.
            ViewBindingAdapter.setOnClick(this.tvContinueRenewHint, androidViewViewOnClickListener1, androidxDatabindingViewDataBindingSafeUnboxViewModelRenewBtnCanClickableGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // All three writes share mask 0x51, the same mask under which the vehicle value was
            // read.
            TextViewBindingAdapter.setDrawableEnd(this.tipText, vipLogoDrawable);
            TextViewBindingAdapter.setText(this.tipText, viewModelLocalVehicleDataGetValueVehicleName);
            TextViewBindingAdapter.setText(this.tvDueDate, viewModelLocalVehicleDataGetValueVipPageVehicleDueDate);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        public UserIntelligentServiceActivity value;
        /**
         * Returning null for a null activity lets the caller attach no listener instead of one
         * whose onClick would dereference null.
         */
        public BackClickListener setActivity(UserIntelligentServiceActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which setActivity ensures before handing out this
            // instance.
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern as BackClickListener, but forwarding clicks to onVipRenewClicked.
     */
    public static class RenewClickListener implements android.view.View.OnClickListener{
        public UserIntelligentServiceActivity value;
        public RenewClickListener setActivity(UserIntelligentServiceActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVipRenewClicked(arg0); 
        }
    }

}
