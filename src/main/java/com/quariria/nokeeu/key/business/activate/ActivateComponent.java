/*
 * Drives the server side of vehicle activation: a state check, an authentication step that yields
 * a signature, and a verification step that stores the issued digital key. Each of the three
 * network methods sends at most one request through RequestCenter and reports only through the
 * supplied Callback. Encrypted payloads from the server are decrypted by Resolver and parsed with
 * Gson before use. Every local decrypt or parse failure is reported as error 3003.
 */
package com.quariria.nokeeu.key.business.activate;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.send.BleBindVerifyRequest;
import com.quariria.nokeeu.key.business.key.DigitalKeyManager;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.ActAuthRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.ActVerifyRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.StateCheckRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.ActAuthResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.ActVerifyResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.StatusBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.Resolver;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.tools.StringUtils;
import org.bouncycastle.util.encoders.Hex;

public class ActivateComponent{
    private static final String TAG = "ActivateComponent";

    /**
     * Server status value meaning the key is activated; any other status reports enableState
     * false.
     */
    private static final int VCK_STATUS_IS_ACT = 1;


    // Builds the bind verify request; it is not sent anywhere
    public static void onWriteBindVerityData(final String vin , final String taSignature,final Callback callback){
        final BleBindVerifyRequest requestWriteBind = new BleBindVerifyRequest();
        requestWriteBind.setSignature(taSignature);
        requestWriteBind.setVin(vin);;
    }

    public void onWriteBindActivateCommand(String vin, Callback callback) {
    }

    /**
     * Results come through onGetActivateStateResult, and even a successful result carries a
     * non-null exception (code 0 or the default one). Callers must therefore test the success flag
     * rather than whether the exception is null.
     */
    public void getActivateState(final String vin, final Callback callback) {
        // Validates the vin and that the SDK is initialised; on failure both flags are false and
        // the checker's exception is passed on.
        QuaririaException quaririaException = new BizBaseChecker().setVin(vin)
                .setCheckInit(true)
                .onCheck(SDKContext.get());
        if (quaririaException != null) {
            callback.onGetActivateStateResult(false, false, quaririaException);
            return;
        }

        // With no network, and likewise when the request fails, the answer falls back to whether a
        // master key for this vin is held locally. That answer is still reported as success.
        if (!NetTool.isNetOK(SDKContext.get())) {
            callback.onGetActivateStateResult(true, DigitalKeyManager.hasMasterKey(vin), new QuaririaException());
        } else {
            RequestCenter.requestActState(new StateCheckRequest(vin), new DisposeDataListener<SimpleResponse>() {

                @Override
                public void onFailure(OkHttpException e) {
                    LogUtils.d(TAG, "查询激活状态失败：" + e.getErrorMessage());
                    callback.onGetActivateStateResult(true, DigitalKeyManager.hasMasterKey(vin), new QuaririaException(0));
                }

                @Override
                public void onSuccess(SimpleResponse response) {
                    int statusCode;
                    String body = response.getClearJson();
                    LogUtils.d(TAG, "查询激活状态结果为:" + body);
                    try {
                        // A body that is not valid StatusBean JSON, or that yields a null bean,
                        // throws here and ends as a failed query.
                        StatusBean statusBean = new Gson().fromJson(body, StatusBean.class);
                        statusCode = statusBean.getStatus();
                    } catch (Exception e) {
                        LogUtils.d(TAG, "查询激活状态失败，" + e.getMessage());
                        // A parse failure, unlike a request failure, reports success false with no
                        // local fallback.
                        callback.onGetActivateStateResult(false, false, QuaririaException.get(3003, e.getMessage()));
                        return;
                    }
                    // Only status 1 counts as activated; for example, a status of 0 or 2 gives
                    // success true with enableState false.
                    callback.onGetActivateStateResult(true, VCK_STATUS_IS_ACT == statusCode, new QuaririaException(0));
                }
            });
        }
    }

