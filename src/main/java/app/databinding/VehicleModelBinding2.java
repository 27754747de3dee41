package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.jsbridge.bean.net.response.VehicleModelBean;

/**
 * Abstract base for a vehicle model item. There is one variable, vehicleModel, and no setter is
 * declared here.
 */
public abstract class VehicleModelBinding2 extends ViewDataBinding {
    public VehicleModelBean vehicleModel;
    // views
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;


    /**
     * The image and text views arrive already inflated. This class only keeps references to them.
     */
    public VehicleModelBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
