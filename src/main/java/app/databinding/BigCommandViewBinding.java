/*
 * Holds typed references to the six image layers of the big command control layout and a slot for
 * the owning view, for a concrete subclass to fill. Callers get an instance through inflate, which
 * hands the layout resource to the library's inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.view.BigCommandView;

public abstract class BigCommandViewBinding extends ViewDataBinding {
    public final ImageView frameDisableCircle;
    public final ImageView frameMiddleCircle;
    public final ImageView frameOffStateBg;
    public final ImageView frameOnStateBg;
    public final ImageView frameOutCircle;
    public final ImageView lockIcon;

    /**
     * Public variable slot; nothing in this class assigns or reads it.
     */
    public BigCommandView mBigCommandView;

    public BigCommandViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView frameDisableCircle
        , ImageView frameMiddleCircle
        , ImageView frameOffStateBg
        , ImageView frameOnStateBg
        , ImageView frameOutCircle
        , ImageView lockIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameDisableCircle = frameDisableCircle;
        this.frameMiddleCircle = frameMiddleCircle;
        this.frameOffStateBg = frameOffStateBg;
        this.frameOnStateBg = frameOnStateBg;
        this.frameOutCircle = frameOutCircle;
        this.lockIcon = lockIcon;
    }

    public static BigCommandViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Differs from the four-argument overload only in passing the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BigCommandViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding built for layout_big_command_view is a subclass of
        // this type; otherwise it throws ClassCastException.
        return (BigCommandViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_big_command_view, root, attachToRoot, component);
    }
}
