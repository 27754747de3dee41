/*
 * Reports a boolean enable state on success or a VckException on failure, and does not extend
 * VckCallback.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

public interface VckEnableStateCallback{
    void onSuccess(boolean enableState);

    void onFailure(VckException e);
}
