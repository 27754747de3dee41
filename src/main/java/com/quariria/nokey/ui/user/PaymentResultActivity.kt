/*
 * Shows the outcome of a payment order and decides where the user goes next. initData first puts
 * the page in the waiting state. It then applies the pay status from the launching intent and
 * keeps applying the statuses that later checks report through the view model. dealWithPayStatus
 * turns a status code into the success, failed or unknown view state. dealWithPayResult reads the
 * stored page type and either leaves the page or asks for a new check.
 */
package com.quariria.nokey.ui.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.databinding.PaymentResultBinding
import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.network.entity.response.CheckOrderStateResultBean
import com.quariria.nokey.ui.user.model.UserPaymentResultViewModel
import com.quariria.nokey.ui.widget.TopTitleView
import java.text.SimpleDateFormat
import java.util.Date

class PaymentResultActivity :
    AppActivity<UserPaymentResultViewModel, PaymentResultBinding>() {

    /**
     * Order data read from the intent in initData; its trade number is used for rechecks, and its
     * times fill in the success dates.
     */
    private var resultBean: CheckOrderStateResultBean? = null
    /**
     * Stays false until the user asks for a recheck. So an unknown status from the intent alone
     * shows no dialog, but an unknown status returned by a requested check does.
     */
    private var shouldShowToast = false

    private fun dealWithPayResult(view: View?) {
        when (viewModel?.pageType?.value) {
            UserPaymentResultViewModel.PageType.PAYMENT_SUCCESS -> {
                forwardToTargetPage(true)
            }
            UserPaymentResultViewModel.PageType.PAYMENT_FAILED -> {
                forwardToTargetPage(false)
            }
            // In the waiting state the back arrow leaves the page as a failure, and any other view
            // that reaches here starts a new status check for the order.
            UserPaymentResultViewModel.PageType.PAYMENT_DEFAULT -> {
                if (view ==
                    findViewById<TopTitleView>(R.id.payment_result_title)
                        .back
                ) {
                    forwardToTargetPage(false)
                } else {
                    shouldShowToast = true
                    viewModel?.checkPaymentResult(resultBean?.outTradeNo ?: "")
                }
            }
            else -> {
            }
        }
    }

    private fun dealWithPayStatus(payStatus: Int) {
        when (payStatus) {
            20 -> {
                //付款成功
                DiTing.INSTANCE.traceEvent(3043, 20)
                showPaymentSuccess()
            }
            30 -> {
                //付款失败
                DiTing.INSTANCE.traceEvent(3043, 30)
                showPaymentFailed()
            }
            else -> {
                //未知
                if (shouldShowToast) {
                    showSingleDialog(
                        getString(R.string.tips),
                        getString(R.string.payment_unknown_pay_result_check_tips),
                        R.string.i_know,
                        {
                            it.cancel()
                            DiTing.INSTANCE.traceEvent(3043, 0)
                            forwardToTargetPage(false)
                        },
                        false
                    )
                }
            }
        }
    }

    private fun showPaymentFailed() {
        viewModel?.pageType?.value = UserPaymentResultViewModel.PageType.PAYMENT_FAILED
        viewModel?.showSuccess?.value = false
        viewModel?.tipStr?.value = getString(R.string.payment_result_failed_tip)
        viewModel?.btnStr?.value = getString(R.string.sure)
        viewModel?.showSecondBtn?.value = false
    }

    @SuppressLint("SimpleDateFormat")
    private fun showPaymentSuccess() {
        viewModel?.pageType?.value = UserPaymentResultViewModel.PageType.PAYMENT_SUCCESS
        viewModel?.showSuccess?.value = true
        viewModel?.tipStr?.value = getString(R.string.payment_result_success_tip)
        viewModel?.btnStr?.value = getString(R.string.finish)
        // Both dates come from epoch milliseconds; a missing value becomes 0L and so formats as
        // the epoch's date.
        viewModel?.validityDate?.value =
            SimpleDateFormat("yyyy年MM月dd日").format(Date(resultBean?.dueDate ?: 0L))
        viewModel?.paymentDate?.value =
            SimpleDateFormat("yyyy年MM月dd日").format(Date(resultBean?.payTime ?: 0L))
        viewModel?.showSecondBtn?.value = false
    }

    private fun showPaymentWaiting() {
        viewModel?.pageType?.value = UserPaymentResultViewModel.PageType.PAYMENT_DEFAULT
        viewModel?.showSuccess?.value = false
        viewModel?.tipStr?.value = getString(R.string.payment_unknown_pay_ret)
        viewModel?.btnStr?.value = getString(R.string.payment_finish_pay)
        viewModel?.showSecondBtn?.value = true
    }

    override fun layoutId() = R.layout.activity_payment_reslut

    override fun initData() {
        super.initData()
        // This runs before the intent is read, so the page type starts as PAYMENT_DEFAULT; a known
        // status below then replaces it.
        showPaymentWaiting()

        resultBean =
            intent?.getSerializableExtra("PaymentResultCheck") as? CheckOrderStateResultBean
        dealWithPayStatus(resultBean?.payStatus ?: 0)


        // Results of later checks arrive here, and a null result is treated as an unknown status.
        viewModel?.checkPaymentResult?.observe(this@PaymentResultActivity) {
            dealWithPayStatus(it ?: 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        // Back clicks skip the network check in onButtonClicked and go straight to the page-type
        // dispatch.
        findViewById<TopTitleView>(R.id.payment_result_title).back.setOnClickListener {
            dealWithPayResult(it)
        }
    }

    fun onButtonClicked(view: View?) {
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.net_work_error)
            return
        }
        dealWithPayResult(view)
    }

    fun onSecondButtonClicked(view: View?) {
        finish()
    }

}
