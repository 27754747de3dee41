package com.quariria.nokey.account

import android.app.Activity
import android.view.View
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
        app.waitFor { app.server.received("user/a/v1/queryUserInfo").takeIf { it.isNotEmpty() } }
        assertTrue(app.texts().containsAll(listOf("车辆管理", "智能服务", "使用手册", "常见问题", "功能介绍", "设置")))
        val b = mine.mBinding!!
        val entries: List<Pair<View, Class<out Activity>>> = listOf(
            b.imageView1 to UserEditProfileActivity::class.java, b.textView2 to UserEditProfileActivity::class.java,
            b.imageView2 to UserMessageCenterActivity::class.java, b.itemView6 to VehicleManageListActivity::class.java,
            b.itemView3 to UserIntelligentServiceActivity::class.java, b.itemView1 to ManualActivity::class.java,
            b.itemView2 to SimpleWebActivity::class.java, b.itemView4 to GuideFunctionActivity::class.java,
            b.itemView5 to UserSettingActivity::class.java)
        for ((view, screen) in entries) {
            view.performClick()
            app.waitFor { app.activity.takeIf { screen.isInstance(it) } }
            app.back()
            app.waitFor { mine.takeIf { it.isResumed && app.activity === it.requireActivity() } }
        }
    }
}
