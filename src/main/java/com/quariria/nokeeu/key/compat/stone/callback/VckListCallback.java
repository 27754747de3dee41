/*
 * Delivers a list of VirtualkeyBean objects on success or a VckException on failure; unlike
 * VckCallback, its success carries data.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

import com.quariria.nokeeu.key.compat.stone.business.bean.VirtualkeyBean;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

import java.util.List;

public interface VckListCallback {

    void onSuccess(List<VirtualkeyBean> data);

    void onFailure(VckException e);
}
