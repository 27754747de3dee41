/*
 * Abstract binding for one row of the vehicle selection list. It holds the row's root layout,
 * icons and text views, and the VehicleListBean shown in the row. The static inflate methods go
 * through ViewDataBinding.inflateInternal with the item_vehicle_select_list layout; the shorter
 * one uses DataBindingUtil's default binding component. A subclass implements setVehicleListBean.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.jsbridge.bean.db.VehicleListBean;

public abstract class VehicleSelectItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView notOwnerIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvPlate;
    public final AppCompatTextView statusText;
    public final AppCompatTextView modelText;
    public final AppCompatTextView plateText;
    /**
     * Written by the subclass's setter and read back by getVehicleListBean.
     */
    public VehicleListBean mVehicleListBean;

    public VehicleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , AppCompatTextView tvPlate
        , AppCompatImageView checkIcon
        , AppCompatTextView statusText
        , AppCompatTextView modelText
        , AppCompatImageView notOwnerIcon
        , AppCompatTextView plateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.tvPlate = tvPlate;
        this.checkIcon = checkIcon;
        this.statusText = statusText;
        this.modelText = modelText;
        this.notOwnerIcon = notOwnerIcon;
        this.plateText = plateText;
    }
    public abstract void setVehicleListBean(VehicleListBean VehicleListBean);
    public VehicleListBean getVehicleListBean() {
        return mVehicleListBean;
    }
    /**
     * The row content that slides over the delete button.
     */
    public ConstraintLayout getFrontView() {
        // Returns the same object as the rootLayout field.
        return rootLayout;
    }
    public static VehicleSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers pass only the inflater, parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VehicleSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding for this layout is a VehicleSelectItemBinding.
        // attachToRoot decides whether the inflated view is added to root.
        return (VehicleSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_select_list, root, attachToRoot, bindingComponent);
    }
}
