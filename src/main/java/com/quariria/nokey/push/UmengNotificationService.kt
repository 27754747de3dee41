/*
 * Receives Umeng push messages, reads the body string extra and passes any non-empty value to a
 * new PushNotificationHelper built on the application context.
 */
package com.quariria.nokey.push

import android.content.Context
import android.content.Intent
import com.quariria.nokey.architecture.log.KLog
import com.umeng.message.UmengMessageService

@Suppress("PropertyName", "MemberVisibilityCanBePrivate", "unused")
class UmengNotificationService : UmengMessageService() {

    override fun onMessage(context: Context, intent: Intent) {
        // Any Exception from reading the Intent or building the notification is caught and printed
        // rather than thrown.
        try {
            val message: String? = intent.getStringExtra("body")

            KLog.d("Push ", "UmengNotificationService msg = $message")

            if (message != null && message.isNotEmpty()) {
                PushNotificationHelper(applicationContext).showPushNotification(message)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
