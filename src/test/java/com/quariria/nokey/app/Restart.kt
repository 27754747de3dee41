/*
 * Simulates the app being launched again in the same test process. App.onCreate runs again, then
 * the splash activity is built and becomes the session's activity, and the main looper is idled
 * long enough for it to move on.
 */
package com.quariria.nokey.app

import android.app.Activity
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.splash.SplashPageActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The process ended and Android starts the app again: App, then the launcher, up to the screen it leads to. */
fun AppSession.restart(): Activity {
    (RuntimeEnvironment.getApplication() as App).onCreate()
    // setup() takes the splash activity through create, start and resume before idling begins.
    activity = Robolectric.buildActivity(SplashPageActivity::class.java).setup().get()
    // Twenty idles of 100 ms, two seconds in all, let the splash page's delays pass so it can lead
    // on to its next screen.
    repeat(20) { idle(100) }
    return activity
}
