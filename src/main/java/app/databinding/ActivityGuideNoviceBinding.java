/*
 * Declares the views of the novice guide layout, a content container, next and skip texts and a
 * guide image, together with fields for the view model and activity variables. Being abstract, it
 * only stores the views it is given and leaves the binding work to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.guide.GuideNoviceActivity;
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel;

public abstract class ActivityGuideNoviceBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;
    public final AppCompatTextView tvNext;
    public final AppCompatTextView tvSkip;
    public final AppCompatImageView ivGuide;

    /**
     * Fields for the two bound variables; this class declares no setters for them.
     */
    public GuidNoviceViewModel mViewModel;

    public GuideNoviceActivity mActivity;

    public ActivityGuideNoviceBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clContent
        , AppCompatTextView tvNext
        , AppCompatTextView tvSkip
        , AppCompatImageView ivGuide
    ) {
        // localFieldCount is passed to ViewDataBinding, which sizes its observer slots from it.
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
        this.ivGuide = ivGuide;
    }

}
