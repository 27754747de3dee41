/*
 * Hands a bound vehicle over to another phone number from its settings. The code the stub server
 * sent to that number is read back and typed in. Success must return to the home page and mark the
 * vehicle as transferred in the vehicle list. A short number disables the buttons, and the owner's
 * own number is refused. A contacts picker, answered by the Contacts provider, must fill the field
 * with the picked row's number.
 */
package com.quariria.nokey.ui.setting

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import app.databinding.VehicleTransferBinding2
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.transfer.VehicleTransferActivity
import com.quariria.nokey.ui.vehicle.tapPage
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.data.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: handing the vehicle over to another phone, which confirms it with the SMS code the server sent there. */
@RunWith(AndroidHost::class)
class VehicleTransferTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    @Test
    fun transfersTheVehicleToAnotherPhoneWithItsSmsCode() {
        app.start()
        app.login()
        app.bindVehicle(sn = "SN20240001", name = "Blue car")
        app.tap(openSettings(app).getString(R.string.transfer_vehicle_title_txt))
        val transfer = app.waitFor { app.activity as? VehicleTransferActivity }
        val screen = transfer.mBinding as VehicleTransferBinding2
        app.waitFor { "Blue car".takeIf { it in app.texts() } }
        screen.inputEditText.setText("13900002222")
        app.idle()
        app.tap(transfer.getString(R.string.get_captcha))
        // The code is read from the stub server by number and purpose, once the request has
        // produced one.
        screen.captchaEdit.setText(app.waitFor { app.server.captcha("13900002222", "app_transfer") })
        app.idle()
        app.tapPage(transfer.getString(R.string.transfer_confirm))  // once the code request's loading box is gone
        app.tap(transfer.getString(R.string.sure))
        app.waitFor { app.activity as? MainPageActivity }
        assertEquals("转移成功", app.toast())
        // the list the server gives this phone now has the vehicle as transferred
        val listed = runBlocking { XKeyApiWrapper.DB.get().getVehicleList(UserInfo.userId) }
        assertEquals(listOf("SN20240001"), listed.map { it.sn })
        assertTrue(listed[0].isTransferred())
    }

    /** Next needs a mobile number and a 6-digit code; the owner's own number is refused by the server. */
    @Test
    fun anInvalidOrOwnNumberIsRefused() {
        app.start()
        // Logging in with this number makes it the owner's own number, typed again below.
        app.login("13800001111")
        app.bindVehicle(sn = "SN20240001", name = "Blue car")
        app.tap(openSettings(app).getString(R.string.transfer_vehicle_title_txt))
        val transfer = app.waitFor { app.activity as? VehicleTransferActivity }
        val screen = transfer.mBinding as VehicleTransferBinding2
        // Seven digits is too short, so both buttons stay disabled.
        screen.inputEditText.setText("1380000")
        app.idle()
        assertFalse(screen.primaryText.isEnabled)
        assertFalse(screen.titleView.nextTitle.isEnabled)

        screen.inputEditText.setText("13800001111")
        app.idle()
        app.tap(transfer.getString(R.string.get_captcha))
        screen.captchaEdit.setText(app.waitFor { app.server.captcha("13800001111", "app_transfer") })
        app.idle()
        // With a well-formed number and its code, next is enabled. The refusal can only come from
        // the server.
        assertTrue(screen.titleView.nextTitle.isEnabled)
        app.tapPage(transfer.getString(R.string.transfer_confirm))  // once the code request's loading box is gone
        app.tap(transfer.getString(R.string.sure))
        app.waitFor { app.toast()?.takeIf { "手机号码无效" in it } }
        assertTrue(app.activity === transfer)
        // The vehicle stays untransferred after the refusal.
        assertFalse(runBlocking { XKeyApiWrapper.DB.get().getVehicleList(UserInfo.userId) }.single().isTransferred())
    }

    /** A number picked from the contacts fills the field: the picked one, not the first the phone has stored. */
    @Test
    fun thePickedContactsNumberFillsTheField() {
        // The provider is registered before the app starts, so queries on the contacts authority
        // reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        app.start()
        app.login()
        app.bindVehicle(sn = "SN20240001", name = "Blue car")
        // Granted before the contacts tap, so the picker opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        app.tap(openSettings(app).getString(R.string.transfer_vehicle_title_txt))
        val transfer = app.waitFor { app.activity as? VehicleTransferActivity }
        app.tap(transfer.getString(R.string.transfer_contacts))
        // The pick intent is waited for before answering, so the answer goes to that request.
        app.waitFor { app.otherApps.lastOrNull()?.takeIf { it.action == Intent.ACTION_PICK } }
        // Row 2 is picked on purpose, so a field showing the first stored number would fail.
        app.answer(Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, 2)))
        val input = (transfer.mBinding as VehicleTransferBinding2).inputEditText
        assertEquals("13900002222", app.waitFor { input.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** The phone's contacts, a number each; the picker hands back the picked phone row (data/<its _id>). */
    class Contacts : ContentProvider() {
        /**
         * data1 holds each contact's phone number.
         */
        private val columns = arrayOf("_id", "contact_id", "display_name", "has_phone_number", "data1")
        /**
         * Worked pick: data/2 selects the row with _id "2", whose number 13900002222 differs from
         * row 1's.
         */
        private val rows = listOf(arrayOf<Any>("1", "10", "Wang", "1", "13900001111"), arrayOf<Any>("2", "20", "Li", "1", "13900002222"))

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(columns).apply {
                // A last segment that is not a number gives null, and then no id filter applies.
                // toLongOrNull followed by toString turns "02" into "2".
                val id = uri.lastPathSegment?.toLongOrNull()?.toString()
                // The selection's first word names the column compared with args[0]. A null
                // selection filters nothing.
                val column = selection?.substringBefore(" ")?.let { columns.indexOf(it) }  // "<column> = ?"
                // Both filters apply together. A URI with no id and no selection answers every
                // row.
                rows.filter { (id == null || it[0] == id) && (column == null || it[column] == args!![0]) }.forEach { addRow(it) }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
