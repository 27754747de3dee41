/*
 * ViewModel for a vehicle service renewal screen. It loads the local vehicle, fetches fee lists
 * per sn, and keeps the tapped price item as the selected one. It then creates an order, confirms
 * it, and hands the signed result to WeChat Pay, finally querying the payment state. Calls depend
 * on order: initPrice must select an item and set currentSelectSn before createOrder, createOrder
 * or createNewSaleOrder must fill orderResultBean before confirmOrder, and registerWxApi must run
 * before confirmOrder reaches the payment request.
 */
package com.quariria.nokey.ui.user.model

import androidx.databinding.ObservableArrayList

import com.blankj.utilcode.util.Utils

import com.dkey.patonkey.BR
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.InteligentNavigateBean
import com.quariria.nokey.network.entity.InteligentRenewBean
import com.quariria.nokey.network.entity.QueryActivityProductBean
import com.quariria.nokey.network.entity.request.CheckOrderStateBean
import com.quariria.nokey.network.entity.request.ConfirmOrderBean
import com.quariria.nokey.network.entity.request.CreateOrderBean
import com.quariria.nokey.network.entity.response.CheckOrderStateResultBean
import com.quariria.nokey.network.entity.response.ConfirmOrderResultBean
import com.quariria.nokey.network.entity.response.CreateOrderResultBean
import com.quariria.nokey.utils.InjectorUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import me.tatarka.bindingcollectionadapter2.ItemBinding

class UserInteligentServiceModel : AppViewModel() {


