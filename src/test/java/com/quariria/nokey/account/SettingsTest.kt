/*
 * Drives the settings and about pages of a logged-in session against the stub server, and checks
 * the update offer the main page shows once the server publishes a newer app version. Each test
 * starts the session and logs in with PHONE. It then walks the screens through the AccountSteps
 * helpers mine and open, tapping views by the text they show. The version and file the stub server
 * publishes decide which dialogs and pages appear. The private helpers chain: settings() leads to
 * about(). forcedUpdate() sets up the two forced-version tests, which then check the downloaded
 * file and the install request through assertInstallerAsked.
 */
package com.quariria.nokey.account

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.content.FileProvider
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps.PHONE
import com.quariria.nokey.account.AccountSteps.mine
import com.quariria.nokey.account.AccountSteps.open
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.user.LicensePageActivity
import com.quariria.nokey.ui.user.UserSettingActivity
import com.quariria.nokey.ui.user.UserSettingAppUpdateActivity
import com.quariria.nokey.ui.user.UserSettingAppVersionCheckActivity
import com.quariria.nokey.utils.getDownloadFilePath
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J7: the settings, the about page with its version check, the pages it links to, and the main page's update offer. */
@RunWith(AndroidHost::class)
class SettingsTest {
    /**
     * One session per test instance; JUnit 4 builds a new instance for every test method, so no
     * session state carries from one test to the next.
     */
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    /**
     * The Mine page comes first, because the settings entry is opened from the screen mine leaves
     * in front; the entry is found by its visible label.
     */
    private fun settings(): UserSettingActivity = mine(app).let { open(app, "设置") }

    /**
     * The label comes from the settings activity's resources, so the tap matches exactly the text
     * the page shows.
     */
    private fun about(settings: UserSettingActivity): UserSettingAppVersionCheckActivity = open(app, settings.getString(R.string.user_setting_about))

    /** No newer version than the app's: the about page says so; it opens the policy, licence and contact pages; cache cleared. */
    @Test
    fun noNewVersionTheAboutPagesAndClearingTheCache() {
        app.start()
        app.login(PHONE)
        val settings = settings()
        // Clearing the cache asks for confirmation, so the clear tap is followed by the confirm
        // tap, then idle time for the clearing work before the toast is looked for.
        app.tap(settings.getString(R.string.user_setting_clear_cache))
        app.tap(settings.getString(R.string.sure))
        app.idle(3000)
        // takeIf turns any other toast into null, so an earlier toast doesn't end the wait; only
        // the cache-cleared text does.
        app.waitFor { app.toast()?.takeIf { it == "清除缓存成功" } }
        val about = about(settings)
        app.waitFor { about.viewModel!!.hasNewData.value }  // the page's own check has answered
        // The manual check runs only after the page's own check has answered, so the toast
        // compared next is the answer to this tap.
        app.tap(about.getString(R.string.about_check_update))
        app.waitFor { app.toast()?.takeIf { it == "当前已是最新版本" } }
        // Local helper: it opens the web page for a label, reads the URL its intent carries, then
        // goes back, so the about page is in front again for the next call.
        fun page(word: Int) = open<SimpleWebActivity>(app, about.getString(word)).intent.webUrl.also { app.back() }
        assertEquals(Constant.URL.privacyPolicyUrl, page(R.string.privacy_policy))
        assertEquals(Constant.URL.userAgreementUrl, page(R.string.user_agreement))
        // The contact page is served by the stub server, so its expected URL is built from the
        // server's base address.
        assertEquals(app.server.baseUrl() + "h5/contactUs.html", page(R.string.about_contact_us))
        open<LicensePageActivity>(app, about.getString(R.string.about_licenses))
        // The wait lasts until one known entry appears, which shows the licence list has loaded;
        // then two other entries must be listed too.
        assertTrue(app.waitFor { app.texts().takeIf { "EvalEx" in it } }.containsAll(listOf("Glide", "material-dialogs")))
    }

