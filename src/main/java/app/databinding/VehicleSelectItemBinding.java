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

/**
 * Base binding for one row of the vehicle selection list, bound to a VehicleListBean.
 */
public abstract class VehicleSelectItemBinding extends ViewDataBinding {
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivCheck;
    public final AppCompatImageView ivVehicleCar;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvPlate;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvVehicleName;
    public final AppCompatTextView tvVehicleType;
    public VehicleListBean mVehicleListBean;

    public VehicleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView ivArrow
        , AppCompatTextView tvPlate
        , AppCompatImageView ivCheck
        , AppCompatTextView tvStatus
        , AppCompatTextView tvVehicleName
        , AppCompatImageView ivVehicleCar
        , AppCompatTextView tvVehicleType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
        this.tvPlate = tvPlate;
        this.ivCheck = ivCheck;
        this.tvStatus = tvStatus;
        this.tvVehicleName = tvVehicleName;
        this.ivVehicleCar = ivVehicleCar;
        this.tvVehicleType = tvVehicleType;
    }
    public abstract void setVehicleListBean(VehicleListBean VehicleListBean);
    /**
     * Uses the app-wide default binding component.
     */
    public static VehicleSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VehicleSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates item_vehicle_select_list; the cast holds only if that layout's generated
        // binding extends this class.
        return (VehicleSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_select_list, root, attachToRoot, bindingComponent);
    }
}
