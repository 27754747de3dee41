/*
 * Declares the abstract binding for a layout with three text views held as final fields. It also
 * declares abstract setters and public nullable fields for a VehicleSmartCustomSuccessViewModel
 * and a VehicleSmartCustomSuccessActivity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomSuccessViewModel;

public abstract class VehicleSmartCustomSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * All three view parameters are AppCompatTextView, so the compiler cannot catch a subclass
     * passing them out of order. They are stored as first, second and third in the order received.
     */
    public VehicleSmartCustomSuccessBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Abstract, so a subclass decides whether setting a variable also writes the matching field
     * below and triggers a rebind.
     */
    public abstract void setViewModel(@Nullable VehicleSmartCustomSuccessViewModel viewModel);

    public abstract void setActivity(@Nullable VehicleSmartCustomSuccessActivity activity);

    /**
     * Starts null, so anything reading it before a setter implementation or other code assigns it
     * gets null.
     */
    @Nullable
    public VehicleSmartCustomSuccessViewModel viewModel;
    @Nullable
    public VehicleSmartCustomSuccessActivity activity;
}
