/*
 * Holds the state of a payment result page and, after a fixed wait, asks the user repository for
 * the state of an order. checkPaymentResult waits 5000 ms inside launchGo, then queries by trade
 * number. It writes the due date and pay date as formatted strings and publishes the pay status in
 * checkPaymentResult for the view to observe. The page type, texts and button flags are plain
 * LiveData set from outside this class.
 */
package com.quariria.nokey.ui.user.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.network.entity.request.CheckOrderStateBean
import com.quariria.nokey.utils.InjectorUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay

class UserPaymentResultViewModel : AppViewModel() {

    enum class PageType {
        PAYMENT_SUCCESS,
        PAYMENT_FAILED,
        PAYMENT_DEFAULT,
    }

    var pageType: MutableLiveData<PageType> = MutableLiveData(PageType.PAYMENT_DEFAULT)
    var showSuccess: MutableLiveData<Boolean> = MutableLiveData(true)//显示成功 or 失败
    var tipStr: MutableLiveData<String> = MutableLiveData("")//提示语
    var btnStr: MutableLiveData<String> = MutableLiveData("")//按钮名称
    var showSecondBtn: MutableLiveData<Boolean> = MutableLiveData(false)//是否显示第二按钮名称
    var validityDate: MutableLiveData<String> = MutableLiveData("")
    var paymentDate: MutableLiveData<String> = MutableLiveData("")
    private val userRepository by lazy { InjectorUtil.getUserRepository() }

    var checkPaymentResult: MutableLiveData<Int?> = MutableLiveData()

    @SuppressLint("SimpleDateFormat")
    fun checkPaymentResult(outTradeNo: String) {
        launchGo({
            //5秒后查询支付结果
            delay(5000)
            val checkOrderStateResultBean =
                userRepository.checkOrderState(CheckOrderStateBean(outTradeNo))
            // A null response publishes 30. Otherwise both date fields are set before the pay
            // status is assigned, so observers of checkPaymentResult find the dates already
            // filled.
            checkPaymentResult.value = if (checkOrderStateResultBean == null) {
                30
            } else {
                // The formatter uses the default time zone, so the same timestamp can fall on a
                // different day on devices in other zones.
                val format = SimpleDateFormat("yyyy年MM月dd日")
                val longValidityDate = checkOrderStateResultBean.dueDate
                // Date(long) reads dueDate as epoch milliseconds, and the same applies to payTime
                // below.
                val date1: Date = Date(longValidityDate)
                val ValidityDate: String = format.format(date1)
                validityDate.value = ValidityDate

                val longPaymentDate = checkOrderStateResultBean.payTime
                val date2: Date = Date(longPaymentDate)
                val PaymentDate: String = format.format(date2)
                paymentDate.value = PaymentDate
                checkOrderStateResultBean.payStatus
            }
        }, message = "支付结果确认中")
    }
}
