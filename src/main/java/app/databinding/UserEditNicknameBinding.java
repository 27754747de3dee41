/*
 * Holds the nickname screen's edit field and title bar as final references, plus mutable view
 * model and activity slots whose setters a subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserEditNicknameActivity;
import com.quariria.nokey.ui.user.model.UserEditNicknameViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

/**
 * 修改昵称
 */
public abstract class UserEditNicknameBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final TopTitleView titleView;

    /**
     * These are null until a subclass setter assigns them, whereas the two views are fixed at
     * construction.
     */
    public UserEditNicknameViewModel viewModel;
    public UserEditNicknameActivity activity;

    public UserEditNicknameBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.appcompat.widget.AppCompatEditText editText,
        TopTitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.titleView = titleView;
    }

    public abstract void setViewModel(UserEditNicknameViewModel viewModel);

    public abstract void setActivity(UserEditNicknameActivity activity);
}
