/*
 * Carries counter data the vehicle reports over BLE: byte2proto copies every byte after the two
 * following offset into data, without decryption, and onEventNotify forwards the vin and data to
 * the global vehicle connect listener when the base-class uri matches the BLE counter event.
 * Decoding never sets vin, so it must be set with setVin beforehand or the listener receives null.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.key.xplan.transport.XEventURI;

/**
 * 车端上报计数器信息响应体
 */
@CommandProtocol(description = "车辆信息响应体", gattProtocolArray = @GattProtocol(messageId = 0x43))
public class BleReceiveCounterResponse extends BleBaseResponse {

    private byte[] data = null; // 临时存储数据
    private String vin;



    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    // 通知车端上报的计数器信息
    private void notifyReceiveCounter() {
        // When DByteTool.isEmpty reports data as empty, no listener callback is made.
        if (DByteTool.isEmpty(data)) return;
        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onHandlerReceiveCounter(getVin(), getData());
    }

    @Override
    public void byte2proto(byte[] resultByte, int offset, String carKey) throws BleBizException {
        super.byte2proto(resultByte, offset, carKey);
        int hex = 2;
        int start = offset + hex;
        // There is no length guard here; a frame of exactly offset + 2 bytes yields an empty data
        // array, which then suppresses notification.
        data = new byte[resultByte.length - start];
        // 0X4300-消息ID
        System.arraycopy(resultByte, start, data, 0, data.length);
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(this.data);
    }

    public String getVin() {
        return vin;
    }

    public void onEventNotify() {
        // uri is written into two bytes so it can be compared with the byte form of the event URI.
        byte[] uriBytes = new byte[2];
        ByteTools.putShort(uriBytes, super.uri, 0);
        LogUtils.d("BleReceiveCounterResponse", "uri = " + ByteTools.hexBytes2String(uriBytes));
        if (XEventURI.BLE_COUNTER_EVENT.equal(uriBytes)) notifyReceiveCounter();
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return "BleVehicleInfoResponse {" +
                "data = " + ByteTools.hexBytes2String(data) + " }";
    }
}
