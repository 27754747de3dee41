/*
 * Runs a trusted-key authentication round with a vehicle over BLE. startAuth stores the callback
 * and auth type in fields, sends a BleTrustKeyAuthRequest through the sender that
 * BleDataSenderManager returns for the VIN, and passes the response bytes to makeSession.
 * makeSession has DKTAHelper parse them and turns the result into one success or failure callback,
 * except in the missing-key case, which starts a second round with AUTH_TYPE_FULL. Because
 * callback and currentAuthType are instance fields, overlapping startAuth calls on the same object
 * overwrite each other's listener and type.
 */
package com.quariria.nokeeu.key.xplan.auth;

import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.ble.request.BleTrustKeyAuthRequest;
import com.quariria.nokeeu.key.xplan.ble.response.BleTrustKeyAuthResponse;

public class TrustKeyAuth {
    /**
     * DK车辆返回错误码无钥匙
     */
    private static final int AUTH_ERROR_CODE_KEY_NONEXISTENT = -23;
    /**
     * 钥匙有效时间不在窗口内
     */
    private static final int AUTH_ERROR_CODE_KEY_INVALID_TIME = -24;
    /**
     * 激活钥匙时间超时
     */
    private static final int AUTH_ERROR_CODE_KEY_OVER_ACTIVATE_TIME = -25;
    /**
     * 轻量化验证
     */
    public static final int AUTH_TYPE_LITE = 0x01;
    /**
     * 完全认证
     */
    public static final int AUTH_TYPE_FULL = 0x02;
    /**
     * 日志标签
     */
    private static final String TAG = "TrustKeyAuth";
    /**
     * 回调接口
     */
    private TrustKeyAuthCallback callback;
    /**
     * 当前认证类型
     */
    private int currentAuthType;

    /**
     * 获取回调接口
     *
     * @return 回调接口
     */
    private TrustKeyAuthCallback getCallback() {
        // This throw can only happen if startAuth has not run on this instance, because startAuth
        // rejects a null listener before storing it.
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        return callback;
    }

    /**
     * TrustKeyAuth 初始化
     */
    public void init() {

    }

    /**
     * 解析认证结果并建立会话
     *
     * @param device        设备信息
     * @param vin           车辆标识
     * @param authResultBys 认证响应数据
     */
    private void makeSession(XBleDevice device, String vin, byte[] authResultBys) {
        LogUtils.d(TAG, "start session with data : " + ByteTools.hexBytes2String(authResultBys));

        // The result is used below without a null check, so this code assumes parseSessionAuth
        // always returns an object.
        TAResult result = DKTAHelper.getInstance().parseSessionAuth(vin, authResultBys);

        LogUtils.i(TAG, "session result : " + result);

        String infoMsg;
        if (result.isSuccess()) {
            getCallback().onTrustKeyAuthSuccess();
            infoMsg = "success";
        } else {
            // A missing key triggers full authentication once; if full authentication returns the
            // same error, it is reported as a failure.
            if (result.getErrorCode() == AUTH_ERROR_CODE_KEY_NONEXISTENT && currentAuthType != AUTH_TYPE_FULL) {
                // Example: a lite round (0x01) gets -23, so a full round (0x02) starts with the
                // same device, VIN and callback. If that round also gets -23, this test fails
                // because currentAuthType is now 2, neither -24 nor -25 matches, and the caller
                // receives code 5002.
                startAuth(AUTH_TYPE_FULL, device, vin, getCallback());
                infoMsg = "AUTH_ERROR_CODE_KEY_NONEXISTENT";
            } else if (result.getErrorCode() == AUTH_ERROR_CODE_KEY_INVALID_TIME) {
                getCallback().onTrustKeyAuthFailure(QuaririaException.get(2002));
                infoMsg = "AUTH_ERROR_CODE_KEY_INVALID_TIME";
            } else if (result.getErrorCode() == AUTH_ERROR_CODE_KEY_OVER_ACTIVATE_TIME) {
                // The key deletion is requested before the failure is reported, so by the time the
                // listener receives code 2025 the deletion call has already been made.
                DKTAHelper.getInstance().deleteDigitalKey(vin);
                getCallback().onTrustKeyAuthFailure(QuaririaException.get(2025));
                infoMsg = "AUTH_ERROR_CODE_KEY_OVER_ACTIVATE_TIME";
            } else {
                getCallback().onTrustKeyAuthFailure(QuaririaException.get(5002));
                infoMsg = "other";
            }
        }
        LogUtils.diting(3125, infoMsg);
    }

    /**
     * 开始认证
     *
     * @param authType 0x01 轻量化    0x2 完全认证
     * @param device   请求对端
     * @param vin      车辆标识
     * @param listener 回调
     */
    public void startAuth(final int authType, final XBleDevice device, final String vin, TrustKeyAuthCallback listener) {
        LogUtils.i(TAG, "---------开始身份认证, type = " + authType);
        if (listener == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        // Both fields are set before sending because makeSession reads them when the response
        // arrives; currentAuthType is what stops the missing-key retry from repeating.
        callback = listener;
        currentAuthType = authType;

        // 构造认证请求
        BleTrustKeyAuthRequest request = new BleTrustKeyAuthRequest();
        request.setVin(vin);
        request.setType(authType);
        // onSendSuccess does nothing. The outcome is decided only in onSendFailure (reported as
        // 5007) or in the response callback, where onFail passes its exception to the listener
        // unchanged.
        BleDataSenderManager.getInstance().get(vin).send(device, request, new BleOnSendCallback() {
            @Override
            public void onSendSuccess(byte[] bytes) {
                // nothing to do
            }

            @Override
            public void onSendFailure(BleBizException e) {
                LogUtils.d(TAG, "writerAuth onWriteFailure() :" + e.getDetail());
                getCallback().onTrustKeyAuthFailure(new QuaririaException(5007));
            }
        }, new BleOnResponseCallback<BleTrustKeyAuthResponse>() {
            @Override
            public void onReceive(BleTrustKeyAuthResponse response) {
                LogUtils.diting(3124, "Auth认证成功");
                // The payload goes to makeSession together with the device and VIN captured from
                // this call, so a full-authentication retry targets the same peer.
                byte[] authKeyData = response.getAuthResponseData();
                makeSession(device, vin, authKeyData);
            }

            @Override
            public void onFail(QuaririaException exception) {
                LogUtils.e(TAG, "writeAuth onFail:" + exception);
                getCallback().onTrustKeyAuthFailure(exception);
            }
        });
    }

}
