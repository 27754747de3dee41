/*
 * After login the test selects the Mine tab, waits for the profile request and checks that the row
 * labels are shown. It then opens each entry in turn and comes back with the title bar's back
 * arrow. Each round ends only when the same tab is resumed with the main page in front, so the
 * next tap lands on the tab again.
 */
package com.quariria.nokey.account

import android.app.Activity
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps.PHONE
import com.quariria.nokey.account.AccountSteps.mine
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.guide.GuideFunctionActivity
import com.quariria.nokey.ui.list.VehicleManageListActivity
import com.quariria.nokey.ui.user.UserEditProfileActivity
import com.quariria.nokey.ui.user.UserIntelligentServiceActivity
import com.quariria.nokey.ui.user.UserMessageCenterActivity
import com.quariria.nokey.ui.user.UserSettingActivity
import com.quariria.nokey.ui.v2.news.ManualActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J9: the Mine tab shows the user's profile and rows, and each entry opens its screen; Back returns to the tab. */
@RunWith(AndroidHost::class)
class MineTabTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    @Test
    fun showsTheRowsAndEachEntryOpensItsScreen() {
        app.start()
        app.login(PHONE)
        val mine = mine(app)
        // The rows are checked only after the user-info request has reached the server.
        app.waitFor { app.server.received("user/a/v1/queryUserInfo").takeIf { it.isNotEmpty() } }
        assertTrue(app.texts().containsAll(listOf("车辆管理", "智能服务", "使用手册", "常见问题", "功能介绍", "设置")))
        val main = app.activity
        // Avatar and nickname both lead to the profile editor. Labels come from resources where
        // the code has them, and from literal text otherwise.
        val entries: List<Pair<String, Class<out Activity>>> = listOf(
            main.getString(R.string.mine_avatar) to UserEditProfileActivity::class.java, main.getString(R.string.mine_nickname) to UserEditProfileActivity::class.java,
            main.getString(R.string.mine_messages) to UserMessageCenterActivity::class.java, "车辆管理" to VehicleManageListActivity::class.java,
            "智能服务" to UserIntelligentServiceActivity::class.java, "使用手册" to ManualActivity::class.java,
            "常见问题" to SimpleWebActivity::class.java, "功能介绍" to GuideFunctionActivity::class.java, "设置" to UserSettingActivity::class.java)
        for ((word, screen) in entries) {
            app.tap(word)
            // isInstance also accepts subclasses of the expected screen.
            app.waitFor { app.activity.takeIf { screen.isInstance(it) } }
            app.waitFor { true.takeIf { app.dialog() == null } }  // its loading dialog gone
            app.tap(main.getString(R.string.title_back))  // its back arrow
            // The same MineFragment instance must be resumed again before the next entry is
            // tapped.
            app.waitFor { mine.takeIf { it.isResumed && app.activity === main } }
        }
    }
}
