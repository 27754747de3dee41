/*
 * Encrypts a caller-supplied vehicle control command with pkiEncrypt, keyed by the VIN, and sends
 * the ciphertext as message 0x04. The constructor rejects an empty VIN or an empty command, and a
 * timeout can be set fluently after construction. Both the plaintext and the ciphertext are logged
 * in hex, and replies are not parsed.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIVehicleControlResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 车辆控制
 */
@CommandProtocol(
        description = "PKI车控指令",
        gattProtocolArray = {
                @GattProtocol(messageId = 0x04)
        },
        responseClass = BlePKIVehicleControlResponse.class
)
public class BlePKIVehicleControlRequest extends BleBaseRequest implements ITimeoutProtocol {
    private byte[] commandData;
    private String vin;
    // Stays 0 unless setTimeoutMillisecond is called, and is exposed through ITimeoutProtocol.
    private long timeoutMillisecond = 0;

    /**
     * 车控指令
     *
     * @param vin         vin码
     * @param commandData 待执行车控指令
     */
    public BlePKIVehicleControlRequest(String vin, byte[] commandData) {
        // A null or empty VIN, or a null or zero-length command, throws IllegalArgumentException,
        // so both fields are non-empty after construction.
        if (TextUtils.isEmpty(vin) || commandData == null || commandData.length == 0) {
            throw new IllegalArgumentException("车控指令传参不合法");
        }
        this.vin = vin;
        this.commandData = commandData;
    }

    @Override
    public long getTimeoutMillisecond() {
        return timeoutMillisecond;
    }

    // Returns this so the call can be chained, for example new BlePKIVehicleControlRequest(vin,
    // cmd).setTimeoutMillisecond(3000).
    public BlePKIVehicleControlRequest setTimeoutMillisecond(long timeoutMillisecond) {
        this.timeoutMillisecond = timeoutMillisecond;
        return this;
    }

    @Override
    public byte[] proto2byte() {
        byte[] data = new byte[0];
        // If encryption fails, data stays empty; the log below still runs and shows an empty
        // secret.
        TAResult tResult = DKTAHelper.getInstance().pkiEncrypt(vin, commandData);
        if (tResult.isSuccess()) {
            data = (byte[]) tResult.getResData();
        }
        String plain = ByteTools.hexBytes2String(commandData);
        String secret = ByteTools.hexBytes2String(data);
        LogUtils.d(BlePKIVehicleControlRequest.class, "control command package：\nplain：" + plain + "\nsecret：" + secret);
        return data;
    }

    @Override
    public void byte2proto(byte[] src, int offset, String vin) {
    }

    @Override
    public String toString() {
        // Serializes fields by reflection, so the output contains the VIN, the command bytes and
        // the timeout as stored.
        return new Gson().toJson(this);
    }

}
