/*
 * Gathers AppSession extensions that the vehicle tests build on. startWithVehicle runs start,
 * login, binding and the page lookup in that order. tapCommand and the card openers send every tap
 * through tapPage, so dialogs are cleared first, and the condition helpers read the rows of the
 * screen in front. All waiting goes through waitFor, with takeIf turning a false condition into
 * null so the poll goes on until it holds.
 */
package com.quariria.nokey.ui.vehicle

import androidx.fragment.app.Fragment
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.v2.control.VehicleFragment

/** Steps the vehicle jobs' tests share. */

/** The M200 model: BLE and 4G (remote control through the server). */
const val REMOTE_MODEL = "Quariria BLE + 4G"

/** Starts the app, logs in and binds a vehicle of [model]; answers the vehicle page. */
fun AppSession.startWithVehicle(model: String = "Quariria BLE"): VehicleFragment {
    // Each step builds on the one before; the page is looked up last, once the vehicle is bound.
    start()
    login()
    bindVehicle(model = model)
    return vehiclePage()
}

/**
 * Waits for the reload of the vehicle list that the vehicle page starts once the vehicle's trust key is downloaded
 * (it clears the condition shown till then): its request after the last download, its loading dialog gone.
 */
fun AppSession.trustKeyReloaded() = waitFor {
    val paths = server.paths()
    // lastIndexOf is -1 before any download, so the condition stays false. E.g. with paths
    // [download, list, download], download is at 2 and the last list at 1, so it waits. Once a
    // list request follows at 3 and no dialog shows, it returns.
    val download = paths.lastIndexOf("key/a/v1/key/download")
    (download >= 0 && paths.lastIndexOf("vehicle/a/v7/list") > download && dialog() == null).takeIf { it }
}

/** The vehicle page on the home tab of the main page. */
fun AppSession.vehiclePage(): VehicleFragment {
    val main = activity as MainPageActivity
    // Depth first: a fragment that is not a VehicleFragment is searched through its own child
    // fragments, and the first match in list order wins.
    fun find(fragments: List<Fragment>): VehicleFragment? =
        fragments.firstNotNullOfOrNull { it as? VehicleFragment ?: find(it.childFragmentManager.fragments) }
    // Polled, since the page may be added after the main activity shows.
    return waitFor { find(main.supportFragmentManager.fragments) }
}

/** The remote commands the server received, as "name:base64 value". */
fun AppSession.remoteCommands(): List<String> = server.received("key/a/v1/vehicle/remoteCmd").map {
    // The name must come before the value in the body; a body missing either makes find return
    // null and the !! throw. E.g. "commandName":"trunk" followed by "commandValue":"X" gives
    // "trunk:X".
    Regex("\"commandName\":\"(\\w+)\".*\"commandValue\":\"([^\"]+)\"").find(it.body)!!.destructured.let { (n, v) -> "$n:$v" }
}

/** Taps the air conditioner card of the vehicle page in front, once it shows; answers the air conditioner page's views. */
fun AppSession.openAirConditioner(): app.databinding.AirConditionerSettingBinding {
    // The air card must be visible first, or tapPage would not find its title.
    waitFor { vehiclePage().mBinding!!.airItem.takeIf { it.visibility == android.view.View.VISIBLE } }
    tapPage(activity.getString(com.dkey.patonkey.R.string.vehicle_card_air))
    // The air page is polled for as the activity in front, and its binding is returned.
    val page = waitFor { activity as? com.quariria.nokey.ui.control.ac.AirConditionerSettingActivity }.mBinding!!
    waitFor { page.rightPanel.takeIf { it.isEnabled } }  // its switch, once the vehicle's condition is known
    return page
}

/** Lets [seconds] of the app's time pass (its looper clock), its threads running meanwhile. */
fun AppSession.elapse(seconds: Int) = repeat(seconds * 10) {
    // Ten rounds per second asked: elapse(3) runs 30 rounds of idle(), each with a 5 ms real
    // sleep, about 150 ms of wall time for the app's threads.
    idle()
    Thread.sleep(5)
}

/** Opens the condition page from the vehicle page in front; answers its rows once shown, as name to state. */
fun AppSession.openCondition(): Map<String, String> {
    // Taps the condition card by its title, then waits until the condition page is in front.
    tapPage(activity.getString(com.dkey.patonkey.R.string.vehicle_card_condition))
    waitFor { activity as? com.quariria.nokey.ui.info.VehicleConditionActivity }
    // Returns only once at least one row with a name and a state shows.
    return waitFor { conditionRows().takeIf { it.isNotEmpty() } }
}

/**
 * Taps [word] on the screen in front once no dialog covers it, as a user does: a loading dialog is waited out, the vehicle
 * page's offer to turn notifications on (5 s after Bluetooth was switched on for it) is declined.
 */
fun AppSession.tapPage(word: String): android.app.Activity {
    waitFor {
        // Each poll first declines the notification offer if its dialog is up, then waits for no
        // dialog at all; a loading dialog is just waited out.
        if (dialog()?.findViewById<android.view.View>(com.dkey.patonkey.R.id.tv_dialog_open_notification_after) != null)
            tap(activity.getString(com.dkey.patonkey.R.string.vehicle_notify_later))
        (dialog() == null).takeIf { it }
    }
    // Answers what tap answers: the activity in front after the tap.
    return tap(word)
}

/** Taps the vehicle page's command button [part] (UIPartStateSet's lock, trunk ...) by the title it shows. */
fun AppSession.tapCommand(part: com.quariria.nokey.ui.control.command.UIPartStateLiveData) = tapPage(part.value!!.commandTitle)

/** The rows the condition page in front shows, as name to state. */
fun AppSession.conditionRows(): Map<String, String> {
    // Only the rows laid out now count, since childCount covers just the recycler view's shown
    // children.
    val list = (activity as com.quariria.nokey.ui.info.VehicleConditionActivity).mBinding!!.recyclerView
    // Rows with other than two texts are dropped; of the two, the first is the state and the
    // second the name, swapped into name to state.
    return (0 until list.childCount).map { texts(list.getChildAt(it)) }.filter { it.size == 2 }.associate { (state, name) -> name to state }
}
