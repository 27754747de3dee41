/*
 * Base callback with two outcomes: success with no data, or failure with a VckException. Many
 * interfaces extend it without adding methods.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

public interface VckCallback {

    /**
     * 回调成功
     */
    void onSuccess();

    /**
     * 回调失败
     * @param e
     */
    void onFailure(VckException e);
}
