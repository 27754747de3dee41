/*
 * Abstract binding for the UpdateOtaSubscribeWill layout. It holds the container layout, the title
 * and subtitle text views, and the view model and fragment variables. A subclass must implement
 * both setters. The constructor passes the binding component, root and observer count to
 * ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeCancelFragment;
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel;

public abstract class UpdateOtaSubscribeWillBaseBinding extends ViewDataBinding {
    public final LinearLayout llUpdateOtaSubscribeWill;
    public final AppCompatTextView tvOtaUpdateWillSubscribeTitle;
    public final AppCompatTextView subtitleText;
    public UpdateOtaSubscribeWillViewModel viewModel;
    public UpdateOtaSubscribeCancelFragment fragment;

    public UpdateOtaSubscribeWillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llUpdateOtaSubscribeWill
        , AppCompatTextView tvOtaUpdateWillSubscribeTitle
        , AppCompatTextView subtitleText
    ) {
        // The observer count passed here decides how many observer slots the subclass can use.
        super(_bindingComponent, _root, _localFieldCount);
        this.llUpdateOtaSubscribeWill = llUpdateOtaSubscribeWill;
        this.tvOtaUpdateWillSubscribeTitle = tvOtaUpdateWillSubscribeTitle;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(UpdateOtaSubscribeWillViewModel ViewModel);
    public abstract void setFragment(UpdateOtaSubscribeCancelFragment Fragment);
}