    /**
     * Sends the verify data together with the device, TA and TEE identifiers from DKTAHelper. On
     * an accepted response it stores the decrypted key material and reports success with a null
     * exception.
     */
    public void onCheckVerifyResult(final String vin, final String verifyData, final Callback callback) {
        RequestCenter.requestActVerify(
                new ActVerifyRequest(vin, verifyData, DKTAHelper.getInstance().getTaDeviceId(),
                        DKTAHelper.getInstance().getTaUUID(), DKTAHelper.getInstance().getTeeUUID()
                ), new DisposeDataListener<ActVerifyResponse>() {


                    @Override
                    public void onFailure(OkHttpException e) {
                        LogUtils.d(TAG, "验证失败：" + e.getErrorMessage());
                        // A network failure becomes 3003 carrying the OkHttp exception text, not
                        // the server's own error code.
                        callback.onCheckActivateVerifyResult(false, new QuaririaException(3003, e.toString()));
                    }

                    @Override
                    public void onSuccess(ActVerifyResponse response) {
                        ActVerifyResponse.DataBean dataBean = response.getData();
                        if (null == dataBean) {
                            LogUtils.d(TAG, "验证失败：data is null");
                            callback.onCheckActivateVerifyResult(false, new QuaririaException(3003));
                            return;
                        }

                        // Missing data and an empty ciphertext both end as 3003 before any
                        // decryption is tried.
                        String resDataCiphertext = dataBean.getResData();
                        if (StringUtils.isEmpty(resDataCiphertext)) {
                            LogUtils.d(TAG, "验证失败：" + "resDataCiphertext is null");
                            callback.onCheckActivateVerifyResult(false, new QuaririaException(3003));
                            return;
                        }

                        boolean stored;
                        // Any failure in decrypting, parsing, hex-decoding vckInfo, encKey or df,
                        // or reading a null bean lands in the catch as 3003. The vin stored is the
                        // one from the decrypted payload, not the method's vin argument.
                        try {
                            //解密数据
                            String resDataPlaintext = Resolver.getInstance().decrypt(resDataCiphertext);

                            //解析关键数据
                            ActVerifyResponse.DataBean.ResDataBean resDataBean =
                                    new Gson().fromJson(resDataPlaintext, ActVerifyResponse.DataBean.ResDataBean.class);

                            //存数据
                            stored = DKTAHelper.getInstance()
                                            .storeDigitalKey(resDataBean.getVin(),
                                                    Hex.decode(resDataBean.getVckInfo()),
                                                    Hex.decode(resDataBean.getEncKey()),
                                                    Hex.decode(resDataBean.getDf()),
                                                    resDataBean.getKeyId()).isSuccess();
                        } catch (Exception e) {
                            LogUtils.d(TAG, "验证失败：" + e.getMessage());
                            callback.onCheckActivateVerifyResult(false, new QuaririaException(3003));
                            return;
                        }
                        // A store call that returns a failed result is kept apart from parse
                        // errors and reported as 9800.
                        if (stored) {
                            callback.onCheckActivateVerifyResult(true, null);
                        } else {
                            LogUtils.d(TAG, "存储正式钥匙失败！！！！");
                            callback.onCheckActivateVerifyResult(false, new QuaririaException(9800));
                        }

                    }
                });
    }

    /**
     * Sends the vin and activation message and, on success, passes the decrypted signature to
     * onGetActivateVerifyDataResult; every failure path passes an empty verify string.
     */
    public void onGetVerifyInfo(final String vin, final String activateMsg, final Callback callback) {
        RequestCenter.requestActAuth(new ActAuthRequest(vin, activateMsg), new DisposeDataListener<ActAuthResponse>() {
            @Override
            public void onFailure(OkHttpException e) {
                LogUtils.d(TAG, "认证失败：" + e.getErrorMessage());
                // A network failure keeps the server's error code and message, unlike the fixed
                // 3003 used by the verify step.
                callback.onGetActivateVerifyDataResult(false, "",
                        new QuaririaException(e.getErrorCode(), e.getErrorMessage()));
            }

            @Override
            public void onSuccess(ActAuthResponse response) {
                ActAuthResponse.DataBean dataBean = response.getData();
                if (null == dataBean) {
                    callback.onGetActivateVerifyDataResult(false, "",
                            new QuaririaException(3003));
                    return;
                }
                String resCryptograph = dataBean.getResData();
                if (StringUtils.isEmpty(resCryptograph)) {
                    LogUtils.d(TAG, "认证失败：" + "resDataCiphertext is null");
                    callback.onGetActivateVerifyDataResult(false, "", new QuaririaException(3003));
                    return;
                }
                String signature;
                try {
                    String resDataPlaintext = Resolver.getInstance().decrypt(resCryptograph);
                    ActAuthResponse.DataBean.ResDataBean resDataBean =
                            new Gson().fromJson(resDataPlaintext, ActAuthResponse.DataBean.ResDataBean.class);
                    signature = resDataBean.getSignature();
                } catch (Exception e) {
                    LogUtils.d(TAG, "认证失败：" + e.getMessage());
                    callback.onGetActivateVerifyDataResult(false, "", new QuaririaException(3003));
                    return;
                }
                // A payload that decrypts and parses but carries no signature is still treated as
                // a failure.
                if (StringUtils.isEmpty(signature)) {
                    LogUtils.d(TAG, "认证失败：" + "signature is null");
                    callback.onGetActivateVerifyDataResult(false, "", new QuaririaException(3003));
                    return;
                }
                callback.onGetActivateVerifyDataResult(true, signature, null);
            }
        });
    }


    /**
     * A class rather than an interface, so that every result method has an empty default and a
     * caller overrides only the results it waits for.
     */
    public static class Callback {
        public void onGetActivateStateResult(boolean success,
                                             boolean enableState,
                                             QuaririaException exception) {

        }

        public void onWriteBindActivateResult(boolean success,
                                              String data) {

        }

        public void onWriteBindVerifyResult(boolean success, String data) {

        }

        public void onGetActivateVerifyDataResult(boolean success, String verifyData
                , QuaririaException exception) {

        }

        public void onCheckActivateVerifyResult(boolean success, QuaririaException exception) {

        }
    }


}
