/*
 * Keeps a per-VIN flag for whether a send is in progress. handleSendResult clears the flag before
 * preSend checks it, and preSend only logs when the flag is set.
 */
package com.quariria.nokeeu.key.park.business.send;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

public class ParkingSenderHelper {
    private String connectVin;
    private boolean isSendingState = false;
    public ParkingSenderHelper(String vin) {
        connectVin = vin;
        isSendingState = false;
    }

    private void handleSendResult() {
        isSendingState = false;
        preSend();
    }

    private void preSend() {
        if (isSendingState) {
            LogUtils.v(this, "当前有数据正在发送");
        }
    }
}
