/*
 * Builds an ongoing notification on one fixed channel. On Android 8 and later, where channels are
 * required, it creates that channel first.
 */
package com.quariria.jsbridge.mqtt.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

/**
 * Notification shown while a service runs in the foreground; tapping it starts intent.
 */
object Notify {

    private const val CHANNEL_ID = "foreground"

    fun foregroundNotification(context: Context, title: String, intent: Intent, @StringRes text: Int): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists keeps it, but its name may be updated, so
            // title also renames the channel.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW))
        }
        // FLAG_IMMUTABLE stops the receiver from changing the wrapped intent, and newer Android
        // versions require it to be stated.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(context.getString(text))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }
}
