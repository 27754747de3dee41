/*
 * Fetches a vehicle's personalization bit string from the cloud, pulls the "parameter" field out
 * of the JSON reply, saves the result to PersonalProfileCache and reports it through Callback.
 * onGet validates input and stores the callback in a field that the shared listener reads when the
 * reply arrives, so one instance serves one request at a time.
 */
package com.quariria.nokeeu.key.business.personalization;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.cache.PersonalProfileCache;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.PersonalProfileGetRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.StringUtils;

/**
 * 个性化配置获取。
 */

public class PersonalProfilesGetter {

  /**
   * Set by onGet just before the request; a second onGet on the same instance replaces it, so an
   * earlier pending reply would go to the newer callback.
   */
  private Callback callback;

  private DisposeDataListener< SimpleResponse> listener
      = new DisposeDataListener<SimpleResponse>() {
    @Override
    public void onSuccess(SimpleResponse responseObj) {

      onProcessData(responseObj.getClearJson());

    }

    @Override
    public void onFailure(OkHttpException e) {
      callback.onFail(new QuaririaException(e.getErrorCode(), e.getErrorMessage()));
    }
  };


  private void onProcessData(String data) {
    LogUtils.i(this, "云端获取到的个性化设置数据为：" + data);
    // Stays empty when data is empty, has no "parameter" key, or fails to parse; e.g.
    // {"parameter":"10110"} yields "10110".
    String bits = "";
    if (!TextUtils.isEmpty(data)) {
      try {
        JsonObject dataObj = new JsonParser().parse(data).getAsJsonObject();
        if (dataObj.has("parameter")) {
          bits = dataObj.get("parameter").getAsString();
        }
      } catch (Exception e) {
        String msg = e.getMessage();
        LogUtils.e(PersonalProfilesGetter.class, "格式化错误" + msg);
      }
    }
    // 没有取到配置时使用全开的默认值
    if (TextUtils.isEmpty(bits)) {
      bits = "11111111";
    }
    // The fallback is cached too, so after a bad reply the cache holds "11111111".
    PersonalProfileCache.getIns().init(SDKContext.get()).setProfileBitString(bits)
        .onSave(SDKContext.get());
    callback.onSuccess(bits);
  }


  public void onGet(final String vin, final Callback callback) {
    // A null callback returns silently; an empty vin fails with 3000 and an uninitialised SDK with
    // 1010, all before any request.
    if (null == callback) {
      return;
    }
    if (StringUtils.isEmpty(vin)) {
      callback.onFail(new QuaririaException(3000, "invalid input \"vin\""));
      return;
    }
    if (!InitBusiness.isInitSuccess()) {
      callback.onFail(new QuaririaException(1010));
      return;
    }

    this.callback = callback;
    RequestCenter.getPersonalProfile(new PersonalProfileGetRequest(vin), listener);
  }


  public static class Callback {
    public void onSuccess(String bits) {
    }

    public void onFail(QuaririaException e) {
    }
  }
}
