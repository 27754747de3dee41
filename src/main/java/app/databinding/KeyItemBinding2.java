/*
 * Binds one key-list row: the texts and visibilities of eight views come from a KeyItemBean, and a
 * long press on the root is passed to the item click listener together with the current bean.
 * setKeyItem and setClickListener each OR their bit into mDirtyFlags and request a rebind.
 * executeBindings takes a copy of the flags and clears them under the lock, reads the bean only
 * when the keyItem bit or the all bit is set, and installs the long-click listener only on a full
 * pass. The listener is a single KeyItemLongClickListener built in the constructor, which holds
 * this binding as its callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;

import app.binding.callback.KeyItemLongClickListener;

public class KeyItemBinding2 extends KeyListItemBinding2 implements KeyItemLongClickListener.ItemLongClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 9 to 12 are assigned here. mapBindings fills the other slots up to 12 itself,
        // with index 0 holding the root.
        sViewsWithIds.put(R.id.share_type_view, 9);
        sViewsWithIds.put(R.id.vehicle_model_img_container, 10);
        sViewsWithIds.put(R.id.vehicle_model_img, 11);
        sViewsWithIds.put(R.id.imageLine, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vehicleNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    // listeners
    @Nullable
    public final android.view.View.OnLongClickListener mCallback2;

    public KeyItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12, matching the highest id slot registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public KeyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 10 of the views. Slots 0, 7 and 8 are kept on this class as
        // rootLayout2, vehicleNameText and statusText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.vehicleNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.vehicleNameText.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.statusText.setTag(null);
        this.fifthText.setTag(null);
        this.lastText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new KeyItemLongClickListener(this, 1);
        // The all bit 0x4 set here is what makes the first executeBindings attach mCallback2 to
        // the root.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. Every branch of executeBindings tests a mask that contains
                // it (0x6 or 0x4), so replacing the flags still redraws everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to the click listener and id 1 to the key item. Any other id leaves the
        // binding unchanged and returns false.
        if (2 == variableId) {
            setClickListener((com.quariria.nokey.ui.key.KeyListViewModel.OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setKeyItem((com.quariria.jsbridge.bean.db.KeyItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onItemLongClick(int callbackId, android.view.View view) {
        // itemClickListener
        com.quariria.nokey.ui.key.KeyListViewModel.OnItemClickListener itemClickListener = this.itemClickListener;
        // keyItem
        com.quariria.jsbridge.bean.db.KeyItemBean keyItem = this.keyItem;

        // With no listener the press is reported as not consumed (false), so the view's default
        // long-press handling can still run.
        return itemClickListener != null ? itemClickListener.onItemLongClick(view, keyItem) : false;
    }

    public  void setKeyItem( @Nullable com.quariria.jsbridge.bean.db.KeyItemBean KeyItem) {
        // The 0x2 bit marks keyItem. notifyPropertyChanged(1) reports the change under the same id
        // that setVariable maps to this setter.
        this.keyItem = KeyItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public  void setClickListener( @Nullable com.quariria.nokey.ui.key.KeyListViewModel.OnItemClickListener ClickListener) {
        this.itemClickListener = ClickListener;
        synchronized(this) {
            // The 0x1 bit marks the listener, but executeBindings never tests it: the listener is
            // read at press time in onItemLongClick, so a new one takes effect without redrawing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setter that runs during
        // this pass marks its bit for the next pass and it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyItemConvertEndTime = null;
        java.lang.String keyItemVehicleName = null;
        java.lang.String keyItemConvertStatus = null;
        boolean keyItemIsMyCar = false;
        java.lang.String keyItemReadUserNickName = null;
        com.quariria.jsbridge.bean.db.KeyItemBean keyItem = this.keyItem;
        java.lang.String keyItemConvertStartTime = null;
        int keyItemIsMyCarKeyItemReadUserNicKey = 0;
        int keyItemIsMyCarViewVisibleViewGone = 0;

        // The mask 0x6 is keyItem (0x2) OR all (0x4). A pass where only 0x1 (clickListener) is set
        // skips every text and visibility write.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null keyItem, the name, status and nickname stay null and isMyCar stays
                // false. The views are then cleared, not left holding the old row's values.
                if (keyItem != null) {
                    // read keyItem.vehicleName
                    keyItemVehicleName = keyItem.getVehicleName();
                    // read keyItem.isMyCar
                    keyItemIsMyCar = keyItem.isMyCar();
                    // read keyItem.convertStatus()
                    keyItemConvertStatus = keyItem.convertStatus();
                    // read keyItem.readUserNickName()
                    keyItemReadUserNickName = keyItem.readUserNickName();
                }
                // read com.quariria.nokey.network.entity.extend.KeyItemBeanExtendKt.convertStartTime(keyItem)
                keyItemConvertStartTime = com.quariria.nokey.network.entity.extend.KeyItemBeanExtendKt.convertStartTime(keyItem);
                // read com.quariria.nokey.network.entity.extend.KeyItemBeanExtendKt.convertEndTime(keyItem)
                keyItemConvertEndTime = com.quariria.nokey.network.entity.extend.KeyItemBeanExtendKt.convertEndTime(keyItem);
            if((dirtyFlags & 0x6L) != 0) {
                if(keyItemIsMyCar) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read keyItem.isMyCar ? View.GONE : View.VISIBLE
            keyItemIsMyCarKeyItemReadUserNicKey = ((keyItemIsMyCar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read keyItem.isMyCar ? View.VISIBLE : View.GONE
            keyItemIsMyCarViewVisibleViewGone = ((keyItemIsMyCar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstText.setVisibility(keyItemIsMyCarKeyItemReadUserNicKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, keyItemConvertEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, keyItemReadUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, keyItemConvertStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNameText, keyItemVehicleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, keyItemConvertStatus);
            this.fifthText.setVisibility(keyItemIsMyCarViewVisibleViewGone);
            // The vehicle name is written twice, to vehicleNameText above and to lastText here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastText, keyItemVehicleName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback2 is final, so the listener only needs attaching on a full pass. A keyItem
            // or clickListener change alone does not reach this line.
            this.rootLayout2.setOnLongClickListener(mCallback2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): keyItem
        flag 2 (0x4L): all
        flag 3 (0x8L): !keyItem.isMyCar
        flag 4 (0x10L): keyItem.isMyCar
        flag 5 (0x20L): !keyItem.isMyCar
        flag 6 (0x40L): keyItem.isMyCar
    flag mapping end*/
}
