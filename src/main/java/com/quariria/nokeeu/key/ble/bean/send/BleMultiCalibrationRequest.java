/*
 * Builds a calibration command from the special command keyed by 0x578 for the configured GATT
 * version. The hex text is converted to bytes, and the TA helper's packageCmd packages them for
 * the VIN set through setVin. The annotation maps the request to message 0x04, and to 0x06 for
 * version 1. Any failure gives an empty array instead of an exception, and replies are not parsed
 * here.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleMultiCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "多蓝牙模块校准"
        ,gattProtocolArray = {@GattProtocol(messageId = 0x04),@GattProtocol(messageId = 0x06, version = 1)}
        ,responseClass = BleMultiCalibrationResponse.class)
public class BleMultiCalibrationRequest extends BleBaseRequest {
    // Defaults to an empty string, so packageCmd gets a non-null VIN even when setVin is never
    // called.
    private String vin = "";

    private String getVin() {
        return vin;
    }

    @Override
    public byte[] proto2byte() {
        byte[] result = new byte[0];
        byte[] multiCalibrationCMDByte = ByteTools.hexStringToBytes(
                SpecialCommand.getValue(0x578,SDKConfigManager.getGattVersion()));
        // A null or empty conversion means no command is configured for this GATT version.
        // Returning the empty array here skips the TA call.
        if (null == multiCalibrationCMDByte || multiCalibrationCMDByte.length == 0) {
            return result;
        }
        TAResult taResult = DKTAHelper.getInstance().packageCmd(getVin(), multiCalibrationCMDByte);
        // If packaging fails, the empty array created at the start is returned.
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
