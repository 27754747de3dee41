/*
 * Sends a BLE request that the caller has already built to a vehicle, and reports the reply to a
 * VehicleCustomDataListener. One response object lives as long as the instance: onStart records
 * the listener and puts the VIN into that response before sending, so every callback reports the
 * same object. A write failure reports code 5007 and disconnects the VIN. A reply copies its data
 * into the response and calls onSuccess, and a reply failure forwards its exception unchanged.
 */
package com.quariria.nokeeu.key.business.command;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleConnectManager;
import com.quariria.nokeeu.key.ble.bean.recv.BleBaseCipherResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleBaseRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomDataResponse;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.tools.ByteTools;

public class CustomRequestSender {

    private static final String TAG = "CustomRequestSender";

    private VehicleCustomDataListener listener;
    /**
     * Shared by every callback of this instance. Calling onStart again overwrites its VIN.
     */
    private final QuaririaVehicleCustomDataResponse response = new QuaririaVehicleCustomDataResponse();
    private final BleOnSendCallback onSendCallback = new BleOnSendCallback() {
        @Override
        public void onSendSuccess(byte[] data) {
            // A successful write is only logged, as hex. The listener hears about success only
            // when a reply arrives.
            LogUtils.d(TAG, ByteTools.hexBytes2String(data));
        }

        @Override
        public void onSendFailure(BleBizException e) {
            LogUtils.e(TAG, "onSendFailure " + e.getDetail());
            getListener().onFailure(response, new QuaririaException(5007));
            // Reads the VIN stored in the response by onStart, which is why onStart sets it before
            // sending.
            disconnectVehicle(response.getVin());
        }
    };

    private final BleOnResponseCallback<BleBaseCipherResponse> onReceiveCallback = new BleOnResponseCallback<BleBaseCipherResponse>() {
        @Override
        public void onReceive(BleBaseCipherResponse cipherResponse) {
            response.setResponseData(cipherResponse.getData());
            getListener().onSuccess(response);
        }

        @Override
        public void onFail(QuaririaException exception) {
            getListener().onFailure(response, exception);
        }
    };

    public VehicleCustomDataListener getListener() {
        // Returns a new default listener when none is set, so the callbacks never call through a
        // null reference.
        return listener == null ? new VehicleCustomDataListener() : listener;
    }

    public void onStart(String vin, BleBaseRequest ciphertextRequest, VehicleCustomDataListener vehicleCustomDataListener) {
        this.listener = vehicleCustomDataListener;
        // Must run before send so that a write failure can read the VIN back out of the response
        // and disconnect that vehicle.
        response.setVin(vin);
        BleDataSenderManager.getInstance().get(vin).send(BleConnectManager.getInstance().getBleDevice(vin), ciphertextRequest, onSendCallback, onReceiveCallback);
    }

    private void disconnectVehicle(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
    }
}
