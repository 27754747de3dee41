package com.quariria.nokeeu.key.ble.advertising;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * Default implementation does nothing; callers override onResult.
 */
public class StartAdAndSyncCallback {

    /**
     * 结果回调
     *
     * @param isOK 是否成功
     * @param e    结果携带的异常
     */
    public void onResult(boolean isOK, QuaririaException e) {

    }
}
