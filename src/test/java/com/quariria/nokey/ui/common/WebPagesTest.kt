/*
 * Opens the privacy policy from the login page, then the user manual and the supported models list
 * from the logged-in mine tab. Each page's loaded URL is checked against the session server's base
 * URL, and its title is checked on screen. loadedUrl reads the URL from the AgentWeb view of an
 * AppActivity, and its !! throws if the page has none.
 */
package com.quariria.nokey.ui.common

import android.app.Activity
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.ui.v2.news.ManualActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Web pages of the app: the app server's pages (here the local stand-in's), each under its title. */
@RunWith(AndroidHost::class)
class WebPagesTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    private fun loadedUrl(page: Activity) = shadowOf((page as AppActivity<*, *>).agentWeb!!.webCreator.webView).lastLoadedUrl

    @Test
    fun privacyPolicyManualAndSupportedModelsOpenTheServersPages() {
        val login = session.start()
        // The privacy dialog is agreed to before the policy link is tapped.
        session.tap(login.getString(R.string.dialog_privacy_protection_agree))
        session.tap(login.getString(R.string.privacy_policy))
        val privacy = session.waitFor { session.activity as? SimpleWebActivity }
        assertEquals(session.server.baseUrl() + "h5/privacyPolicy.html", loadedUrl(privacy))
        assertTrue(session.texts().contains(privacy.getString(R.string.privacy_policy)))
        // Finishing the policy page and idling let the login page return before session.login()
        // runs.
        privacy.finish()
        session.idle()

        val main = session.login()
        session.tap(main.getString(R.string.tab_mine))
        session.tap("使用手册")
        val manual = session.waitFor { session.activity as? ManualActivity }
        assertEquals(session.server.baseUrl() + "h5/userManual.html", loadedUrl(manual))
        session.tap(manual.getString(R.string.support_vehicle_models))
        val models = session.waitFor { session.activity as? SimpleWebActivity }
        assertEquals(session.server.baseUrl() + "h5/supportModelList.html", loadedUrl(models))
        assertTrue(session.texts().contains(models.getString(R.string.support_vehicle_models)))
    }
}
