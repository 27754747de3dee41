/*
 * Reports a user token string on success, or a QuaririaException on failure.
 */
package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;

public interface QuaririaRegisterUserCallback {
    void onSuccess(String userToken);
    void onError(QuaririaException e);
}
