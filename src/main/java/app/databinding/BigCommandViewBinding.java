package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.view.BigCommandView;

/**
 * Base binding for the big command view layout, with six image views and the owning view as a
 * variable.
 */
public abstract class BigCommandViewBinding extends ViewDataBinding {
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;

    public BigCommandView commandView;

    public BigCommandViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image1
        , ImageView image2
        , ImageView image3
        , ImageView image4
        , ImageView image5
        , ImageView image6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
    }

    /**
     * Uses the default binding component; the overload below lets a caller supply one.
     */
    public static BigCommandViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BigCommandViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // This inflates the fixed layout resource; a different root tag in that layout would break
        // the cast to this type.
        return (BigCommandViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_big_command_view, root, attachToRoot, component);
    }
}
