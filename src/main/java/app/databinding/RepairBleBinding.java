/*
 * Declares the view references and variables shared by the repair layout's bindings: a root
 * ConstraintLayout, an image, a title view and five text views, plus a view model and an activity.
 * A concrete subclass passes the views into the constructor in this parameter order and implements
 * both setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.RepairBleActivity;
import com.quariria.nokey.ui.v2.control.model.RepairBleViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class RepairBleBinding extends ViewDataBinding { //NOSONAR
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final TopTitleView titleView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;

    public RepairBleViewModel viewModel;

    public RepairBleActivity activity;

    public RepairBleBinding(Object component, View root, int index, ConstraintLayout rl, AppCompatImageView iconImage, TopTitleView titleView,
                            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
                            AppCompatTextView fourthText, AppCompatTextView fifthText) {
        // index is forwarded to ViewDataBinding as the count of observed local fields, which has
        // to match the local ids the subclass handles in onFieldChange().
        super(component, root, index);
        rootLayout = rl;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Abstract, so each concrete binding decides whether storing a new view model also marks bits
     * dirty and requests a rebind.
     */
    public abstract void setViewModel(RepairBleViewModel viewModel);

    public abstract void setActivity(RepairBleActivity activity);
}
