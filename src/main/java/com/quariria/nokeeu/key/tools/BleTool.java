/*
 * Static helpers for Bluetooth Low Energy on Android: checking hardware and OS support, reaching
 * the BluetoothManager, the adapter and the LE scanner through a Context, and unpairing a device.
 * isBleEnable and getBluetoothLeScanner build on getBluetoothAdapter, which builds on
 * getBluetoothManager. As a result, a missing Bluetooth system service shows up as a null result
 * or false rather than as an exception.
 */
package com.quariria.nokeeu.key.tools;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.quariria.nokeeu.key.business.PairedListBusiness;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.lang.reflect.Method;

public class BleTool {

    private static final String TAG = "BleTool";

    /**
     * 判断设备是否支持蓝牙4.0
     *
     * @param context 上下文
     * @return true：支持
     */
    public static boolean isBleSupport(Context context) {
        // Reports whether the device has BLE hardware, regardless of whether Bluetooth is
        // currently switched on.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 判断系统是否支持使用ble蓝牙4.0
     *
     * @return true：支持
     */
    public static boolean isBleSDKSupport() {
        // True from API level 23 (M) upward. It looks only at the OS version, not at the hardware.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 判断蓝牙是否已经开启
     *
     * @param context 上下文
     * @return true：蓝牙是开启状态
     */
    public static boolean isBleEnable(Context context) {
        if (context == null) {
            LogUtils.e(TAG, "Context is null ！！！");
            return false;
        }
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        // A null adapter, from either a missing manager or a missing adapter, counts as not
        // enabled.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * 判断蓝牙是否未开启
     *
     * @param context Context
     * @return 是否
     */
    public static boolean isBleNotEnable(Context context) {
        return !isBleEnable(context);
    }

    /**
     * 获得本机蓝牙服务
     *
     * @param context 上下文
     * @return 本机蓝牙服务
     */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        BluetoothManager bluetoothManager = getBluetoothManager(context);
        if (bluetoothManager == null) {
            LogUtils.e(TAG, "BluetoothManager is null ！！！");
            return null;
        }
        return bluetoothManager.getAdapter();
    }

    /**
     * 获得本机的蓝牙管理者
     *
     * @param context Context
     * @return BluetoothManager
     */
    public static BluetoothManager getBluetoothManager(Context context) {
        // getSystemService can return null here. getBluetoothAdapter checks for that; callers that
        // use this method directly must check too.
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * 获取BLE扫描器
     *
     * @param context Context
     * @return BluetoothLeScanner
     */
    public static BluetoothLeScanner getBluetoothLeScanner(Context context) {
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        if (bluetoothAdapter == null) {
            return  null;
        }
        return bluetoothAdapter.getBluetoothLeScanner();
    }

    /**
     * 通过反射解除与蓝牙设备的配对
     *
     * @param btDevice 要解除配对的蓝牙设备
     * @return 是否解除成功
     */
    public static boolean removeBonded(final BluetoothDevice btDevice) {
        try {
            LogUtils.d(TAG, "try to removeBond");
            // removeBond is not part of the public BluetoothDevice API, so it is looked up by name
            // through reflection on the device's runtime class.
            Method bondMethod = btDevice.getClass().getMethod("removeBond");
            Object result = bondMethod.invoke(btDevice);
            LogUtils.d(TAG, "removeBond " + result);
            return (boolean) result;
        } catch (Exception e) {
            String msg = e.getMessage();
            LogUtils.e(PairedListBusiness.class, "removeBond fail " + msg);
            return false;
        }
    }
}
