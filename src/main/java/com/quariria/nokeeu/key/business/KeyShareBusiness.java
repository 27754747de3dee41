/*
 * Static helpers for shared car keys: revoking one, listing those shared for a vehicle, and
 * sharing a new one. Each Vck-callback method validates its input, sends one request through
 * RequestCenter and turns the listener's response into a callback call. The QuaririaCallback
 * overloads wrap those methods and adapt their results. The wrappers throw
 * IllegalArgumentException on a null callback, while the Vck methods return silently and report
 * nothing. Init state is read through InitBusiness.isInitSuccess(), and no state is kept between
 * calls.
 */
package com.quariria.nokeeu.key.business;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quariria.nokeeu.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.bean.VirtualkeyBean;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;
import com.quariria.nokeeu.key.compat.stone.callback.VckListCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckRevokeCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckShareCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyRevokeRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyShareRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ShareKeyQueryRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.ShareKeyQuryResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.RevokeResultBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.security.Resolver;
import com.quariria.nokeeu.key.tools.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 车钥匙共享
 */
public class KeyShareBusiness {

    /**
     * Adapter overload: the VckException from the inner method is passed to onError unchanged, and
     * success carries no data.
     */
    public static void keyRevoke(String keyId, String vin, final QuaririaCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }

        keyRevoke(keyId, vin, new VckRevokeCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailure(VckException errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * A null callback ends the call with no report. Otherwise checks run in order: init state
     * (1010), then keyId and vin (3000 each).
     */
    public static void keyRevoke(final String keyId, final String vin, final VckRevokeCallback keyRevokeCallback) {
        if (keyRevokeCallback == null) return;
        if (!InitBusiness.isInitSuccess()) {
            keyRevokeCallback.onFailure(new VckException(1010));
            return;
        }
        if (StringUtils.isEmpty(keyId)) {
            keyRevokeCallback.onFailure(new VckException(3000, "invalid input keyId "));
            return;
        }
        if (StringUtils.isEmpty(vin)) {
            keyRevokeCallback.onFailure(new VckException(3000, "invalid input vin"));
            return;
        }

        // 请求服务端吊销分享的钥匙
        KeyRevokeRequest keyRevokeRequest = new KeyRevokeRequest(keyId, vin);
        RequestCenter.requestKeyRevoke(keyRevokeRequest, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onFailure(OkHttpException sendFailReason) {
                // The transport's code and message are carried into the VckException as they are.
                String errorMsg = sendFailReason.getErrorMessage();
                int errorCode = sendFailReason.getErrorCode();
                LogUtils.d(KeyShareBusiness.class,
                        "keyRevoke() requestKeyRevoke.onFailure() errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                keyRevokeCallback.onFailure(new VckException(errorCode, errorMsg));
            }

            @Override
            public void onSuccess(SimpleResponse responseObj) {
                LogUtils.d(KeyShareBusiness.class, "keyRevoke() requestKeyRevoke.onSuccess()");
                // Success is reported only when the clear JSON body parses to a bean whose result
                // is true; an empty body, a null bean or a false result all give 3003.
                String json = responseObj.getClearJson();
                if (TextUtils.isEmpty(json)) {
                    keyRevokeCallback.onFailure(new VckException(3003));
                    return;
                }

                Gson gson = new Gson();
                RevokeResultBean bean = gson.fromJson(json, RevokeResultBean.class);
                if (bean == null) {
                    keyRevokeCallback.onFailure(new VckException(3003));
                } else {
                    if (bean.isResult()) {
                        keyRevokeCallback.onSuccess();
                    } else {
                        keyRevokeCallback.onFailure(new VckException(3003));
                    }
                }
            }
        });
    }

    public static void shareKeyQury(String vin,
                                    final VckListCallback shareKeysCallback) {
        // Unlike keyRevoke(), vin is checked before init state, so an empty vin yields 3000 even
        // before init.
        if (shareKeysCallback == null) return;

        if (StringUtils.isEmpty(vin)) {
            shareKeysCallback.onFailure(new VckException(3000, "invalid input \"vin\""));
            return;
        }
        if (!InitBusiness.isInitSuccess()) {
            shareKeysCallback.onFailure(new VckException(1010));
            return;
        }

        ShareKeyQueryRequest shareKeyQueryRequest = new ShareKeyQueryRequest(vin);
        RequestCenter.requestShareKeyList(shareKeyQueryRequest, new DisposeDataListener<ShareKeyQuryResponse>() {
            @Override
            public void onSuccess(ShareKeyQuryResponse responseObj) {
                ShareKeyQuryResponse.DataBean shareKeyResData = responseObj.getData();
                // A null data block gives 3003; otherwise its resData is passed through
                // Resolver.decrypt() and the output is parsed as a list of keys.
                if (shareKeyResData == null) {
                    shareKeysCallback.onFailure(new VckException(3003));
                } else {
                    String resData = shareKeyResData.getResData();
                    String jsons = Resolver.getInstance().decrypt(resData);
                    LogUtils.d(KeyShareBusiness.class, "share keys success");
                    // The anonymous TypeToken subclass keeps the generic List<VirtualkeyBean> type
                    // that erasure would otherwise lose, so Gson builds VirtualkeyBean elements.
                    Type type = new TypeToken<List<VirtualkeyBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<VirtualkeyBean> keys = gson.fromJson(jsons, type);
                    // size() is never negative, so only the null check decides whether the count
                    // is logged; the list goes to onSuccess below even when it is null.
                    if (keys != null && keys.size() >= 0) {
                        int len = keys.size();
                        LogUtils.d(KeyShareBusiness.class, "share keys success,keys.size():" + len);
                    }
                    shareKeysCallback.onSuccess(keys);
                }
            }

            @Override
            public void onFailure(OkHttpException sendFailReason) {
                // Same conversion as in keyRevoke(): the transport's code and message are kept.
                String errorMsg = sendFailReason.getErrorMessage();
                int errorCode = sendFailReason.getErrorCode();
                LogUtils.d(KeyShareBusiness.class, "shareKeyQury().requestShareKeyList().onFailure() errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                shareKeysCallback.onFailure(new VckException(errorCode, errorMsg));
            }
        });
    }


    /**
     * Throws IllegalArgumentException on a null callback rather than returning silently like the
     * Vck overload.
     */
    public static void keyShare(QuaririaSharedSecureKey key, final QuaririaCallback keyShareCallback) {
        if (keyShareCallback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        // This wrapper always sends key code "0000" and drops the returned key. Failures keep the
        // same code and message but arrive as QuaririaException.
        keyShare(key, "0000", new VckShareCallback() {
            @Override
            public void onSuccess(VirtualkeyBean keyInfo) {
                keyShareCallback.onSuccess();
            }

            @Override
            public void onFailure(VckException errorCode) {
                keyShareCallback.onError(new QuaririaException(errorCode.getErrorCode(), errorCode.getErrorMsg()));
            }
        });
    }

    /**
     * Checks stop at the first failure: init state (1010), missing key (3000), then vin, receiver
     * mobile and end timestamp (3000 with a message). An end timestamp of 0 counts as missing.
     */
    public static void keyShare(QuaririaSharedSecureKey key, String keyCode, final VckShareCallback keyShareCallback) {
        if (keyShareCallback == null) return;

        if (!InitBusiness.isInitSuccess()) {
            keyShareCallback.onFailure(new VckException(1010));
            return;
        }

        if (key == null) {
            keyShareCallback.onFailure(new VckException(3000));
            return;
        }

        if (StringUtils.isEmpty(key.getVin())) {
            keyShareCallback.onFailure(new VckException(3000, "invalid input \"vin\""));
            return;
        }
        if (StringUtils.isEmpty(key.getReceiverMobile())) {
            keyShareCallback.onFailure(new VckException(3000, "invalid input \"recMobileNo\""));
            return;
        }
        if (0 == key.getEndTimestamp()) {
            keyShareCallback.onFailure(new VckException(3000, "invalid input \"endDate\""));
            return;
        }
        // A style of 0 defaults to 2; after that only 2 or 4 pass, so for example 3 is rejected
        // with 3000. This step and the coordinate step below change the caller's key object
        // itself.
        if (key.getStyle() == 0) {
            key.setStyle(2);
        }
        if (key.getStyle() != 2 && key.getStyle() != 4) {
            keyShareCallback.onFailure(new VckException(3000, "分享的钥匙类型设置错误！！！"));
            return;
        }

        // 经纬度为空字符串时不上传
        if (StringUtils.isEmpty(key.getLatitude())) {
            key.setLatitude(null);
        }
        if (StringUtils.isEmpty(key.getLongitude())) {
            key.setLongitude(null);
        }
        // The request is built from the key after these changes; keyCode is handed to
        // RequestCenter beside it, not inside it.
        KeyShareRequest keyShareRequest = new KeyShareRequest(key);
        RequestCenter.requestKeyShare(keyShareRequest, keyCode, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse simpleResponse) {
                LogUtils.d(KeyShareBusiness.class, "share key response success");
                // An empty body gives 3003; otherwise the body is parsed as one VirtualkeyBean and
                // passed to onSuccess without a further check.
                String json = simpleResponse.getClearJson();
                if (TextUtils.isEmpty(json)) {
                    keyShareCallback.onFailure(new VckException(3003));
                    return;
                }
                Gson gson = new Gson();
                VirtualkeyBean sharedKey = gson.fromJson(json, VirtualkeyBean.class);
                keyShareCallback.onSuccess(sharedKey);

            }

            @Override
            public void onFailure(OkHttpException sendFailReason) {
                // The full toString() text is only logged; the callback gets just the code and
                // message.
                String msg = sendFailReason.toString();
                LogUtils.d(KeyShareBusiness.class, "share key error:" + msg);

                String errorMsg = sendFailReason.getErrorMessage();
                int errorCode = sendFailReason.getErrorCode();
                keyShareCallback.onFailure(new VckException(errorCode, errorMsg));
            }
        });
    }

}
