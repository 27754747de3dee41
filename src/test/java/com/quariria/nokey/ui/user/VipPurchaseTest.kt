/*
 * Walks a new-sale purchase of the vip service. The stub server holds the vehicle and a new-sale
 * offer before binding. The home page's vip card opens the sales page, and buying and confirming
 * sends confirmOrder. A simulated WeChat reply with the cancel code then opens the payment result
 * page. That page queries the order once and shows the unknown-payment text. Finishing asks again,
 * and the tip dialog's button closes the page.
 */
package com.quariria.nokey.ui.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.vehicle.tapPage
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The smart service bought on the new-sales page: the order goes to WeChat pay, which leaves it unpaid. */
@RunWith(AndroidHost::class)
class VipPurchaseTest {
    private val session = AppSession()
    private val sn = "SN20240001"

    @After
    fun stop() = session.stop()

    /** What the WeChat app does on its way back: it starts the app's pay entry with its answer. */
    private fun weChatAnswersPayment(errCode: Int) {
        // Writes a PayResp carrying the given code into a bundle. MMessageActV2 then starts
        // WXPayEntryActivity in the app's own package with that bundle.
        val answer = Bundle()
        PayResp().apply { this.errCode = errCode }.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            targetClassName = "com.dkey.patonkey.wxapi.WXPayEntryActivity"
            content = "pay"
            bundle = answer
        })
    }

    @Test
    fun newSaleOrderIsCreatedConfirmedAndStaysUnpaidAfterWeChat() {
        session.start()
        session.login()
        session.server.addVehicle(sn, "13572468", "LSPXH8GU6PC401871", "AA:BB:CC:00:11:22")  // as bindVehicle makes it
        session.server.offerNewSale(sn)
        val main = session.bindVehicle(sn, model = "Quariria BLE + 4G")
        session.waitFor { main.window.decorView.findViewById<View>(R.id.rl_control_vip_card)?.takeIf { it.isShown } }
        // Taps by the vip card title as read from the screen, so the title's wording is not fixed
        // in the test.
        session.tapPage(main.findViewById<TextView>(R.id.tv_control_vip_card_title).text.toString())
        val sale = session.waitFor { session.activity as? UserVipNewSalesActivity }
        // Waits until the fee loaded for the offer reads 198, so the buy tap acts on a filled
        // page.
        session.waitFor { sale.mBinding!!.tvSaleServiceFee.text.toString().takeIf { it == "198" } }

        session.tap(sale.getString(R.string.vip_buy))
        // The buy button opens a confirm dialog; its OK view appearing means the dialog is ready
        // for the sure tap.
        session.waitFor { session.dialog()?.findViewById<View>(R.id.optional_dialog_ok) }
        session.tap(sale.getString(R.string.dialog_sure))
        session.waitFor { session.server.received("order/a/v1/confirmOrder").firstOrNull() }

        // A cancel code from WeChat still leads to the result page, which then relies on the
        // server's order query.
        weChatAnswersPayment(BaseResp.ErrCode.ERR_USER_CANCEL)
        val result = session.waitFor { session.activity as? PaymentResultActivity }
        assertTrue(session.texts().contains(result.getString(R.string.payment_unknown_pay_ret)))
        // Exactly one queryOrder: the result page asks the server once on opening, before any tap.
        assertEquals(1, session.server.received("order/a/v1/queryOrder").size)

        // asked again, the server still knows no payment: the page says so and closes
        session.tap(result.getString(R.string.payment_finish_pay))
        val ok = session.waitFor { session.dialog()?.findViewById<View>(R.id.single_dialog_button) }
        assertTrue(session.texts(ok.rootView).contains(result.getString(R.string.payment_unknown_pay_result_check_tips)))
        session.tap(result.getString(R.string.i_know))
        assertTrue(result.isFinishing)
    }
}