    /** vehicle仓库，获取本地vehicle和请求网络数据 */
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }
    /** user仓库，获取本地user云端数据 */
    private val userRepository: UserRepository by lazy { InjectorUtil.getUserRepository() }

    /** 本地车辆lisk*/
    val localVehicleData: CustomMutableLiveData<VehicleDetailBean> =
        CustomMutableLiveData()

    /** 創建订单结果 */
    val orderResultBean = CustomMutableLiveData<CreateOrderResultBean>()

    /**
     * Cache of fee lists keyed by sn, filled from the feeList response; only sns whose list is
     * non-empty get an entry, and entries persist across initPrice calls.
     */
    private val priceMap = mutableMapOf<String, List<InteligentRenewBean>>()

    /** 按钮是否可以点击 */
    var renewBtnCanClickable = CustomMutableLiveData(false)

    /** 当前选中的Sn */
    var currentSelectSn = ""

    /** 查询订单 */
    var checkOrderStateResult = CustomMutableLiveData<CheckOrderStateResultBean>()

    /** 新销售模式下内容 */
    val newSalesData = CustomMutableLiveData<QueryActivityProductBean>()

    /** 续费Item选择回调 */
    interface OnItemClickListener {
        fun onItemClick(item: InteligentRenewBean)
    }

    //续费选择
    private val itemOnClickListener = object : OnItemClickListener {
        // Marks the tapped item selected and clears every other flag, so at most one item is
        // selected; an item not in priceItems leaves none selected and sends an empty price.
        override fun onItemClick(item: InteligentRenewBean) {
            var itemPrice = ""
            priceItems.forEach {
                it.selected = it == item
                if (it.selected) {
                    itemPrice = it.saleFee
                }
            }
            // Message 17 carries the chosen item's saleFee, the same message initPrice sends for
            // the default choice.
            sendMessage(Message(17, itemPrice))
        }
    }

    /** 导航数据类 */
    val items = ObservableArrayList<InteligentNavigateBean>()

    /** 类型和布局对应 */
    val itemBinding: ItemBinding<InteligentNavigateBean> =
        ItemBinding.of<InteligentNavigateBean>(1, R.layout.item_inteligent_navigate)
            .bindExtra(BR.listener, null)

    /** 价格数据类 */
    val priceItems = ObservableArrayList<InteligentRenewBean>()

    /** 类型和布局对应 */
    val itemPriceBinding: ItemBinding<InteligentRenewBean> =
        ItemBinding.of<InteligentRenewBean>(1, R.layout.item_inteligent_revew)
            .bindExtra(BR.listener, itemOnClickListener)

    // 微信API
    private lateinit var wxAPI: IWXAPI


    /** 初始化导航栏数据 */
    fun initNavigate(navigateList: List<InteligentNavigateBean>) {
        // Appends rather than replaces, so calling this twice lists the entries twice.
        items += navigateList
    }

    /** 获取本地vehicle，未传sn时获取当前使用的车辆，否则获取该sn对应的车辆 */
    fun loadLocalVehicle(sn: String? = "") {
        // A null or empty sn picks the vehicle in current use, any other sn picks that vehicle;
        // Message 16 is sent only after the value is published.
        launch {
            val vehicle = if (sn.isNullOrEmpty()) {
                vehicleRepository.getUseVehicle()
            } else {
                vehicleRepository.getLocalVehicle(sn)
            }
            localVehicleData.setValueData(vehicle)
            sendMessage(Message(16))
        }
    }

    /** 注册微信APP */
    fun registerWxApi() {
        wxAPI = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID")
    }


    /** !!!!!!!!!!!!!!!!  网络请求 !!!!!!!!!!!!!!!! */

    /** 根据sn查询车辆的价格列表 */
    fun initPrice(sn: String) {
        // Example: a response with sn A holding two fees and sn B holding none caches only A;
        // initPrice("A") then preselects A's first fee, while initPrice("B") leaves the list,
        // button and currentSelectSn unchanged.
        launchWithData(
            block = {
                vehicleRepository.feeList(sn)
            },
            success = {
                it?.forEach {
                    if ((it.feeList?.size ?: 0) > 0) {
                        priceMap[it.sn!!] = it.feeList!!
                    }
                }
                if (!priceMap.isNullOrEmpty() && priceMap[sn] != null) {
                    val itemList: List<InteligentRenewBean> = priceMap[sn]!!
                    itemList[0]?.selected = true
                    // The cached bean objects themselves are added, so the preselected flag set
                    // above lives on them.
                    priceItems += itemList
                    sendMessage(Message(17, itemList[0]?.saleFee ?: ""))

                    //可以点击
                    renewBtnCanClickable.setValue(true)
                    //设置当前选中的Sn
                    currentSelectSn = sn
                }
            },
            error = {
                showErrorResult(it.errMsg)
            },
            {},
            false)
    }

    /** 创建订单 */
    fun createOrder() = launchGo({
        // Reads selectedItem and currentSelectSn, both set by initPrice and the item listener; the
        // result is what confirmOrder later reads.
        orderResultBean.setValueData(
            userRepository.createOrder(
                CreateOrderBean(
                    productId = selectedItem.productionId,
                    sn = currentSelectSn
                )
            )
        )
    })


    /** 确认订单 */
    fun confirmOrder() {
        // Without a created order there is no outTradeNo or payToken to confirm, so the user gets
        // an error and no request is made.
        if (orderResultBean?.value == null) {
            showErrorResult("数据异常请重试!")
            return
        }
        launchGo({
            val confirmResult =
                userRepository.confirmOrder(
                    ConfirmOrderBean(
                        outTradeNo = orderResultBean?.value?.outTradeNo ?: "",
                        payToken = orderResultBean?.value?.payToken ?: ""
                    )
                )
            sendReqToWeChatPay(confirmResult as ConfirmOrderResultBean)
        })
    }

    /** 发起微信支付请求 */
    private fun sendReqToWeChatPay(result: ConfirmOrderResultBean) {
        // Copies the confirm response field by field into the WeChat Pay request; wxAPI is
        // lateinit and is only assigned in registerWxApi.
        val req = PayReq().apply {
            appId = result.appid
            partnerId = result.partnerid
            prepayId = result.prepayid
            packageValue = result.packageValue
            nonceStr = result.noncestr
            timeStamp = result.timestamp
            sign = result.sign
        }
        wxAPI?.sendReq(req)
    }


    /** 查询订单支付结果，并刷新车辆列表 */
    fun checkPaymentResult(outTradeNo: String) = launchGo({
        // The vehicle list is refreshed before the result is published; a null result becomes a
        // default bean so observers still receive a value.
        val result = userRepository.checkOrderState(CheckOrderStateBean(outTradeNo))
        vehicleRepository.refreshVehicleList()
        checkOrderStateResult.setValueData(result ?: CheckOrderStateResultBean())
    })

    /** 获取当前选中的支付价格 */
    val selectedItem: InteligentRenewBean
        get() = priceItems.filter {
            it.selected
        }[0]

    /*************************************************************************/

    /**
     * 新销售运营模式下创建订单
     */
    fun createNewSaleOrder() = launchGo({
        // With no new-sale data no order is created; the sn falls back from the bean's sn to
        // App.selectSn and then to an empty string.
        val newSalesInfo = newSalesData.value ?: return@launchGo
        orderResultBean.setValue(
            userRepository.createOrder(
                CreateOrderBean(
                    orderType = 1,
                    productId = newSalesInfo.productionId ?: 0,
                    sn = newSalesInfo.sn ?: App.selectSn ?: ""
                )
            )
        )
    })

    /**
     * 获取该新销售运营模式车辆激活价格
     */
    fun getNewSaleSaleServiceFee(): Double {
        // Gives 0.0 when no new-sale data is loaded or its fee is null.
        return newSalesData.value?.saleServiceFee ?: 0.0
    }
}
