/*
 * Drives the intelligent key purchase page and its order and payment flow. On start it registers
 * the WeChat API and loads the local vehicle for the intent's sn. It also fills the navigation
 * entries. A new order result opens the payment dialog. A payment result event on the bus triggers
 * an order state check, and that check's result opens the payment result page. Messages with codes
 * 16 and 17 update the link text, and code 16 also loads the brand icon and prices.
 */
package com.quariria.nokey.ui.user

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.UserIntelligentServiceBinding
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.user.model.UserInteligentServiceModel
import com.quariria.nokey.ui.widget.DividerGridItemDecoration
import com.quariria.nokey.utils.setBoldSize
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

/**
 * 车联网智能钥匙购买页面
 */
class UserIntelligentServiceActivity :
    AppActivity<UserInteligentServiceModel, UserIntelligentServiceBinding>() {

    /**
     * Edge length in pixels for the brand icon, converted once from 58dp when the activity is
     * built.
     */
    private val imageSize = SizeUtils.dp2px(58f)

    var paymentDialog: BottomSheetDialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_user_intelligent_service
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        // Top padding equal to the status bar height keeps the container's content below the
        // status bar.
        mBinding?.frameContainer?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding?.tipText?.setBoldSize(1.6f)
        mBinding?.buttonText?.setBoldSize(1.6f)
        mBinding?.contentText?.setBoldSize(1.6f)
        mBinding?.emptyText?.setBoldSize(1.6f)

        // History items get 10dp transparent dividers, so they are spaced without a visible line,
        // while the service list below gets 1dp lines in color_0af2f3f5.
        mBinding?.historyList?.addItemDecoration(
            DividerGridItemDecoration(
                SizeUtils.dp2px(10f),
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        )

        mBinding?.serviceList?.addItemDecoration(
            DividerGridItemDecoration(
                SizeUtils.dp2px(1f),
                ContextCompat.getColor(
                    this,
                    R.color.color_0af2f3f5
                )
            )
        )
    }

    override fun initData() {

        // Registered first, before any order can be created or paid.
        viewModel?.registerWxApi()
        // 加载本地车辆信息
        viewModel?.loadLocalVehicle(
            intent.sn
        )

        // Navigation entries come from the icon and name resource arrays, paired by index in
        // getNavigateData.
        viewModel?.initNavigate(getNavigateData())


        //创建订单结果处理
        viewModel?.orderResultBean?.observe(this, Observer {
            // Each new order result asks for payment of the selected item's saleServiceFee;
            // showPaymentDialog shows nothing when the order is null.
            showPaymentDialog(
                this, viewModel?.selectedItem?.saleServiceFee as Float
                , it
            )
        })

        //检查支付结果
        viewModel?.checkOrderStateResult?.observe(this, Observer {
            // The checked state, which may be null, is passed on unchanged to the result page.
            forwardToPaymentResult(this, it)
        })

        //微信支付后结果
        LiveEventBus.get("event_payment_pay_result", Int::class.java).observe(this) {
            // The event's Int value is not read; the check uses the current order's outTradeNo, or
            // an empty string when no order is held.
            viewModel?.let {
                //调用检查支付方法
                it.checkPaymentResult(viewModel?.orderResultBean?.value?.outTradeNo ?: "")
            }
        }

        mBinding?.iconImage?.setOnClickListener {
            // Taps for which DebouncingUtils.isValid returns false are ignored, so the page is not closed.
            if (!DebouncingUtils.isValid(it)) {
                return@setOnClickListener
            }
            finish()
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Any other code gets only the base class handling.
        when (msg.code) {
            16 -> {
                mBinding?.linkText?.text = msg.msg
                setVehicleLogo()

                // A null sn is sent as an empty string, so prices are still requested.
                viewModel?.initPrice(intent.sn ?: "")
            }

            17 -> {
                mBinding?.linkText?.text = msg.msg
                // Code 17 only changes the text and redraws the history list, with no new data
                // loaded here.
                mBinding?.historyList?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /*
     *  车辆图标展示
     */
    private fun setVehicleLogo() {
        // Loads the brand icon as an imageSize square, with R.drawable.icon_vehicle_brand_default
        // supplied through RequestOptions. moreImage must exist, or the !! throws.
        Glide.with(this).load(
            viewModel?.localVehicleData?.value?.vehicleBrandIcon
        ).override(imageSize, imageSize).apply(
            RequestOptions()
                .placeholder(R.drawable.icon_vehicle_brand_default)
        ).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mBinding?.moreImage!!)
    }


    /*
     * 回退
     */
    fun onBackClick(view: View?) {

        finish()
    }


    /*
     * 立即续费
     */
    fun onVipRenewClicked(view: View?) {
        // Without a connection only the network error toast is shown.
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.net_work_error)
            return
        }

        // When connected the page only reports that no payment is needed; no order is created from
        // this button.
        showToast(R.string.not_need_pay)
    }


}
