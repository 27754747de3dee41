/*
 * Listener with one method that receives a single boolean result, named isConnect.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback;

public interface DKBleNotifyCallback {

    /**
     * 通知开启结果
     * @param isConnect
     */
    void onNotifyResult(boolean isConnect);
}
