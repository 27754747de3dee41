/*
 * Two-outcome callback: onSuccess carries no result, and onError carries the QuaririaException
 * cause.
 */
package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;

public interface QuaririaCallback {
    void onSuccess();
    void onError(QuaririaException cause);
}
