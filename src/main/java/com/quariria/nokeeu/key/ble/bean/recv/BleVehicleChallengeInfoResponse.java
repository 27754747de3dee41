/*
 * Keeps the bytes of this message that follow offset+2 as raw data; nothing is passed to parseCmd,
 * and proto2byte produces an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * <p>Description: 车端挑战码信息</p>
 */

@CommandProtocol(description = "车端挑战码信息", gattProtocolArray = @GattProtocol(messageId = -56))
public class BleVehicleChallengeInfoResponse extends BleBaseResponse {


    private byte[] data = null;

    @Override
    public void byte2proto(byte[] bytes, int i, String s) {
        // super.byte2proto is not called here; e.g. 10 bytes at offset 3 keep bytes 5 to 9, while
        // 5 or fewer bytes leave data unchanged, which is null on a fresh instance.
        int index = i + 2;
        if (bytes != null && bytes.length > index) {
            data = new byte[bytes.length - index];
            System.arraycopy(bytes, index, data, 0, data.length);
        }
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }
}
