/*
 * Wraps caller-supplied remote-parking bytes into a vehicle command, sent with message ID 0x04, or
 * 0x06 under GATT version 1. setVin and setData supply the inputs that proto2byte reads.
 * proto2byte frames the data behind a code byte taken from SpecialCommand 1412 and packages it
 * with DKTAHelper.packageCmd. The request also hands a lazily built BleResendManager to resend
 * handling.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleAutoParkingUpdateResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

@CommandProtocol(description = "遥控泊车更新指令",
        responseClass = BleAutoParkingUpdateResponse.class,
        gattProtocolArray = {
        @GattProtocol(messageId = (byte) 0x04),
        @GattProtocol(messageId = (byte) 0x06, version = 1)
})
public class BleAutoParkingUpdateRequest extends BleBaseRequest implements IResendProtocol {

    private String vin = "";
    // Starts empty. Setting it to null makes packageData throw NullPointerException on
    // getData().length.
    private byte[] data = new byte[0];
    private BleResendManager resendManager = null;

    /**
     * 获取vin
     *
     * @return vin
     */
    public String getVin() {
        return vin;
    }

    /**
     * 设置vin
     *
     * @param vin vin
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * 设置data
     *
     * @param data data
     */
    public void setData(byte[] data) {
        // Stores the caller's array reference, so later changes to that array alter the payload.
        this.data = data;
    }

    /**
     * 获取data
     *
     * @return data
     */
    public byte[] getData() {
        return data;
    }

    @Override
    public void byte2proto(byte[] data, int offsetTotal, String vin) {
    }

    private byte[] packageData() {
        byte[] data;
        int userDataLen = getData().length;
        // The frame is [code byte][data length][data]. Five data bytes give a 7-byte frame with
        // byte 1 = 5. Lengths over 255 keep only their low 8 bits.
        data = new byte[userDataLen + 2];
        byte[] fullFunctionControl = ByteTools.hexStringToBytes(SpecialCommand.getValue(1412, SDKConfigManager.getGattVersion()));
        // The configured value must hex-decode to at least three bytes, though only byte 0 is
        // copied. Otherwise the frame is empty.
        if (fullFunctionControl == null || fullFunctionControl.length < 3) {
            return new byte[0];
        }
        data[0] = fullFunctionControl[0];
        data[1] = (byte) userDataLen;
        System.arraycopy(getData(), 0, data, 2, userDataLen);
        return data;
    }

    @Override
    public byte[] proto2byte() {
        byte[] appData = packageData();
        // An empty frame stops here, so packageCmd is only called with a frame that includes the
        // code byte and length.
        if (appData == null || appData.length == 0) {
            return new byte[0];
        }
        TAResult taResult = DKTAHelper.getInstance().packageCmd(getVin(), appData);
        byte[] bytes = new byte[0];
        if (taResult.isSuccess()) {
            bytes = (byte[]) taResult.getResData();
        }
        return bytes;
    }

    @Override
    public BleResendManager getResendManager() {
        // One manager is built on the first call and reused, and its receiveProto ignores
        // responses.
        if (resendManager != null) {
            return resendManager;
        }
        resendManager = new BleResendManager() {
            @Override
            public void receiveProto(BleWholeProtocol responseProtocol) {

            }
        };
        return resendManager;
    }

    @Override
    public String toString() {
        // The vin is passed through DKString.captchaString, while the data is printed in full as
        // hex.
        return "BleAutoParkingUpdateRequest: vin = " + DKString.captchaString(getVin()) + " data = " + ByteTools.hexBytes2String(getData());
    }
}
