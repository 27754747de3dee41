/*
 * Delivers a list of VckSetupBean entries on success or a VckException on failure; unlike
 * VckSetPersonalProfileCallback, its success carries data.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

import com.quariria.nokeeu.key.compat.stone.business.bean.VckSetupBean;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

import java.util.List;

public interface VckPersonalProfileCallback {

    void onSuccess(List<VckSetupBean> data);

    void onFailure(VckException e);
}
