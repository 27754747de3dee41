/*
 * Extends the event request with message type 0 and a timeout taken from the transmission. Unlike
 * the parent, it packages the command bytes through DKTAHelper instead of sending them plain. The
 * URI, VIN and data come from the parent constructor, which validates the transmission first.
 * proto2byte then packages commandData for the VIN and returns it through withUri.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleXCommandResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;

/**
 * <p> 自定义指令
 */
@CommandProtocol(
        description = "自定义指令",
        responseClass = BleXCommandResponse.class
)
public class BleXCommandRequest extends BleXEventRequest {

    private final static String TAG = "BleXCommandRequest";
    private long timeoutMillisecond = 0;

    public BleXCommandRequest(XVehicleTransmission transmission) {
        super(transmission);
        // Runs after super, so an invalid transmission throws before its timeout is read.
        setTimeoutMillisecond(transmission.getTimeoutMillisecond());
    }

    @Override
    public int getMessageType() {
        // Overrides the parent's value of 1.
        return 0;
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

    public long getTimeoutMillisecond() {
        return timeoutMillisecond;
    }

    public BleXCommandRequest setTimeoutMillisecond(long timeoutMillisecond) {
        this.timeoutMillisecond = timeoutMillisecond;
        return this;
    }

    @Override
    public byte[] proto2byte() {
        super.proto2byte();

        byte[] encryptedData = new byte[0];
        // With empty commandData no packaging happens and withUri gets an empty payload. A failed
        // packaging also leaves it empty, and the TA result's description is logged as an error.
        if (ByteTools.isNotEmpty(commandData)) {
            TAResult taResult = DKTAHelper.getInstance().packageCmd(vin, commandData);
            if (taResult.isSuccess()) {
                encryptedData = (byte[]) taResult.getResData();
            } else {
                LogUtils.e(TAG, "packageCmd fail" + taResult.getDescription());
            }
        }
        return withUri(encryptedData);
    }

    public String toString() {
        return new Gson().toJson(this);
    }
}
