/*
 * Event response that keeps its payload bytes without the parent's parseCmd step.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * <p>Description: Alert消息响应体</p>
 */

@CommandProtocol(description = "Alert信息响应体")
public class BleVehicleAlertResponse extends BleVehicleEventResponse {

    public static final String TAG = "BleVehicleAlertResponse";


    /**
     * Stores the bytes after offset+2 through ByteTools.cloneBytes as they arrive, so data is set
     * even where the parent's parseCmd would fail.
     */
    @Override
    public void onDisposeData(String connectMac, byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

}
