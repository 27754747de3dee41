/*
 * Abstract binding for a step item layout that keeps two text views and an image view as final
 * fields, plus view model and activity variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.guide.GuideNoviceActivity;
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel;

public abstract class GuideNoviceStepBinding extends ViewDataBinding {
    public final AppCompatTextView stepText;
    public final AppCompatImageView stepIcon;
    public final AppCompatTextView descriptionText;
    public GuidNoviceViewModel viewModel;
    public GuideNoviceActivity activity;

    /**
     * intConstant is the count of observed local fields handed to ViewDataBinding; the three views
     * are stored exactly as passed.
     */
    public GuideNoviceStepBinding(Object bindingComponent, View view, int intConstant, AppCompatTextView stepText, AppCompatImageView stepIcon, AppCompatTextView descriptionText) {
        super(bindingComponent, view, intConstant);
        this.stepText = stepText;
        this.stepIcon = stepIcon;
        this.descriptionText = descriptionText;
    }
}
