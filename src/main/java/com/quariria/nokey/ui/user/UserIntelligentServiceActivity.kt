package com.quariria.nokey.ui.user

import a.g.b.b_2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import c.c.a.a.d_2
import c.c.a.a.g_2
import c.c.a.a.h_2
import c.d.a.p.q.d.k
import c.d.a.t.f_2
import c.g.a.a.e.a_2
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

    private val imageSize = g_2.a(58f)

    var paymentDialog: a_2? = null

    override fun layoutId(): Int {
        return R.layout.activity_user_intelligent_service
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        mBinding?.frameContainer?.setPadding(0, d_2.e(), 0, 0)
        mBinding?.tipText?.setBoldSize(1.6f)
        mBinding?.buttonText?.setBoldSize(1.6f)
        mBinding?.contentText?.setBoldSize(1.6f)
        mBinding?.emptyText?.setBoldSize(1.6f)

        mBinding?.historyList?.addItemDecoration(
            DividerGridItemDecoration(
                g_2.a(10f),
                b_2.c(
                    this,
                    R.color.transparent
                )
            )
        )

        mBinding?.serviceList?.addItemDecoration(
            DividerGridItemDecoration(
                g_2.a(1f),
                b_2.c(
                    this,
                    R.color.color_0af2f3f5
                )
            )
        )
    }

    override fun initData() {

        viewModel?.registerWxApi()
        // 加载本地车辆信息
        viewModel?.loadLocalVehicle(
            intent.sn
        )

        viewModel?.initNavigate(getNavigateData())


        //创建订单结果处理
        viewModel?.orderResultBean?.observe(this, Observer {
            // Runs for every new order result. The amount shown is read from the item selected at
            // that moment, not from the order itself.
            showPaymentDialog(
                this, viewModel?.selectedItem?.saleServiceFee as Float
                , it
            )
        })

        //检查支付结果
        viewModel?.checkOrderStateResult?.observe(this, Observer {
            forwardToPaymentResult(this, it)
        })

        //微信支付后结果
        LiveEventBus.get("event_payment_pay_result", Int::class.java).observe(this) {
            // Uses the trade number of the latest order result. An empty string is passed when no
            // order has been created yet.
            viewModel?.let {
                //调用检查支付方法
                it.checkPaymentResult(viewModel?.orderResultBean?.value?.outTradeNo ?: "")
            }
        }

        mBinding?.iconImage?.setOnClickListener {
            // Taps for which h_2.b returns false are ignored, so the page is not closed.
            if (!h_2.b(it)) {
                return@setOnClickListener
            }
            finish()
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Code 16 shows the vehicle text and logo, then loads prices by the intent's SN. An
            // empty string is used when the intent carries no SN.
            16 -> {
                mBinding?.linkText?.text = msg.msg
                setVehicleLogo()

                viewModel?.initPrice(intent.sn ?: "")
            }

            // Code 17 only updates the text and redraws the existing history rows.
            17 -> {
                mBinding?.linkText?.text = msg.msg
                mBinding?.historyList?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /*
     *  车辆图标展示
     */
    private fun setVehicleLogo() {
        // Loads the brand icon as an imageSize square, with R.drawable.icon_vehicle_brand_default
        // supplied through f_2 options. moreImage must exist, or the !! throws.
        Glide.with(this).j(
            viewModel?.localVehicleData?.value?.vehicleBrandIcon
        ).T(imageSize, imageSize).a(
            f_2()
                .j(R.drawable.icon_vehicle_brand_default)
        ).a(f_2.i0(k())).t0(mBinding?.moreImage!!)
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
        // Without a network the action stops at the error toast.
        if (!NetworkUtils.c()) {
            showToast(R.string.net_work_error)
            return
        }

        // With a network this always shows the not-needed toast; no payment is started here.
        showToast(R.string.not_need_pay)
    }


}
