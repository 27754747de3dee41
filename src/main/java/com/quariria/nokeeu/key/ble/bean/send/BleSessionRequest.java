/*
 * Carries a session key negotiation frame that is already complete. setData stores it, and
 * proto2byte returns it without withUri or DKTAHelper packaging. The VIN is only stored for
 * getVin.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleSessionResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 用于会话秘钥协商
 */
@CommandProtocol(description = "会话秘钥协商",
        gattProtocolArray = @GattProtocol(messageId = 0x03),
        responseClass = BleSessionResponse.class)
public class BleSessionRequest extends BleBaseRequest {

    /**
     * 车vin
     */
    private String vin = "";

    /**
     * 整个协议数据
     */
    private byte[] data = null;

    /**
     * 获取发送的整个数据
     *
     * @return 数据
     */
    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    /**
     * 获取车辆VIN
     *
     * @return 车辆VIN
     */
    public String getVin() {
        return vin;
    }

    @Override
    public byte[] proto2byte() {
        // Passes the data through ByteTools.cloneBytes; a null result is sent as an empty array,
        // so callers never receive null.
        byte[] gatt = ByteTools.cloneBytes(getData());
        if (gatt == null) {
            gatt = new byte[0];
        }
        return gatt;
    }

    @Override
    public void byte2proto(byte[] dataPack, int typeIndex, String methodName) {

    }

    /**
     * 设置 协议数据
     *
     * @param data 数据
     */
    public void setData(byte[] data) {
        // Stored through ByteTools.cloneBytes, the same call getData returns through.
        this.data = ByteTools.cloneBytes(data);
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
