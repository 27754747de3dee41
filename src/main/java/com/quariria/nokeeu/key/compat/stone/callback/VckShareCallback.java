/*
 * Delivers a single VirtualkeyBean on success or a VckException on failure; unlike VckCallback,
 * its success returns data.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

import com.quariria.nokeeu.key.compat.stone.business.bean.VirtualkeyBean;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

public interface VckShareCallback {

    void onSuccess(VirtualkeyBean data);

    void onFailure(VckException e);
}