    /** A newer optional version: offered on the main page, put off there (skipped), still offered on the about page, whose "Update" downloads it. */
    @Test
    fun aNewerVersionIsOfferedAndDownloadedFromAbout() {
        app.start()
        // Publishes 1.6.0 with a release note, a download URL on the stub server and the APK bytes
        // as its file; false marks it not forced, unlike forcedUpdate's true.
        app.server.publishAppVersion("1.6.0", "Faster unlocking", app.server.baseUrl() + "app/nokkee-1.6.0.apk", APK, false)
        val main = app.login(PHONE)
        // The offer is found by its title with the version; the dialog window's decor view holds
        // all of its texts, including the release note checked next.
        val offer = app.waitFor { app.dialog()?.takeIf { "版本更新 1.6.0" in app.texts(it.window!!.decorView) } }
        assertTrue("Faster unlocking" in app.texts(offer.window!!.decorView))
        // Cancelling an optional offer records its version as skipped in XConfig, which the next
        // line reads back.
        app.tap(main.getString(R.string.cancel))
        assertEquals("1.6.0", XConfig.getString("skip_app_version"))
        val about = about(settings())
        app.waitFor { about.viewModel!!.hasNewData.value }  // the page's own check has answered
        app.tap(about.getString(R.string.about_check_update))
        // Although the main page's offer was skipped, the about page's check still leads to the
        // update page.
        val update = app.waitFor { app.activity as? UserSettingAppUpdateActivity }
        assertTrue(app.waitFor { app.texts().takeIf { "1.6.0" in it.joinToString() } }.isNotEmpty())
        app.tap(update.getString(R.string.update_now))
        val page = update.mBinding!!
        assertTrue(page.contentLayout.isShown && !page.sixthText.isShown)  // the icon turns
        app.waitFor { page.sixthText.takeIf { it.isShown } }  // back to idle
        assertFalse(page.contentLayout.isShown)
        // The download is saved under the app's download path as nokkee_<version>.apk, with an
        // underscore where the URL has a hyphen.
        val apk = File(update.getDownloadFilePath(), "nokkee_1.6.0.apk")
        assertArrayEquals(APK, apk.readBytes())
        val done = update.getString(R.string.update_download_complete)
        // Finds the one notification whose text is the download-complete string and fires its
        // content intent, as a tap on it would; single fails if there are none or several.
        shadowOf(update.getSystemService(NotificationManager::class.java)).allNotifications.single { it.extras.getString(Notification.EXTRA_TEXT) == done }.contentIntent.send()
        assertInstallerAsked(apk)
    }

    /** The last other app asked is the installer, for [apk] through the app's FileProvider. */
    private fun assertInstallerAsked(apk: File) {
        // otherApps holds the intents sent outside the app, and the last one must be the install
        // request; the wait covers a request that is sent after the download finishes.
        val install = app.waitFor { app.otherApps.lastOrNull() }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The expected URI is what FileProvider builds for the same file under the authority
        // packageName + ".app.update.FileProvider".
        assertEquals(FileProvider.getUriForFile(app.activity, app.activity.packageName + ".app.update.FileProvider", apk), install.data)
    }

    /** Offers a forced version 2.0.0 whose file the server holds ([file], null: none); logs in and taps the offer's one button. */
    private fun forcedUpdate(file: ByteArray?): MainPageActivity {
        app.start()
        // true marks the version forced; a null file means the server holds nothing at that URL,
        // which the failed-download test relies on.
        app.server.publishAppVersion("2.0.0", "Required update", app.server.baseUrl() + "app/nokkee-2.0.0.apk", file, true)
        val main: MainPageActivity = app.login(PHONE)
        val offer = app.waitFor { app.dialog()?.takeIf { "版本更新 2.0.0" in app.texts(it.window!!.decorView) } }
        // A forced offer can't be dismissed and shows no cancel button, so the update button is
        // the only way forward.
        assertFalse(shadowOf(offer).isCancelable)
        assertFalse(main.getString(R.string.cancel) in app.texts(offer.window!!.decorView))
        app.tap(main.getString(R.string.update_app_dialog_btn_ok))
        // After the tap, the dialog in front is the progress dialog, not the offer.
        assertTrue(main.getString(R.string.vehicle_app_downloading) in app.texts(app.dialog()!!.window!!.decorView))  // the progress dialog
        return main
    }

    /** A forced version: the main page's dialog cannot be put off; its one button downloads the new app and asks the installer for it. */
    @Test
    fun aForcedVersionMustBeInstalled() {
        val main = forcedUpdate(APK)
        // Same naming as the optional update: nokkee_2.0.0.apk under the download path.
        val apk = File(main.getDownloadFilePath(), "nokkee_2.0.0.apk")
        assertInstallerAsked(apk)
        assertArrayEquals(APK, apk.readBytes())
        // After a successful forced download, no dialog stays in front.
        assertNull(app.dialog())
    }

    /** A forced version whose file the server does not hold: the download fails, the progress dialog closes and the offer comes back. */
    @Test
    fun aFailedDownloadOffersTheUpdateAgain() {
        val main = forcedUpdate(null)
        // The progress dialog is kept so that the wait below can tell the returning offer apart
        // from it by identity.
        val progress = app.dialog()
        app.waitFor { app.dialog()?.takeIf { it !== progress && "版本更新 2.0.0" in app.texts(it.window!!.decorView) } }
        // A failed download leaves no file behind and sends no intent to another app.
        assertFalse(File(main.getDownloadFilePath(), "nokkee_2.0.0.apk").exists())
        assertTrue(app.otherApps.isEmpty())
    }

    private companion object {
        /**
         * 64 KiB where byte i is i.toByte(), which wraps modulo 256; for example, index 300 holds
         * 44. A truncated or reordered download therefore fails the array comparison.
         */
        val APK = ByteArray(64 * 1024) { it.toByte() }  // the new app's file
    }
}
