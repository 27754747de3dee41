/*
 * Posts local notifications on a per-category channel, with an optional raw-resource sound. The
 * two public entry points only supply category defaults (channel id and name, title and sound) and
 * then delegate to showNotification. showNotification checks that notifications are enabled,
 * creates the channel on Android O and later, builds the notification through
 * getNotificationCompat, attaches a tap action and posts it under the given id. clearNotification
 * cancels a posted notification by that same id.
 */
package com.quariria.nokey.push

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.dkey.patonkey.R
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.showToast
import com.quariria.nokey.utils.toIntX

object NotificationExtend {

    /**
     * A soundName of -1 means no custom sound, and any other value is treated as a raw resource
     * id. Passing a fixed notificationId makes a later call replace the earlier notification that
     * has the same id.
     */
    private fun showNotification(
        context: Context = Utils.getApp(),
        notificationId: Int = System.currentTimeMillis().toIntX(),
        channelId: String = "nokey-push-msg",
        channelName: String = "巴顿-通用消息推送",
        title: String = context.getString(R.string.app_name),
        message: String,
        soundName: Int = R.raw.warning,
        pendingIntent: PendingIntent? = null
    ) {
        val mNotificationManager = NotificationManagerCompat.from(context)
        // If the user has turned notifications off for the app, nothing is posted and a toast is
        // shown instead.
        if (!mNotificationManager.areNotificationsEnabled()) {
            KLog.e("areNotificationsEnabled false")
            context.showToast("应用推送通知开关未打开")
            return
        }
        var soundUri: Uri? = null
        if (soundName != -1) {
            soundUri = Uri.parse("android.resource://${context.packageName}/$soundName")
        }
        // Channels exist only from API 26. Once a channel with this id exists, the system keeps
        // its sound and vibration settings, so changing them here only takes effect for new
        // channel ids or fresh installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.description = "巴盾数钥通知提醒"
            mChannel.enableLights(true)
            // VISIBILITY_SECRET hides the notification on a secure lock screen.
            mChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            mChannel.lightColor = Color.RED
            mChannel.setShowBadge(true)
            mChannel.enableVibration(true)
            mChannel.setBypassDnd(true)
            if (soundUri != null) {
                mChannel.setSound(soundUri,Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            // The values are off and on durations in milliseconds, starting with a delay: wait
            // 100, vibrate 100, then pause 200.
            val vibrationPattern = longArrayOf(100, 100, 200)
            mChannel.vibrationPattern = vibrationPattern
            mNotificationManager.createNotificationChannel(mChannel);
        }
        val compat = getNotificationCompat(context, title, message, channelId)
        // A caller-supplied intent takes priority. Otherwise the tap action is a broadcast of an
        // empty Intent with request code 0.
        if (pendingIntent != null) {
            compat.setContentIntent(pendingIntent)
        } else {
            var requestFlag: Int;
            // FLAG_IMMUTABLE is only used from API 23, so older devices get FLAG_CANCEL_CURRENT
            // alone. CANCEL_CURRENT discards any existing matching PendingIntent before creating a
            // new one.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                requestFlag = PendingIntent.FLAG_CANCEL_CURRENT
            } else {
                requestFlag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            }
            val intent = Intent()
            compat.setContentIntent(PendingIntent.getBroadcast(context, 0, intent, requestFlag))
        }
        mNotificationManager.notify(notificationId, compat.build())
    }

    /**
     * All notifications share this builder. Below Android O the system ignores the channel id, and
     * setWhen stamps the notification with the posting time.
     */
    private fun getNotificationCompat(
        context: Context,
        title: String,
        message: String,
        channelId: String
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setOngoing(false)
            .setAutoCancel(true)//点击后取消通知
    }

    /**
     * Null or negative ids are ignored. For example, a caller that passes -1 to mean "missing"
     * triggers no cancel.
     */
    fun clearNotification(context: Context = Utils.getApp(), notificationId: Int?){
        if (notificationId != null && notificationId >= 0){
            val mNotificationManager = NotificationManagerCompat.from(context)
            mNotificationManager.cancel(notificationId)
        }
    }

    /**
     * This warning category uses its own channel and the warning sound. It passes no
     * PendingIntent, so tapping it always fires the fallback broadcast.
     */
    fun showAbnormalWarnNotification(
        context: Context = Utils.getApp(),
        notificationId: Int = System.currentTimeMillis().toIntX(),
        channelId: String = "nokey-abnormal-warning",
        channelName: String = "巴顿-车辆异常告警",
        title: String = context.getString(R.string.away_alert),
        message: String,
        soundName: Int = R.raw.warning
    ) {
        showNotification(context, notificationId, channelId, channelName, title, message, soundName)
    }

    /**
     * This general-message category uses the normal sound and forwards the optional pendingIntent
     * as the tap action.
     */
    fun showCommonNotification(
        context: Context = Utils.getApp(),
        notificationId: Int = System.currentTimeMillis().toIntX(),
        channelId: String = "nokey-push-msg",
        channelName: String = "巴顿-通用消息推送",
        title: String = context.getString(R.string.app_name),
        message: String,
        soundName: Int = R.raw.normal,
        pendingIntent: PendingIntent? = null
    ){
        showNotification(context, notificationId, channelId, channelName, title, message, soundName, pendingIntent)
    }
}
