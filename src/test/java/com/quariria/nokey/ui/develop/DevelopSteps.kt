/*
 * Drives the developer options from a test through AppSession's taps, idles and waits. Two routes
 * reach DevelopSettingsActivity. One is ten taps on the settings page of a logged-in user. The
 * other is seven taps on the login logo followed by the confirm button. The activity they return
 * is then handed to tapEntry, which finds a preference by key, and to choose, which finds a list
 * dialog row by its text. switchEnvironment chains both and answers the status the app tried to
 * end its process with, or -1 when it did not try.
 */
package com.quariria.nokey.ui.develop

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.dkey.patonkey.R
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.ProcessExit
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.user.UserSettingActivity
import com.quariria.nokey.account.AccountSteps
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog

/** Steps of the developer options, from the main page of a logged-in user. */
object DevelopSteps {
    /** Mine tab, settings: ten taps on the settings page turn the developer option on. */
    fun enableDeveloperOption(session: AppSession, main: MainPageActivity): UserSettingActivity {
        AccountSteps.mine(session)
        val settings = AccountSteps.open<UserSettingActivity>(session, "设置")
        // All ten clicks go to the binding's root view. The idle afterwards lets whatever they
        // posted run before the page is read.
        repeat(10) { settings.mBinding!!.root.performClick() }
        session.idle()
        return settings
    }

    /** With the developer option on, the settings page's developer entry. */
    fun openDevelopSettings(session: AppSession, main: MainPageActivity): DevelopSettingsActivity {
        val settings = enableDeveloperOption(session, main)
        // textView4 must be visible here, otherwise the ten taps did not turn the option on and
        // the tap by its text below would find nothing.
        assertEquals(View.VISIBLE, settings.mBinding!!.textView4.visibility)
        session.tap(settings.mBinding!!.textView4.text.toString())
        // waitFor keeps asking until the lambda yields the developer activity instead of null, and
        // answers that activity.
        return session.waitFor { session.activity as? DevelopSettingsActivity }
    }

    /** On the login screen of a non-release build: seven quick taps on the logo, then yes to the question. */
    fun openDevelopSettings(session: AppSession, login: LoginActivity): DevelopSettingsActivity {
        // The seven clicks are sent straight to clearImage. The idle that follows lets the
        // question dialog appear before its confirm text is tapped.
        repeat(7) { login.mBinding!!.clearImage.performClick() }
        session.idle()
        session.tap(login.getString(R.string.dialog_sure))
        return session.waitFor { session.activity as? DevelopSettingsActivity }
    }

    /**
     * single() throws unless exactly one DevelopSettingsFragment is attached to the activity.
     */
    fun fragment(settings: DevelopSettingsActivity) =
        settings.supportFragmentManager.fragments.filterIsInstance<DevelopSettingsFragment>().single()

    /** Scrolls the developer settings to the entry [key] and taps its title. */
    fun tapEntry(session: AppSession, settings: DevelopSettingsActivity, key: String) {
        // The !! fails fast on a key the screen lacks. Scrolling first gets the entry's row laid
        // out so the tap by title can reach it, and the idle lets the scroll settle.
        val entry = fragment(settings).findPreference<Preference>(key)!!
        fragment(settings).scrollToPreference(entry)
        session.idle()
        session.tap(entry.title.toString())
    }

    /** Taps the row showing [text] in the list dialog in front (the list answers a row's tap). */
    fun choose(session: AppSession, text: String) {
        val list = (session.dialog() as AlertDialog).listView
        // getChildAt covers only the rows the ListView has laid out. single throws when no shown
        // row, or more than one, carries exactly this text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.isShown && (it as TextView).text == text }
        // performItemClick fires the list's item listener with the row's adapter position, as a
        // real tap on it would.
        list.performItemClick(row, list.getPositionForView(row), 0)
        session.idle()
    }

    /** Chooses [env] in the environment list and confirms the dialog that follows; the app ends its process there. */
    fun switchEnvironment(session: AppSession, settings: DevelopSettingsActivity, env: String): Int {
        tapEntry(session, settings, "env_select")
        choose(session, env)
        // The confirm dialog opened by the choice is the latest one ShadowDialog recorded.
        val button = ShadowDialog.getLatestDialog().findViewById<View>(R.id.single_dialog_button)
        return try {
            // A click that returns normally yields -1. ProcessExit.Called carries the status the
            // app asked to exit with, so a switch that ends the process answers that status
            // instead.
            ProcessExit.trapped { button.performClick() }
            -1
        } catch (e: ProcessExit.Called) {
            e.status
        }
    }
}
