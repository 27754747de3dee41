package com.quariria.nokey.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.bigkoo.pickerview.view.TimePickerView
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps.PHONE
import com.quariria.nokey.account.AccountSteps.mine
import com.quariria.nokey.account.AccountSteps.open
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.user.UserEditNicknameActivity
import com.quariria.nokey.ui.user.UserEditProfileActivity
import com.quariria.nokey.ui.v2.mine.MineFragment
import com.quariria.stub.wechat.WechatOpenApi
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** J6: the profile, opened from the Mine tab. */
@RunWith(AndroidHost::class)
class ProfileTest {
    /**
     * A new AppSession per test instance, so each test method runs against its own server, which
     * stop() shuts down afterwards.
     */
    private val app = AppSession()
    /**
     * Set in openProfile; reading it before that throws.
     */
    private lateinit var profile: UserEditProfileActivity

    @Before
    fun openProfile() {
        // start must come first so the login screen is in front, since login casts the front
        // screen to LoginActivity.
        app.start()
        app.login(PHONE)
        mine(app)
        // The label is read from the Mine tab's screen because profile is not set yet.
        profile = open(app, app.activity.getString(R.string.mine_avatar))
    }

    @After
    fun stop() = app.stop()

    /** A nickname of two characters or more and a birthday are saved on the server and shown again, also on the Mine tab. */
    @Test
    fun nicknameAndBirthdaySavedAndShownAgain() {
        // The birthday row shows this placeholder until a birthday is set; the same text is tapped
        // below to open the picker.
        assertEquals("未填写", profile.mBinding!!.secondText.text.toString())
        val naming = open<UserEditNicknameActivity>(app, profile.getString(R.string.profile_edit_nickname))
        naming.mBinding!!.editText.setText("A")
        // idle runs the main looper so the edited text reaches the title's next button before its
        // enabled state is read.
        app.idle()
        assertFalse(naming.mBinding!!.titleView.nextTitle.isEnabled)
        naming.mBinding!!.editText.setText("Alice")
        app.idle()
        app.tap(naming.getString(R.string.save))
        // Saving leaves the naming screen, so this waits until the profile is back in front and
        // its fourth row shows the new name.
        app.waitFor { profile.takeIf { app.activity === it && it.mBinding!!.fourthText.text.toString() == "Alice" } }
        assertEquals("Alice", app.server.account(PHONE)!!["nickName"])

        app.tap("未填写")
        // Calendar months count from 0, so MAY is 4 and the row shows "05". returnData hands the
        // date to the picker's listener as its confirm button would.
        TimePickerView.shown()!!.apply { setDate(Calendar.getInstance().apply { set(1990, Calendar.MAY, 20) }) }.returnData()
        assertEquals("1990-05-20", profile.mBinding!!.secondText.text.toString())
        // The server keeps the birthday as epoch milliseconds; 0 means not yet saved, so the wait
        // goes on until it changes.
        val birthday = app.waitFor { (app.server.account(PHONE)!!["birthday"] as Long).takeIf { it != 0L } }
        // Formatted in the default time zone, the same zone the picker's date was set in, so the
        // day matches.
        assertEquals("1990-05-20", SimpleDateFormat("yyyy-MM-dd").format(Date(birthday)))
        app.back()
        // Back on the Mine tab, the wait lasts until the reloaded nickname appears among its
        // texts.
        app.waitFor { app.texts().takeIf { "Alice" in it } }
    }

