/*
 * Decrypts a vehicle-info packet with DKTAHelper.parseCmd. When the plaintext has at least three
 * bytes, it logs the plaintext as hex and passes it to the vehicle's connect entry through
 * onVehicleInfoUpdated. A missing VIN, a failed parse or a short result is logged and the packet
 * is dropped. When queued by BleVehicleInfoProcessor, this runs on the single vehicle-info handler
 * thread.
 */
package com.quariria.nokeeu.key.ble.logic.runnable;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 本类作用用来处理返回的车辆信息数据
 */
public class ParseVehicleInfoRunnable implements Runnable {

    private static final String TAG = "ParseVehicleInfoRunnable";

    private final byte[] vehicleInfo;
    private final String vin;

    public ParseVehicleInfoRunnable(String vin, byte[] vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
        this.vin = vin;
    }

    private byte[] getVehicleInfo() {
        return vehicleInfo;
    }

    private String getVin() {
        return vin;
    }

    @Override
    public void run() {
        // An empty VIN leaves no vehicle to decrypt for, so parsing is skipped.
        if(TextUtils.isEmpty(vin)) {
            LogUtils.e(TAG, "车辆未连接，无法解析车辆信息");
            return;
        }
        TAResult taResult = DKTAHelper.getInstance().parseCmd(getVin(), getVehicleInfo());
        if (taResult.isSuccess() && taResult.getResData() != null) {
            byte[] res = (byte[]) taResult.getResData();
            // Plaintext shorter than three bytes is treated as malformed and is not forwarded.
            if (res == null || res.length < 3) {
                LogUtils.e(TAG, "解析车辆信息出错");
                return;
            }
            LogUtils.v(TAG, "车辆信息返回数据 :" + ByteTools.hexBytes2String(res));
            VehicleConnectManager.getInstance().get(vin).onVehicleInfoUpdated(vin,res);
        } else {
            LogUtils.e(TAG, "解析车辆信息出错");
        }
    }
}
