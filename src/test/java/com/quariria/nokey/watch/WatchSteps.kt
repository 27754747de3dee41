/*
 * Plays what Android does around the app in the watcher tests, through Robolectric's shadows.
 * network calls the registered network callbacks, bluetooth changes the adapter and sends its
 * state broadcast, and shown reads which drawable resource an image view was built from. The
 * network and bluetooth steps idle afterwards, so the app has handled the event before the caller
 * asserts. openDebugPage reaches the developer page through repeated taps on the vehicle tab.
 */
package com.quariria.nokey.watch

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import com.dkey.patonkey.R
import com.quariria.nokey.AppSession
import com.quariria.nokey.kits.BaseKitsService
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.develop.DevelopOptionActivity
import com.quariria.nokey.ui.develop.DevelopSteps
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Steps of the background watchers' tests: what Android does for the app meanwhile. */

/** The watcher service the main page started (BaseKitsService), as Android runs it. */
fun AppSession.watcherService(): ServiceController<*> = waitFor { services[BaseKitsService::class.java.name] }

/** The system tells the app's network callbacks that the default network came or went. */
fun AppSession.network(available: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    // The current active network is handed to every callback; !! fails if there is none.
    val network = manager.activeNetwork!!
    // Every registered callback gets the same call, onAvailable or onLost.
    shadowOf(manager).networkCallbacks.forEach { if (available) it.onAvailable(network) else it.onLost(network) }
    idle()
}

/** The adapter goes to [state] (BluetoothAdapter.STATE_*) and the system broadcasts it. */
fun AppSession.bluetooth(state: Int) {
    val app = RuntimeEnvironment.getApplication()
    // Only the final states change the adapter's enabled flag; STATE_TURNING_ON and
    // STATE_TURNING_OFF are only broadcast.
    if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(state == BluetoothAdapter.STATE_ON)
    // The broadcast carries the state in EXTRA_STATE.
    app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
    idle()
}

/** The drawable resource an image view shows. */
fun ImageView.shown(): Int = shadowOf(drawable).createdFromResId

/** Developer option on, then repeated quick taps on the vehicle tab: the build information's second button opens the debug page. */
fun AppSession.openDebugPage(main: MainPageActivity): DevelopOptionActivity {
    // The activity that the developer option step answers is finished, which leaves the main page
    // in front.
    DevelopSteps.enableDeveloperOption(this, main).finish()
    idle()
    // Taps the vehicle tab on every poll, with runCatching swallowing a failed tap, until a dialog
    // with the optional cancel button shows.
    waitFor { runCatching { tap(main.getString(R.string.tab_vehicle)) }; dialog()?.findViewById<View>(R.id.optional_dialog_cancel) }
    // The button labelled with the debug page string then opens it.
    tap(main.getString(R.string.debug_page))
    // Polled until the debug page is in front.
    return waitFor { activity as? DevelopOptionActivity }
}
