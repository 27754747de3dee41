/*
 * Abstract binding for the intelligent service screen that stores typed references to its twenty
 * views: two containers, a scroll view, two recycler lists, three images, a divider and eleven
 * text views. It also carries view model and activity variables whose setters a concrete subclass
 * implements. Nothing here reads the views or variables; the class only fixes their types and
 * names for the code that uses the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.user.UserIntelligentServiceActivity;
import com.quariria.nokey.ui.user.model.UserInteligentServiceModel;

public abstract class UserIntelligentServiceBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.RelativeLayout relativeContainer;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageView moreImage;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView serviceList;
    public final androidx.recyclerview.widget.RecyclerView historyList;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    public final androidx.appcompat.widget.AppCompatTextView linkText;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.appcompat.widget.AppCompatTextView buttonText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView extraText;
    public final androidx.appcompat.widget.AppCompatTextView tipText;
    public final androidx.appcompat.widget.AppCompatTextView tvContinueRenewHint;
    public final androidx.appcompat.widget.AppCompatTextView tvDueDate;

    /**
     * Variables for the layout's expressions; the abstract setters below are the entry points a
     * subclass implements to assign them.
     */
    public UserInteligentServiceModel viewModel;
    public UserIntelligentServiceActivity activity;

    /**
     * Arguments arrive in the order the concrete subclass reads them from its bindings array, so
     * reordering parameters here would change which view each field refers to.
     */
    public UserIntelligentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , android.widget.RelativeLayout relativeContainer
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.AppCompatImageView moreImage
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView serviceList
        , androidx.recyclerview.widget.RecyclerView historyList
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView contentText
        , androidx.appcompat.widget.AppCompatTextView linkText
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.appcompat.widget.AppCompatTextView buttonText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView extraText
        , androidx.appcompat.widget.AppCompatTextView tipText
        , androidx.appcompat.widget.AppCompatTextView tvContinueRenewHint
        , androidx.appcompat.widget.AppCompatTextView tvDueDate
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding can
        // register, sizing its listener table before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.relativeContainer = relativeContainer;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.scrollView = scrollView;
        this.serviceList = serviceList;
        this.historyList = historyList;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.contentText = contentText;
        this.linkText = linkText;
        this.emptyText = emptyText;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.extraText = extraText;
        this.tipText = tipText;
        this.tvContinueRenewHint = tvContinueRenewHint;
        this.tvDueDate = tvDueDate;
    }
    /**
     * Declared abstract so each concrete binding decides how assigning the view model affects its
     * dirty flags.
     */
    public abstract void setViewModel(UserInteligentServiceModel ViewModel);
    public abstract void setActivity(UserIntelligentServiceActivity Activity);

}
