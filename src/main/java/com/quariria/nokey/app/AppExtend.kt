/*
 * Extension functions on App that run startup work: default settings for refresh lists, crash
 * reporting, a process-name check, foreground and background tracking, push setup and the key SDK
 * startup chain. The SDK chain starts in startPrepareSDK. It calls configSDK and then initSDK. The
 * initSDK success callback checks for a stored user through needLoginApp and, only when one
 * exists, calls loginSDK. Each stage reports progress by passing an InitStep to
 * setAppPrepareState, so appPrepareState moves through steps such as start, init success, app
 * login success and SDK login success, or stops at a failure step that carries a Result.
 */
package com.quariria.nokey.app

import androidx.appcompat.app.AppCompatDelegate
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.GsonUtils

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokeeu.key.callback.QuaririaCallback
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty
import com.quariria.nokeeu.key.config.log.QuaririaLogListener
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.bean.XUserBean
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.InitStep
import com.quariria.nokey.common.Result
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.push.PushHelper
import com.quariria.nokey.ui.global.VehicleCommandEventSource
import com.quariria.nokey.ui.global.VehicleConnectEventSource
import com.quariria.nokey.ui.login.initFromUserInfo
import com.quariria.nokey.utils.AppStateTracker
import com.quariria.nokey.utils.AppUtilsExtend
import com.quariria.nokey.utils.Global
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.readReason
import com.quariria.nokey.utils.toResult
import com.quariria.nokey.widget.refresh.SmartRefreshLayout
import com.quariria.nokey.widget.refresh.header.ImageHeader
import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.utils.UMUtils

fun App.initRefreshLayout(){
    // Lets AppCompat load vector drawables from resources, for example those used by the refresh
    // header.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    // Both lambdas are registered statically on SmartRefreshLayout rather than on one layout, so
    // calling this once from App sets up every layout that reads these defaults.
    SmartRefreshLayout.setDefaultRefreshInitializer { _, layout: RefreshLayout ->
        layout.setEnableAutoLoadMore(true)
        layout.setEnableOverScrollDrag(false)
        layout.setEnableOverScrollBounce(true)//是否启用越界回弹
        layout.setEnableLoadMoreWhenContentNotFull(true)
        layout.setEnableScrollContentWhenRefreshed(true)//是否在刷新完成时滚动列表显示新的内容
        layout.setFooterMaxDragRate(4f)
        layout.setFooterHeight(45f)
    }
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
        layout.setEnableHeaderTranslationContent(true)
        ImageHeader(context)
    }
}

/**
 * Only the app ID depends on the build type. In both branches the third argument, false, keeps
 * Bugly's debug mode off.
 */
fun App.initBugly(){
    val strategy = CrashReport.UserStrategy(this)
    // Crash reports carry the full version name from AppUtilsExtend rather than Bugly's own
    // default.
    strategy.appVersion = AppUtilsExtend.getFullAppVersionName()
    if(Constant.URL.isReleaseType()){
        CrashReport.initCrashReport(this, "YOUR_BUGLY_RELEASE_APP_ID", false, strategy)
    }else{
        CrashReport.initCrashReport(this, "YOUR_BUGLY_DEBUG_APP_ID", false, strategy)
    }
}

/**
 * Returns true only when the name of the process with this pid equals the fixed string. If the
 * lookup fails, getProcessName gives "", so the result is false.
 */
fun App.isMainThread(): Boolean {
    val currentProcessName  = getProcessName(this, android.os.Process.myPid())
    return currentProcessName == "com.dkey.patonkey"
}

/**
 * Scans the running app processes for the given pid. It returns "" when the service is missing,
 * when the list is null or empty, when no entry matches, or when anything throws.
 */
private fun getProcessName(context: Context, pid: Int): String {
    try {
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        val activityService = context.getSystemService("activity")
        var runningProcesses: List<ActivityManager.RunningAppProcessInfo>? = null
        if (activityService != null && activityService is ActivityManager) {
            runningProcesses = activityService.getRunningAppProcesses()
        }

        if (runningProcesses != null && !runningProcesses.isEmpty()) {
            val iterator = runningProcesses.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.pid == pid) {
                    return next.processName
                }
            }
        }
    } catch (e: Exception) {
    }
    return ""
}

/**
 * Foreground state goes into the static App.APP_ON_FOREGROUND, so code without an App reference
 * can read it.
 */
fun App.startLifeTrack(){
    AppStateTracker.track(this, object : AppStateTracker.AppStateChangeListener {
        override fun appTurnIntoForeground() {
            App.APP_ON_FOREGROUND = true
            KLog.d(
                "MqttApi",
                "appTurnIntoForeground  mqttApiConnectState = ${this@startLifeTrack.mqttApiConnectState.value}"
            )
        }

        override fun appTurnIntoBackGround() {
            App.APP_ON_FOREGROUND = false
            // Set true on each move to the background. Nothing in the foreground callback resets
            // it.
            this@startLifeTrack.hasGoBackgroundData.setValueData(true)
            KLog.d(
                "MqttApi",
                "appTurnIntoBackGround  mqttApiConnectState = ${this@startLifeTrack.mqttApiConnectState.value}"
            )
        }

    })
}

/**
 * Inverts initUserInfo: a false result means there is no usable stored user, so the app must log
 * in.
 */
private fun needLoginApp(): Boolean {
    val result = InjectorUtil.getUserRepository().initUserInfo()
    return !result
}

