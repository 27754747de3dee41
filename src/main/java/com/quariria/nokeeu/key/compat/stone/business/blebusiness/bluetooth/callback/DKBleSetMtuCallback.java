/*
 * Listener with one method that receives a single boolean result, named isConnect.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback;

public interface DKBleSetMtuCallback {

    /**
     * 设置MTU结果
     * @param isConnect
     */
    void onSetMtuResult(boolean isConnect);
}
