/*
 * Sends caller-supplied bytes through the encrypted custom channel. The constructor stores the VIN
 * and the result of ByteTools.cloneBytes. proto2byte hands the bytes and VIN to
 * DKTAHelper.packageCmd and returns the packaged bytes. If the TA reports failure or throws, it
 * logs the problem and returns an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleCustomCiphertextResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 密文自定义通道，一问一答
 */
@CommandProtocol(description = "",
        gattProtocolArray = {@GattProtocol(messageId = (byte)0xe1, version = 1)},
        responseClass = BleCustomCiphertextResponse.class)
public class BleCustomCiphertextRequest extends BleBaseRequest {

    private byte[] data;
    private String vin;

    public BleCustomCiphertextRequest(String vin, byte[] data) {
        this.vin = vin;
        this.data = ByteTools.cloneBytes(data);
    }

    @Override
    public void byte2proto(byte[] originData, int useData, String vin) {

    }

    @Override
    public byte[] proto2byte() {
        // If the data is null, a single zero byte is packaged in its place. The replacement is
        // kept in the field, so later calls reuse it.
        if (this.data == null) {
            this.data = new byte[]{0};
        }
        byte[] commandByte = new byte[0];

        try {
            TAResult taResult = DKTAHelper.getInstance().packageCmd(vin, this.data);
            if (taResult.isSuccess()) {
                return (byte[]) taResult.getResData();
            }
            LogUtils.e(this, "package custom data failed " + taResult.toString());
        } catch(Exception e) {
            LogUtils.e(this, "package custom data error " + e.toString());
        }
        return commandByte;
    }

}
