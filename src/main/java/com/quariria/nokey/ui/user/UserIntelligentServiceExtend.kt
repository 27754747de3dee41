/*
 * Builds the icon-and-name navigation list for two activities and provides the order flow's UI
 * steps. These are the payment confirmation dialog and the jump to the result page.
 * getNavigateData pairs two resource arrays by index. The dialog's confirm button calls the view
 * model's confirmOrder. forwardToPaymentResult passes the checked state under the
 * "PaymentResultCheck" extra.
 */
package com.quariria.nokey.ui.user

import android.content.Intent
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.utils.subZeroAndDot
import com.quariria.nokey.network.entity.InteligentNavigateBean
import com.quariria.nokey.network.entity.response.CheckOrderStateResultBean
import com.quariria.nokey.network.entity.response.CreateOrderResultBean
import com.quariria.nokey.ui.user.model.UserInteligentServiceModel

fun UserIntelligentServiceActivity.getNavigateData(): MutableList<InteligentNavigateBean> {
    val list = mutableListOf<InteligentNavigateBean>()
    val typeArray = resources.obtainTypedArray(R.array.vip_icon_array)

    val strArray = resources.getStringArray(R.array.vip_name_array)
    var i = 0

    // The name array drives the loop, so each name takes the icon at the same index; an entry that
    // is not a resource gives -1.
    for (str in strArray) {
        list.add(InteligentNavigateBean(typeArray.getResourceId(i++, -1), str))
    }
    // The TypedArray is recycled only after every id has been read, and must not be used after
    // this.
    typeArray.recycle()
    return list
}


/**
 * Same construction for UserVipNewSalesActivity, reading the same two arrays.
 */
fun UserVipNewSalesActivity.getNavigateData(): MutableList<InteligentNavigateBean> {
    val list = mutableListOf<InteligentNavigateBean>()
    val typeArray = resources.obtainTypedArray(R.array.vip_icon_array)

    val strArray = resources.getStringArray(R.array.vip_name_array)
    var i = 0

    for (str in strArray) {
        list.add(InteligentNavigateBean(typeArray.getResourceId(i++, -1), str))
    }
    typeArray.recycle()
    return list
}

/**
 * Asks to pay [amount] for the created order; on confirm the order is confirmed and WeChat pay
 * starts. Nothing is shown without an order.
 */
fun showPaymentDialog(
    activity: AppActivity<UserInteligentServiceModel, *>, amount: Number, order: CreateOrderResultBean?
) {
    order ?: return
    // The amount's toString is passed through subZeroAndDot and shown after the ¥ sign; cancelling
    // only closes the dialog.
    activity.showMultiDialog(
        title = "支付",
        content = "¥${amount.toString().subZeroAndDot()}",
        sure = { activity.viewModel?.confirmOrder() },
        cancel = ShowPaymentDialogCancelAction1()
    )
}

/**
 * Opens the payment result page with the checked order state.
 */
fun forwardToPaymentResult(activity: AppActivity<UserInteligentServiceModel, *>, result: CheckOrderStateResultBean?) {
    activity.startActivity(
        Intent(activity, PaymentResultActivity::class.java).putExtra("PaymentResultCheck", result)
    )
}
