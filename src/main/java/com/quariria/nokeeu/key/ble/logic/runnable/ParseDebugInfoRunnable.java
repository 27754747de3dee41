/*
 * Splits a debug-info packet laid out as a tag byte, a length byte and a body, then reports the
 * tag and the body to SDKInnerDebugBusiness.
 */
package com.quariria.nokeeu.key.ble.logic.runnable;

import com.quariria.nokeeu.key.debug.SDKInnerDebugBusiness;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 本类作用用来处理返回的调试信息数据
 */
public class ParseDebugInfoRunnable implements Runnable {

    private byte[] debugInfo;

    public ParseDebugInfoRunnable(byte[] debugInfo) {
        this.debugInfo = debugInfo;
    }

    private byte[] getDebugInfo() {
        return debugInfo;
    }

    @Override
    public void run() {
        // At least the tag, the length and one body byte are required.
        if (getDebugInfo() == null || getDebugInfo().length < 3) {
            return;
        }

        byte atec = getDebugInfo()[0];
        int len = ByteTools.byteToInt(getDebugInfo()[1]);
        // The declared length is clamped to the bytes actually present. For example, a 5-byte
        // array declaring length 10 copies only 3 body bytes.
        if (len > getDebugInfo().length - 2) {
            len = getDebugInfo().length - 2;
        }

        byte[] data = new byte[len];
        System.arraycopy(getDebugInfo(), 2, data, 0, len);

        SDKInnerDebugBusiness.getInstance().onDebugLogReceived(atec, data);
    }

}
