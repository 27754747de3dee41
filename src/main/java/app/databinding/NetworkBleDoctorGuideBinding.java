/*
 * Abstract binding that exposes one text view and leaves the assignment of its view model and
 * activity variables to the subclass setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.NetworkBleDoctorGuideActivity;
import com.quariria.nokey.ui.setting.model.NetworkBleDoctorGuideViewModel;

public abstract class NetworkBleDoctorGuideBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public NetworkBleDoctorGuideViewModel viewModel;
    public NetworkBleDoctorGuideActivity activity;

    public NetworkBleDoctorGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * Each subclass decides whether setting this also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(NetworkBleDoctorGuideViewModel ViewModel);
    public abstract void setActivity(NetworkBleDoctorGuideActivity Activity);

}
