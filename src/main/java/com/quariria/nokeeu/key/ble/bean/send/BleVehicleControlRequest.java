/*
 * Wraps a vehicle-control command for one VIN: the constructor checks the inputs, and proto2byte
 * has DKTAHelper package the plain command bytes for that VIN. It logs the plain and packaged
 * forms in hex and returns the packaged bytes through withUri. getMessageUri picks the message URI
 * from the vehicle's compat flag, and the timeout is exposed through ITimeoutProtocol.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.vehicle.XVehicleManager;

/**
 * <p>
 * 车控指令
 */
@CommandProtocol(
        description = "车控指令",
        responseClass = BleVehicleControlResponse.class
)
public class BleVehicleControlRequest extends BleBaseRequest implements ITimeoutProtocol {
    private final static String TAG = "BleVehicleControlRequest";

    private final byte[] commandData;
    private final String vin;
    /**
     * Zero until setTimeoutMillisecond is called; the setter returns this so it can be chained
     * after the constructor.
     */
    private long timeoutMillisecond = 0;

    public BleVehicleControlRequest(String vin, byte[] data) {
        // Rejects an empty VIN and a null or empty command, so proto2byte always has input to
        // package.
        if (TextUtils.isEmpty(vin) || data == null || data.length == 0) {
            throw new IllegalArgumentException("车控指令传参不合法");
        }
        this.vin = vin;
        this.commandData = data;
    }

    @Override
    public byte[] getMessageUri() {
        // Looks up the vehicle by VIN on each call; compat vehicles get URI 00 04, all others 00
        // 40.
        if (XVehicleManager.getIns().get(vin).isCompatCommand()) {
            return new byte[]{0x00, 0x04};
        }
        return new byte[]{0x00, 0x40};
    }

    @Override
    public long getTimeoutMillisecond() {
        return timeoutMillisecond;
    }

    public BleVehicleControlRequest setTimeoutMillisecond(long timeoutMillisecond) {
        this.timeoutMillisecond = timeoutMillisecond;
        return this;
    }

    @Override
    public void byte2proto(byte[] byteArr, int offset, String childType) {
        // NONE
    }

    @Override
    public byte[] proto2byte() {
        // SUPER
        super.proto2byte();

        // SELF
        byte[] encryptedData = new byte[0];
        TAResult taResult = DKTAHelper.getInstance().packageCmd(vin, commandData);
        // If packaging fails, encryptedData stays empty, so withUri receives a zero-length payload
        // and the log shows an empty secret.
        if (taResult.isSuccess()) {
            encryptedData = (byte[]) taResult.getResData();
        }

        // TODO: 如果TA返回失败，处理方案

        LogUtils.d(TAG, "control command package：\nplain：" + ByteTools.hexBytes2String(commandData)
                + "\nsecret：" + ByteTools.hexBytes2String(encryptedData));

        return withUri(encryptedData);
    }

    public String toString() {
        return new Gson().toJson(this);
    }

}
