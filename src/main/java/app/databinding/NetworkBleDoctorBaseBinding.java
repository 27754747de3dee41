/*
 * Abstract binding for the NetworkBleDoctor screen. It holds the title bar, the action text view,
 * and the view model and activity variables. A subclass implements both setters and decides how
 * each variable reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.NetworkBleDoctorActivity;
import com.quariria.nokey.ui.setting.model.NetworkBleDoctorViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class NetworkBleDoctorBaseBinding extends ViewDataBinding {
    public final TopTitleView topTitleView;
    public final AppCompatTextView actionText;
    public NetworkBleDoctorViewModel viewModel;
    public NetworkBleDoctorActivity activity;

    public NetworkBleDoctorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopTitleView topTitleView
        , AppCompatTextView actionText
    ) {
        // The local field count passed on sets how many observer slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitleView = topTitleView;
        this.actionText = actionText;
    }
    public abstract void setViewModel(NetworkBleDoctorViewModel ViewModel);
    public abstract void setActivity(NetworkBleDoctorActivity Activity);
}
