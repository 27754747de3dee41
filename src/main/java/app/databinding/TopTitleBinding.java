/*
 * Abstract binding base for a title layout, holding its AppCompatTextView and TopTitleView
 * references and passing the component, root and observable-field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class TopTitleBinding extends ViewDataBinding {
    
    public final AppCompatTextView titleText;
    public final TopTitleView topTitleView;

    public TopTitleBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , TopTitleView topTitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.topTitleView = topTitleView;
    }

}
