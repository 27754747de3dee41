/*
 * Static entry points for connecting to a vehicle: each overload builds or checks a
 * QuaririaVehicleProperty and hands it to the VehicleConnector the manager holds for the vehicle's
 * sn, returning that connector's result code. Invalid input returns 1.
 */
package com.quariria.nokeeu.key.business.connect;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;

/**
 * 车辆连接调用入口
 */
public class VehicleConnectBusiness {

    private static final String TAG = "VehicleConnectBusiness";

    /**
     * 连接车辆 (根据SN号)
     *
     * @param sn 设备 sn 号
     */
    public static int connectVehicle(String sn) {
        // The sn serves both as the pool key and as the property's sn, and it is passed on without
        // checks here.
        int code = VehicleConnectManager.getInstance().get(sn)
                .connectVehicle(new QuaririaVehicleProperty().setSn(sn));
        return code;
    }

    /**
     * 自动连接车辆
     *
     * @param vehicleProperty 车辆信息
     */
    public static int connectVehicleAutomatic(QuaririaVehicleProperty vehicleProperty) {
        // This check returns 1 before the overload that notifies the listener is reached, so
        // invalid input on the automatic path is only logged and does not trigger onConnectFail.
        if (vehicleProperty == null || TextUtils.isEmpty(vehicleProperty.getSn())) {
            LogUtils.e(TAG, "vehicleProperty is invalid");
            return 1;
        }

        return connectVehicle(vehicleProperty);
    }

    /**
     * 连接车辆 (根据SN号和 MAC 地址)
     *
     * @param macAddress 设备 mac 地址
     * @param sn         设备 sn 号
     */
    public static int connectVehicle(String macAddress, String sn) {
        int code = VehicleConnectManager.getInstance().get(sn)
                .connectVehicle(new QuaririaVehicleProperty().setAddress(macAddress).setSn(sn));
        return code;
    }

    /**
     * 连接车辆
     *
     * @param vehicleProperty 连接车辆的条件
     */
    public static int connectVehicle(QuaririaVehicleProperty vehicleProperty) {
        String sn = "";
        // The assignment inside the condition runs only for a non-null property, so sn stays empty
        // otherwise. A failure here also notifies the connect listener with code 3000 and an empty
        // identifier.
        if (vehicleProperty == null || TextUtils.isEmpty(sn = vehicleProperty.getSn())) {
            LogUtils.e(TAG, "vehicleProperty is invalid");
            ConnectGlobalDelegate.getIns().getVehicleConnectListener().onConnectFail("", new QuaririaException(3000, "车辆参数设置有误"));
            return 1;
        }
        return VehicleConnectManager.getInstance().get(sn)
                .connectVehicle(vehicleProperty);
    }
}
