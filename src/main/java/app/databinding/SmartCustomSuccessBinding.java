/*
 * Binds the smart-custom success screen: a LiveData Boolean from the view model decides which of
 * the icon, the second text and the first text are visible, and a click on the finish button calls
 * the activity's onFinish. Dirty bits are 0x1 for a LiveData change, 0x2 for a new view model, 0x4
 * for a new activity and 0x8 for a full refresh. The LiveData is observed through local field slot
 * 0: updateLiveDataRegistration subscribes it in executeBindings, and each change comes back
 * through onFieldChange, which sets 0x1 so the next rebind recomputes the visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomSuccessViewModel;

public class SmartCustomSuccessBinding extends VehicleSmartCustomSuccessBinding {
	
	public static final ViewDataBinding.IncludedLayouts includes  = null;
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	static
	{
		// tv_success and tv_test are slots 5 and 6; slots 0 to 4 are taken from the layout.
		viewIds.put(R.id.tv_success, 5);
		viewIds.put(R.id.tv_test, 6);
	}
	
	// views
	public final  LinearLayout rootLayout;
	public final  AppCompatImageView iconView;
	public final  AppCompatTextView firstTextView;
	public final  AppCompatTextView secondTextView;
	// listeners
	public OnClickListenerImpl activityOnFinishListener;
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
		if (3 == variableId)
		{
			setViewModel((VehicleSmartCustomSuccessViewModel)value);
		}
		else if (4 == variableId)
		{
			setActivity((VehicleSmartCustomSuccessActivity)value);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}
	
	public SmartCustomSuccessBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
	}
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 0x8L;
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
		VehicleSmartCustomSuccessViewModel viewModel = this.viewModel;
		VehicleSmartCustomSuccessActivity activity = this.activity;
		// 0xb = 0x1 | 0x2 | 0x8: a value change, a new view model or a full refresh all recompute
		// the visibilities, while a new activity alone does not.
		long viewModelDirty = dirtyFlags & 0xbL;
		OnClickListenerImpl activityFinishAndroidViewViewOnClickListener = null;
		int firstTextVisibility = 0;
		int iconVisibility = 0;
		if (viewModelDirty != 0) {
			LiveData<Boolean> viewModelGetFromSpecialData;
			if (viewModel != null) {
				// read viewModel.getFromSpecialData()
				viewModelGetFromSpecialData = viewModel.getFromSpecialData();
			} else {
				viewModelGetFromSpecialData = null;
			}
			// Registration runs on every visibility pass, so a new view model moves the observer
			// to its LiveData; a null LiveData leaves slot 0 with nothing to observe.
			updateLiveDataRegistration(0, viewModelGetFromSpecialData);
			// safeUnbox turns a null LiveData or a null value into false, so the default is the
			// first text shown and the icon hidden.
			boolean fromSpecialData = ViewDataBinding.safeUnbox(viewModelGetFromSpecialData != null ? viewModelGetFromSpecialData.getValue() : null);
			if (viewModelDirty != 0) {
				if (fromSpecialData) {
					dirtyFlags = dirtyFlags | 0x20L | 128L;
				} else {
					dirtyFlags = dirtyFlags | 0x10L | 64L;
				}
			}
			// special data hides the first text and shows the icon and the second text
			firstTextVisibility = fromSpecialData ? 8 : 0;
			iconVisibility = fromSpecialData ? 0 : 8;
		}
		// 0xc = 0x4 | 0x8: only a new activity or a full refresh rewires the finish click.
		long activityDirty = dirtyFlags & 0xcL;
		if (activityDirty != 0 && activity != null) {
			OnClickListenerImpl listener = this.activityOnFinishListener;
			if (listener == null) {
				listener = new OnClickListenerImpl();
				this.activityOnFinishListener = listener;
			}
			activityFinishAndroidViewViewOnClickListener = listener.setValue(activity);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			this.iconView.setVisibility(iconVisibility);
			this.firstTextView.setVisibility(firstTextVisibility);
			// The second text shares iconVisibility, so it is always shown or hidden together with
			// the icon.
			this.secondTextView.setVisibility(iconVisibility);
		}
		if (activityDirty != 0) {
			// Example: setActivity with null gives flags 0x4, which passes this test, and the
			// button's click listener is set to null.
			this.firstText.setOnClickListener(activityFinishAndroidViewViewOnClickListener);
		}
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		if (localFieldId != 0)
		{
			return false;
		}
		// Slot 0 is the only observed field, matching the localFieldCount of 1 passed to the
		// superclass.
		return onChangeViewModelFromSpecialData((MutableLiveData<Boolean>) object, fieldId);
	}
	public final boolean onChangeViewModelFromSpecialData(MutableLiveData<Boolean> ViewModelFromSpecialData, int fieldId)
	{
		// Only fieldId 0 counts as a change; other ids return false and mark nothing dirty.
		if (fieldId == 0)
		{
			synchronized (this) {
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	@Override
	public void setViewModel(VehicleSmartCustomSuccessViewModel viewModel)
	{
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	
	
	@Override
	public void setActivity(VehicleSmartCustomSuccessActivity activity)
	{
		this.activity = activity;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
	
	public SmartCustomSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 1
	, (AppCompatTextView) bindings[4]
	, (AppCompatTextView) bindings[5]
	, (AppCompatTextView) bindings[6]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.iconView = (AppCompatImageView) bindings[1];
		this.iconView.setTag(null);
		this.firstTextView = (AppCompatTextView) bindings[2];
		this.firstTextView.setTag(null);
		this.secondTextView = (AppCompatTextView) bindings[3];
		this.secondTextView.setTag(null);
		this.firstText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements View.OnClickListener {
		public VehicleSmartCustomSuccessActivity value;
		/**
		 * One instance is reused; returning null for a null activity lets executeBindings remove
		 * the click listener.
		 */
		public OnClickListenerImpl setValue(VehicleSmartCustomSuccessActivity value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(View arg0) {
			this.value.onFinish(arg0); 
		}
	}
}
