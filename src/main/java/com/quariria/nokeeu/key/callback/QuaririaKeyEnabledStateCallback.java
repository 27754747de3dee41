package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * Reports whether a key is enabled; onSuccess carries 0x00 for not activated and 0x01 for
 * activated.
 */
public interface QuaririaKeyEnabledStateCallback{
    /**
     * 成功回调
     * @param enableState 钥匙的激活状态
     *                    0x00       未激活(enable执行失败)
     *                    0x01       已激活(enable执行成功)
     *
     */
    void onSuccess(int enableState);

    /**
     * 异常回调
     *
     * @param e 异常信息.
     */
    void onError(QuaririaException e);

}
