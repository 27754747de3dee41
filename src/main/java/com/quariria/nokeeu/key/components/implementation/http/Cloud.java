/*
 * Sends JSON POST requests to endpoints built by appending a fixed path to
 * GlobalConfiguration.hostUrl. Each public method pairs one path with a request object and the
 * response class its reply is matched to. Every public method goes through getRequest, which logs
 * the call, attaches the X-Nokey header set from RequestHelper.generateXHeaders and hands the
 * request to QuaririaOkHttpClient. The caller's listener is wrapped in a CommonJsonCallback.
 * Unlike RequestCenter, this class never checks for a network proxy, so these calls always go
 * through OkHttp.
 */
package com.quariria.nokeeu.key.components.implementation.http;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.dependence.okhttp.QuaririaOkHttpClient;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataHandle;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.callback.CommonJsonCallback;
import com.quariria.nokeeu.key.components.implementation.http.request.XBindSNRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XDownloadKeyRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XRTCOptionalRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XRTCRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XRegisterUserRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.XRegisterVehicleRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.XBaseResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XBindSNResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XDownloadKeyResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XRTCOptionResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XRTCResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XRegisterUserResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XRegisterVehicleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.XVehicleListResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.xplan.config.GlobalConfiguration;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public class Cloud {

  /**
   * The request object's toString() is sent unchanged as the body under the application/json media
   * type, and the reply is paired with XRegisterVehicleResponse.
   */
  public static void bindVehicleByPin(XRegisterVehicleRequest xRegisterVehicleRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("vehicle/role/bind/pin", xRegisterVehicleRequest.toString(), disposeDataListener,
        XRegisterVehicleResponse.class);
  }

  public static void bindVehicleBySn(XBindSNRequest xBindSNRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("vehicle/role/bind/sn", xBindSNRequest.toString(), disposeDataListener,
        XBindSNResponse.class);
  }

  public static void downloadKey(XDownloadKeyRequest xDownloadKeyRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("key/a/v1/key/download", xDownloadKeyRequest.toString(), disposeDataListener,
        XDownloadKeyResponse.class);
  }

  /**
   * Despite its name, every call is a POST. path is joined to hostUrl with no separator added; for
   * example, a hostUrl ending in "/api/" and the path "vehicle/role/list" give
   * ".../api/vehicle/role/list".
   */
  private static <T> void getRequest(String path, String body,
      DisposeDataListener disposeDataListener, Class<T> responseClass) {
    String urlString = GlobalConfiguration.hostUrl + path;
    // Only the result of DKString.captchaString is logged, never urlString itself, while the body
    // is logged exactly as given.
    String maskedUrl = DKString.captchaString(urlString);
    LogUtils.d(Cloud.class, "hostUrl = [" + maskedUrl + "], body = " + body);
    // The X-Nokey headers are built fresh on each call, so each request carries its own
    // X-Nokey-TraceId along with the user id and ticket currently held in AccountCache.
    final HashMap<String, String> xHeaders = RequestHelper.generateXHeaders();
    Request.Builder builder = new Request.Builder();
    builder.url(urlString);
    // An empty or null body, as login, logout and queryVehicleList pass, becomes OkHttp's empty
    // request body, so those calls still go out as a POST with no content.
    if (TextUtils.isEmpty(body)) {
      builder.post(Util.EMPTY_REQUEST);
    } else {
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
      builder.post(requestBody);
    }
    // applyHeaders drops any header whose value is empty, for example X-Nokey-Ticket when
    // AccountCache holds no ticket.
    Request request = RequestHelper.applyHeaders(builder, xHeaders).build();
    // 发送请求
    QuaririaOkHttpClient.sendRequest(request,
        new CommonJsonCallback<>(new DisposeDataHandle<>(disposeDataListener, responseClass)));
  }

  /**
   * Sends no body, so the only user data in this request is what the X-Nokey headers carry.
   */
  public static void login(DisposeDataListener disposeDataListener) {
    getRequest("key/a/v1/user/login", "", disposeDataListener,
        XBaseResponse.class);
  }

  public static void logout(DisposeDataListener disposeDataListener) {
    getRequest("key/a/v1/user/logout", "", disposeDataListener,
        XBaseResponse.class);
  }

  public static void queryVehicleList(DisposeDataListener disposeDataListener) {
    getRequest("vehicle/role/list", "", disposeDataListener,
        XVehicleListResponse.class);
  }

  public static void registerUser(XRegisterUserRequest xRegisterUserRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("internal/register/user", xRegisterUserRequest.toString(), disposeDataListener,
        XRegisterUserResponse.class);
  }

  public static void requestOptionalRTC(XRTCOptionalRequest xrtcOptionalRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("key/a/v2/rtc/search", xrtcOptionalRequest.toString(), disposeDataListener,
        XRTCOptionResponse.class);
  }

  public static void requestRTC(XRTCRequest request, DisposeDataListener disposeDataListener) {
    getRequest("key/a/v1/rtc/search", request.toString(), disposeDataListener, XRTCResponse.class);
  }

}
