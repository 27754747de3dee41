/*
 * Abstract base holding one text view plus model and activity references that subclass setters
 * fill in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserUnRegistActivity;
import com.quariria.nokey.ui.user.model.UserUnRegistViewModel;

/**
 * Subclasses supply the dirty-flag handling and executeBindings; the constructor passes the root
 * and local field count up and stores the view.
 */
public abstract class UserUnRegistBaseBinding extends ViewDataBinding {
    public final AppCompatTextView unRegistView;

    /**
     * Null until a subclass setter assigns it.
     */
    public UserUnRegistViewModel model;
    public UserUnRegistActivity activity;

    public UserUnRegistBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView unRegistView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unRegistView = unRegistView;
    }

    public abstract void setModel(UserUnRegistViewModel model);

    public abstract void setActivity(UserUnRegistActivity activity);
}
