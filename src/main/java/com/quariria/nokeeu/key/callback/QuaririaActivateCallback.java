package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 激活钥匙相关回调接口，激活钥匙过程中的信息回调.
 *
 */

public class QuaririaActivateCallback {

    /**
     * 激活成功
     *
     * @param keyId 钥匙相关标识. Key related ID
     */
    public void onSuccess(String keyId) {
    }

    /**
     * 激活失败
     *
     * @param keyId     钥匙相关标识. Key related ID
     * @param exception 失败异常. Failure exception
     */
    public void onError(String keyId, QuaririaException exception) {
    }
}
