/*
 * Reports a failed connection to the app's connect listener after logging it, and identifies the
 * vehicle by its sn, or by the text "unknown vin" when the sn is empty.
 */
package com.quariria.nokeeu.key.business.connect;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

public class VehicleConnectHelper {

    private static final String TAG = "VehicleConnectHelper";

    public static void onVehicleConnectFailed(QuaririaVehicleProperty vehicleProperty, QuaririaException e) {
        // The property must be non-null, because getSn is called on it directly.
        String sn = vehicleProperty.getSn();

        String vin = TextUtils.isEmpty(sn) ? "unknown vin" : sn;

        LogUtils.d(TAG, "连接失败，回调外部: " + e.toString());

        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onConnectFail(vin, e);
    }
}