private fun configSDK() {
    val keyApiWrapper = XKeyApiWrapper.BleKey
    keyApiWrapper.enableLog(false)
    // Each SDK log level goes to the matching KLog level under the tag SDKLog, with the SDK's own
    // tag as a prefix. Messages at level f are dropped.
    keyApiWrapper.setLogListener(object : QuaririaLogListener {
        override fun d(tag: String, msg: String) {
            KLog.d("SDKLog", "$tag $msg")
        }

        override fun v(tag: String, msg: String) {
            KLog.v("SDKLog", "$tag $msg")
        }

        override fun i(tag: String, msg: String) {
            KLog.i("SDKLog", "$tag $msg")
        }

        override fun w(tag: String, msg: String) {
            KLog.w("SDKLog", "$tag $msg")
        }

        override fun e(tag: String, msg: String) {
            KLog.e("SDKLog", "$tag $msg")
        }

        override fun f(tag: String?, msg: String?) {
        }

        override fun ditingEvent(uri: Int, event: String?) {
            // A null event is passed on as "" so traceEvent always gets a string.
            DiTing.INSTANCE.traceEvent(uri, if (event == null) {
                ""
            } else event)
        }

    })
    // The device id falls back to "" when Global.getAppDeviceId returns null.
    keyApiWrapper.configKey(
        "YOUR_APP_KEY",
        Constant.URL.appServerUrl,
        UserInfo.userId,
        Global.getAppDeviceId() ?: ""
    )
    // The builder values take effect only through setBlePeripheralProperty in the condition below.
    val blePeripheralProperty = BlePeripheralProperty.Builder()
        .setBleNamePrefix("iKey")
        .setBleMtuSize(203)
        .setLocationType(2)
        .setBleNameType(2)
        .setBleAdvertisingType(1)
        .build()

    keyApiWrapper.setGattVersion(1)

    keyApiWrapper.setVehicleConnectListener(VehicleConnectEventSource.INSTANCE.connectListener)
    keyApiWrapper.setVehicleCommandListener(VehicleCommandEventSource.INSTANCE.commandListener)
    // each setting is applied only if the previous one succeeded
    if (keyApiWrapper.setBlePeripheralProperty(blePeripheralProperty) == 0 &&
        keyApiWrapper.enableProfileSetting(false) == 0 &&
        keyApiWrapper.setVehicleActivationType(2) == 0) {
        // The return code of this call is not checked. Because && short-circuits, a non-zero code
        // from any earlier setter leaves calibration unset, and nothing is logged.
        keyApiWrapper.setRtcCalibrationType(1)
    }
}

private fun loginSDK(application: App){
    // The bean is filled from the current UserInfo and logged as JSON before login. On failure,
    // the exception is turned into a Result and attached to the sdkLoginFailed step.
    val userBean = XUserBean()
    userBean.initFromUserInfo()
    KLog.v("Init", "loginSDK with ${GsonUtils.toJson(userBean)}")
    XKeyApiWrapper.BleKey.login(application, userBean, object : QuaririaCallback {
        override fun onError(exception: QuaririaException) {
            KLog.e("Init", "sdk login fail ${exception.readReason()}")
            application.setAppPrepareState(InitStep.sdkLoginFailed().withErrorResult(exception.toResult()))
        }

        override fun onSuccess() {
            KLog.d("Init", "login sdk success")
            application.setAppPrepareState(InitStep.sdkLoginSuccess())
        }
    })
}

fun App.startPrepareSDK() {
    val application = this
    KLog.d("Init", "startPrepareSDK")
    // startInitSdk is posted before configSDK, so observers see the chain begin even if
    // configuration or init stops early.
    application.setAppPrepareState(InitStep.startInitSdk())
    configSDK()
    val code = XKeyApiWrapper.BleKey.initSDK(application, object : QuaririaCallback {
        override fun onSuccess() {
            //初始化SDK完成
            application.setAppPrepareState(InitStep.sdkInitSuccess())
            // Stored user info is loaded only after SDK init succeeds. An app-login failure ends
            // the chain here, and loginSDK is never called.
            val needLogin = needLoginApp()
            if(needLogin){
                application.setAppPrepareState(InitStep.appLoginFailed())
            }else{
                application.setAppPrepareState(InitStep.appLoginSuccess())
                loginSDK(application)
            }
        }

        override fun onError(exception: QuaririaException) {
            KLog.e("Init", "sdk init fail ${exception.readReason()}")
            application.setAppPrepareState(InitStep.sdkInitFailed().withErrorResult(exception.toResult()))
        }
    })
    // Only a positive return code counts as a synchronous failure. For example, code 3 posts
    // sdkInitFailed with Result(3, "sdk init failed"). Zero or a negative code leaves the outcome
    // to the callback.
    if (code > 0) {
        KLog.e("Init", "sdk init fail return code = $code")
        application.setAppPrepareState(InitStep.sdkInitFailed().withErrorResult(
            Result(
                code,
                "sdk init failed"
            )
        ))
    }
}

fun App.setAppPrepareState(step: InitStep){
    // Every step of the startup sequence passes through here, so appPrepareState is the one place
    // where observers read init progress.
    appPrepareState.postValue(step)
}

fun App.ymPush(){
    // In the main process, as judged by UMUtils.isMainProgress, PushHelper.init runs on a new
    // background thread. In any other process it is posted to the main looper instead.
    if (UMUtils.isMainProgress(this)) {
        Thread(Runnable { PushHelper.init() }).start()
    } else {
        Handler(Looper.getMainLooper())
            .post { PushHelper.init() }
    }
}
