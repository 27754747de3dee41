/*
 * Sends the SDK's JSON requests to one endpoint, GlobalConfiguration.hostUrl plus
 * SDKConfigManager.getSdkServerPath(), unless the caller supplies its own URL, as getVirtualCode
 * does. Each public method turns a request object into a JSON string and names the response class
 * to pair with the listener, then calls the five-argument getRequest, either directly or through
 * the three-argument overload. That method logs the body's operation field and builds headers with
 * RequestHelper.generateHeaders. It then either hands everything to the registered
 * QuaririaSDKNetworkProxy or, when none is set, posts the request through QuaririaOkHttpClient.
 * Because most calls share one URL, the body is what differs between them.
 */
package com.quariria.nokeeu.key.components.implementation.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.nokeeu.key.components.dependence.okhttp.QuaririaOkHttpClient;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataHandle;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.callback.CommonJsonCallback;
import com.quariria.nokeeu.key.components.implementation.http.callback.ProxyRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ActAuthRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ActRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ActVerifyRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ApplyIssueKeyCertRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ApplyIssueSERootCertRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ApprovedKeyListRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.BleMatchRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.DownloadKeyCertRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.DownloadKpreRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.DownloadRootOEMCertRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.DownloadSharedKeyKpreRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.GetStrategyRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.GetVehicleModelRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyCancelRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyLoadRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyQueryRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyReLoadRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyRevokeRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyShareRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyStateRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.OwnedKeyQueryRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.PersonalProfileGetRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.PersonalProfileGetRequestCompat;
import com.quariria.nokeeu.key.components.implementation.http.request.PersonalProfileSetRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.PersonalProfileSetRequestCompat;
import com.quariria.nokeeu.key.components.implementation.http.request.QueryCertRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.RTCRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.RepAccountRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.RepDevRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ShareKeyQueryRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.SharedKeyQueryRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.StateCheckRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.TokenRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.UploadVehicleInfoRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.VirtualCodeRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.ActAuthResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.ActVerifyResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.KeyCancelResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.KeyQuerryResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.KeySharedQuerryResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.ShareKeyQuryResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.TokenResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.VirtualCodeResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.xplan.config.GlobalConfiguration;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestCenter {

  /**
   * Builds the body from the VIN alone and, as most calls here do, passes SimpleResponse as the
   * response class.
   */
  public static void downloadKpre(String vin, DisposeDataListener disposeDataListener) {
    getRequest(new DownloadKpreRequest(vin).toString(), disposeDataListener, SimpleResponse.class);
  }

  /**
   * 下载根证书
   *
   * @param certType
   * @param disposeDataListener
   */
  public static void downloadRootOEMCertificate(ArrayList<Integer> certType,
      DisposeDataListener disposeDataListener) {
    // The cert types are set on the request before toString() is called, so they appear in the
    // serialized body.
    DownloadRootOEMCertRequest downloadRootOEMCertRequest = new DownloadRootOEMCertRequest();
    downloadRootOEMCertRequest.setCertTypes(certType);
    getRequest(downloadRootOEMCertRequest.toString(), disposeDataListener, SimpleResponse.class);
  }

  public static void downloadSeRootCertWithCSR(String csr, DisposeDataListener disposeDataListener) {
    getRequest(new ApplyIssueSERootCertRequest(csr).toString(),
        disposeDataListener, SimpleResponse.class);
  }

  /**
   * Identified by key id, whereas downloadKpre is identified by VIN; otherwise the route is the
   * same default endpoint with no session id.
   */
  public static void downloadSharedKpre(String keyId, DisposeDataListener disposeDataListener) {
    getRequest(new DownloadSharedKeyKpreRequest(keyId).toString(), disposeDataListener,
        SimpleResponse.class);
  }


  /**
   * 下载指定的设备证书和车辆加密证书-签发CSR
   *
   * @param csrdv               csrdv证书信息
   * @param csrse               csrse证书信息
   * @param disposeDataListener callback
   */
  public static void downloadVehicleAndDeviceCertsWithDVCSR(String vin, String csrdv, String csrse,
      DisposeDataListener disposeDataListener) {
    // ApplyIssueKeyCertRequest takes csrse first, then vin, then csrdv. This order differs from
    // the method's own parameter order and must be kept in step when either side is edited.
    getRequest(new ApplyIssueKeyCertRequest(csrse, vin, csrdv).toString(), disposeDataListener,
        SimpleResponse.class);
  }

  /**
   * 下载指定的设备证书和车辆加密证书-不签发CSR
   *
   * @param csrdv               csrdv证书信息
   * @param disposeDataListener callback
   */
  public static void downloadVehicleAndDeviceCertsWithDeviceCSR(String vin, String csrdv,
      DisposeDataListener disposeDataListener) {
    // Same route as downloadVehicleAndDeviceCertsWithDVCSR, but sends only the device CSR, through
    // DownloadKeyCertRequest(vin, csrdv).
    getRequest(new DownloadKeyCertRequest(vin, csrdv).toString(), disposeDataListener,
        SimpleResponse.class);
  }

  public static void getApprovedKeyList(String vin, DisposeDataListener disposeDataListener) {
    ApprovedKeyListRequest approvedKeyListRequest = new ApprovedKeyListRequest();
    approvedKeyListRequest.setVin(vin);
    // Passing "" for both path and sessionId selects the default endpoint and leaves out the
    // accessSessionId header, which is the same result the three-argument overload would give.
    getRequest("", approvedKeyListRequest.toString(), "", disposeDataListener,
        SimpleResponse.class);
  }

  /**
   * 获取蓝牙矫正数据
   *
   * @param request
   * @param disposeDataListener
   */
  public static void getBleCalibrateData(BleMatchRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  /**
   * Returns the body's top-level operation string for the log line. It returns "" when the body is
   * empty, has no operation field, or cannot be read as a JSON object. Any exception is caught and
   * printed, so a malformed body never stops the request; for example, the body "[1]" makes
   * getAsJsonObject throw, and the result is "".
   */
  private static String getOperation(String body) {
    if (TextUtils.isEmpty(body)) {
      return "";
    }
    try {
      JsonElement operation;
      String operationStr;
      JsonObject jbo = new JsonParser().parse(body).getAsJsonObject();
      operation = jbo.get("operation");
      JsonElement parametersJBO = jbo.get("parameters");
      // The parameters value is logged as part of parsing, whether or not an operation field is
      // present.
      logParameters(parametersJBO);
      // A missing operation field gives "" instead of dereferencing null.
      operationStr = operation == null ? "" : operation.getAsString();
      if (!TextUtils.isEmpty(operationStr)) {
        return operationStr;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 获取个人配置
   *
   * @param personalProfileGetRequest
   * @param disposeDataListener
   */
  public static void getPersonalProfile(
      PersonalProfileGetRequest personalProfileGetRequest,
      DisposeDataListener disposeDataListener) {

    getRequest("", personalProfileGetRequest.toString(), "", disposeDataListener,
        SimpleResponse.class);
  }

  /**
   * Shortcut for the default endpoint with no session id; for example, requestCertState ends up in
   * getRequest("", body, "", listener, SimpleResponse.class).
   */
  private static <T> void getRequest(String body, DisposeDataListener disposeDataListener,
      Class<T> responseClass) {
    getRequest("", body, "", disposeDataListener, responseClass);
  }

  public static void getStrategy(GetStrategyRequest getStrategyRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("", getStrategyRequest.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void getVehicleModel(GetVehicleModelRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  /**
   * 查询寻车密钥
   *
   * @param virtualCodeRequest
   * @param disposeDataListener
   */
  public static void getVirtualCode(String virtualCodeUrl, VirtualCodeRequest virtualCodeRequest,
      DisposeDataListener disposeDataListener) {
    // 将bean对象转换成Json对象
    Gson gson = new Gson();
    // Unlike the other calls, the body is built by Gson from the request object's fields rather
    // than by toString(). virtualCodeUrl replaces the default endpoint when it is non-empty; an
    // empty value falls back to hostUrl plus the SDK server path.
    getRequest(virtualCodeUrl, gson.toJson(virtualCodeRequest), "", disposeDataListener,
        VirtualCodeResponse.class);
  }

  private static boolean isX9ePlatform(String host) {
    if (TextUtils.isEmpty(host)) {
      return false;
    }

    return host.contains("/v3/quariria/business_operation");
  }

  /**
   * Does nothing when parameters is absent. Otherwise it logs the value through getAsString, which
   * throws for a JSON object or array; that exception is caught in getOperation.
   */
  private static void logParameters(JsonElement param) {
    if (param == null) {
      return;
    }
    String cipertext = param.getAsString();
    LogUtils.i(RequestCenter.class, "Request Parameters Ciphertext = " + cipertext);
  }

  public static void replaceMobileNo(RepAccountRequest replaceMobileRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("", replaceMobileRequest.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestActAuth(ActAuthRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, ActAuthResponse.class);
  }

  public static void requestActState(StateCheckRequest stateCheckRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("", stateCheckRequest.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestActVerify(ActVerifyRequest actVerifyRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("", actVerifyRequest.toString(), "", disposeDataListener, ActVerifyResponse.class);
  }

  public static void requestActivate(ActRequest actRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("", actRequest.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestCertState(ArrayList<String> serial,
      DisposeDataListener disposeDataListener) {
    // The serial list goes into QueryCertRequest's constructor, and the call uses the default
    // endpoint with SimpleResponse.
    getRequest(new QueryCertRequest(serial).toString(), disposeDataListener, SimpleResponse.class);
  }

  public static void requestKeyCancel(KeyCancelRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, KeyCancelResponse.class);
  }

  public static void requestKeyList(KeyQueryRequest keyQueryRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("", keyQueryRequest.toString(), "", disposeDataListener, KeyQuerryResponse.class);
  }

  public static void requestKeyLoad(KeyLoadRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestKeyReLoad(KeyReLoadRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestKeyRevoke(KeyRevokeRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestKeyShare(KeyShareRequest request, String sessionId,
      DisposeDataListener disposeDataListener) {
    // The only call here that forwards a session id. generateHeaders puts it in the
    // accessSessionId header and getCookie appends it to the Cookie as IOV_ACCESS_SESSIONID; an
    // empty session id leaves both out.
    getRequest("", request.toString(), sessionId, disposeDataListener, SimpleResponse.class);
  }

  public static void requestKeyStatus(KeyStateRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestOwnedSecureKeys(OwnedKeyQueryRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, KeySharedQuerryResponse.class);
  }

  public static void requestRTCTime(RTCRequest request, DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestRepDev(RepDevRequest devRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("", devRequest.toString(), "", disposeDataListener, SimpleResponse.class);
  }

  public static void requestShareKeyList(ShareKeyQueryRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, ShareKeyQuryResponse.class);
  }

  public static void requestSharedKeyList(SharedKeyQueryRequest request,
      DisposeDataListener disposeDataListener) {
    getRequest("", request.toString(), "", disposeDataListener, KeySharedQuerryResponse.class);
  }

  public static void requestTokenData(TokenRequest tokenRequest,
      DisposeDataListener disposeDataListener) {
    getRequest("", tokenRequest.toString(), "", disposeDataListener, TokenResponse.class);
  }

  /**
   * 设置个性化配置
   *
   * @param personalProfileSetRequest
   * @param disposeDataListener
   */
  public static void setUpPersonalProfile(
      PersonalProfileSetRequest personalProfileSetRequest,
      DisposeDataListener disposeDataListener) {

    getRequest("", personalProfileSetRequest.toString(), "", disposeDataListener,
        SimpleResponse.class);
  }

  /**
   * 上传车辆相关信息
   *
   * @param vehicleInfo         vehicleInfo
   * @param disposeDataListener callback
   */
  public static void uploadVehicleInfo(String vehicleInfo, DisposeDataListener disposeDataListener) {
    // vehicleInfo is passed as a ready-made string into UploadVehicleInfoRequest, and that
    // object's toString() becomes the body.
    getRequest(new UploadVehicleInfoRequest(vehicleInfo).toString(),
        disposeDataListener, SimpleResponse.class);
  }

  /**
   * 获取个人配置
   *
   * @param personalProfileGetRequestCompat
   * @param disposeDataListener
   */
  public static void getPersonalProfile(
      PersonalProfileGetRequestCompat personalProfileGetRequestCompat,
      DisposeDataListener disposeDataListener) {

    // Overload for the Compat request type. It takes the same route as the other
    // getPersonalProfile and differs only in which object's toString() supplies the body.
    getRequest("", personalProfileGetRequestCompat.toString(), "", disposeDataListener,
        SimpleResponse.class);
  }

  /**
   * 设置个性化配置
   *
   * @param personalProfileSetRequestCompat
   * @param disposeDataListener
   */
  public static void setUpPersonalProfile(
      PersonalProfileSetRequestCompat personalProfileSetRequestCompat,
      DisposeDataListener disposeDataListener) {

    getRequest("", personalProfileSetRequestCompat.toString(), "", disposeDataListener,
        SimpleResponse.class);
  }

  /**
   * Headers are generated before the proxy check, so the proxy route and the OkHttp route both
   * receive the same header set for a given call.
   */
  private static <T> void getRequest(String path, String body, String sessionId,
      DisposeDataListener disposeDataListener,
      Class<T> responseClass) {
    // An empty path is replaced by hostUrl joined directly to getSdkServerPath() with nothing
    // between them; any non-empty path, such as virtualCodeUrl, is used unchanged.
    if (StringUtils.isEmpty(path)) {
      path = GlobalConfiguration.hostUrl + SDKConfigManager.getSdkServerPath();
    }
    String operation = getOperation(body);
    // Logs the resolved URL and the operation name rather than the full body; the parameters field
    // was already logged inside getOperation.
    LogUtils.d(RequestCenter.class, "hostUrl = [" + path + "] operation = " + operation);
    final HashMap<String, String> headers = RequestHelper.generateHeaders(sessionId);
    // When a proxy has been registered through RequestHelper.setProxy, it receives the URL, the
    // method, the raw header map and the body string, and reports back through the ProxyRequest
    // callback, which holds the listener and response class. The map it receives is unfiltered, so
    // entries with empty values are still present. The method then returns without touching
    // OkHttp.
    if (RequestHelper.canProxy()) {
      ProxyRequest<T> proxyRequest = new ProxyRequest<>(disposeDataListener, responseClass);
      RequestHelper.getProxy().onProxyRequest(path, "POST", headers, body, proxyRequest.getCallback());
      return;
    }
    // 创建requestBody,OkHttpClient发送请求时必须传递requestBody对象
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
    Request.Builder builder = new Request.Builder();
    builder.url(path).post(requestBody);
    // applyHeaders skips empty values, so on this route an empty sessionId or Authorization never
    // becomes a header.
    Request request = RequestHelper.applyHeaders(builder, headers).build();
    // 发送请求
    QuaririaOkHttpClient.sendRequest(request,
        new CommonJsonCallback<>(new DisposeDataHandle<>(disposeDataListener, responseClass)));
  }

}
