package com.quariria.nokeeu.key.ble.mtu;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * Mtu设置后的回调
 */

public class BleMTUSetCallback {
    /**
     * 结果回调
     *
     * @param success   是否成功
     * @param exception 异常
     */
    public void onResult(boolean success, QuaririaException exception) {
    }
}
