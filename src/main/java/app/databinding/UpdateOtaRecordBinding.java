/*
 * Abstract data binding for the OTA record screen. It holds a container layout and a RecyclerView
 * fixed at construction, with activity and viewModel as mutable fields that abstract setters
 * supply.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.ui.setting.UpdateOtaRecordActivity;
import com.quariria.nokey.ui.setting.model.UpdateOtaRecordViewModel;

public abstract class UpdateOtaRecordBinding extends ViewDataBinding {
    public UpdateOtaRecordActivity activity;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public UpdateOtaRecordViewModel viewModel;

    public abstract void setViewModel(UpdateOtaRecordViewModel viewModel);

    /**
     * The container must be passed before the RecyclerView.
     */
    public UpdateOtaRecordBinding(Object component, View root, int localFieldCount, LinearLayout container, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(UpdateOtaRecordActivity activity);
}
