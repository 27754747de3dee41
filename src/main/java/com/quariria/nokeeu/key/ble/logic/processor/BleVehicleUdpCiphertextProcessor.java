/*
 * Decrypts ciphertext received over the vehicle UDP channel and passes the plaintext to the global
 * vehicle-connect listener. The vehicle's connect entry, looked up by VIN, decides through
 * ConnectTool.isPKI whether pkiDecrypt or parseCmd is used. Empty payloads are dropped. A failed
 * result, or one that is not a byte array, raises an exception, and handlerProto catches every
 * exception and only logs it.
 */
package com.quariria.nokeeu.key.ble.logic.processor;

import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleUDPCiphertextResponse;
import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

/**
 * 处理车端UDP通道密文的数据
 *
 */
public class BleVehicleUdpCiphertextProcessor {

    private static final String TAG = "BleVehicleUdpCiphertextProcessor";

    //处理车端UDP通道密文
    private void onProcessData(String vin, BleVehicleUDPCiphertextResponse proto) throws Exception {
        //检测数据结果
        byte[] recvResult = proto.getData();
        if (recvResult == null || recvResult.length == 0) {
            LogUtils.e(TAG, "VehicleUdpCiphertext is empty");
            return;
        }
        TAResult taResult = null;
        boolean isPKI = ConnectTool.isPKI(VehicleConnectManager.getInstance().get(vin).getVehicleProperty());
        if (isPKI) {
            taResult = DKTAHelper.getInstance().pkiDecrypt(vin, recvResult);
        } else {
            taResult = DKTAHelper.getInstance().parseCmd(vin, recvResult);
        }
        // Success alone is not enough: the result data must also be a byte array, otherwise it is
        // treated as a decryption failure.
        if (taResult.isSuccess() && taResult.getResData() instanceof byte[]) {
            byte[] resData = (byte[]) taResult.getResData();
            if (resData != null) {
                ConnectGlobalDelegate.getIns().getVehicleConnectListener().onReceiveDataFromPeripheral(vin,
                        resData);
            }
        } else {
            throw new Exception("解密失败," + taResult.getDescription());
        }
    }

    /**
     * Synchronized per instance, so decryption and delivery handle one message at a time. A
     * payload of another type fails the cast, and the resulting exception is only logged.
     */
    public synchronized void handlerProto(String vin, BleWholeProtocol baseProtocol) {
        try {
            onProcessData(vin, (BleVehicleUDPCiphertextResponse) baseProtocol.getProto());
        } catch (Exception e) {
            LogUtils.e(TAG, "处理车端UDP通道密文数据失败," + e.getMessage());
        }
    }
}
