/*
 * Keeps the callback and an RTC retry flag for handling the outcome of an AES authentication, and
 * defines the Callback interface that reports success with a vin, ordinary failure with an
 * exception, or an RTC-related failure with a vin. getCallback throws IllegalArgumentException if
 * no callback has been set.
 */
package com.quariria.nokeeu.key.business.auth;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * aes auth 认证成功或失败后的处理辅助类
 */
public class AESAuthHelper {

    private static final String TAG = "AESAuthHelper";

    private Callback callback;
    /**
     * init clears this, so each new authentication round starts with no RTC retry recorded.
     */
    private boolean hasRetryCauseOfRtc = false;

    private Callback getCallback() {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        return callback;
    }

    /**
     * 是否因rtc校验不准确引起的认证失败，当前始终返回false
     *
     * @param authFailedException 认证失败的异常结果
     * @return boolean类型，当前是否因rtc校验引起的认证失败, true是，false否
     */
    private boolean isCauseOfRTC(QuaririaException authFailedException) {
        // Config type 1 only produces an error log; every path returns false.
        if (SDKConfigManager.getRtcCalibrateType() == 1) {
            // 车端内部时间不准
            LogUtils.e(TAG, "车端蓝牙测RTC时钟不准确，但是未设置RTC校验!!");
        }
        return false;
    }

    public void init() {
        this.hasRetryCauseOfRtc = false;
    }

    private QuaririaException getRtcErrorException(QuaririaException authException) {
        return authException;
    }

    /**
     * aes auth auth result callback.auth的结果回调
     *
     */
    public interface Callback {

        // auth 成功
        void onAESAuthSuccess(String vin);

        // auth 失败，需要响应处理errorCode
        void onAESAuthFailure(QuaririaException exception);

        // auth 失败，rtc 异常状况
        void onAESAuthFailureCauseOfRtc(String vin);
    }
}
