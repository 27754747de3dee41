/*
 * Runs the login and logout flow for the JS bridge. login checks the request, stores the base URL,
 * app id and a forced-logout listener in JSCache, and calls the cloud pre-login. It then passes
 * the result to subLogin, which seeds UserInfo, JSCache and SPUtils, then configures, initializes
 * and logs into the key SDK before setting up MQTT. Each step stops at the first failure and
 * returns that step's Response. Init states kept in JSCache let a repeated login skip SDK init and
 * MQTT setup, and logout only tears down a session once subLogin has set sdkLoginState to LOGINED
 * as its last step.
 */
package com.quariria.jsbridge.extend

import com.google.gson.Gson
import com.quariria.jsbridge.ServerEventListener
import com.quariria.jsbridge.bean.Response
import com.quariria.jsbridge.bean.db.UserInfo
import com.quariria.jsbridge.bean.net.request.LoginRequestBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.mqtt.MqttApi
import com.quariria.jsbridge.mqtt.bean.MqttListener
import com.quariria.jsbridge.state.InitState
import com.quariria.jsbridge.state.LoginState
import com.quariria.jsbridge.utils.JSContextProvider
import com.quariria.nokey.architecture.log.KLog as JSLog
import com.quariria.jsbridge.utils.SPUtils
import com.quariria.nokeeu.key.callback.QuaririaCallback
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty
import com.quariria.nokeeu.key.config.log.QuaririaLogListener
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.XKeyApi
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object LoginExtend : BaseExtend() {

    /**
     * MQTT 配置 初始化
     */
    private suspend fun configAndInitMqtt(
        mqttListener: MqttListener?,
        cls: Class<*>?
    ): Response<LoginBean> {
        // Switches to the main dispatcher for the MQTT configuration and the cache update.
        return withContext(Dispatchers.Main) {
            // 已初始化过
            if (JSCache.instance.get().mqttInitState == InitState.INITIALIZED) {
                // Once mqttInitState is INITIALIZED, a later login skips reconfiguring MQTT and
                // never calls configMqtt again.
                return@withContext Response<LoginBean>(data = null)
            }
            // Reads UserInfo.xIotConfigBean, so UserInfo.init in subLogin must run before this.
            val isSuccess = MqttApi.INSTANCE.configMqtt(UserInfo.xIotConfigBean, mqttListener, cls)
            if (!isSuccess) {
                // The init state stays unchanged here, so the next login tries to configure MQTT
                // again.
                return@withContext Response<LoginBean>(1, data = null)
            } else {
                JSCache.instance.get().mqttInitState =
                    if (!isSuccess) InitState.UNINITIALIZED else InitState.INITIALIZED
                JSLog.e(this@LoginExtend::class.java.name, "config mqtt success")
                return@withContext Response<LoginBean>()
            }
        }
    }

    /**
     * 配置 SDK
     */
    private fun configSDK(
        appID: String, url: String, logListener: QuaririaLogListener?,
        shouldReplaceListener: Boolean = true
    ) {
        XKeyApi.enableLog(true)
        if (shouldReplaceListener) {
            XKeyApi.setLogListener(logListener)
        }
        // The url passed in here already ends in "/", because subLogin normalizes it first.
        XKeyApi.configKey(appID, url)

        val blePeripheralProperty = BlePeripheralProperty.Builder()
            .setBleNamePrefix("iKey") // 广播名称前缀
            .setBleMtuSize(203) // MTU
            .setLocationType(2)
            .setBleNameType(2) // 广播名后缀类型
            .setBleAdvertisingType(1) // 广播类型
            .build()
        XKeyApi.setGattVersion(1)
        // Each later setting runs only while the previous call returned 0. A nonzero code stops
        // the chain, but it is not returned, so subLogin still goes on to initSDK.
        var code: Int = XKeyApi.setBlePeripheralProperty(blePeripheralProperty)
        if (code == 0) {
            code = XKeyApi.enableProfileSetting(false)
            if (code == 0) {
                code = XKeyApi.setVehicleActivationType(2)
                if (code == 0) {
                    XKeyApi.setRtcCalibrationType(1) // rtc校准
                }
            }
        }
    }

    /**
     * 初始化SDK
     */
    private suspend fun initSDK(): Response<LoginBean> = suspendCancellableCoroutine { cont ->
        if (JSCache.instance.get().bleInitState == InitState.INITIALIZED) {
            // The isActive check skips resuming a continuation that was cancelled or already
            // resumed. Resuming it a second time would throw.
            if (cont.isActive) {
                cont.resume(Response())
            }
            // Returning here keeps XKeyApi.initSDK from running again once the BLE SDK has been
            // initialized.
            return@suspendCancellableCoroutine
        }
        XKeyApi.initSDK(JSContextProvider.get(), object : QuaririaCallback {
            override fun onError(exception: QuaririaException?) {
                JSLog.e(LoginExtend::class.java.name, "init error: $exception")
                if (cont.isActive) {
                    // Code 1 marks an init failure, with an empty message when the exception is
                    // null.
                    cont.resume(
                        Response(1, exception?.errorMsg ?: "")
                    )
                }
            }

            override fun onSuccess() {
                JSLog.d(LoginExtend::class.java.name, "init sdk success")
                // The state is stored before resuming, so any later initSDK call takes the
                // early-return path.
                JSCache.instance.get().bleInitState = InitState.INITIALIZED
                if (cont.isActive) {
                    cont.resume(Response())
                }
            }
        })
    }

    /**
     * SDK登录
     */
    private suspend fun loginSDK(): Response<LoginBean> = suspendCancellableCoroutine { cont ->
        XKeyApi.login(JSContextProvider.get(), UserInfo.xUserBean, object : QuaririaCallback {
            override fun onError(exception: QuaririaException?) {
                JSLog.e(LoginExtend::class.java.name, "login error: $exception")
                if (cont.isActive) {
                    // 登录失败
                    val fail = Response<LoginBean>(
                        exception?.errorCode ?: 1,
                        exception?.errorMsg ?: ""
                    )
                    cont.resume(fail)
                }
            }

            override fun onSuccess() {
                JSLog.e(LoginExtend::class.java.name, "login success")
                // This sets only bleLoginState. logout checks sdkLoginState, which is set after
                // MQTT setup succeeds.
                JSCache.instance.get().bleLoginState = LoginState.LOGINED
                if (cont.isActive) {
                    cont.resume(Response())
                }
            }
        })
    }

    /**
     * 登录JS接口
     */
    suspend fun login(
        loginRequestBean: LoginRequestBean,
        appID: String = "YOUR_WECHAT_APP_ID",
        mqttListener: MqttListener,
        logListener: QuaririaLogListener,
    ): Response<LoginBean> {
        // Code 3000 means the input failed validation, and the request is echoed as JSON in the
        // message.
        if (!loginRequestBean.isValid()) {
            return Response<LoginBean>(
                3000,
                "登录输入有误: ${Gson().toJson(loginRequestBean)}",
                null
            )
        }

        // Adds a trailing slash when it is missing, so "api/v1" is stored as "api/v1/" while
        // "api/v1/" stays the same.
        JSCache.instance.updateBaseUrl(
            if (loginRequestBean.baseURL.endsWith("/")) {
                loginRequestBean.baseURL
            } else {
                loginRequestBean.baseURL + "/"
            }
        )
        JSCache.instance.updateAppId(appID)
        JSCache.instance
            .updateServerEventListener(object : ServerEventListener {
                override fun forceLogout() {
                    // The callback has no coroutine context, so logout runs in a new coroutine on
                    // the main dispatcher that is not tied to any caller's scope.
                    CoroutineScope(Dispatchers.Main).launch {
                        logout()
                    }
                }
            })

        val preLoginRet = cloudRepository.preLogin(loginRequestBean)
        if (!preLoginRet.isSuccess()) {
            // Passes the cloud error code and message through unchanged.
            return Response(preLoginRet.code, preLoginRet.message, null)
        }

        if (!preLoginRet.data!!.isValid()) {
            // Code 3003 means the pre-login data failed its own validity check.
            return Response(
                3003,
                "登录接口返回数据非法",
                null
            )
        }

        // The raw baseURL goes in here, and subLogin normalizes it again. With the default
        // shouldReplaceListener, subLogin does not store the app id or URL a second time.
        return subLogin(
            preLoginRet.data!!,
            appID,
            loginRequestBean.baseURL,
            logListener, mqttListener
        )
    }

    /**
     * 退出登录
     */
    suspend fun logout(): Response<Any> {
        // If no full login has completed, logout returns code 0 at once and does nothing else.
        if (JSCache.instance.get().sdkLoginState != LoginState.LOGINED) {
            return Response(0)
        }
        withContext(Dispatchers.Main) {
            // 销毁MQTT单例
            MqttApi.INSTANCE.onDestroy()
            // sdk断开蓝牙连接
            XKeyApi.disconnectVehicle(JSCache.instance.get().currentSn)
            // 重置缓存
            JSCache.instance.get().reset()
            // sdk退出登录
            sdkLogout()
        }
        return Response(0)
    }

    /**
     * SDK退出登录
     */
    internal fun sdkLogout() {
        // Only logs the result. No cache or state is changed here.
        XKeyApi.logout(object : QuaririaCallback {
            override fun onError(exception: QuaririaException?) {
                JSLog.d(
                    "javaClass",
                    "pre sdk logout failed: ${exception?.errorCode} ${exception?.errorMsg}"
                )
            }

            override fun onSuccess() {
                JSLog.d("javaClass", "pre sdk logout success")
            }
        })
    }

    /**
     * 使用登录数据完成SDK初始化、登录及MQTT配置
     */
    suspend fun subLogin(
        loginBean: LoginBean, appID: String, url: String,
        logListener: QuaririaLogListener?,
        mqttListener: MqttListener?,
        shouldReplaceListener: Boolean = true,
        deviceId: String = "",
        cls: Class<*>? = null,
    ): Response<LoginBean> {
        // UserInfo must be filled first, because loginSDK and configAndInitMqtt read their beans
        // from it.
        UserInfo.init(loginBean)
        val urlEndsWithSlash = if (url.endsWith("/")) {
            url
        } else {
            "$url/"
        }
        // When called with shouldReplaceListener false, the caller has not stored the app id and
        // URL, so they are cached here instead.
        if (!shouldReplaceListener) {
            JSCache.instance.updateAppId(appID)
            JSCache.instance.updateBaseUrl(urlEndsWithSlash)
        }
        JSCache.instance.init(loginBean.userId, deviceId)
        SPUtils.get().updateLoginBean(loginBean)

        // 1 sdk初始化
        if (shouldReplaceListener) {
            configSDK(appID, urlEndsWithSlash, logListener, shouldReplaceListener)
            val initResponse = initSDK()
            if (!initResponse.isSuccess) {
                return initResponse
            }

            // 2 sdk登录
            val loginResponse = loginSDK()
            if (!loginResponse.isSuccess) {
                return loginResponse
            }
        }

        // 3 MQTT 配置 初始化
        val configAndInitResponse = configAndInitMqtt(mqttListener, cls)
        if (!configAndInitResponse.isSuccess) {
            return configAndInitResponse
        }
        // Set last, so only a login that passed every step allows logout to tear down the session.
        JSCache.instance.get().sdkLoginState = LoginState.LOGINED
        return Response(data = loginBean)
    }
}
