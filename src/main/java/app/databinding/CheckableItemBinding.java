/*
 * Holds the three views of a checkable list item (a check box, a text view and their constraint
 * layout) as final fields that a concrete subclass fills through the constructor, while
 * ViewDataBinding keeps the binding state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView textView;
    /**
     * Passes the component, root and observed-field count straight to ViewDataBinding before
     * storing each view once.
     */
    public CheckableItemBinding(Object bindingComponent, View rootView, int localFieldCount,
        ConstraintLayout rootLayout, AppCompatCheckBox checkBox, AppCompatTextView textView) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.textView = textView;
    }
}
