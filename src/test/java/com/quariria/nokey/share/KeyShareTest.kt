package com.quariria.nokey.share

import android.view.View
import android.widget.TextView
import app.databinding.VehicleShareBinding
import app.databinding.VehicleShareQrCodeBinding
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.common.Constant
import com.quariria.nokey.share.ShareSteps.SN
import com.quariria.nokey.ui.share.VehicleShareQrCodeActivity
import com.quariria.nokey.ui.share.VehicleShareSuccessActivity
import com.quariria.stub.wechat.WechatOpenApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone

/** J25: sharing a key of the bound vehicle from its page, by phone, by QR code and by WeChat card. */
@RunWith(AndroidHost::class)
class KeyShareTest {
    private val app = AppSession()
    private val wechat = WechatOpenApi().start()

    init {
        Constant.URL.wechatApiUrl = wechat.baseUrl()
    }

    @After
    fun stop() {
        app.stop()
        wechat.stop()
        TimeZone.setDefault(null)
    }

    /** The keys the server keeps on the vehicle besides its owner's. */
    private fun shared() = app.server.keys(SN).filter { it["owner"] == false }

    /** A remark, an end time turned on the wheels and a phone number: the server keeps the key, the success page tells. */
    @Test
    fun sharesByPhone() {
        ShareSteps.vehiclePage(app)
        val share = ShareSteps.openSharePage(app)
        val screen = share.mBinding as VehicleShareBinding
        screen.editText.setText("for Li")
        app.tap(screen.textView3.text.toString())  // the time row's title
        ShareSteps.pick(app, day = 2, hour = 20)
        assertEquals(share.viewModel!!.getDateFormTimestamp(ShareSteps.hour(2, 20), false), screen.textView2.text.toString())
        ShareSteps.shareToPhone(app, share, "13900002222")
        val done = app.waitFor { app.activity as? VehicleShareSuccessActivity }
        assertTrue(done.getString(R.string.share_success_content_mobile, "13900002222") in app.texts())
        val key = shared().single()
        assertEquals("13900002222", key["mobile"])
        assertEquals("for Li", key["note"])
        assertEquals(ShareSteps.hour(2, 20), key["endTime"])
        assertEquals(1, key["status"])
    }

    /** QR code: WeChat signs the user in, the server makes a key to be claimed and its code; the code expires in 5 min. */
    @Test
    fun sharesByQrCode() {
        ShareSteps.vehiclePage(app)
        val share = ShareSteps.openSharePage(app)
        app.tap(share.getString(R.string.share_key_by_qrcode))
        WechatOpenApi.answerSignIn(share, wechat.authorize("Li"))
        val qr = app.waitFor { app.activity as? VehicleShareQrCodeActivity }
        val screen = qr.mBinding as VehicleShareQrCodeBinding
        assertNotNull(screen.qrCodeImage.drawable)
        assertTrue(screen.titleText.text.startsWith(qr.getString(R.string.share_key_qrcode_time, "04:5")))
        val key = shared().single()
        assertNull(key["mobile"])
        assertTrue(System.currentTimeMillis() - key["startTime"] as Long in 0..60_000)  // "now": from the moment it was made
        assertEquals(3, key["status"])
        app.idle(300_000)
        app.waitFor { screen.titleText.text.toString().takeIf { it == qr.getString(R.string.share_key_qrcode_time_finish) } }
        assertEquals(0.1f, screen.qrCodeImage.alpha)
    }

    /** WeChat card: the server makes the key, WeChat signs the user in, the card goes to WeChat; back, the success page. */
    @Test
    fun sharesByWechatCard() {
        ShareSteps.vehiclePage(app)
        val share = ShareSteps.openSharePage(app)
        app.installWechat()  // to take the card
        app.tap(share.getString(R.string.share_key_by_wechat))
        app.tap(share.getString(R.string.share_key_send_wechat))
        assertEquals(3, app.waitFor { shared().singleOrNull() }["status"])
        WechatOpenApi.answerSignIn(share, wechat.authorize("Li"))
        app.waitFor { share.wechatShared.takeIf { it } }
        val card = app.otherApps.last().getStringExtra("_wxminiprogram_path")!!
        assertTrue(card, "&startDate=${share.viewModel!!.getDateFormTimestamp(0L, false)}&" in card)  // valid from now
        app.leaveAndReturn()
        val done = app.waitFor { app.activity as? VehicleShareSuccessActivity }
        assertTrue(done.getString(R.string.share_success_content_wechat) in app.texts())
    }

    /** The code refuses an end not after the start, a start before the current hour and a malformed phone number. */
    @Test
    fun refusesAnEndBeforeTheStartAStartInThePastAndAMalformedPhone() {
        // the phone's clock in a zone where it is noon now, so today's hour wheel has past hours to pick
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        ShareSteps.vehiclePage(app)
        val share = ShareSteps.openSharePage(app)
        app.tap((share.mBinding as VehicleShareBinding).textView3.text.toString())  // the time row's title
        ShareSteps.openStartPicker(app)
        ShareSteps.pick(app, day = 3, hour = 10)
        ShareSteps.pick(app, day = 1, hour = 10)
        assertEquals("结束时间需晚于开始时间", app.toast())
        assertTrue(ShareSteps.picker().isShowing)

        val now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        ShareSteps.openStartPicker(app)
        ShareSteps.pick(app, day = 0, hour = now - 1)
        assertEquals("开始时间不能早于当前时间", app.toast())
        assertEquals(share.getString(R.string.time_picker_start_time), ShareSteps.picker().findViewById<TextView>(R.id.date_picker_title)!!.text.toString())

        app.tap(share.getString(R.string.cancel))
        app.tap(share.getString(R.string.cancel))
        ShareSteps.shareToPhone(app, share, "1390000222")
        assertEquals("请输入正确手机号", app.toast())
        assertTrue(app.server.received("vehicle/a/v1/role/share").isEmpty())
        assertTrue(shared().isEmpty())
    }
}
