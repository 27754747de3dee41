/*
 * Holds the message center screen's views: a list, the refresh container around it, a title bar
 * and an empty-state text. The constructor stores each one once, after ViewDataBinding is set up.
 * The activity and view-model fields are set through the abstract setters, and a subclass supplies
 * their behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.ui.user.UserMessageCenterActivity;
import com.quariria.nokey.ui.user.model.UserMessageCenterViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.refresh.SmartRefreshLayout;

public abstract class MessageCenterBinding extends ViewDataBinding {
    public final AppCompatTextView emptyText;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TopTitleView titleView;
    public UserMessageCenterActivity activity;
    public UserMessageCenterViewModel viewModel;

    /**
     * The parameter order differs from the field order, so callers must pass emptyText last.
     */
    public MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TopTitleView titleView, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(UserMessageCenterViewModel model);

    public abstract void setActivity(UserMessageCenterActivity activity);
}
