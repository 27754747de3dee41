/*
 * Builds the HTTP header maps for both request paths and holds the optional network proxy that
 * RequestCenter checks. generateHeaders serves RequestCenter and generateXHeaders serves Cloud.
 * Both produce plain maps that applyHeaders copies onto an OkHttp builder, skipping empty values.
 */
package com.quariria.nokeeu.key.components.implementation.http;

import android.text.TextUtils;

import app.keys.config.KeyConfig;

import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.proxy.QuaririaSDKNetworkProxy;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.xplan.config.GlobalConfiguration;

import java.util.HashMap;

import okhttp3.Request;

public class RequestHelper {

  /**
   * Stays null until setProxy is called. canProxy and RequestCenter read it on every request, so
   * setting or clearing it changes the route of later calls.
   */
  private static QuaririaSDKNetworkProxy proxy;

  /**
   * A null map leaves the builder untouched, and null or empty values are skipped, so a header set
   * to "" is simply left out. addHeader appends rather than replaces.
   */
  public static Request.Builder applyHeaders(Request.Builder builder,
      HashMap<String, String> xHeaders) {
    if (null != xHeaders) {
      for (String key : xHeaders.keySet()) {
        String value = xHeaders.get(key);
        if (TextUtils.isEmpty(value)) {
          continue;
        }
        builder.addHeader(key, value);
      }
    }
    return builder;
  }

  public static boolean canProxy() {
    return getProxy() != null;
  }

  public static HashMap<String, String> generateHeaders(String sessionid) {
    AccountCache accountCache = AccountCache.getInstance();
    String userID = accountCache.getUserId();
    String appId = GlobalConfiguration.appId;
    String sdkLoginToken = accountCache.getSdkLoginToken();
    String companyId = accountCache.getCompanyId();
    String appToken = accountCache.getAppLoginToken();
    String appSession = accountCache.getAppSession();

    HashMap<String, String> headers = new HashMap<String, String>();
    headers.put("Content-type", "application/json");
    headers.put("Service-Type", "vck.service");
    headers.put("User-Agent", "vck.product.1.0");
    headers.put("Authorization", TextUtils.isEmpty(sdkLoginToken) ? "" : sdkLoginToken);
    // An empty company id or app session falls back to "0000", so those two headers are always
    // sent.
    headers.put("CompanyId", TextUtils.isEmpty(companyId) ? "0000" : companyId);
    headers.put("accessSessionId", sessionid);
    headers.put(RootIdGetter.ROOT_ID, RootIdGetter.getRootId(userID));

    // App-Token is added only when it is non-empty and shorter than 1024 characters, but getCookie
    // still places the whole token in usersig.
    if (!TextUtils.isEmpty(appToken) && appToken.length() < 1024) {
      headers.put("App-Token", appToken);
    }
    headers.put("App-Session", TextUtils.isEmpty(appSession) ? "0000" : appSession);
    headers.put("AppId", appId);
    // This must run after accessSessionId is put, because getCookie reads it from this map. For
    // example, user "u1", token "t" and session "s" give "userid=u1; usersig=t;
    // IOV_ACCESS_SESSIONID=s".
    String cookie = getCookie(userID, appToken, headers);
    headers.put("Cookie", cookie);

    headers.put("X-Quariria-UserId", userID);
    // These are fixed placeholder values; X-Quariria-Identifier is "" and so is never sent.
    headers.put("X-Quariria-Date", "0");
    headers.put("X-Quariria-Color", getSecureColor());
    headers.put("X-Quariria-Identifier", "");
    headers.put("Nonce", "0");
    headers.put("Signature", "0");
    return headers;
  }

  public static HashMap<String, String> generateXHeaders() {
    HashMap<String, String> headers = new HashMap<String, String>();
    headers.put("Content-type", "application/json");
    headers.put("X-Nokey-AppId", GlobalConfiguration.appId);
    headers.put("X-Nokey-UserId", AccountCache.getInstance().getUserId());
    headers.put("X-Nokey-Ticket", AccountCache.getInstance().getUserTicket());
    headers.put("X-Nokey-DeviceId", DKTAHelper.getInstance().getTaDeviceId());
    // Generated on each call, so every Cloud request carries its own trace id.
    headers.put("X-Nokey-TraceId", StringUtils.randomUUID16());
    headers.put("X-Nokey-AppVersion", "2.4.6");
    return headers;
  }

  private static String getCookie(String userID, String appToken,
      HashMap<String, String> headers) {
    StringBuilder cookie = new StringBuilder();
    cookie.append("userid=").append(TextUtils.isEmpty(userID) ? "" : userID).append("; usersig=")
        .append(TextUtils.isEmpty(appToken) ? "" : appToken);
    String sessionid = null == headers ? "" : headers.get("accessSessionId");
    if (!StringUtils.isEmpty(sessionid)) {
      cookie.append("; IOV_ACCESS_SESSIONID=").append(sessionid);
    }
    return cookie.toString();
  }

  public static QuaririaSDKNetworkProxy getProxy() {
    return proxy;
  }

  private static String getSecureColor() {
    // Maps the configured TA security type to a colour. Any other type gives "", which
    // applyHeaders then leaves out.
    switch (KeyConfig.SECURITY_TYPE) {
      case ThalesTA_AES:
      case ThalesTA_PKI:
        return "red";
      case QuariRiaTA_AES:
      case QuariRiaTA_PKI:
        return "orange";
      default:
        return "";
    }
  }

  public static void setProxy(QuaririaSDKNetworkProxy proxy) {
    RequestHelper.proxy = proxy;
  }
}
