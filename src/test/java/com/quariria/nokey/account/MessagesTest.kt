/*
 * Seeds eleven messages through the StubServer after login. It then checks the unread mark on the
 * Mine tab and the paging of the centre's view-model list. Finally it checks that tapping a
 * message marks it read on the server and opens the screen its type leads to.
 */
package com.quariria.nokey.account

import android.view.View
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.account.AccountSteps.PHONE
import com.quariria.nokey.account.AccountSteps.mine
import com.quariria.nokey.account.AccountSteps.open
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.ui.user.UserIntelligentServiceActivity
import com.quariria.nokey.ui.user.UserMessageCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J8: the message centre, from the Mine tab. */
@RunWith(AndroidHost::class)
class MessagesTest {
    private val app = AppSession()

    @After
    fun stop() = app.stop()

    /**
     * Eleven unread messages: the Mine tab marks them; the centre lists ten, the next page on scrolling down; tapping
     * the newest, a notice that the intelligent service expired, reads it and opens that service for its vehicle.
     */
    @Test
    fun pagesOfMessagesReadStateAndUnreadMark() {
        // Sends Robolectric's log output to stdout, so the app's logs appear in the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out
        app.start()
        app.login(PHONE)
        repeat(10) { app.server.sendMessage(PHONE, 5, "钥匙分享", "Message $it") }
        // This one is sent last, so it is the newest and comes first in the list.
        app.server.sendMessage(PHONE, 7, "智能服务", "The intelligent service of your car expired")
        val mine = mine(app)
        app.waitFor { mine.mBinding!!.imageView3.takeIf { it.visibility == View.VISIBLE } }
        val centre = open<UserMessageCenterActivity>(app, mine.getString(R.string.mine_messages))
        val items = centre.viewModel!!.items
        // The first page holds ten messages; the eleventh arrives only after scrolling far past
        // the end.
        app.waitFor { items.size.takeIf { it == 10 } }
        assertEquals("The intelligent service of your car expired", items[0].content)
        centre.mBinding!!.recyclerView.scrollBy(0, 100_000)
        app.waitFor { items.size.takeIf { it == 11 } }
        // Back at the top, the newest row is laid out again, so its type label can be found and
        // tapped.
        centre.mBinding!!.recyclerView.scrollToPosition(0)
        app.idle()
        centre.mBinding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.let { app.texts(it) }
        app.tap(app.texts(centre.mBinding!!.recyclerView).first { it == items[0].getMessageTypeStr() })
        val service = app.waitFor { app.activity as? UserIntelligentServiceActivity }
        assertEquals("", service.intent.sn)
        // The server's unread count falls from eleven to ten once the tapped message is read.
        app.waitFor { app.server.account(PHONE)!!["unread"].takeIf { it == 10 } }
        assertEquals(1, items[0].readStatus)
    }
}
