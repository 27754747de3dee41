/*
 * Builds the outgoing bytes for a secondary-Bluetooth calibration step. The step number picks a
 * special-command key, and the command hex for that key and the current GATT version is turned
 * into bytes. DKTAHelper then packages those bytes for the VIN. Callers set the step and VIN
 * before proto2byte; an empty array comes back when no command is configured or packaging fails.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleSingleCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * <p>
 * 副蓝牙校准
 */
@CommandProtocol(
        description = "单蓝牙校准",
        responseClass = BleSingleCalibrationResponse.class,
        gattProtocolArray = {
                @GattProtocol(messageId = 4),
                @GattProtocol(messageId = 6, version = 1)})
public class BleSingleCalibrationRequest extends BleBaseRequest {

    // Passed to packageCmd as it stands, so it stays empty unless setVin is called first.
    private String vin = "";

    /**
     * 此次添加指令,这里只能是1 校准第一个副蓝牙，或者是2 校准第二个副蓝牙，或者是3停止校准，
     */
    private int calibrateStep;

    private int getCalibrateStep() {
        return calibrateStep;
    }

    public void setCalibrateStep(int calibrateStep) {
        this.calibrateStep = calibrateStep;
    }

    private String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public void byte2proto(byte[] byteArr, int offset, String childType) {
    }

    @Override
    public byte[] proto2byte() {
        // special command key for the calibration step
        int uri;
        // Steps 1, 2 and 3 map to keys 1408, 1409 and 1410; any other value, including the unset
        // default 0, falls back to key 1.
        switch (getCalibrateStep()) {
            case 1:
                uri = 1408;
                break;
            case 2:
                uri = 1409;
                break;
            case 3:
                uri = 1410;
                break;
            default:
                uri = 1;
                break;
        }
        byte[] data = ByteTools.hexStringToBytes(SpecialCommand.getValue(uri, SDKConfigManager.getGattVersion()));
        // No command text for the key means nothing is sent: an empty array returns without
        // calling the TA helper.
        if (data == null || data.length == 0) {
            return new byte[0];
        }

        final TAResult taResult = DKTAHelper.getInstance().packageCmd(getVin(), data);
        byte[] ta = new byte[0];
        if (taResult.isSuccess()) {
            ta = (byte[]) taResult.getResData();
        }

        return ta;
    }
}
