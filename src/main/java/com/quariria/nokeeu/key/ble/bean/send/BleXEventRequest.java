/*
 * Copies a validated transmission's serial number, URI and data into public fields and returns the
 * data unencrypted through withUri as message type 1. getMessageUri returns the transmission's own
 * URI rather than a fixed one. The subclass BleXCommandRequest reuses these fields.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleXCommandResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;

/**
 * <p> 无响应事件指令
 */
@CommandProtocol(
        description = "无响应事件指令",
        responseClass = BleXCommandResponse.class
)
public class BleXEventRequest extends BleBaseRequest {

    /**
     * Filled from the transmission's getSn value.
     */
    public String vin;
    public byte[] commandUri;
    public byte[] commandData;


    public BleXEventRequest(XVehicleTransmission transmission) {
        // Any transmission whose isValid is false is rejected with IllegalArgumentException before
        // any field is set.
        if (!transmission.isValid()) {
            throw new IllegalArgumentException("指令传参不合法");
        }
        vin = transmission.getSn();
        commandUri = transmission.getUri();
        commandData = transmission.getData();
    }

    @Override
    public int getMessageType() {
        return 1;
    }

    @Override
    public void byte2proto(byte[] byteArr, int pos, String childType) {
        // NONE
    }

    /**
     * 车控指令URI由外部单独指定，不使用默认的URI定义
     *
     * @return 无状态控制指令的URI
     */
    @Override
    public byte[] getMessageUri() {
        return commandUri;
    }

    @Override
    public byte[] proto2byte() {
        super.proto2byte();
        return withUri(commandData);
    }

    public String toString() {
        return new Gson().toJson(this);
    }
}
