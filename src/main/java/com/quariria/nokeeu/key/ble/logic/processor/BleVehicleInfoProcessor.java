/*
 * Hands vehicle-info payload bytes, together with the VIN, to a parsing runnable queued on the
 * single vehicle-info handler thread. Packets are therefore parsed one at a time in the order they
 * are posted. A null or empty payload is logged and dropped before anything is queued.
 */
package com.quariria.nokeeu.key.ble.logic.processor;

import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleInfoResponse;
import com.quariria.nokeeu.key.ble.logic.runnable.ParseVehicleInfoRunnable;
import com.quariria.nokeeu.key.ble.logic.runnable.VehicleInfoHandler;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

/**
 * 处理BLE Service 输出的车辆信息通道的数据
 */
public class BleVehicleInfoProcessor {

    private static final String TAG = "BleVehicleInfoProcessor";


    private void onProcessVehicleInfoData(String vin, BleVehicleInfoResponse vehicleInfoProto) {
        final byte[] recvResult = vehicleInfoProto.getData();
        if (recvResult == null || recvResult.length == 0) {
            LogUtils.e(TAG, "车辆信息返回数据为空");
            return;
        }
        ParseVehicleInfoRunnable parseVehicleInfoRunnable = new ParseVehicleInfoRunnable(vin, recvResult);
        //保证此处过来的所有包是线程安全的
        VehicleInfoHandler.getInstance().post(parseVehicleInfoRunnable);
    }

    /**
     * Synchronized on this instance, so concurrent callers post their runnables one after another
     * rather than interleaving.
     */
    public synchronized void handlerVehicleInfoProto(String vin, BleVehicleInfoResponse baseProtocol) {
        onProcessVehicleInfoData(vin, baseProtocol);
    }
}
