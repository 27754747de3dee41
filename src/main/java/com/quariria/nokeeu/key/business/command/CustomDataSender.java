/*
 * Sends one custom payload to a vehicle over BLE and reports the result to a
 * VehicleCustomDataListener. onStart stores the data and listener in fields and validates them. It
 * then picks a ciphertext or plaintext request from isCipher and hands it to the per-VIN sender
 * from BleDataSenderManager, together with a shared write callback and a receive callback that
 * matches the request type. The callbacks read the stored fields when they fire, so a second
 * onStart on the same instance changes what earlier in-flight callbacks report. A write failure
 * reports error 5007 and disconnects the vehicle, while a receive failure passes its exception
 * through and does not disconnect.
 */
package com.quariria.nokeeu.key.business.command;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleConnectManager;
import com.quariria.nokeeu.key.ble.bean.recv.BleCustomCiphertextResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleCustomPlaintextResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleCustomCiphertextRequest;
import com.quariria.nokeeu.key.ble.bean.send.BleCustomPlaintextRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomData;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomDataResponse;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;

public class CustomDataSender {
    private static final String TAG = "CustomDataSender";
    private QuaririaVehicleCustomData customData;
    private VehicleCustomDataListener customDataListener;

    private QuaririaVehicleCustomData getCustomData() {
        return customData;
    }

    private void setCustomData(QuaririaVehicleCustomData customData) {
        this.customData = customData;
    }

    private VehicleCustomDataListener getCustomDataListener() {
        // Falls back to a new default listener instance when none is stored, so the callbacks
        // never call through a null reference here.
        return customDataListener == null ? new VehicleCustomDataListener() : customDataListener;
    }

    private void setCustomDataListener(VehicleCustomDataListener customDataListener) {
        this.customDataListener = customDataListener;
    }

    public void onStart(QuaririaVehicleCustomData customData, VehicleCustomDataListener customDataListener) {
        setCustomData(customData);
        setCustomDataListener(customDataListener);
        // The VIN is read before validation so that a null customData gives a null VIN instead of
        // throwing. It is only used after the checks below pass.
        String vin = customData == null ? null : customData.getVin();
        // The fields are already overwritten when this throws, so a null listener still replaces
        // the previously stored data and listener.
        if (customDataListener == null) {
            throw new IllegalArgumentException("You must set listener");
        }
        // Null or invalid data is reported through the listener with code 3000 rather than thrown.
        // Nothing is sent in that case.
        if (getCustomData() == null || getCustomData().isInvalid()) {
            getCustomDataListener().onFailure(getCustomDataResponse(), new QuaririaException(3000));
            return;
        }
        // The ciphertext request also carries the VIN, while the plaintext request carries only
        // the payload. Both go to the device that BleConnectManager holds for this VIN.
        if (customData.isCipher()) {
            BleCustomCiphertextRequest bleCustomCiphertextRequest = new BleCustomCiphertextRequest(customData.getVin(), customData.getCustomData());
            BleDataSenderManager.getInstance().get(vin).send(BleConnectManager.getInstance().getBleDevice(vin), bleCustomCiphertextRequest, customDataWriteCallback, customCipherReceiveCallback);
        } else {
            BleCustomPlaintextRequest bleCustomPlaintextRequest = new BleCustomPlaintextRequest(customData.getCustomData());
            BleDataSenderManager.getInstance().get(vin).send(BleConnectManager.getInstance().getBleDevice(vin), bleCustomPlaintextRequest, customDataWriteCallback, customPlainReceiveCallback);
        }
    }

    /**
     * One write callback serves both branches. A successful write is only logged, because success
     * is reported to the listener when a reply arrives in a receive callback.
     */
    private final BleOnSendCallback customDataWriteCallback = new BleOnSendCallback() {
        @Override
        public void onSendSuccess(byte[] data) {
            LogUtils.i(TAG, "writeCustomData onWriteSuccess");
        }

        @Override
        public void onSendFailure(BleBizException exception) {
            LogUtils.i(TAG, "writeCustomData onWriteFailure " + exception.getDetail());
            getCustomDataListener().onFailure(getCustomDataResponse(), new QuaririaException(5007));
            // The VIN comes from the stored data, which is non-null here because onStart only
            // sends after validation.
            disconnectVehicle(getCustomData().getVin());
        }

    };

    private final BleOnResponseCallback<BleCustomPlaintextResponse> customPlainReceiveCallback = new BleOnResponseCallback<BleCustomPlaintextResponse>() {
        @Override
        public void onReceive(BleCustomPlaintextResponse bleCustomPlaintextResponse) {
            LogUtils.i(TAG, "writeCustomData onReceive " + bleCustomPlaintextResponse.toString() + " , bean: " + getCustomDataResponse());
            // Builds a fresh response from the stored data and fills it with the received bytes.
            // It uses setResponseData's return value as the object handed to onSuccess.
            getCustomDataListener().onSuccess(getCustomDataResponse().setResponseData(bleCustomPlaintextResponse.getData()));
        }

        @Override
        public void onFail(QuaririaException exception) {
            LogUtils.i(TAG, "writeCustomData onFail " + exception.toString());
            getCustomDataListener().onFailure(getCustomDataResponse(), exception);
        }
    };

    /**
     * Mirrors the plaintext callback for ciphertext replies. It is passed only by the isCipher
     * branch of onStart.
     */
    private final BleOnResponseCallback<BleCustomCiphertextResponse> customCipherReceiveCallback = new BleOnResponseCallback<BleCustomCiphertextResponse>() {
        @Override
        public void onReceive(BleCustomCiphertextResponse bleCustomCiphertextResponse) {
            LogUtils.i(TAG, "writeCustomData onReceive " + bleCustomCiphertextResponse.toString() + " , bean: " + getCustomDataResponse());
            getCustomDataListener().onSuccess(getCustomDataResponse().setResponseData(bleCustomCiphertextResponse.getData()));
        }

        @Override
        public void onFail(QuaririaException exception) {
            LogUtils.i(TAG, "writeCustomData onFail " + exception.toString());
            getCustomDataListener().onFailure(getCustomDataResponse(), exception);
        }
    };


    /**
     * Creates a new response object on every call, so each listener callback and log line gets its
     * own instance initialised from the current stored data.
     */
    private QuaririaVehicleCustomDataResponse getCustomDataResponse() {
        return new QuaririaVehicleCustomDataResponse().init(getCustomData());
    }

    /**
     * An empty or null VIN skips the disconnect, since there is no per-VIN connection to look up.
     */
    private void disconnectVehicle(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
    }
}
