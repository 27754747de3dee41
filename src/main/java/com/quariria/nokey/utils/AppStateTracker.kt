/*
 * Registers activity lifecycle callbacks that count started activities and call the listener only
 * when the count goes from 0 to 1 or from 1 to 0. Moving between two activities starts the new one
 * before the old one stops, so the count goes 1, 2, 1 and no event fires.
 */
package com.quariria.nokey.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells foreground from background by counting started activities: the first start means the app
 * came to the foreground, the last stop that it went to the background.
 */
object AppStateTracker {

    interface AppStateChangeListener {
        fun appTurnIntoForeground()
        fun appTurnIntoBackGround()
    }

    fun track(application: Application, listener: AppStateChangeListener) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts only starts seen after registration, so track has to run before the first
            // activity starts.
            private var startedCount = 0

            override fun onActivityStarted(activity: Activity) {
                if (startedCount++ == 0) listener.appTurnIntoForeground()
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedCount == 0) listener.appTurnIntoBackGround()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
