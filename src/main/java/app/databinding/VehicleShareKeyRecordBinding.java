/*
 * Holds the expandable key list and the empty-state text for the shared key record screen, along
 * with a view model and an activity variable whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.key.KeyListViewModel;
import com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity;

public abstract class VehicleShareKeyRecordBinding extends ViewDataBinding {
    public KeyListViewModel viewModel;
    public VehicleShareKeyRecordActivity activity;

    public final ExpandableListView keyExpandView;
    public final TextView emptyText;

    public VehicleShareKeyRecordBinding(Object bindingComponent, View root, int localFieldCount
        , ExpandableListView keyExpandView
        , TextView emptyText
        ) {
        // localFieldCount sets the observable slots the base class keeps; both views are stored
        // exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.keyExpandView = keyExpandView;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel( KeyListViewModel viewModel);
    public abstract void setActivity( VehicleShareKeyRecordActivity activity);
}
