/*
 * Wraps either a NotificationCompat.Builder or a framework Notification.Builder behind one
 * chainable API. Every setter forwards to the compat builder when it is non-null and to the
 * framework builder otherwise, so the compat builder wins whenever both are supplied. isVerionO
 * reports which path is active. build produces the Notification from the same builder the setters
 * wrote to.
 */
package com.quariria.nokey.ui.updateApp;

import androidx.core.app.NotificationCompat;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

public class NotificationBuilderProxy {

    private NotificationCompat.Builder builderCompat;
    private Notification.Builder builder;

    public NotificationBuilderProxy(NotificationCompat.Builder builderCompat,Notification.Builder builder) {
        this.builderCompat = builderCompat;
        this.builder = builder;
    }

    /**
     * Replacing a builder after setters have run leaves those settings on the old builder; the new
     * one keeps only whatever state it already had.
     */
    public void setBuilderCompat(NotificationCompat.Builder builderCompat) {
        this.builderCompat = builderCompat;
    }

    public void setBuilder(Notification.Builder builder) {
        this.builder = builder;
    }

    public NotificationCompat.Builder getBuilderCompat() {
        return builderCompat;
    }

    public Notification.Builder getBuilder() {
        return builder;
    }

    /**
     * Checks only whether builderCompat is non-null; it reads no SDK version.
     */
    public boolean isVerionO() {
        return builderCompat != null;
    }

    /**
     * TargetApi only silences lint for API O and adds no runtime check.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification build() {
        if (builderCompat != null) {
            return builderCompat.build();
        }
        return builder.build();
    }

    /**
     * Returns this so calls can be chained, as each setter below does.
     */
    public NotificationBuilderProxy setContentTitle(CharSequence contentTitle) {
        if (this.builderCompat != null) {
            this.builderCompat.setContentTitle(contentTitle);
        } else {
            this.builder.setContentTitle(contentTitle);
        }
        return this;
    }

    public NotificationBuilderProxy setContentText(CharSequence contentText) {
        if (this.builderCompat != null) {
            this.builderCompat.setContentText(contentText);
        } else {
            this.builder.setContentText(contentText);
        }
        return this;
    }

    /**
     * Values pass straight through to the active builder; for example, (100, 40, false) shows a
     * determinate bar at 40 percent.
     */
    public NotificationBuilderProxy setProgress(int max, int progress, boolean indeterminate) {
        if (this.builderCompat != null) {
            this.builderCompat.setProgress(max, progress, indeterminate);
        } else {
            this.builder.setProgress(max, progress, indeterminate);
        }
        return this;
    }

    public NotificationBuilderProxy setDefaults(int defaults) {
        if (this.builderCompat != null) {
            this.builderCompat.setDefaults(defaults);
        } else {
            this.builder.setDefaults(defaults);
        }
        return this;
    }

    public NotificationBuilderProxy setContentIntent(PendingIntent intent) {
        if (this.builderCompat != null) {
            this.builderCompat.setContentIntent(intent);
        } else {
            this.builder.setContentIntent(intent);
        }
        return this;
    }
}
