/*
 * Abstract base binding for the develop settings layout: it keeps the root LinearLayout and the
 * TopTitleView that a subclass constructor passes in, and an activity field that subclasses fill
 * by implementing setActivity, which stays abstract here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.develop.DevelopSettingsActivity;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class DevelopSettingsBinding extends ViewDataBinding {
	
	// views
	public final  LinearLayout rootLayout;
	public final  TopTitleView topTitleView;
	// variables
	public DevelopSettingsActivity activity;
	
	public DevelopSettingsBinding(Object component, View root, int localFieldCount
	, LinearLayout rootLayout
	, TopTitleView topTitleView
)
	{
		super(component, root, localFieldCount
		);
		this.rootLayout = rootLayout;
		this.topTitleView = topTitleView;
	}
	
	public abstract void setActivity(DevelopSettingsActivity activity);
}
