/*
 * Sends a user's personalization profile to the server and reports the profile string the server
 * hands back. onSet builds the request and passes it to RequestCenter with the shared listener. On
 * success, the listener hands the response's clear JSON to onProcessData, which pulls out the
 * "parameter" value. The result always goes to the callback stored by the latest onSet.
 */
package com.quariria.nokeeu.key.business.personalization;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.PersonalProfileSetRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;

public class PersonalProfilesSetter {
    /**
     * Overwritten by each onSet. Only one request should be in flight at a time, since the shared
     * listener reports to whichever callback was stored last.
     */
    private Callback callback;

    /**
     * The default method does nothing, so a subclass overrides only what it needs.
     */
    public static class Callback {
        public void onUpdatePersonalizationResult(boolean success, String profileBitString, QuaririaException e) {
        }
    }

    public void onSet(String userId, String profile, Callback callback) {
        this.callback = callback;
        PersonalProfileSetRequest personalProfileSetRequest = new PersonalProfileSetRequest(userId, profile);
        RequestCenter.setUpPersonalProfile(personalProfileSetRequest, listener);
    }

    private DisposeDataListener<SimpleResponse> listener = new DisposeDataListener<SimpleResponse>() {
        @Override
        public void onFailure(OkHttpException okHttpException) {
            // On a transport failure, the OkHttp error code and message are copied into a
            // QuaririaException, and an empty profile string is passed.
            callback.onUpdatePersonalizationResult(false, "", new QuaririaException(okHttpException.getErrorCode(), okHttpException.getErrorMessage()));
        }

        @Override
        public void onSuccess(SimpleResponse simpleResponse) {
            // A response without data is a failure with code 3003, and its JSON is never parsed.
            if (simpleResponse.getData() == null) {
                callback.onUpdatePersonalizationResult(false, "", new QuaririaException(3003));
                return;
            }
            onProcessData(simpleResponse.getClearJson());
        }
    };

    /**
     * For example, {"parameter":"10110000"} yields "10110000". Missing data, a missing key or a
     * parse error leaves parameter empty, so the fallback below takes over.
     */
    private void onProcessData(String data) {
        String parameter = "";
        if (!TextUtils.isEmpty(data)) {
            try {
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
                if (jsonObject.has("parameter")) {
                    parameter = jsonObject.get("parameter").getAsString();
                }
            } catch (Exception e) {
                LogUtils.e(PersonalProfilesSetter.class, "格式化错误" + e.getMessage());
            }
        }
        // The fallback equals PersonalProfileCache.DEFAULT_PROFILE, so a usable profile string is
        // always reported.
        if (TextUtils.isEmpty(parameter)) {
            parameter = "11111111";
        }
        // Even a fallback profile counts as success, and code 0 goes with it.
        callback.onUpdatePersonalizationResult(true, parameter, new QuaririaException(0));
    }

}
