/*
 * Abstract binding that holds a container layout and three text views for its layout, plus view
 * model and fragment variables whose setters a subclass implements. The constructor stores the
 * view references after passing the component, root and count of observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeWillFragment;
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel;

public abstract class UpdateOtaSubscribeWillBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public UpdateOtaSubscribeWillViewModel viewModel;
    public UpdateOtaSubscribeWillFragment fragment;

    public UpdateOtaSubscribeWillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * The public viewModel and fragment fields are assigned through these setters in the concrete
     * subclass.
     */
    public abstract void setViewModel(UpdateOtaSubscribeWillViewModel ViewModel);
    public abstract void setFragment(UpdateOtaSubscribeWillFragment Fragment);

}
