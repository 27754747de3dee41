/*
 * Binds a GuideFunctionPageBean to one guide page: the bean's image goes to the image view, its
 * title to the first text and its notice to the second. setBean stores the bean, marks bit 0x1
 * dirty and asks for a rebind. executeBindings later takes and clears the flags under the lock and
 * pushes the values to the views. The constructor calls invalidateAll, so the first rebind writes
 * all three views.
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

import com.quariria.nokey.architecture.binding.ImageAdapter;
import com.quariria.nokey.network.entity.GuideFunctionPageBean;

public class GuideFunctionPageBinding2 extends GuideFunctionPageBinding {
	
	public static final ViewDataBinding.IncludedLayouts includes  = null;
	public static final SparseIntArray viewIds = null;
	
	
	// views
	public final  ConstraintLayout rootLayout;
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
		// Only id 1 is accepted; any other id returns false and the value is ignored.
		if (1 == variableId)
		{
			setBean((GuideFunctionPageBean)value);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}
	
	public GuideFunctionPageBinding2(DataBindingComponent bindingComponent, View root)
	{
		// mapBindings yields four views in slots 0 to 3, which the other constructor unpacks; with
		// no id map every slot comes from the layout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
	}
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Bit 0x2 means a full refresh and also falls inside the 0x3 mask that executeBindings
			// tests.
			dirtyFlags = 0x2L;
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
		java.lang.String beanTitle = null;
		java.lang.String beanNotice = null;
		int beanImage = 0;
		GuideFunctionPageBean bean = mBean;
		// With a null bean the views get null texts and image 0 rather than keeping their old
		// values.
		if ((dirtyFlags & 0x3L) != 0) {
			if (bean != null) {
				// read bean.title
				beanTitle = bean.getTitle();
				// read bean.notice
				beanNotice = bean.getNotice();
				// read bean.image
				beanImage = bean.getImage();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageAdapter.setImageResource(this.imageView, beanImage);
			TextViewBindingAdapter.setText(this.firstText, beanTitle);
			TextViewBindingAdapter.setText(this.secondText, beanNotice);
		}
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
	public void setBean(GuideFunctionPageBean bean)
	{
		this.mBean = bean;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	public GuideFunctionPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0
	, (AppCompatImageView) bindings[1]
	, (AppCompatTextView) bindings[2]
	, (AppCompatTextView) bindings[3]
		);
		this.imageView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
}
