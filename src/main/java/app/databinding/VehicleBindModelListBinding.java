/*
 * Binding for the vehicle model list screen, made of a TopTitleView and an ExpandableListView
 * under a LinearLayout root. It accepts a view model (id 3) and an activity (id 4), but the
 * setters only store them, with no dirty bit, no property notice and no rebind. executeBindings
 * just clears the flags, so no view is written from the variables here; the first rebind only
 * resets the dirty state that invalidateAll sets in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.bind.VehicleBindModelListActivity;
import com.quariria.nokey.ui.bind.VehicleBindViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class VehicleBindModelListBinding extends VehicleBindBinding {
	
	public static final ViewDataBinding.IncludedLayouts includes  = null;
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	static
	{
		// The title view and the list are slots 1 and 2; slot 0, the root, is taken from the
		// layout.
		viewIds.put(R.id.top_title_view, 1);
		viewIds.put(R.id.elv_list_view_vehicle_model, 2);
	}
	
	// views
	public final  LinearLayout rootLayout;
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
			setViewModel((VehicleBindViewModel)value);
		}
		else if (4 == variableId)
		{
			setActivity((VehicleBindModelListActivity)value);
		}
		else
		{
			// Any other id returns false and the value is dropped.
			variableSet = false;
		}
		return variableSet;
	}
	
	public VehicleBindModelListBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
	}
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 0x4 marks a full refresh; hasPendingBindings stays true until executeBindings resets
			// it.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			// clear the flags
			dirtyFlags = 0;
		}
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
	@Override
	public void setViewModel(VehicleBindViewModel viewModel)
	{
		this.viewModel = viewModel;
	}
	
	@Override
	public void setActivity(VehicleBindModelListActivity activity)
	{
		this.activity = activity;
	}
	
	public VehicleBindModelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0
	, (ExpandableListView) bindings[2]
	, (TopTitleView) bindings[1]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
}
