/*
 * Declares the abstract binding for a vehicle-binding list screen: an ExpandableListView and a
 * TopTitleView held as final fields, abstract setters for a VehicleBindViewModel and a
 * VehicleBindModelListActivity, and public nullable fields of those same types.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.bind.VehicleBindModelListActivity;
import com.quariria.nokey.ui.bind.VehicleBindViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class VehicleBindBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView listView;
    @NonNull
    public final TopTitleView titleView;

    /**
     * Takes the list before the title view, and a subclass must keep that order.
     */
    public VehicleBindBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExpandableListView listView, TopTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable VehicleBindViewModel viewModel);

    public abstract void setActivity(@Nullable VehicleBindModelListActivity activity);

    /**
     * Both fields start null until a setter implementation or other code assigns them.
     */
    @Nullable
    public VehicleBindViewModel viewModel;
    @Nullable
    public VehicleBindModelListActivity activity;
}
