/*
 * Empty-bodied result callbacks for a custom data request, reporting either the response or the
 * response with a QuaririaException.
 */
package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomDataResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 携带请求参数控车指令监听调用
 */
public class VehicleCustomDataListener {

    public void onSuccess(QuaririaVehicleCustomDataResponse response) {

    }

    public void onFailure(QuaririaVehicleCustomDataResponse response, QuaririaException ex){

    }
}