    /**
     * A picture from the gallery, then a photo: each goes to the storage with the server's credentials, the server keeps
     * its key, and the reloaded profile's avatar is fetched from the storage, on the profile page and the Mine tab.
     */
    @Test
    fun avatarsFromTheGalleryAndTheCameraAreUploadedAndShown() {
        shadowOf(profile.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val storage = app.server.storage()
        // Uploaded avatars live under avatar/<userId>/<key> in the storage.
        val dir = "avatar/" + app.server.account(PHONE)!!["userId"]
        val picture = pickFromGallery()
        // faceKey stays empty until the upload's key is saved, and ifEmpty turns that into null so
        // the wait continues.
        val galleryKey = app.waitFor { (app.server.account(PHONE)!!["faceKey"] as String).ifEmpty { null } }
        // The stored object must equal the file's bytes, so the picture is put unchanged.
        assertArrayEquals(picture.readBytes(), storage.`object`("$dir/$galleryKey"))
        // The request log holds lines like "GET /avatar/<id>/<key> 200", which proves the reloaded
        // profile fetched the new avatar.
        app.waitFor { storage.requests().takeIf { "GET /$dir/$galleryKey 200" in it } }

        app.tap(profile.getString(R.string.mine_avatar))
        app.tap(profile.getString(R.string.image_select_camera))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, app.otherApps.last().action)
        // The camera's answer carries a Bitmap under the "data" extra, as for ACTION_IMAGE_CAPTURE
        // without an output Uri.
        app.answer(Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }))
        // The photo must replace the gallery picture, so the wait is for a key different from
        // galleryKey.
        val photoKey = app.waitFor { (app.server.account(PHONE)!!["faceKey"] as String).takeIf { it != galleryKey } }
        app.waitFor { storage.requests().takeIf { "GET /$dir/$photoKey 200" in it } }
        app.back()
        val mineTab = app.waitFor { (app.activity as MainPageActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull() }
        // The Mine tab's avatar view has a drawable once the photo is shown there.
        assertNotNull(mineTab.mBinding!!.imageView1.drawable)
    }

    /** Credentials that expired before the put: the storage refuses them, the code's error notice shows, no key is saved. */
    @Test
    fun anAvatarTheStorageRefusesEndsInTheErrorNotice() {
        // Only storage is granted, because the gallery path needs no camera.
        shadowOf(profile.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.server.storageCredentialsLast(0)
        pickFromGallery()
        // Waits up to 60 s for a toast ending in "]", because the notice ends with the storage's
        // error code in brackets.
        assertTrue(app.waitFor(60) { app.toast()?.takeIf { it.endsWith("]") } }.endsWith("[InvalidAccessKeyId]"))
        // The failed put leaves faceKey as the empty string.
        assertEquals("", app.server.account(PHONE)!!["faceKey"])
    }

    /** Avatar → "Choose from gallery" → a picture of the user's own: answers the picture's file. */
    private fun pickFromGallery(): File {
        app.tap(profile.getString(R.string.mine_avatar))
        app.tap(profile.getString(R.string.image_select_gallery))
        assertEquals(Intent.ACTION_GET_CONTENT, app.otherApps.last().action)
        // Written in the app's cache dir and answered as a file Uri; the file is returned so its
        // bytes can be compared with the stored object.
        val picture = File(profile.cacheDir, "face.png")
        picture.outputStream().use { Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        return picture
    }

    /** WeChat import needs the WeChat app; with it, the sign-in service's nickname is taken into the profile shown. */
    @Test
    fun importsTheNicknameFromWeChat() {
        val wechat = WechatOpenApi().start()
        try {
            Constant.URL.wechatApiUrl = wechat.baseUrl()
            app.tap(profile.getString(R.string.profile_wechat_import))
            // Without the WeChat package installed, the app only shows this toast.
            app.waitFor { app.toast()?.takeIf { it == "请安装微信" } }
            app.installWechat()
            app.tap(profile.getString(R.string.profile_wechat_import))
            // Feeds the sign-in result for "Bobby" to the profile as the WeChat app would.
            WechatOpenApi.answerSignIn(profile, wechat.authorize("Bobby"))
            app.waitFor { profile.takeIf { app.activity === it && it.mBinding!!.fourthText.text.toString() == "Bobby" } }
        } finally {
            wechat.stop()
        }
    }
}
