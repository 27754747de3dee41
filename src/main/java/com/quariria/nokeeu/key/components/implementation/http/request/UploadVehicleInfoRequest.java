/*
 * Sends operation "06" with vehicle info set on an UploadVehicleInfoBean, which the inherited
 * encryptParameter encrypts before setParameters stores it.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.components.implementation.http.bean.UploadVehicleInfoBean;

public class UploadVehicleInfoRequest extends BaseRequest {
    public UploadVehicleInfoRequest(String vehicleInfo) {
        setParameters(encryptParameter(new UploadVehicleInfoBean().setVehicleInfo(vehicleInfo)));
    }

    @Override
    public String initOperation() {
        return "06";
    }
}
