/*
 * Shared steps for the key-sharing and smart-lock tests, working on whatever activity or dialog
 * the session has in front. vehiclePage brings the app to a bound vehicle's page. The open steps
 * wait for an entry to show, tap it and wait for the next activity. The picker steps drive the
 * date sheet through its day and hour wheels. hour computes the same instants the wheels produce,
 * so tests can compare server times with what was picked.
 */
package com.quariria.nokey.share

import android.view.View
import app.databinding.ShareToMobileBinding
import app.databinding.VehicleShareKeyRecordBinding
import com.dkey.patonkey.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.share.VehicleShareActivity
import com.quariria.nokey.ui.share.VehicleShareKeyRecordActivity
import com.quariria.nokey.ui.share.fragment.ShareToMobileFragment
import com.quariria.nokey.ui.v2.control.VehicleSmartLockHomeActivity
import com.quariria.nokey.ui.vehicle.tapPage
import com.quariria.nokey.ui.widget.picker.BasePickerView
import com.quariria.nokey.ui.widget.picker.DatePicker
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Steps of the key-sharing and smart-lock tests, on the started app with a bound vehicle. */
object ShareSteps {
    const val SN = "SN20240001"

    /** Starts the app, logs in and binds the vehicle [SN]; answers its home page. */
    fun vehiclePage(app: AppSession): MainPageActivity {
        app.start()
        app.login()
        // bindVehicle answers the main page, where the vehicle's control entries are shown.
        return app.bindVehicle(sn = SN)
    }

    /** The app takes a second tap on a view only a second after the first (its clock runs when the app idles). */
    fun afterDebounce(app: AppSession) = app.idle(1000)

    /** The vehicle page's share entry. */
    fun openSharePage(app: AppSession): VehicleShareActivity {
        // The clock moves a second on first, so this tap doesn't fall inside the debounce window
        // of an earlier one.
        afterDebounce(app)
        // The entry must be both present and shown before its label is tapped.
        app.waitFor { app.activity.findViewById<View>(R.id.item_control_share)?.takeIf { it.isShown } }
        app.tapPage(app.activity.getString(R.string.vehicle_card_share))
        return app.waitFor { app.activity as? VehicleShareActivity }
    }

    /** The vehicle page's offer to turn notifications on, 5 s after Bluetooth is on: later (it would stay behind the next screen). */
    fun notificationsLater(app: AppSession) {
        // The offer appears five seconds in, so the clock is moved past that before waiting for
        // its later button.
        app.idle(5000)
        app.waitFor { app.dialog()?.findViewById<View>(R.id.tv_dialog_open_notification_after) }
        app.tap(app.activity.getString(R.string.vehicle_notify_later))
    }

    /** The vehicle page's smart-lock entry; answers the page once its loading is done. */
    fun openSmartLockPage(app: AppSession): VehicleSmartLockHomeActivity {
        app.waitFor { app.activity.findViewById<View>(R.id.item_control_smart_lock)?.takeIf { it.isShown } }
        app.tapPage(app.activity.getString(R.string.vehicle_card_smart_lock))
        // 40 is passed to waitFor for this load. The page counts as loaded only once it is in
        // front and no dialog is showing.
        return app.waitFor(40) { (app.activity as? VehicleSmartLockHomeActivity)?.takeIf { app.dialog() == null } }  // loaded
    }

    /** The share page's records entry (its title's right-hand button). */
    fun openRecords(app: AppSession, share: VehicleShareActivity): VehicleShareKeyRecordActivity {
        app.tap(share.getString(R.string.share_key_records))
        return app.waitFor { app.activity as? VehicleShareKeyRecordActivity }
    }

    /** The first key row of the records page. */
    fun recordRow(app: AppSession, records: VehicleShareKeyRecordActivity): View {
        val list = (records.mBinding as VehicleShareKeyRecordBinding).keyExpandView
        // The scan skips children without a cl_content view and takes the first that has one; the
        // wait lasts until such a row exists.
        return app.waitFor { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.cl_content) } }
    }

    /** [day] days from today at [hour] o'clock. */
    fun hour(day: Int, hour: Int): Long = Calendar.getInstance().apply {
        // Days are added first, so the month and year roll over; for example, day 2 from the 30th
        // of a 31-day month lands on the 1st. Then the hour is set and the smaller fields are
        // zeroed.
        add(Calendar.DAY_OF_MONTH, day)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The time picker sheet in front. */
    fun picker(): BottomSheetDialog = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last { it.isShowing }

    /** Turns the picker in front to [day] days from today at [hour] o'clock and taps its confirm button. */
    fun pick(app: AppSession, day: Int, hour: Int) {
        // picker() takes the last BottomSheetDialog still showing, so a start picker opened over
        // the end picker is the one driven. Child 0 is the day wheel and child 1 the hour wheel,
        // and positions are set directly to the day offset and the hour.
        val wheels = picker().findViewById<DatePicker>(R.id.date_picker_custom)!!
        (wheels.getChildAt(0) as BasePickerView<*>).setSelectedItemPosition(day, false)
        (wheels.getChildAt(1) as BasePickerView<*>).setSelectedItemPosition(hour, false)
        // Confirm is found by the front activity's sure label; a refused pick leaves the picker
        // open.
        app.tap(app.activity.getString(R.string.sure))
    }

    /** From the end-time picker in front, its start-time row opens the start-time picker. */
    fun openStartPicker(app: AppSession) {
        // The start-time row is found by its label, and its picker opens over the end-time one.
        app.tap(app.activity.getString(R.string.time_picker_start_time))
    }

    /** Opens the phone-number sheet of the share page, types [mobile] and confirms. */
    fun shareToPhone(app: AppSession, share: VehicleShareActivity, mobile: String) {
        app.tap(share.getString(R.string.share_key_by_phone))
        // The sheet is the fragment tagged shareToMobileFragment, and its binding is read only
        // after the tap that shows it.
        val sheet = (share.supportFragmentManager.findFragmentByTag("shareToMobileFragment") as ShareToMobileFragment).mBinding as ShareToMobileBinding
        sheet.editText.setText(mobile)
        // Send confirms the number; in the refusal test, a malformed number gives a toast and no
        // share request.
        app.tap(share.getString(R.string.share_key_send))
    }
}
