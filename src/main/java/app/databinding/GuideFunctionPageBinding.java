package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.network.entity.GuideFunctionPageBean;

/**
 * Base binding for one guide mBean; unlike the others it has no abstract setter, so only the mBean
 * field carries the bound data.
 */
public abstract class GuideFunctionPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    public GuideFunctionPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
            , AppCompatTextView firstText
            , AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Null until assigned; the layout must tolerate a missing mBean when binding the image and
     * texts.
     */
    @Nullable
    public GuideFunctionPageBean mBean;
}
