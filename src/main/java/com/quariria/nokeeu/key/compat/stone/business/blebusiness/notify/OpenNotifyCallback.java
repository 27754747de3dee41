/*
 * Result callback for enabling notifications; the base method is empty, so a plain instance serves
 * as a do-nothing default.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.notify;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 打开通知结果回调
 */

public class OpenNotifyCallback {
    public void onStartNotifyResult(boolean result, QuaririaException exception) {
    }
}
