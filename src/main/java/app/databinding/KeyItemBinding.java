/*
 * Binds one KeyItemBean row in a key list: vehicle name and model, user nickname, start and end
 * times, status, a revoke action label, and which of two texts is visible. Dirty bits are 0x1 for
 * the listener, 0x2 for the item and 0x4 for a full refresh. A new item or a full refresh rewrites
 * all texts, while only a full refresh attaches the revoke click callback. A click on the revoke
 * view reads the current listener and item at that moment, so setting a new listener needs no
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quariria.jsbridge.bean.db.KeyItemBean;
import com.quariria.nokey.network.entity.extend.KeyItemBeanExtendKt;
import com.quariria.nokey.ui.key.KeyListViewModel;

public class KeyItemBinding extends KeyListItemBinding implements app.binding.callback.ItemClickHandler.ClickListenerOwner {
	
	public static final ViewDataBinding.IncludedLayouts includes  = null;
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	static
	{
		// Three views with ids sit in slots 10, 11 and 12 of the bindings array; the other slots
		// come from the layout itself.
		viewIds.put(com.dkey.patonkey.R.id.share_type_view, 10);
		viewIds.put(com.dkey.patonkey.R.id.vehicle_model_img, 11);
		viewIds.put(com.dkey.patonkey.R.id.imageLine, 12);
	}
	
	// views
	public final  ConstraintLayout rootLayout;
	public final  AppCompatTextView nameView;
	public final  AppCompatTextView timeView;
	public final  AppCompatTextView revokeView;
	// listeners
	public final  View.OnClickListener mCallback7;
	// runtime
	public long               dirtyFlags = -1;
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object value)
	{
		boolean variableSet = true;
		// Id 2 is the listener and id 1 the item, the same ids the setters pass to
		// notifyPropertyChanged; a value of the wrong type throws ClassCastException.
		if (2 == variableId)
		{
			setListener((KeyListViewModel.OnItemClickListener)value);
		}
		else if (1 == variableId)
		{
			setItemBean((KeyItemBean)value);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}
	
	public KeyItemBinding(DataBindingComponent bindingComponent, View root)
	{
		// The array has 13 slots, 0 to 12, which the other constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
	}
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Setting rather than OR-ing drops pending bits, but 0x4 alone passes both the 0x6 and
			// 0x4 tests in executeBindings, so every view and the click callback are written.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Read dirtyFlags
			dirtyFlags = this.dirtyFlags;
			// Clear dirtyFlags
			this.dirtyFlags = 0;
		}
		KeyItemBean keyItem = mKeyItem;
		// Example: after setItemBean the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts are
		// refreshed; after setListener alone they are 0x1 and nothing is written.
		long keyItemDirty = dirtyFlags & 0x6L;
		int firstTextVisibility = 0;
		int fifthTextVisibility = 0;
		java.lang.String keyItemConvertStartTime = null;
		java.lang.String keyItemConvertEndTime = null;
		java.lang.String keyItemConvertStatus = null;
		java.lang.String keyItemReadUserNickName = null;
		java.lang.String keyItemGetVehicleName = null;
		java.lang.String keyItemGetVehicleModelName = null;
		java.lang.String keyItemGetRevokeActionTitle = null;
		// The extension functions run even when keyItem is null and are handed null; the other
		// reads stay null and isMyCar stays false.
		if (keyItemDirty != 0) {
			// read KeyItemBeanExtendKt.convertStartTime(keyItem)
			keyItemConvertStartTime = KeyItemBeanExtendKt.convertStartTime(keyItem);
			// read KeyItemBeanExtendKt.getRevokeActionTitle(keyItem)
			keyItemGetRevokeActionTitle = KeyItemBeanExtendKt.getRevokeActionTitle(keyItem);
			// read KeyItemBeanExtendKt.convertEndTime(keyItem)
			keyItemConvertEndTime = KeyItemBeanExtendKt.convertEndTime(keyItem);
			boolean keyItemIsMyCar = false;
			if (keyItem != null) {
				// read keyItem.isMyCar
				keyItemIsMyCar = keyItem.isMyCar();
				// read keyItem.convertStatus()
				keyItemConvertStatus = keyItem.convertStatus();
				// read keyItem.getVehicleModelName()
				keyItemGetVehicleModelName = keyItem.getVehicleModelName();
				// read keyItem.getVehicleName()
				keyItemGetVehicleName = keyItem.getVehicleName();
				// read keyItem.readUserNickName()
				keyItemReadUserNickName = keyItem.readUserNickName();
			}
			if (keyItemDirty != 0) {
				if (keyItemIsMyCar) {
					dirtyFlags = dirtyFlags | 0x10L | 64L;
				} else {
					dirtyFlags = dirtyFlags | 8L | 32L;
				}
			}
			// own cars show the fifth text and hide the first one, shared keys the other way round
			fifthTextVisibility = keyItemIsMyCar ? 0 : 8;
			if (keyItemIsMyCar) {
				// firstTextVisibility starts at 0, visible, and is set to 8, gone, only for the
				// owner's car.
				firstTextVisibility = 8;
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			this.firstText.setVisibility(firstTextVisibility);
			TextViewBindingAdapter.setText(this.secondText, keyItemConvertEndTime);
			TextViewBindingAdapter.setText(this.thirdText, keyItemReadUserNickName);
			TextViewBindingAdapter.setText(this.fourthText, keyItemConvertStartTime);
			TextViewBindingAdapter.setText(this.nameView, keyItemGetVehicleModelName);
			TextViewBindingAdapter.setText(this.timeView, keyItemConvertStatus);
			TextViewBindingAdapter.setText(this.revokeView, keyItemGetRevokeActionTitle);
			this.fifthText.setVisibility(fifthTextVisibility);
			TextViewBindingAdapter.setText(this.sixthText, keyItemGetVehicleName);
		}
		// The callback object is fixed for this binding's life, so attaching it only on a full
		// refresh is enough.
		if ((dirtyFlags & 0x4L) != 0) {
			this.revokeView.setOnClickListener(mCallback7);
		}
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
	@Override
	public final void onCallbackClick(int sourceId,
	View view) {
	// localize variables for thread safety
	KeyListViewModel.OnItemClickListener clickListener= mClickListener;
	// sourceId is not checked: every click goes to onRevokeClick with the item bound at click
	// time, which may be null; with no listener the click does nothing.
	KeyItemBean keyItem = mKeyItem;
	if (clickListener != null) {
		clickListener.onRevokeClick(view, keyItem);
	}
	}
	public void setItemBean(KeyItemBean keyItem)
	{
		this.mKeyItem = keyItem;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	public void setListener(KeyListViewModel.OnItemClickListener ClickListener)
	{
		this.mClickListener = ClickListener;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	public KeyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0
	, (AppCompatTextView) bindings[2]
	, (View) bindings[12]
	, (AppCompatTextView) bindings[5]
	, (AppCompatTextView) bindings[3]
	, (AppCompatTextView) bindings[4]
	, (AppCompatTextView) bindings[1]
	, (FrameLayout) bindings[10]
	, (AppCompatImageView) bindings[11]
	, (AppCompatTextView) bindings[6]
		);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		this.fourthText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameView = (AppCompatTextView) bindings[7];
		this.nameView.setTag(null);
		this.timeView = (AppCompatTextView) bindings[8];
		this.timeView.setTag(null);
		this.revokeView = (AppCompatTextView) bindings[9];
		this.revokeView.setTag(null);
		this.fifthText.setTag(null);
		this.sixthText.setTag(null);
		setRootTag(root);
		// listeners
		mCallback7 = new app.binding.callback.ItemClickHandler(this, 1);
		invalidateAll();
	}
	
}
