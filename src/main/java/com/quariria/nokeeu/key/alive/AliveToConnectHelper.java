/*
 * Decides, when a keep-alive wake-up fires, whether a vehicle counts as connected or
 * mid-connection, and lets a widget drop a vehicle's connection. Both methods stop early on an
 * empty VIN or before business initialisation has succeeded, then work through the per-VIN entry
 * held by VehicleConnectManager.
 */
package com.quariria.nokeeu.key.alive;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

/**
 * description : 保活拉活时，根据情况进行连接的类
 */
public class AliveToConnectHelper {

    private static final String TAG = "AliveToConnectHelper";


    /**
     * @param context
     * @param vin     要检查的车辆
     * @return 车辆已连接或连接正在进行时返回 true，否则返回 false
     */
    public static boolean tryToConnect(Context context, String vin) {
        LogUtils.d(TAG, "保活服务唤醒的自动连接 " + vin);
        if (TextUtils.isEmpty(vin)) {
            return false;
        }

        // Checked before any manager lookup, so nothing touches the per-VIN entries until
        // initialisation has completed.
        if (!InitBusiness.isInitSuccess()) {
            LogUtils.d(TAG, "未安全初始化，保活服务唤醒的行为不连接");
            return false;
        }

        //从内存中取存储的设备信息
        QuaririaVehicleProperty deviceDetailBean = VehicleConnectManager.getInstance().get(vin).getVehicleProperty();
        // Without a stored property there is no data to connect with, so the check ends with
        // false.
        if (deviceDetailBean == null) {
            LogUtils.d(TAG, "数据不完成，保活服务唤醒的行为不连接");
            return false;
        }

        VehicleConnectManager manager = VehicleConnectManager.getInstance();
        boolean isConnected = manager.get(vin).isConnected();
        if (isConnected) {
            //车辆已经连接
            LogUtils.d(TAG, "车辆已经连接，保活服务唤醒的行为不连接");
            return true;
        }

        // A stored property whose serial number equals this VIN, ignoring case, is taken to mean a
        // connection is in progress. This method starts no connection itself; it only reports the
        // state.
        if (vin.equalsIgnoreCase(deviceDetailBean.getSn())) {
            LogUtils.d(TAG, "保活服务唤醒的连接正在进行...");
            return true;
        }

        return false;
    }


    /**
     * @param context
     * @param vin     要由widget主动断开的车辆
     */
    public static void tryToDisConnect(Context context, String vin) {
        LogUtils.d(TAG, "widget尝试主动断开车辆");
        if (TextUtils.isEmpty(vin)) {
            LogUtils.d(TAG, "vin is null，widget尝试主动断开车辆失败");
            return;
        }

        if (!InitBusiness.isInitSuccess()) {
            LogUtils.d(TAG, "未安全初始化，widget尝试主动断开车辆失败");
            return;
        }

        VehicleConnectManager manager = VehicleConnectManager.getInstance();
        // Delegates to the per-VIN entry, passing the VIN again as the vehicle to disconnect.
        manager.get(vin).disconnectVehicle(vin);

    }

}
