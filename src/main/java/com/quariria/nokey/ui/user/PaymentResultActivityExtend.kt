/*
 * On success, opens the intent from getAwakeMainPageIntent; on any other result, closes this page.
 */
package com.quariria.nokey.ui.user

import com.quariria.nokey.ui.getAwakeMainPageIntent

/**
 * 支付成功跳回首页，否则关闭当前页
 */
fun PaymentResultActivity.forwardToTargetPage(paymentResult: Boolean) {
    if (paymentResult) {
        //支付成功
        this.startActivity(getAwakeMainPageIntent())
    } else {
        this.finish()
    }
}
