/*
 * Abstract data-binding holder for the custom range settings screen. It lays out a minimum block
 * and a maximum block, each with labels, a value, units, range text and a seek bar, along with a
 * title bar and a save button. All nineteen view references are final and fixed at construction.
 * The view model and activity are mutable fields that the subclass handles through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.setting.range.UserCustomRangeActivity;
import com.quariria.nokey.ui.setting.range.UserCustomRangeViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class UserCustomRangeActivityBinding extends ViewDataBinding {

    /**
     * Each argument goes to the field with the same name. The parameter list interleaves min and
     * max views, and twelve of them are AppCompatTextView. A caller that swaps minValue and
     * maxValue, for example, still compiles but shows each value in the wrong view.
     */
    public UserCustomRangeActivityBinding(Object bindingComponent,
                                          View root, int localFieldCount, AppCompatImageView backIcon,
                                          AppCompatTextView titleText, TopTitleView titleView,
                                          ConstraintLayout rootLayout, AppCompatTextView hintText,
                                          AppCompatTextView minLabel, AppCompatTextView maxLabel,
                                          AppCompatTextView minValue, AppCompatTextView maxValue,
                                          LinearLayout minLayout, AppCompatTextView minUnit,
                                          AppCompatTextView maxUnit, AppCompatSeekBar minSeekBar,
                                          AppCompatTextView minRangeText, LinearLayout maxLayout,
                                          AppCompatTextView maxRangeText, AppCompatTextView maxRangeUnit,
                                          AppCompatSeekBar maxSeekBar, AppCompatTextView saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.hintText = hintText;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.minLayout = minLayout;
        this.minUnit = minUnit;
        this.maxUnit = maxUnit;
        this.minSeekBar = minSeekBar;
        this.minRangeText = minRangeText;
        this.maxLayout = maxLayout;
        this.maxRangeText = maxRangeText;
        this.maxRangeUnit = maxRangeUnit;
        this.maxSeekBar = maxSeekBar;
        this.saveButton = saveButton;
    }

    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleText;
    public final TopTitleView titleView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView hintText;
    public final AppCompatTextView minLabel;
    public final AppCompatTextView maxLabel;
    public final AppCompatTextView minValue;
    public final AppCompatTextView maxValue;
    public final LinearLayout minLayout;
    public final AppCompatTextView minUnit;
    public final AppCompatTextView maxUnit;
    public final AppCompatSeekBar minSeekBar;
    public final AppCompatTextView minRangeText;
    public final LinearLayout maxLayout;
    public final AppCompatTextView maxRangeText;
    public final AppCompatTextView maxRangeUnit;
    public final AppCompatSeekBar maxSeekBar;
    public final AppCompatTextView saveButton;
    /**
     * Plain public fields, so writing them directly stores the reference without calling the
     * abstract setters below.
     */
    public UserCustomRangeViewModel viewModel;

    public UserCustomRangeActivity activity;

    /**
     * Only the subclass defines what these setters do with the new value. This class itself never
     * reads viewModel or activity.
     */
    public abstract void setViewModel(UserCustomRangeViewModel viewModel);

    public abstract void setActivity(UserCustomRangeActivity activity);
}
