/*
 * Sells a new-sale VIP service for a vehicle. initData wires the view model's LiveData to the
 * views and then seeds newSalesData from the "new_sales_bean" extra. A renew click creates an
 * order. The order result opens the payment dialog with the fee. A "event_payment_pay_result" bus
 * event checks that order by its outTradeNo, and the check result is forwarded to the payment
 * result page. Message code 16 reloads the brand logo from localVehicleData.
 */
package com.quariria.nokey.ui.user

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.subZeroAndDot
import com.quariria.nokey.network.entity.QueryActivityProductBean
import com.quariria.nokey.ui.user.model.UserInteligentServiceModel
import com.quariria.nokey.ui.widget.DividerGridItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.UserVipNewSalesBinding
import com.bumptech.glide.Glide
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class UserVipNewSalesActivity : AppActivity<UserInteligentServiceModel, UserVipNewSalesBinding>() {
    override fun layoutId(): Int = R.layout.activity_user_vip_new_sales
    /**
     * The logo size in pixels; at a density of 2 this is 116 px per side.
     */
    private val imageSize = SizeUtils.dp2px(58f)
    var paymentDialog: BottomSheetDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        mBinding?.activity = this
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.color_FF272939, null))
        // Top padding equal to the status bar height keeps the frame's content below the bar.
        mBinding?.frameLayout?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        // The grid divider is 1 dp wide and uses the color_0af2f3f5 resource.
        mBinding?.recyclerView?.addItemDecoration(
            DividerGridItemDecoration(
                SizeUtils.dp2px(1f),
                ContextCompat.getColor(this, R.color.color_0af2f3f5)
            )
        )
    }

    override fun initData() {
        super.initData()

        viewModel?.registerWxApi()
        // sn is the vehicle identifier read from the launching intent through
        // XActivity.IntentOptions.
        viewModel?.loadLocalVehicle(intent.sn)
        viewModel?.initNavigate(getNavigateData())

        viewModel?.orderResultBean?.observe(this) {
            // The fee falls back to 0.0 when the view model or the fee is null.
            val amount = viewModel?.getNewSaleSaleServiceFee() ?: 0.0
            showPaymentDialog(this@UserVipNewSalesActivity, amount, it)
        }
        viewModel?.checkOrderStateResult?.observe(this) {
            forwardToPaymentResult(this@UserVipNewSalesActivity, it)
        }

        // The posted Int is ignored; only the current order's outTradeNo is used.
        LiveEventBus.get("event_payment_pay_result", Int::class.java).observe(this) {
            viewModel?.run {
                // If no order has been created yet, the check receives an empty trade number.
                val outTradeNo = viewModel?.orderResultBean?.value?.outTradeNo ?: ""
                checkPaymentResult(outTradeNo)
            }
        }
        mBinding?.ivBack?.setOnClickListener {
            if (DebouncingUtils.isValid(it)) {
                finish()
            }
        }
        viewModel?.newSalesData?.observe(this) {
            if (it != null) {
                mBinding?.tvSaleServiceFee?.text = it.saleServiceFee.toString().subZeroAndDot()
                mBinding?.tvDueDate?.text = it.dueDate_2
                // The market price text is set only when hasMarketPrice is true; otherwise
                // tvMarketPrice keeps its layout text.
                if (it.hasMarketPrice()) {
                    mBinding?.tvMarketPrice?.text = String.format(
                        getString(R.string.vip_experience_market_price),
                        it.marketServiceFee.toString().subZeroAndDot()
                    )
                }
            }

        }
        // `as?` yields null when the extra is missing or of another type, and the observer above
        // skips null values.
        viewModel?.newSalesData?.setValueData(intent?.extras?.getSerializable("new_sales_bean") as? QueryActivityProductBean)
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // event code 16 reloads the vehicle brand logo
        if (msg.code == 16) {
            setVehicleLogo()
        }
    }

    private fun setVehicleLogo() {
        Glide.with(this@UserVipNewSalesActivity)
            .load(
                viewModel
                    ?.localVehicleData
                    ?.value
                    ?.vehicleBrandIcon
            )
            .override(imageSize, imageSize)
            .apply(RequestOptions().placeholder(R.drawable.icon_vehicle_brand_default))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(mBinding!!.imageView2)
    }

    fun onBackClick(view: View?) {
        finish()
    }

    fun onExperienceNotice(view: View?) {
        // Scrolls the scroll view to its bottom.
        mBinding?.scrollView?.fullScroll(View.FOCUS_DOWN)
    }

    fun onVipRenewClicked(view: View?) {
        when {
            // The network check comes first, so offline taps show the toast even when the click
            // would fail DebouncingUtils.isValid.
            !NetworkUtils.isConnected() -> {
                showToast(R.string.net_work_error)
            }
            // A null view does nothing, since DebouncingUtils.isValid needs a view.
            view == null -> {
            }
            // A click rejected by debouncing does nothing, so repeated taps create only one order.
            DebouncingUtils.isValid(view) -> {
                viewModel?.createNewSaleOrder()
            }
        }
    }
}
