package com.quariria.nokeeu.key.compat.stone.callback;

import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

/**
 * Does not extend VckCallback, because onSuccess here takes the VIN as an argument.
 */
public interface VckEnableCallback {

    /**
     * 回调成功，返回车辆VIN信息
     *
     * @param vin 车辆VIN
     */
    void onSuccess(String vin);

    /**
     * 回调失败
     *
     * @param e
     */
    void onFailure(VckException e);
}
