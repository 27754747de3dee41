/*
 * Sets up the Umeng push SDK and the phone-vendor push channels, and publishes the device token
 * once registration succeeds. preInit turns off SDK logging and configures the SDK with the app
 * key and message secret. init, called separately, completes SDK setup, installs the message and
 * click handlers through pushSetting, registers for a token and then registers the vendor
 * channels. On success the token is stored in the App's pushDeviceTokenData and posted on the
 * event_register_push_token bus channel; a failure is only logged.
 */
package com.quariria.nokey.push

import android.app.Notification
import android.content.Context
import android.util.Log
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.log.KLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object PushHelper {
    private const val TAG = "push"

    /**
     * Each handler below runs the SDK's default behaviour first and then logs the raw message, so
     * display, dismissal and click handling stay the SDK's own.
     */
    private fun pushSetting(context: Context) {
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.displayNotificationNumber = 0

        mPushAgent.messageHandler = object : UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             */
            override fun dealWithCustomMessage(context: Context, uMessage: UMessage) {
                super.dealWithCustomMessage(context, uMessage)
                KLog.d(TAG,"custom receiver:"+ uMessage.getRaw())
            }

            /**
             * 自定义通知的回调方法
             */
            override fun dealWithNotificationMessage(context: Context, uMessage: UMessage) {
                super.dealWithNotificationMessage(context, uMessage)
                KLog.d(TAG,"notification receiver:"+ uMessage.getRaw())
            }

            /**
             * 自定义通知的回调方法
             */
            override fun getNotification(context: Context, uMessage: UMessage): Notification? {

                // The notification built by the SDK is returned unchanged.
                return super.getNotification(context, uMessage)
            }
        }

        mPushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun dismissNotification(context: Context, msg: UMessage) {
                super.dismissNotification(context, msg)
                KLog.d(TAG,"click dismissNotification: "+ msg.getRaw())
            }

            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
                KLog.d(TAG,"click launchApp: "+ msg.getRaw())
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
                KLog.d(TAG,"click openActivity: "+ msg.getRaw())
            }

        }

        mPushAgent.pushIntentServiceClass = UmengNotificationService::class.java
    }

    /**
     * Registers the Xiaomi, Huawei, OPPO and vivo channels; every call uses the application-wide
     * App object or its application context rather than an Activity context.
     */
    private fun registerDeviceChannel() {
        MiPushRegistar.register(App.instance().applicationContext, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")

        HuaWeiRegister.register(App.instance())

        OppoRegister.register(App.instance().applicationContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")

        VivoRegister.register(App.instance().applicationContext)

    }

    /**
     * 正式初始化
     */
    fun init() {

        // preInit is not called from here, so any pre-initialization must already have been done
        // by the caller.
        UMConfigure.init(
            App.instance().applicationContext,
            PushConstants.APP_KEY, "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
            PushConstants.MESSAGE_SECRET
        )
        // The resource package name and the handlers are set before register is called, so they
        // are in place when the first messages arrive.
        val mPushAgent = PushAgent.getInstance(App.instance().applicationContext)
        mPushAgent.resourcePackageName = "com.dkey.patonkey"
        pushSetting(App.instance())
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Log.d(TAG, "deviceToken --> $deviceToken")

                // The token is stored on the App before the bus post, so a listener reacting to
                // the event can also read it from pushDeviceTokenData.
                App.instance().pushDeviceTokenData.setValueData(deviceToken)

                LiveEventBus.get(
                    "event_register_push_token",
                    String::class.java
                )
                    .post(deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                Log.e(TAG,"register failure：--> code:" + errCode + ",desc:" + errDesc)
            }
        })

        registerDeviceChannel()
    }

    /**
     * 友盟推送的预初始化
     */
    fun preInit() {

        // Logging is turned off first, so the setup and pre-init calls that follow run with SDK
        // logging disabled.
        UMConfigure.setLogEnabled(false)

        PushAgent.setup(
            App.instance().applicationContext,
            PushConstants.APP_KEY, PushConstants.MESSAGE_SECRET
        )

        UMConfigure.preInit(
            App.instance().applicationContext,
            PushConstants.APP_KEY, "Umeng"
        )

    }

}
