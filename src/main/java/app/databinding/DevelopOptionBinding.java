/*
 * Holds direct references to the debug-options screen's views: seventeen buttons, a switch, a
 * card, a title bar, an edit field and a text view. It also keeps slots for the screen's view
 * model and activity. A concrete subclass passes every view into the constructor once, and the
 * view fields never change after that. The view model and activity slots stay open to the abstract
 * setters, which a subclass must implement to store the value and schedule any rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.develop.DevelopOptionActivity;
import com.quariria.nokey.ui.develop.DevelopOptionViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

/**
 * 调试选项
 */
public abstract class DevelopOptionBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so swapping a view means
     * building a new binding object.
     */
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    public final TopTitleView titleView;
    public final androidx.appcompat.widget.AppCompatButton seventeenthButton;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatButton thirdButton;
    public final androidx.appcompat.widget.AppCompatButton fourthButton;
    public final androidx.appcompat.widget.AppCompatButton fifthButton;
    public final androidx.appcompat.widget.AppCompatButton sixthButton;
    public final androidx.appcompat.widget.AppCompatButton seventhButton;
    public final androidx.appcompat.widget.AppCompatButton eighthButton;
    public final androidx.appcompat.widget.AppCompatButton ninthButton;
    public final androidx.appcompat.widget.AppCompatButton tenthButton;
    public final androidx.appcompat.widget.AppCompatButton eleventhButton;
    public final androidx.appcompat.widget.AppCompatButton twelfthButton;
    public final androidx.appcompat.widget.AppCompatButton thirteenthButton;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final androidx.appcompat.widget.AppCompatButton fourteenthButton;
    public final androidx.appcompat.widget.AppCompatButton fifteenthButton;
    public final androidx.appcompat.widget.AppCompatButton sixteenthButton;
    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * Unlike the final view fields above, these are mutable and stay null until a setter stores a
     * value, so code reading them must handle null.
     */
    public DevelopOptionViewModel viewModel;
    public DevelopOptionActivity activity;

    /**
     * The arguments come in a different order than the field declarations: titleView follows
     * sixteenthButton, and editText and textView come last. Same-typed buttons are checked only by
     * type, so a shifted argument lands in the wrong field without any compile error.
     */
    public DevelopOptionBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.appcompat.widget.AppCompatButton primaryButton,
        androidx.appcompat.widget.AppCompatButton secondaryButton,
        androidx.appcompat.widget.SwitchCompat toggleSwitch,
        androidx.cardview.widget.CardView cardView,
        androidx.appcompat.widget.AppCompatButton thirdButton,
        androidx.appcompat.widget.AppCompatButton fourthButton,
        androidx.appcompat.widget.AppCompatButton fifthButton,
        androidx.appcompat.widget.AppCompatButton sixthButton,
        androidx.appcompat.widget.AppCompatButton seventhButton,
        androidx.appcompat.widget.AppCompatButton eighthButton,
        androidx.appcompat.widget.AppCompatButton ninthButton,
        androidx.appcompat.widget.AppCompatButton tenthButton,
        androidx.appcompat.widget.AppCompatButton eleventhButton,
        androidx.appcompat.widget.AppCompatButton twelfthButton,
        androidx.appcompat.widget.AppCompatButton thirteenthButton,
        androidx.appcompat.widget.AppCompatButton fourteenthButton,
        androidx.appcompat.widget.AppCompatButton fifteenthButton,
        androidx.appcompat.widget.AppCompatButton sixteenthButton,
        TopTitleView titleView,
        androidx.appcompat.widget.AppCompatButton seventeenthButton,
        androidx.appcompat.widget.AppCompatEditText editText,
        androidx.appcompat.widget.AppCompatTextView textView) {
        // The binding component, root view and count of observed local fields go to
        // ViewDataBinding first, because Java requires the super call before any field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toggleSwitch = toggleSwitch;
        this.cardView = cardView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.twelfthButton = twelfthButton;
        this.thirteenthButton = thirteenthButton;
        this.editText = editText;
        this.fourteenthButton = fourteenthButton;
        this.fifteenthButton = fifteenthButton;
        this.titleView = titleView;
        this.seventeenthButton = seventeenthButton;
        this.sixteenthButton = sixteenthButton;
        this.textView = textView;
    }

    /**
     * Each concrete binding decides which dirty flags a new view model or activity sets and
     * whether it requests a rebind; this class only fixes the signatures.
     */
    public abstract void setViewModel(DevelopOptionViewModel viewModel);

    public abstract void setActivity(DevelopOptionActivity activity);
}
