/*
 * Uploads a vehicle-info string through RequestCenter and turns the server reply into a success or
 * an error on the given callback.
 */
package com.quariria.nokeeu.key.pki.cert;

import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 上传车辆信息给服务端
 */

public class UploadVehicleInfo {

    private static final String TAG = "UploadVehicleInfo";

    public void uploadVehicleInfo(String vehicleInfo, final QuaririaCallback callback) {
        RequestCenter.uploadVehicleInfo(vehicleInfo, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onFailure(OkHttpException e) {
                LogUtils.d(TAG, "upload vehicle info failure!");
                // Transport failures keep only the OkHttp error code; the exception text is not
                // passed on.
                callback.onError(new QuaririaException(e.getErrorCode()));
            }

            @Override
            public void onSuccess(SimpleResponse response) {
                // A delivered reply still counts as a failure unless its body code is 0. Any other
                // code becomes the QuaririaException code directly.
                if (response.getCode() == 0) {
                    LogUtils.d(TAG, "upload vehicle info success!");
                    callback.onSuccess();
                } else {
                    callback.onError(new QuaririaException(response.getCode()));
                }
            }
        });
    }
}
