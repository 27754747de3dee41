/*
 * Binds the OTA subscription status screen to its fragment; the only thing it binds is the click
 * handler of the confirm text, which calls the fragment's confirm method. Dirty bit 0x2 marks a
 * new fragment and 0x4 a full refresh, and either one sets the listener again in executeBindings.
 * One OnClickListenerImpl is created on first need and reused, with its target swapped in by
 * setValue. The view model is stored but sets no dirty bit and is not read by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeStatusFragment;
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeStatusViewModel;

public class OtaSubscribeStatusBinding extends UpdateOtaSubscribeStatusBinding {
	
	public static final ViewDataBinding.IncludedLayouts includes  = null;
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	static
	{
		// Eight views with ids fill slots 2 to 9; slot 0 is the NestedScrollView root and slot 1
		// the confirm text, both taken from the layout.
		viewIds.put(R.id.ll_update_ing, 2);
		viewIds.put(R.id.progress_bar_ota_detail, 3);
		viewIds.put(R.id.tv_update_ing_bottom_hint, 4);
		viewIds.put(R.id.ll_update_result, 5);
		viewIds.put(R.id.iv_head_state, 6);
		viewIds.put(R.id.tv_update_state, 7);
		viewIds.put(R.id.tv_update_hint, 8);
		viewIds.put(R.id.tv_fail_notice, 9);
	}
	
	// views
	public final  NestedScrollView scrollView;
	// listeners
	public OnClickListenerImpl fragmentConfirmListener;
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
		// Id 3 is the view model and id 4 the fragment; other ids return false.
		if (3 == variableId)
		{
			setViewModel((UpdateOtaSubscribeStatusViewModel)value);
		}
		else if (4 == variableId)
		{
			setFragment((UpdateOtaSubscribeStatusFragment)value);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}
	
	public OtaSubscribeStatusBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
	}
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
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
		OnClickListenerImpl fragmentConfirmAndroidViewViewOnClickListener = null;
		UpdateOtaSubscribeStatusFragment fragment = mFragment;
		long fragmentDirty = dirtyFlags & 0x6L;
		// With a null fragment the listener variable stays null, so the view's click listener is
		// cleared rather than left pointing at the old fragment.
		if (fragmentDirty != 0 && fragment != null) {
			OnClickListenerImpl listener = this.fragmentConfirmListener;
			if (listener == null) {
				listener = new OnClickListenerImpl();
				this.fragmentConfirmListener = listener;
			}
			// Reusing the object means a new fragment only changes its value field; the same
			// listener instance is set on the view again.
			fragmentConfirmAndroidViewViewOnClickListener = listener.setValue(fragment);
		}
		if (fragmentDirty != 0) {
			this.firstText.setOnClickListener(fragmentConfirmAndroidViewViewOnClickListener);
		}
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
	@Override
	public void setViewModel(UpdateOtaSubscribeStatusViewModel viewModel)
	{
		this.mViewModel = viewModel;
	}
	
	@Override
	public void setFragment(UpdateOtaSubscribeStatusFragment fragment)
	{
		this.mFragment = fragment;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		// Property id 4 matches the id setVariable routes to this setter.
		notifyPropertyChanged(4);
		super.requestRebind();
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements View.OnClickListener {
		public UpdateOtaSubscribeStatusFragment value;
		public OnClickListenerImpl setValue(UpdateOtaSubscribeStatusFragment value) {
			this.value = value;
			// Returning null for a null fragment lets executeBindings clear the click listener.
			return value == null ? null : this;
		}
		@Override
		public void onClick(View arg0) {
			// The fragment is read at click time, so the call goes to whichever fragment setValue
			// stored last.
			this.value.confirm(arg0); 
		}
	}
	
	public OtaSubscribeStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0
	, (AppCompatImageView) bindings[6]
	, (LinearLayout) bindings[2]
	, (LinearLayout) bindings[5]
	, (CircularProgressIndicator) bindings[3]
	, (AppCompatTextView) bindings[1]
	, (AppCompatTextView) bindings[9]
	, (AppCompatTextView) bindings[8]
	, (AppCompatTextView) bindings[4]
	, (AppCompatTextView) bindings[7]
		);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.firstText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
}
