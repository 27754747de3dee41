/*
 * Listener with one method that is handed a raw byte array of received data.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback;

public interface DKBleReceiverCallback {

    /**
     * 接收到数据
     * @param data
     */
    void onReceiveData(byte[] data);

}
