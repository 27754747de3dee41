/*
 * Builds a calibration command from the special command keyed by 0x578 for the configured GATT
 * version. Unlike BleMultiCalibrationRequest, it encrypts the bytes with the TA helper's
 * pkiEncrypt rather than packaging them with packageCmd. It uses the same 0x04, and 0x06 for
 * version 1, message mapping. The class also supplies a lazily created resend manager whose count
 * is set to zero on every fetch. A missing command or a failed encryption returns an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIMultiCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 蓝牙模块校准请求
 */
@CommandProtocol(description = "多蓝牙模块校准",
        gattProtocolArray = {@GattProtocol(messageId = 0x04),
                @GattProtocol(messageId = 0x06, version = 1)}, responseClass =
        BlePKIMultiCalibrationResponse.class)
public class BlePKIMultiCalibrationRequest extends BleBaseRequest implements IResendProtocol {

    // Defaults to an empty string, so pkiEncrypt gets a non-null VIN even when setVin is never
    // called.
    private String vin = "";

    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
    }
    @Override
    public BleResendManager getResendManager() {
        if (null == resendManager) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
        }
        // Runs outside the null check, so every fetch puts the count back to 0 on the one shared
        // manager.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public byte[] proto2byte() {
        byte[] result = new byte[0];
        byte[] multiCalibrationCMDByte = ByteTools.hexStringToBytes(
                SpecialCommand.getValue(0x578,SDKConfigManager.getGattVersion()));
        // A null or empty conversion means no command exists for this GATT version. Returning
        // early skips encryption completely.
        if (null == multiCalibrationCMDByte || multiCalibrationCMDByte.length == 0) {
            return result;
        }
        // The whole converted command, all of its bytes, is encrypted. Failure leaves result as
        // the empty array it started as.
        TAResult taResult = DKTAHelper.getInstance().pkiEncrypt(getVin(), multiCalibrationCMDByte);
        if (taResult.isSuccess()) {
            result = (byte[]) taResult.getResData();
        }
        return result;
    }

    @Override
    public void byte2proto(byte[] source, int startPosition, String deviceId) {

    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
