/*
 * Abstract data binding for the air-conditioner settings screen. It keeps final references to the
 * screen's panels, icons, progress bar, temperature and status texts and title bar. It also holds
 * the activity and view model, which the two abstract setters supply. The constructor forwards the
 * component, root and observed-field count to ViewDataBinding, then fills the view fields from its
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.control.ac.AirConditionSettingViewModel;
import com.quariria.nokey.ui.control.ac.AirConditionerSettingActivity;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class AirConditionerSettingBinding extends ViewDataBinding {
    public AirConditionerSettingActivity activity;
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView powerIcon;
    public final AppCompatImageView modeIcon;
    public final ProgressBar progressBar;
    public final AppCompatImageView fanIcon;
    public final AppCompatImageView tempIcon;
    public final AppCompatTextView currentTempText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView minusText;
    public final AppCompatTextView plusText;
    public final AppCompatTextView targetTempText;
    public final TopTitleView titleView;
    public AirConditionSettingViewModel viewModel;

    /**
     * Argument order differs from field order: rootLayout comes first, targetTempText sits between
     * currentTempText and statusText, and titleView precedes minusText and plusText. A caller must
     * pass views in exactly this sequence or the fields will point at the wrong widgets.
     */
    public AirConditionerSettingBinding(Object component,
                                        View root,
                                        int localFieldCount,
                                        ConstraintLayout rootLayout,
                                        FrameLayout leftPanel,
                                        FrameLayout rightPanel,
                                        AppCompatImageView powerIcon,
                                        AppCompatImageView modeIcon,
                                        ProgressBar progressBar,
                                        AppCompatImageView fanIcon,
                                        AppCompatImageView tempIcon,
                                        AppCompatTextView currentTempText,
                                        AppCompatTextView targetTempText,
                                        AppCompatTextView statusText,
                                        TopTitleView titleView,
                                        AppCompatTextView minusText,
                                        AppCompatTextView plusText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.powerIcon = powerIcon;
        this.modeIcon = modeIcon;
        this.progressBar = progressBar;
        this.fanIcon = fanIcon;
        this.tempIcon = tempIcon;
        this.currentTempText = currentTempText;
        this.targetTempText = targetTempText;
        this.statusText = statusText;
        this.titleView = titleView;
        this.minusText = minusText;
        this.plusText = plusText;
    }

    /**
     * The view fields are final and fixed at construction, whereas activity and viewModel are
     * plain mutable fields that start null; these setters are the entry points for supplying them.
     */
    public abstract void setViewModel(final AirConditionSettingViewModel viewModel);
    public abstract void setActivity(AirConditionerSettingActivity activity);
}
