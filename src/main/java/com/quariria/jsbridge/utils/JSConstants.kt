/*
 * Holds fixed values shared across the bridge, grouped in nested objects: captcha types, log
 * switches, server base addresses, JavaScript callback names, local broadcast tags, MQTT message
 * type codes and key status codes. All are compile-time constants, so they are inlined where used.
 */
package com.quariria.jsbridge.utils

object JSConstants {
    const val APP_ID = "YOUR_APP_ID"
    object Captcha {
        const val CAPTCHA_TYPE_LOGIN = "1"
        //转移密钥验证码
        const val CAPTCHA_TYPE_TRANSFER = "1"
    }

    /**
     * These reuse the constant names from Captcha, so callers must qualify by the enclosing object
     * to get the string form.
     */
    object CaptchaType {
        //获取登录验证码
        const val CAPTCHA_TYPE_LOGIN = "app_login"
        const val CAPTCHA_TYPE_TRANSFER = "app_transfer" //转移密钥验证码
    }

    //0 日志关闭
    const val LOG_DEBUG = 0
    const val LOG_INFO = 0
    const val LOG_WARNING = 0
    const val LOG_ERROR = 0


    //1 环境地址
    object URL{
        const val ENV_SIT_URL="https://sit-server.example/api/"
        const val ENV_PROD_URL="https://prod-server.example/api/"

    }
    /**
     * 车状态更新回调方法名
     */
    object JSCall {
        /**
         * Names of the JavaScript functions used for vehicle status, connection events and SDK log
         * delivery.
         */
        const val VEHICLE_STATUS = "vehicleStatus"
        const val VEHICLE_EVENT = "vehicleConnection"

        const val SDK_LOG = "receiveSDKLog"
    }

    object LocalBroadCast {
        const val LOCAL_BROADCAST_QR_CODE_TAG = "TAG_QR_CODE"
        const val LOCAL_BROADCAST_QR_CODE_FINISH_TAG = "TAG_FINISH_QR_CODE"
        const val LOCAL_BROADCAST_ACTION_QR_CODE = "ACTION_QR_CODE"
    }

    object MqttMSGType {
        /**
         * 车况
         */
        const val VEHICLE_CONDITION = 1
        /**
         * 车辆异常警告
         */
        const val VEHICLE_ABNORMAL_WARN = 2
        /**
         * 车辆是否在线
         */
        const val VEHICLE_ON_LINE = 3
    }

    /**
     * 钥匙状态
     */
    const val KEY_STATUS_IN_USE = 1
    const val KEY_STATUS_TO_VALID = 2
    const val KEY_STATUS_UNCLAIMED = 3
    const val KEY_STATUS_OVERDUE = 4
    const val KEY_STATUS_REVOKED = 5
    const val KEY_STATUS_REVOKE_ING = 6
    /**
     * Codes jump from 6 straight to 11, so values 7 to 10 have no named status.
     */
    const val KEY_STATUS_UNBIND = 11
    const val KEY_STATUS_TRANSFERRED = 12
}
