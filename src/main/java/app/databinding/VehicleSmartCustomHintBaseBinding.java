/*
 * Abstract binding for the VehicleSmartCustomHint screen. It holds the hint text view and the view
 * model and activity variables. A subclass implements both setters, and the constructor only
 * passes its arguments to ViewDataBinding and stores the text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomHintViewModel;

public abstract class VehicleSmartCustomHintBaseBinding extends ViewDataBinding {
    public final AppCompatTextView hintText;
    public VehicleSmartCustomHintViewModel viewModel;
    public VehicleSmartCustomHintActivity activity;

    public VehicleSmartCustomHintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
    }
    public abstract void setViewModel(VehicleSmartCustomHintViewModel ViewModel);
    public abstract void setActivity(VehicleSmartCustomHintActivity Activity);
}
