/*
 * Receives the result of an install: onError on failure, onFinish on success.
 */
package com.quariria.nokeeu.security.operator.callback;

import com.quariria.nokeeu.security.operator.exception.TAException;

public interface SecurityTAInstallCallback {
    void onError(TAException e);
    void onFinish();
}
