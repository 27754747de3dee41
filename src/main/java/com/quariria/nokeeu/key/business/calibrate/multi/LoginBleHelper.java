/*
 * Obtains a login code for a vehicle and passes it to the callback as a single string. If the init
 * cache holds no virtual code URL feature, or the key id is empty, it answers DEF_TOKEN right
 * away, before returning. Otherwise it sends the vin and key id to that URL and answers later from
 * the HTTP listener. The listener passes on the returned code, or DEF_TOKEN when the data is
 * missing or the request fails. Callers must therefore accept both a synchronous and an
 * asynchronous answer.
 */
package com.quariria.nokeeu.key.business.calibrate.multi;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.cache.InitCache;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.VirtualCodeRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.VirtualCodeResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;

public class LoginBleHelper {

    /**
     * Fallback code used on every path where no server code is obtained.
     */
    private static String DEF_TOKEN = "0000";

    /**
     * A class with an empty default method rather than an interface, so callers override only
     * onGetLoginCodeResult.
     */
    public static class Callback{
        public void onGetLoginCodeResult(String code) {}
    }
    public static void  getSenseLoginCode(QuaririaVehicleProperty property, final Callback callback ){

        // The feature value may be any object; only a String is used, and anything else leaves the
        // URL empty.
        Object url = InitCache.getInstance().getFeature("com.quariria.extra.x9e", "com.quariria.extra.x9e.virtual_key_code_url");
        String virtualCodeUrl = "";
        if (url instanceof String) {
            virtualCodeUrl = (String) url;
        }
        if (TextUtils.isEmpty(virtualCodeUrl)) {// 无sense功能
            LogUtils.i(LoginBleHelper.class, "don't support sense login");
            callback.onGetLoginCodeResult(DEF_TOKEN);
            return ;
        }

        // The key id comes from DKTAHelper for this vehicle property; an empty id skips the
        // request entirely.
        String keyId = DKTAHelper.getInstance().getKeyId(property);
        if (TextUtils.isEmpty(keyId)) {
            LogUtils.e(LoginBleHelper.class, "get keyId err");
            callback.onGetLoginCodeResult(DEF_TOKEN);
            return ;
        }
        String vin = property.getSn();
        VirtualCodeRequest virtualCodeRequest = new VirtualCodeRequest(vin, keyId);
        RequestCenter.getVirtualCode(virtualCodeUrl, virtualCodeRequest, new DisposeDataListener<VirtualCodeResponse>() {
            @Override
            public void onSuccess(VirtualCodeResponse responseObj) {
                VirtualCodeResponse.DataBean dataBean = responseObj.getData();
                if (null == dataBean) {
                    LogUtils.d(LoginBleHelper.class, "getVirtualCode : onSuccess null == data,writeMatchData2Ble token default value \"0000\" ");
                    callback.onGetLoginCodeResult(DEF_TOKEN);
                    return;
                }
                // The code is passed on exactly as received; unlike a missing data bean, a null or
                // empty code gets no fallback.
                String preToken = dataBean.getCode();
                callback.onGetLoginCodeResult(preToken);
            }

            @Override
            public void onFailure(OkHttpException anException) {
                LogUtils.d(LoginBleHelper.class, "getVirtualCode : onFailure writeMatchData2Ble token default value \"0000\" ");
                callback.onGetLoginCodeResult(DEF_TOKEN);
            }
        });

    }
}
