/*
 * Builds the payload for the car-binding verification message and passes it to
 * DKTAHelper.carBinding together with the VIN set on this object. Call setSignature and setVin
 * before proto2byte, because proto2byte reads both fields. proto2byte uses the GATT version from
 * SDKConfigManager to pick between two layouts, logs the plain bytes, and returns the TA result
 * data. It returns an empty array if the TA call fails.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleBindVerifyResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "",
        gattProtocolArray = {@GattProtocol(messageId = 4), @GattProtocol(version = 1, messageId = 6)},
        responseClass = BleBindVerifyResponse.class)
public class BleBindVerifyRequest extends BleBaseRequest {

    // Hex text that packageData and packageDataV1 decode into the bytes placed after the header.
    private String signature = "";
    private String vin = "";

    private String getSignature() {
        return signature;
    }

    private String getVin() {
        return vin;
    }

    // Builds the non-version-1 layout: [command[0], signature length + 1, command[2], signature
    // bytes]. For example, signature "AABB" decodes to 2 bytes, so the result is 5 bytes long with
    // data[1] = 3. It returns an empty array if the signature decodes to nothing or the configured
    // command has fewer than 3 bytes.
    private byte[] packageData() {
        byte[] commandByte = new byte[0];
        byte[] signatureBytes = ByteTools.hexStringToBytes(getSignature());
        if (signatureBytes == null || signatureBytes.length == 0) {
            return commandByte;
        }
        byte[] data = new byte[signatureBytes.length + 3];
        byte[] command = ByteTools.hexStringToBytes(SpecialCommand.
                getValue(1356,
                        SDKConfigManager.getGattVersion()));
        if (command == null || command.length < 3) {
            return commandByte;
        }
        data[0] = command[0];
        // The length is cast to one byte, so it only holds correctly for signatures of up to 254
        // bytes.
        data[1] = (byte)(signatureBytes.length + 1);
        data[2] = command[2];
        System.arraycopy(signatureBytes, 0, data, 3, signatureBytes.length);
        return data;
    }

    // Builds the version-1 layout, which has no third header byte: [command[0], signature length,
    // signature bytes]. For example, a 2-byte signature gives a 4-byte result with data[1] = 2.
    private byte[] packageDataV1() {
        byte[] commandByte = new byte[0];
        byte[] signatureBytes = ByteTools.hexStringToBytes(getSignature());
        if (signatureBytes == null || signatureBytes.length == 0) {
            return commandByte;
        }
        byte[] data = new byte[signatureBytes.length + 2];
        byte[] command = ByteTools.hexStringToBytes(SpecialCommand.
                getValue(1356,
                        SDKConfigManager.getGattVersion()));
        if (command == null || command.length == 0) {
            return commandByte;
        }
        data[0] = command[0];
        data[1] = (byte)(signatureBytes.length);
        System.arraycopy(signatureBytes, 0, data, 2, signatureBytes.length);
        return data;
    }

    @Override
    public byte[] proto2byte() {
        byte[] data;
        if (SDKConfigManager.getGattVersion() == 1) {
            data = packageDataV1();
        } else {
            data = packageData();
        }
        String dataHex = ByteTools.hexBytes2String(data);
        LogUtils.i(BleBindVerifyRequest.class, "" + dataHex);
        // The data is passed to carBinding even when packing produced an empty array. The return
        // value comes only from the TA result, never from the data built above.
        TAResult taResult = DKTAHelper.getInstance().carBinding(getVin(), data);
        if (taResult.isSuccess()) {
            return (byte[]) taResult.getResData();
        }
        return new byte[0];
    }

    @Override
    public void byte2proto(byte[] originData, int useData, String vin) {

    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
