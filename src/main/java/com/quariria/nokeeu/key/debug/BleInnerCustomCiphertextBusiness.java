/*
 * Turns a calibrate-debug switch into a three-byte payload and picks a request type from the
 * vehicle's property, where ConnectTool.isPKI chooses between the PKI and the non-PKI ciphertext
 * request. Both private handlers run the same guards in the same order: a null callback throws
 * IllegalArgumentException, a nonzero init status reports QuaririaException(1010), and a nonzero
 * connection status for the vin reports QuaririaException(4006). The class is an eagerly created
 * singleton reached through getInstance.
 */
package com.quariria.nokeeu.key.debug;

import com.quariria.nokeeu.key.ble.bean.send.BleInnerCustomCiphertextRequest;
import com.quariria.nokeeu.key.ble.bean.send.BlePKIInnerCustomCiphertextRequest;
import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.exception.QuaririaException;

public class BleInnerCustomCiphertextBusiness {
    private static final String TAG = BleInnerCustomCiphertextBusiness.class.getSimpleName();
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static BleInnerCustomCiphertextBusiness instance = new BleInnerCustomCiphertextBusiness();

    private BleInnerCustomCiphertextBusiness() {

    }

    public static BleInnerCustomCiphertextBusiness getInstance() {
        return instance;
    }

    private void setCiphertextBleConfig(final String vin, BleInnerCustomCiphertextRequest request, final QuaririaCallback callback) {
        // Checked before any status lookup, so a null callback throws even when the SDK is not
        // initialised.
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        int initStatus = InitBusiness.getInstance().getInitStatus();
        if (initStatus != 0) {
            callback.onError(new QuaririaException(1010));
            return;
        }
        // Looked up per vin on each call, so the check reflects the connection state at call time.
        int connectionStatus = VehicleConnectManager.getInstance().get(vin).getVehicleConnectionStatus(vin);
        if (connectionStatus != 0) {
            callback.onError(new QuaririaException(4006));
            return;
        }
    }

    private void setPKICiphertextBleConfig(final String vin, BlePKIInnerCustomCiphertextRequest request, final QuaririaCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        int initStatus = InitBusiness.getInstance().getInitStatus();
        if (initStatus != 0) {
            callback.onError(new QuaririaException(1010));
            return;
        }
        int connectionStatus = VehicleConnectManager.getInstance().get(vin).getVehicleConnectionStatus(vin);
        if (connectionStatus != 0) {
            callback.onError(new QuaririaException(4006));
            return;
        }
    }

    /**
     * Enabling builds {0x03, 0x01, 0x00} and disabling builds {0x04, 0x01, 0x00}; only the first
     * byte differs.
     */
    public void enableCalibrateDebug(String vin, boolean enable, QuaririaCallback callback) {
        byte[] data;
        if (enable) {
            data = new byte[]{0x03, 0x01, 0x00};
        } else {
            data = new byte[]{0x04, 0x01, 0x00};
        }
        //根据vin获取协议
        if (ConnectTool.isPKI(VehicleConnectManager.getInstance().get(vin).getVehicleProperty())) {
            setPKICiphertextBleConfig(vin, new BlePKIInnerCustomCiphertextRequest(vin, data), callback);
        } else {
            setCiphertextBleConfig(vin, new BleInnerCustomCiphertextRequest(vin, data), callback);
        }

    }

}
