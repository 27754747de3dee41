/*
 * Binds a vehicle to the logged-in user through the cloud, either by PIN or by serial number. Both
 * methods share one shape: check login state, fill a request, then turn the cloud listener's
 * outcome into the caller's callback. A failure becomes error code 1 with the HTTP message, and a
 * success passes on the role id from the response data.
 */
package com.quariria.nokeeu.key.xplan.internal;

import com.quariria.nokeeu.key.callback.QuaririaRegisterVehicleCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.Cloud;
import com.quariria.nokeeu.key.components.implementation.http.request.XBindSNRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XRegisterVehicleRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.XBindSNResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XRegisterVehicleResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.user.XUser;

public class XInternalApi {

  public void bindVehicleByPin(String pin, final QuaririaRegisterVehicleCallback callback) {
    // When XUser reports a logout, the caller gets error 1010 and no request is sent; the return
    // stops the method from going on to the cloud call.
    if (XUser.isLogout()) {
      callback.onError(QuaririaException.get(1010));
      return;
    }
    XRegisterVehicleRequest request = new XRegisterVehicleRequest();
    request.pin = pin;
    Cloud.bindVehicleByPin(request, new DisposeDataListener<XRegisterVehicleResponse>() {
      @Override
      public void onFailure(OkHttpException e) {
        // Every network or server failure is reported as code 1, carrying the HTTP layer's message
        // text.
        callback.onError(QuaririaException.get(1, e.getErrorMessage()));
      }

      @Override
      public void onSuccess(XRegisterVehicleResponse response) {
        // Only the role id from the response data reaches the caller.
        callback.onSuccess(response.data.roleId);
      }
    });
  }

  public void bindVehicleBySN(String sn, final QuaririaRegisterVehicleCallback callback) {
    // Same logout guard as the PIN path, with the same 1010 error.
    if (XUser.isLogout()) {
      callback.onError(QuaririaException.get(1010));
      return;
    }
    XBindSNRequest request = new XBindSNRequest();
    request.sn = sn;
    Cloud.bindVehicleBySn(request, new DisposeDataListener<XBindSNResponse>() {
      @Override
      public void onFailure(OkHttpException e) {
        callback.onError(QuaririaException.get(1, e.getErrorMessage()));
      }

      @Override
      public void onSuccess(XBindSNResponse response) {
          callback.onSuccess(response.data.roleId);
      }
    });
  }
}
