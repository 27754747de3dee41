// Stand-in for the Umeng push SDK (com.umeng.message, not served here): the message handler, whose
// default shows a notification message in the status bar and leaves custom messages to the app.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private static final String CHANNEL_ID = "upush_default";

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification notification = getNotification(context, msg);
        if (notification == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "push", NotificationManager.IMPORTANCE_DEFAULT));
            notification = new Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setAutoCancel(true)
                    .build();
        }
        // Each message gets a new id from the clock, so no earlier notification is replaced or
        // hidden here.
        manager.notify((int) System.currentTimeMillis(), notification);
    }

    /** A custom notification for the message; null shows the default one. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
