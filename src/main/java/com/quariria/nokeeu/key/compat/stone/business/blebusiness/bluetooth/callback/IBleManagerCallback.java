/*
 * Listener with one method that is handed an int connection state code.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback;

public interface IBleManagerCallback {

    /**
     * 连接状态改变的回调
     * @param connectState
     */
    void onConnected(int connectState);
}
