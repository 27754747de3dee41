/*
 * Keeps the bytes after offset+2 of a vehicle-info message as raw data after the base decoding,
 * and prints them in hex from toString.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * <p>Description: 车辆信息响应体</p>
 */

@CommandProtocol(description = "车辆信息响应体", gattProtocolArray = @GattProtocol(messageId = 16))
public class BleVehicleInfoResponse extends BleBaseResponse {

    private byte[] data = null;

    @Override
    public void byte2proto(byte[] bytes, int i, String s) throws BleBizException {
        super.byte2proto(bytes, i, s);
        int index = i + 2;

        // There is no length check here, unlike in the sibling responses: e.g. 12 bytes at offset
        // 0 keep bytes 2 to 11, and exactly offset+2 bytes give an empty array instead of leaving
        // data null.
        data = new byte[bytes.length - index];
        System.arraycopy(bytes, index, data, 0, data.length);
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

    @Override
    public String toString() {
        return "BleVehicleInfoResponse " + "{" + "data = " + ByteTools.hexBytes2String(data) + " }";
    }

}
