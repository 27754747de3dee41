/*
 * Frames the data as tag 0x11, then one length byte, then the data bytes. It then packages that
 * frame with the TA helper's packageCmd for the VIN given to the constructor. The packaged bytes
 * are returned, or an empty array if packaging does not succeed.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleMultiRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

/**
 * 请求多设备随机数的指令，经TA封装后发送。
 */
@Deprecated
@CommandProtocol(description = "请求多设备随机数", responseClass = BleMultiRandomResponse.class)
public class BleMultiRandomRequest extends BleBaseRequest {

    private String vin;

    private byte[] data;

    public BleMultiRandomRequest(String vin) {
        this.vin = vin;
    }

    @Override
    public byte[] proto2byte() {
        // With no data, a single 0x00 byte is used and stored, so the frame becomes 11 01 00.
        if (this.data == null) {
            this.data = new byte[]{0x00};
        }
        byte[] randomResult = new byte[data.length + 2];
        randomResult[0] = 0x11;
        // The length is held in one byte, so for data longer than 255 bytes only the low eight
        // bits of the length are kept.
        randomResult[1] = (byte) data.length;
        System.arraycopy(data, 0, randomResult, 2, data.length);
        byte[] resultBytes = new byte[0];
        // An unsuccessful TA result leaves resultBytes as the empty array.
        TAResult result = DKTAHelper.getInstance().packageCmd(vin, randomResult);
        if (result.isSuccess()) {
            resultBytes = (byte[]) result.getResData();
        }
        return resultBytes;
    }

    @Override
    public void byte2proto(byte[] source, int startPosition, String deviceId) {

    }

}
