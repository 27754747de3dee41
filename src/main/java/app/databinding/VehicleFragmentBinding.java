/*
 * Abstract base binding for the vehicle fragment layout: it holds a title, icon, subtitle and
 * detail view and a FrameLayout container, which a subclass constructor passes in and which are
 * assigned after the superclass is built. Two variables, the view model and the fragment, are
 * public fields left for subclasses to fill; nothing here reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;

public abstract class VehicleFragmentBinding extends ViewDataBinding {
	
	// views
	public final  AppCompatTextView titleView;
	public final  AppCompatImageView iconView;
	public final  AppCompatTextView subtitleView;
	public final  AppCompatTextView detailView;
	public final  FrameLayout container;
	// variables
	public VehicleViewModel viewModel;
	public VehicleFragment fragment;
	
	public VehicleFragmentBinding(Object component, View root, int localFieldCount
	, AppCompatTextView titleView
	, AppCompatImageView iconView
	, AppCompatTextView subtitleView
	, AppCompatTextView detailView
	, FrameLayout container
)
	{
		super(component, root, localFieldCount
		);
		this.titleView = titleView;
		this.iconView = iconView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
		this.container = container;
	}
}
