/*
 * Abstract data-binding holder for the key pair screen. It keeps final references to seven views,
 * plus a view model and an activity that a concrete subclass supplies through the two abstract
 * setters. Callers read the views through the public fields and read the variables back through
 * the getters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity;
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public abstract class KeyPairForCCActivityBinding extends ViewDataBinding {

    /**
     * Each view argument is stored in the field with the same name. Five of the seven share the
     * AppCompatTextView type, so a subclass that passes them out of order still compiles but binds
     * the wrong views.
     */
    public KeyPairForCCActivityBinding(Object bindingComponent,
                                       View root, int localFieldCount, AppCompatTextView hintText,
                                       AppCompatTextView generateButton, AppCompatTextView keyLabel,
                                       AppCompatTextView statusText, AppCompatEditText inputEdit,
                                       TopTitleView titleView, AppCompatTextView confirmText) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.generateButton = generateButton;
        this.keyLabel = keyLabel;
        this.statusText = statusText;
        this.inputEdit = inputEdit;
        this.titleView = titleView;
        this.confirmText = confirmText;
    }

    public final AppCompatTextView hintText;
    public final AppCompatTextView generateButton;
    public final AppCompatTextView keyLabel;
    public final AppCompatTextView statusText;
    public final AppCompatEditText inputEdit;
    public final TopTitleView titleView;
    public final AppCompatTextView confirmText;
    /**
     * Set through setViewModel and setActivity (Kotlin's `viewModel = ...`), which schedule a rebind.
     */
    protected KeyPairForCCViewModel mViewModel;

    protected KeyPairForCCActivity mActivity;

    /**
     * The getter below only returns mViewModel, so it stays null until an implementation of this
     * setter assigns it.
     */
    public abstract void setViewModel(KeyPairForCCViewModel viewModel);

    public KeyPairForCCViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(KeyPairForCCActivity activity);

    public KeyPairForCCActivity getActivity() {
        return mActivity;
    }
}
