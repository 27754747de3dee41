/*
 * Receives the outcome of TrustKeyAuth: success when the session result succeeds, otherwise
 * failure with a QuaririaException.
 */
package com.quariria.nokeeu.key.xplan.auth;

import com.quariria.nokeeu.key.exception.QuaririaException;

public interface TrustKeyAuthCallback {
    /**
     * 认证成功
     */
    void onTrustKeyAuthSuccess();

    /**
     * 认证失败
     *
     * @param e 认证失败
     */
    void onTrustKeyAuthFailure(QuaririaException e);
}
