/*
 * Binding for a page made of a content container and a PageNavigationView tab bar, with no data
 * variables to bind. It only keeps a dirty flag: invalidateAll sets 0x1 and asks for a rebind, and
 * executeBindings clears it without touching any view. hasPendingBindings therefore stays true
 * until that first rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.widget.pagerbottomtabstrip.PageNavigationView;

public class MainPageBinding extends PageNavigationBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds ;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 1);
		sViewsWithIds.put(R.id.tab, 2);
	}
	
	// runtime
	public long mDirtyFlags = -1;
	
	
	public MainPageBinding(DataBindingComponent bindingComponent, View root)
	{
		// Slot 0 is the root LinearLayout, taken from the layout; the container and tab ids map to
		// slots 1 and 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public MainPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0
	, (FrameLayout) bindings[1]
	, (LinearLayout) bindings[0]
	, (PageNavigationView) bindings[2]
		);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Replaces the field's initial -1 with 0x1 and schedules the rebind that clears it.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings()
	{
			synchronized (this)
			{
				// Clear dirtyFlags
					mDirtyFlags = 0;
			}
	}
}
