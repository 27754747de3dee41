/*
 * Drives a vehicle control home page. It connects app-wide LiveData sources and its view model's
 * LiveData to the bound views, turns bus messages into UI actions by their code, and checks user
 * taps before they reach the view model as vehicle or air-conditioner commands. initView creates
 * the main-looper handler and the page model; initData installs a fresh pacemaker and binds the
 * observers; onDestroyView removes those bindings and drops pending handler messages. Refresh work
 * in the start and resume callbacks runs only while canRefresh holds. A shortcuts string saved by
 * updateVehicle waits until refreshConnectedCapability sees a connected capability, is then sent
 * once, and is cleared.
 */
package com.quariria.nokey.ui.v2.control

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.NestedScrollView
import app.databinding.VehicleFragmentBinding2
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.DebouncingUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.startVibrator
import com.quariria.nokey.architecture.utils.abnormalWarn
import com.quariria.nokey.architecture.utils.takeHeadTail
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.common.Constant
import com.quariria.nokey.component.permission.Permission
import com.quariria.nokey.network.entity.HomeDisplayInfoBean
import com.quariria.nokey.network.entity.QueryActivityProductBean
import com.quariria.nokey.network.entity.canShareUseVehicle
import com.quariria.nokey.network.entity.getUserPageVehicleDueDate
import com.quariria.nokey.network.entity.VehicleLocationBean
import com.quariria.nokey.push.NotificationExtend
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.common.QuaririaWebViewActivity
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.control.BrandConfig
import com.quariria.nokey.ui.control.VehicleSelectListActivity
import com.quariria.nokey.ui.control.ac.AirConditioner
import com.quariria.nokey.ui.control.ac.AirConditionerSettingActivity
import com.quariria.nokey.ui.control.command.CommandEx
import com.quariria.nokey.ui.control.command.UIPartStateSet
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.info.VehicleConditionActivity
import com.quariria.nokey.ui.setting.UpdateOtaSubscribeActivity
import com.quariria.nokey.ui.setting.VehicleSettingActivity
import com.quariria.nokey.ui.share.VehicleShareActivity
import com.quariria.nokey.ui.user.UserIntelligentServiceActivity
import com.quariria.nokey.ui.user.UserVipNewSalesActivity
import com.quariria.nokey.ui.v2.control.bean.ConnectResultNotice
import com.quariria.nokey.ui.v2.control.bean.ConnectedCapability
import com.quariria.nokey.ui.v2.control.bean.VehiclePageState
import com.quariria.nokey.ui.v2.control.controller.CommandViewController
import com.quariria.nokey.ui.v2.control.controller.ControlViewController
import com.quariria.nokey.ui.v2.control.controller.MultiStateViewController
import com.quariria.nokey.ui.v2.control.listener.VehicleUpdateListener
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel
import com.quariria.nokey.ui.v2.map.VehicleMapLocationActivity
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.ui.vehicle.XPacemaker
import com.quariria.nokey.utils.cannotShowDialog
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.setBoldSize
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.rangeDataStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.showRepairBtn
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl

/**
 * Most view writes go through the nullable mBinding with safe calls, so they are skipped when the
 * binding is null; refreshPageState and the picture load in observeNowVehicleData are the places
 * that require it.
 */
class VehicleFragment : AppFragment<VehicleViewModel, VehicleFragmentBinding2>() {
    // ////////////////////////////////////////
    /*** 成员变量*/
    companion object {
        const val TAG = "VehicleViewPage"

        /**
         * Stores the optional update listener and a fixed xTag on the new instance; the listener
         * stays null when omitted.
         */
        fun newInstance(updateListener: VehicleUpdateListener? = null): VehicleFragment {
            return VehicleFragment().also {
                it.updateListener = updateListener
                it.xTag = "VEHICLE_FRAGMENT"
            }
        }
    }

    /**
     * Created in initView, so before that it is null and every `handler?.` call here does nothing.
     */
    var handler: MyHandler? = null

    /**
     * Banner view placed inside frameLayout; updateVehicle and message code 89 remove it and reset
     * the field to null.
     */
    var otaUpdateSnackDialog: View? = null
    /**
     * Banner view inside frameLayout; each updateVehicle call removes it and nulls the field.
     */
    var pushUpdateDialog: View? = null
    var rangeDialog: View? = null
    /**
     * Dismissed on resume, pause and stop. While it is showing, code 50 schedules a notice-board
     * refresh, and the repair page is opened with showRepairBtn set to true.
     */
    var popupWindow: PopupWindow? = null

    var updateListener: VehicleUpdateListener? = null

    /**
     * Pending shortcut from the latest updateVehicle call. refreshConnectedCapability sends it the
     * first time the capability reports connected and then empties it, so each stored value is
     * sent at most once.
     */
    private var shortcuts: String = ""
    var bleRepairDialog: MaterialDialog? = null

    var otaMustUpdateDialog: MustUpdateOtaDialog? = null

    /**
     * These are lateinit, so each must be assigned before its first launch or Kotlin throws
     * UninitializedPropertyAccessException. The vehicle picker, Bluetooth enabling, location
     * permission and settings paths launch them here.
     */
    lateinit var changeVehicleAL: ActivityResultLauncher<Intent>
    lateinit var enable31BleActivityLauncher: ActivityResultLauncher<Array<String>>
    lateinit var enableBleActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var gpsActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var locationActivityLauncher: ActivityResultLauncher<Array<String>>
    lateinit var saveAL: ActivityResultLauncher<Array<String>>
    lateinit var settingActivityLauncher: ActivityResultLauncher<Intent>

    ////////////////////////////////////////
    /*** Fragment方法*/
    override fun layoutId() = R.layout.fragment_vehicle_control

    /**
     * Replaces the app's XPacemaker before bindObserver, because bindObserver reads
     * App.instance().xPacemaker to observe its heartBeat.
     */
    override fun initData() {
        super.initData()
        initVehicleModelView(mBinding?.contentInclude, requireContext())
        initActivityResult(viewModel)

        //心跳检查
        App.instance().xPacemaker = XPacemaker()
        //初始化对各个数据源的监听
        bindObserver()
    }

    /**
     * Before this line runs, refreshSignalMsg has no handler and its calls are no-ops.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.handler = MyHandler(this)
        initPageViewModel(mBinding, viewModel)
    }

    /**
     * Bound to the main looper, so handleMessage and the view-model calls inside it run on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak")
    inner class MyHandler(fragment: VehicleFragment) : Handler(Looper.getMainLooper()) {

        /**
         * If the referenced fragment is gone, handleMessage returns without posting again, which
         * ends the loop.
         */
        private val mReference: WeakReference<out VehicleFragment> = WeakReference(fragment)

        /**
         * Message 0 is a polling loop that reschedules itself. Each pass checks that the app's
         * selected sn still equals the page's sn and that the vehicle can be used, then calls
         * pushSignalMsg and queues itself again after 20000 ms. If a check fails, the method
         * returns before the resend, and the loop stays stopped until refreshSignalMsg starts it.
         * Example: started on resume at t=0, it runs at 0 s, 20 s and 40 s until a check fails or
         * onPause clears the queue.
         */
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            val vehicleFragment = mReference.get() ?: return
            when (msg.what) {
                0 -> {
                    if (App.selectSn != vehicleFragment.viewModel.selectVehicleSn) {
                        KLog.d("home pushSignalMsg return  sn ")
                        return
                    }

                    if (!vehicleFragment.viewModel.canUseVehicle()) {
                        KLog.d("home pushSignalMsg return  cannotUseVehicle")
                        return
                    }
                    vehicleFragment.viewModel.pushSignalMsg()

                    sendEmptyMessageDelayed(0, 20000)
                }
            }
        }
    }


    /**
     * Calling unbindObserver first stops a repeated call from stacking a second registration on
     * the app-wide sources that unbindObserver removes. Observers use this fragment as lifecycle
     * owner, so LiveData stops delivering to them once the fragment is destroyed.
     */
    private fun bindObserver() {
        unbindObserver()
        //车辆信息转发监听
        VehicleEventSource.addEventObserver(viewModel.vehicleEventListener)
        //单个指令状态监听
        CommandViewController.observeCommand(this@VehicleFragment, mBinding?.headerInclude)

        //车辆连接状态切换监听
        App.instance().bleEnableState.observe(this@VehicleFragment) {
            viewModel.onBleEnableStateChanged(it)
        }
        // This source is observed by a VehicleBindObserver instance instead of a lambda;
        // unbindObserver removes it with the other app sources.
        App.instance().hidBleState.observe(this, VehicleBindObserver())
        //车辆心跳检测状态
        App.instance().xPacemaker.heartBeat.observe(this@VehicleFragment) {
            viewModel.onHeartBeat(it)
        }

        //网络连接状态监听
        App.instance().networkState.observe(this@VehicleFragment) {
            refreshNetwork(it)
        }

        //告警信号
        App.instance().noticeBoardState.observe(this@VehicleFragment) {
            refreshNoticeBoard(it)
        }

        //车辆是否移动中
        App.instance().vehicleMoveState.observe(this@VehicleFragment) {
            // The moving text is written before showAddress, because showAddress ends in
            // checkMovingStateAndAddress, which reads tvFive to decide whether tvSeven is shown.
            mBinding?.contentInclude?.tvFive?.text = it
            //检查地址
            showAddress(viewModel.vehicleLocationData.value)
        }

        //信号值
        App.instance().signalData.observe(this@VehicleFragment) {
            // Usability is read fresh from the view model each time a signal value arrives.
            showWeakSignal(it, viewModel.canUseVehicle())
        }

        // Capability changes, BLE online changes and remote online changes all lead to
        // refreshConnectedCapability, so the connection UI is rebuilt the same way whichever
        // source changed.
        SuperVehicle.INSTANCE.onConnectedCapabilityChanged(this@VehicleFragment) {
            refreshConnectedCapability()
        }

        //诊断请求 apiConnect状态
        App.instance().mqttApiConnectState.observe(this@VehicleFragment) {
            viewModel.refreshRemoteOnlineState(it)
        }
        //无钥匙状态
        App.instance().bleOnlineState.observe(this@VehicleFragment) {
            refreshConnectedCapability()
        }
        //远程控车状态
        App.instance().remoteOnlineState.observe(this@VehicleFragment) {
            refreshConnectedCapability()
        }

        viewModel.pageStateData.observe(this@VehicleFragment) {
            refreshPageState(it)
        }
        //车辆昵称
        viewModel.vehicleNameData.observe(this@VehicleFragment) {
            // The nickname is written to both tvFour and thirdText so the two texts always match.
            mBinding?.contentInclude?.tvFour?.text = it
            mBinding?.thirdText?.text = it
        }
        viewModel.vehicleLocationData.observe(this@VehicleFragment) {
            showAddress(it)
        }

        //空调状态改变
        viewModel.airConditionerData.dataValue.observe(this@VehicleFragment) {
            observeAirData(it)
        }

        // Both airItem listeners debounce on the view they receive, so a double tap runs the
        // action once. The switch also vibrates before openVehicleAir applies its checks.
        mBinding?.airItem?.setItemListener {
            if (!DebouncingUtils.isValid(it)) return@setItemListener
            toAirSettingsPage()
        }
        mBinding?.airItem?.setSwitchListener {
            if (!DebouncingUtils.isValid(it)) return@setSwitchListener
            context?.startVibrator(100, 10)
            openVehicleAir()
        }

        viewModel.homeDisplayInfoData.observe(this@VehicleFragment) {
            setDisplayInfo(it)
        }

        //下拉刷新车辆列表
        mBinding?.refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh reloads with false. Message code 53 reloads with true after clearing
            // the stored last condition event, and code 50 ends the refresh indicator.
            viewModel.reloadVehicleList(false)
        }

        // Snaps the scroll view to one of two rest positions, based on the content root height H
        // and the scroll direction. Example with H = 600: scrolling down to 300 from 250 meets 21
        // <= 300 <= 600, so the view scrolls to 600, shows headerLayout and hides llOne. Scrolling
        // up to 300 from 350 is below 580, so the view scrolls to 0 and the two views swap back.
        // Beyond 600 only the header is forced visible. Scrolling up to 590 from 595, or down to
        // 10 from 5, matches no branch.
        mBinding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            val mRootHeight = mBinding?.contentInclude?.rlRoot?.height ?: 0

            if (21 <= scrollY && scrollY <= mRootHeight && scrollY > oldScrollY) {
                // 下滑
                v?.smoothScrollTo(0, mRootHeight, 1000)
                mBinding?.headerLayout?.visible()
                mBinding?.contentInclude?.llOne?.gone()

            } else if (scrollY < (mRootHeight - 20) && scrollY < oldScrollY) {
                // 上滑
                v?.smoothScrollTo(0, 0, 1000)
                mBinding?.headerLayout?.gone()
                mBinding?.contentInclude?.llOne?.visible()
            } else if (scrollY > mRootHeight) {
                if (mBinding?.headerLayout?.visibility == View.GONE) {
                    mBinding?.headerLayout?.visible()
                }
            }
        })

        // A new vehicle bean updates the picture, air view, remote support and service card, then
        // re-checks the share label. That label also depends on ota4GData, so ota4GData changes
        // re-run both label checks.
        viewModel.nowVehicleData.observe(this@VehicleFragment) {
            observeNowVehicleData(it)
            //分享时间区域的显隐
            checkShareTimeVisible()
        }

        //是否是新订阅用户
        viewModel.newSalesData.observe(this@VehicleFragment) {
            // Card text is written only for a new-sale bean, but tvFourteen's visibility is
            // re-checked for every value.
            if (it.isNewSale()) {
                setVipCardNewSales(it, viewModel.nowVehicleData.value)
            }
            checkNewSalesTimeVisible()
        }

        viewModel.ota4GData.observe(this@VehicleFragment) {
            checkShareTimeVisible()
            checkNewSalesTimeVisible()
        }

    }

    /**
     * Removes the registrations on the app-wide sources and finishes the current pacemaker.
     * View-model LiveData observers and the view listeners set in bindObserver are not removed
     * here.
     */
    private fun unbindObserver() {
        App.instance().bleEnableState.removeObservers(this)
        App.instance().xPacemaker.finish()
        App.instance().xPacemaker.heartBeat.removeObservers(this)
        App.instance().hidBleState.removeObservers(this)
        App.instance().mqttApiConnectState.removeObservers(this)
        App.instance().networkState.removeObservers(this)
        App.instance().noticeBoardState.state.removeObservers(this)
        App.instance().vehicleMoveState.removeObservers(this)
        App.instance().bleOnlineState.removeObservers(this)
        App.instance().remoteOnlineState.removeObservers(this)
        SuperVehicle.INSTANCE.removeOnConnectedCapabilityChanged(this)
        App.instance().signalData.removeObservers(this)
    }


    /**
     * On later resumes the vehicle reloads only when App.updateCurrentVehicle was set and the page
     * may refresh. updateCurrentVehicle clears that flag, so each request causes one reload.
     */
    override fun onMoreResume() {
        super.onMoreResume()
        if (canRefresh()) {
            //切换车辆
            if (App.updateCurrentVehicle) {
                updateCurrentVehicle()
            }
        }
    }

    /**
     * On the first resume, initVehicle runs if the app already holds a vehicle; otherwise
     * App.selectSn is loaded remotely with refresh and loading both on. App.selectSn must be
     * non-null on this path, since it is passed on with `!!`.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        if (canRefresh()) {
            //首次启动，更新车辆数据
            if (App.instance().hasVehicle()) {
                viewModel.initVehicle()
            } else {
                viewModel.updateVehicle(App.selectSn, true, true)
            }
            //Diting
            DiTing.INSTANCE.updateSN(App.selectSn!!)
        }
    }

    /**
     * The non-empty check is on App.selectSn, but the OTA check and the location request use the
     * page's selectVehicleSn. The OTA check runs only for a bean with supportRemoteAndOwnerCanUse.
     * Page data is refreshed only after hasGoBackground reports true, and the signal poll is
     * restarted last.
     */
    override fun onResume() {
        super.onResume()
        if (canRefresh()) {
            popupWindow?.dismiss()

            //显示的车辆
            val sn = App.selectSn
            if (sn != null && sn.isNotEmpty()) {
                val selectVehicleSn = viewModel.selectVehicleSn
                val bean = viewModel.nowVehicleData.value
                if (bean?.supportRemoteAndOwnerCanUse() == true) {
                    viewModel.checkOtaVersion(selectVehicleSn)
                }
                viewModel.getVehicleLocation(selectVehicleSn)
            }
            refreshNoticeBoard()
            changeFloatTitleBarColor()
            if (App.instance().hasGoBackground()) {
                refreshPageDataState(mBinding, viewModel)
            }
            refreshSignalMsg()
        }

    }

    /**
     * Clears every queued message and callback, so the signal poll runs only between a refreshing
     * onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        popupWindow?.dismiss()
    }


    override fun onStart() {
        super.onStart()
        if (canRefresh()) {
            refreshNoticeBoard()
            changeFloatTitleBarColor()
        }
    }

    override fun onStop() {
        super.onStop()
        popupWindow?.dismiss()
    }


    /**
     * Undoes bindObserver, removes the command observer and pending handler messages, and only
     * then calls super.onDestroyView.
     */
    override fun onDestroyView() {
        VehicleEventSource.removeEventObserver(viewModel.vehicleEventListener)
        unbindObserver()
        CommandViewController.removeObserveCommand(this)
        handler?.removeCallbacksAndMessages(null)
        KLog.d(TAG, "onDestroyView")
        super.onDestroyView()
    }


    ////////////////////////////////////////
    /*** 页面入口方法*/

    fun updateVehicle(
        sn: String? = "",
        shortcuts: String = "",
        needRefresh: Boolean = false,
        showLoading: Boolean,
        loadRemote: Boolean? = false
    ) {
        // Both banner views are removed from frameLayout first. If sn differs from the page's
        // current one, the previous vehicle's signal map, condition, connection object, air item
        // and warnings are reset, and the connection UI is redrawn with canUseVehicle forced to
        // false. A null or empty sn then leads to initVehicle. loadRemote true leads to a remote
        // update with needRefresh and showLoading. false or null leads to a local load.
        KLog.d(TAG, "updateVehicle ${sn.takeHeadTail()}, with $shortcuts")
        this.shortcuts = shortcuts
        if (pushUpdateDialog != null) {
            val count = mBinding?.frameLayout?.childCount ?: 0
            // A banner is removed only when frameLayout has at least one child; with zero children
            // the field keeps its view.
            if (count > 0) {
                mBinding?.frameLayout?.removeView(pushUpdateDialog)
                pushUpdateDialog = null
            }
        }
        if (otaUpdateSnackDialog != null) {
            val count = mBinding?.frameLayout?.childCount ?: 0
            if (count > 0) {
                mBinding?.frameLayout?.removeView(otaUpdateSnackDialog)
                otaUpdateSnackDialog = null
            }
        }
        if (sn != viewModel.selectVehicleSn) {
            //更换车辆的时候，重置上一辆车的
            //1、车辆的温度状态
            //2、云端的信号状态
            //3、告警
            App.instance().signalMap.clear()
            viewModel.resetVehicleCondition(true)
            SuperVehicle.INSTANCE.reset(sn)
            mBinding?.airItem?.resetAirCondition()
            cleanWarning(true)
            refreshConnectedCapability(canUseVehicle = false)
        }

        if (sn.isNullOrEmpty()) {
            viewModel.initVehicle()
        } else {
            if (loadRemote == true) {
                viewModel.updateVehicle(sn, needRefresh, showLoading)
            } else {
                viewModel.initLocalVehicle(sn)
            }
        }
    }

    fun updateSpecifiedVehicle(sn: String) {
        viewModel.updateSpecifiedVehicle(sn)
    }

    //车辆状态更改的监听
    override fun handleEvent(msg: Message) {
        // Dispatches by msg.code; a code without a branch only reaches super.handleEvent. The
        // warning branch uses msg.msg as its text and msg.bool as its notification flag, and code
        // 67 passes msg.bool to the range dialog.
        super.handleEvent(msg)
        val code = msg.code
        when (code) {
            //定位权限
            21, 52 -> {
                // Prompts are throttled only when preSelectedSn equals selectSn, and then to at
                // most one per 5000 ms. For a different vehicle the debouncer is never called, so
                // its timer is not reset either.
                if (App.instance().preSelectedSn == App.selectSn &&
                    !DebouncingUtils.isValid("checkLocationPermissionMessage", 5000)
                ) return
                locationActivityLauncher.launch(Permission.getLocationPermission())
            }

            //车辆页控住面板多状态页面  点击事件
            57 -> {
                // Code 57 and the retry button both go through multiStateViewClick, which acts on
                // the current page state.
                multiStateViewClick()
            }

            72 -> {
                showMustUpdateOtaDialog(viewModel)
            }

            83 -> {
                observeAirData(viewModel.airConditionerData.dataValue.value)
            }

            89 -> {
                // Uses the same removal rule as updateVehicle, so nothing happens while
                // frameLayout has no children.
                if (otaUpdateSnackDialog != null) {
                    val count = mBinding?.frameLayout?.childCount ?: 0
                    if (count > 0) {
                        mBinding?.frameLayout?.removeView(otaUpdateSnackDialog)
                        otaUpdateSnackDialog = null
                    }
                }
            }

            85 -> {
                refreshSignalMsg()
            }

            //后台常驻显示升级提示
            86 -> {
                showOtaUpdateSnackDialog(mBinding, viewModel)
            }

            49 -> {
                openTrunkOnLine()
            }

            50 -> {
                // If the popup is still open, its notice board is refreshed 1000 ms later through
                // the view model's launchSingle. That call still passes through the 2000 ms
                // debounce in refreshNoticeBoard.
                mBinding?.refreshLayout?.finishRefresh()
                if (popupWindow?.isShowing == true) {
                    viewModel.launchSingle {
                        delay(1000)
                        refreshNoticeBoard()
                    }
                }
            }

            51 -> {
                // Re-applies the current page state without waiting for a LiveData change.
                refreshPageState(viewModel.pageStateData.getValue())
            }

            53 -> {
                reloadVehicleList()
            }

            54 -> {
                repairBleFinish(viewModel)
            }

            /**
             * 显示告警
             */
            55 -> {
                showWarning(msg.msg, msg.bool)
            }

            65 -> {
                mBinding?.airItem?.closeAnim()
            }

            /**
             * 清除告警
             */
            66 -> {
                cleanWarning()
            }

            //空调温度调节弹窗
            67 -> {
                showCustomRange(mBinding, viewModel, msg.bool)
            }
        }
    }

    ////////////////////////////////////////
    /*** 对外调用方法*/

    //能否刷新数据
    fun canRefresh(): Boolean {
        // Returns false when cannotShowDialog is true, or when the host is MainPageActivity on a
        // tab other than 0. Any other host skips the tab check.
        if (cannotShowDialog()) return false
        if (mContext is MainPageActivity && (mContext as MainPageActivity).tabIndex != 0) return false
        return true
    }

    //信号文字提示
    private fun refreshSignalMsg() {
        // Clearing first leaves only one message 0 chain, and its first pass runs at once. The
        // clear also drops any other message or callback queued on the handler.
        handler?.removeCallbacksAndMessages(null)
        handler?.sendEmptyMessage(0)
    }

    /**
     * Defaults to the app's current notice state. The 2000 ms debounce is checked before the null
     * and visibility tests, so a call that stops on a null state still blocks any call in the next
     * two seconds.
     */
    private fun refreshNoticeBoard(
        boardState: ConnectResultNotice? = App.instance().noticeBoardState.state.value
    ) {
        if (!DebouncingUtils.isValid("refreshNoticeBoard", 2000)) return
        if (boardState == null) return
        if (!isVisible) return
        showRepairBle(boardState, mBinding?.contentInclude, viewModel)
    }

    //公参网络状态变更监听
    fun refreshNetwork(network: Boolean?) {
        // A null network value is treated like false: warnings are force-cleared and fourthText is
        // shown. When the network is up, remote state is re-derived from the MQTT connection only
        // if remote is not already online. In both cases the connection object for the page's sn
        // is reset and the connection UI is rebuilt.
        if (network == true) {
            mBinding?.fourthText?.gone()
            if (!SuperVehicle.INSTANCE.isRemoteOnline()) viewModel.refreshRemoteOnlineState(App.instance().isMqttConnected())
        } else {
            cleanWarning(true)
            mBinding?.fourthText?.visible()
        }
        SuperVehicle.INSTANCE.reset(viewModel.selectVehicleSn)
        refreshConnectedCapability()
    }

    /**
     * Resets the connection object, then picks one of three branches. No vehicle calls
     * updateShortcuts with its defaults. An abnormal state shows the multi-state view and clears
     * warnings. Any other state rebuilds the control view, which needs a non-null binding because
     * of `!!`, and calls updateShortcuts with true, true and trunk support.
     */
    private fun refreshPageState(state: VehiclePageState) {
        KLog.d(TAG, "refreshPageState ${state.title}${"isConnected = ${SuperVehicle.INSTANCE.isConnected()}"}")
        SuperVehicle.INSTANCE.reset(viewModel.selectVehicleSn)
        when {
            state.isNoVehicle() -> {
                updateShortcuts()
            }
            state.isAbnormalState() -> {
                MultiStateViewController.showMultiStateView(mBinding, state)
                updateShortcuts()
                cleanWarning()
            }
            else -> {
                ControlViewController.updateControlView(mBinding!!, viewModel, state, SuperVehicle.INSTANCE.isConnected())
                updateShortcuts(true, true, viewModel.supportTrunk())
                cleanWarning()
            }
        }
    }

    ////////////////////////////////////////
    /*** 局部方法*/
    private fun reloadVehicleList() {
        //清除保存的最后一个状态
        VehicleConditionEventSource.INSTANCE.resetLastEvent(viewModel.selectVehicleSn)
        // Only this path clears the stored last event before reloading with true; pull-to-refresh
        // reloads with false and leaves the stored event in place.
        viewModel.reloadVehicleList(true)
    }

    /**
     * Refreshes remote state only when isShow4gOffLine is true and MQTT is connected, which always
     * passes true. Any other combination changes nothing.
     */
    private fun check4gState(mqttIsOnLine: Boolean) {
        KLog.e(TAG, " check4gState  isShow4gOffLine = ${isShow4gOffLine()}    mqttIsOnLine = $mqttIsOnLine  ")
        if (isShow4gOffLine() && mqttIsOnLine) {
            viewModel.refreshRemoteOnlineState(mqttIsOnLine)
        }
    }

    private fun observeAirData(it: AirConditioner?) {
        mBinding?.airItem?.setAirCondition(it, viewModel.homeDisplayInfoData.value)
    }

    /**
     * Glide shows the same drawable while loading and on error. The `as ImageView` cast requires
     * both the binding and ivTwo to be present.
     */
    private fun observeNowVehicleData(it: VehicleDetailBean?) {
        mBinding?.contentInclude?.tvFour?.setBoldSize(2f)

        Glide.with(this)
            .load(it?.vehicleModelPicture)
            .placeholder(R.drawable.home_model_big)
            .error(R.drawable.home_model_big)
            .into(mBinding?.contentInclude?.ivTwo as ImageView)

        ControlViewController.updateAirConditionView(mBinding?.airItem, viewModel)
        viewModel.checkSupportRemote()
        setVipCard(it)
        check4gState(App.instance().isMqttConnected())
    }

    //显示车辆地址
    private fun showAddress(vehicleLocation: VehicleLocationBean?) {
        // The address appears only when the view model allows it and a location exists.
        // checkMovingStateAndAddress runs in both cases, because tvSeven depends on tvThree's
        // visibility and text.
        if (viewModel.shouldShowVehicleLocation() && vehicleLocation != null) {
            mBinding?.contentInclude?.tvThree?.visible()
            mBinding?.contentInclude?.tvThree?.text = vehicleLocation.getVehicleAddress()
        } else {
            mBinding?.contentInclude?.tvThree?.gone()
        }
        checkMovingStateAndAddress()
    }

    /**
     * Without network it returns silently; without a BLE connection to the page's sn it shows a
     * toast. The getHeightGradeFrom string travels with the sn.
     */
    fun toSmartLockCustomGuidePage() {
        if (!netWorkIsOk()) return
        if (!viewModel.selectVehicleSn.isBleConnected()) {
            showToast(getString(R.string.no_ble_message))
            return
        }
        val intent = Intent(activity, VehicleSmartLockHomeActivity::class.java)
        intent.sn = viewModel.selectVehicleSn
        intent.rangeDataStr = viewModel.getHeightGradeFrom()
        startActivity(intent)
    }

    /**
     * The arc percent is value * 100 / max in integer division. max is mileageMax for oilType 1, a
     * fixed 100 for types 3 and 4, and fuelVolumeMax otherwise, with 0 when no vehicle bean
     * exists. Example: value 45 and max 60 give 4500 / 60 = 75; a max of 0 gives 0 without
     * dividing.
     */
    private fun setDisplayInfo(homeDisplayInfoBean: HomeDisplayInfoBean? = viewModel.homeDisplayInfoData.value) {
        if (homeDisplayInfoBean == null) return
        val nowVehicleData = viewModel.nowVehicleData.value

        val arcProgress = mBinding?.contentInclude?.arcProgress
        setOilImageAndHint(mBinding?.contentInclude?.tvEleven, homeDisplayInfoBean.label2Title)

        val totalOil = when (homeDisplayInfoBean.oilType) {
            1 -> {
                nowVehicleData?.mileageMax ?: 0
            }
            3, 4 -> 100
            else -> {
                nowVehicleData?.fuelVolumeMax ?: 0
            }
        }

        val percentValue = if (totalOil > 0) homeDisplayInfoBean.getLabel2ValueInt() * 100 / totalOil else 0
        KLog.d("percentValue==>$percentValue")
        arcProgress?.setPercentWithAnimation(percentValue)
        // When isOilNotNull holds, the number animates over 1000 ms; otherwise the raw label2Value
        // text is shown.
        if (homeDisplayInfoBean.isOilNotNull())//加载数值动画
        {
            mBinding?.contentInclude?.riseNumberText?.withNumber(homeDisplayInfoBean.getLabel2ValueInt())
            mBinding?.contentInclude?.riseNumberText?.setDuration(1000L)
            mBinding?.contentInclude?.riseNumberText?.start()
        } else
            mBinding?.contentInclude?.riseNumberText?.text = homeDisplayInfoBean.label2Value
    }

    /**
     * runOnUiThread runs the update at once when already on the UI thread and posts it otherwise.
     * requireActivity needs the fragment to be attached.
     */
    fun checkMovingStateAndAddress() {
        requireActivity().runOnUiThread {
            updateMovingStateVisibility()
        }
    }

    /**
     * tvSeven shows only when tvThree is visible and has text and tvFive has text; an address with
     * an empty moving label hides it. llFive, whose children cleanWarning removes, follows
     * isVehicleNormal.
     */
    private fun updateMovingStateVisibility() {
        mBinding?.contentInclude?.tvSeven?.run {
            val isMoving = mBinding?.contentInclude?.tvThree?.visibility == View.VISIBLE && !mBinding?.contentInclude?.tvThree?.text?.toString().isNullOrEmpty()
                    && !mBinding?.contentInclude?.tvFive?.text?.toString().isNullOrEmpty()
            visibility = if (isMoving) View.VISIBLE else View.GONE
        }
        mBinding?.contentInclude?.llFive?.visibility = if (viewModel.isVehicleNormal()) View.VISIBLE else View.GONE
    }

    /**
     * While a new-sales activity is active, the two card texts are left to setVipCardNewSales.
     */
    private fun setVipCard(it: VehicleDetailBean?) {
        if (!viewModel.isNewSalesActivity()) {
            mBinding?.bottomInclude?.timeText?.text = getString(R.string.i_service_home_card)
            mBinding?.bottomInclude?.statusText?.text = it.getUserPageVehicleDueDate()
        }
    }

    /**
     * When isSubscribeOrIng is true, tvTen is hidden and llSix is left as it is. Otherwise tvTen
     * shows for a bean with canShareUseVehicle, and a null or non-sharable bean hides both tvTen
     * and llSix.
     */
    private fun checkShareTimeVisible() {
        if (viewModel.ota4GData.value?.isSubscribeOrIng() == true) {
            mBinding?.contentInclude?.tvTen?.gone()
            return
        }
        viewModel.nowVehicleData.state.value?.takeIf {
            it.canShareUseVehicle()

        }?.run {
            mBinding?.contentInclude?.tvTen?.visible()
        } ?: kotlin.run {
            mBinding?.contentInclude?.llSix?.gone()
            mBinding?.contentInclude?.tvTen?.gone()
        }
    }

    private fun checkNewSalesTimeVisible() {
        if (viewModel.ota4GData.value?.isSubscribeOrIng() == true) {
            mBinding?.contentInclude?.tvFourteen?.gone()
            return
        }
        (viewModel.newSalesData.value?.takeIf { it.isExpireActivity() })?.run {
            // Works like the share check but for tvFourteen and isExpireActivity. Neither check
            // ever makes llSix visible; either one can hide it.
            mBinding?.contentInclude?.tvFourteen?.visible()
        } ?: kotlin.run {
            mBinding?.contentInclude?.llSix?.gone()
            mBinding?.contentInclude?.tvFourteen?.gone()
        }
    }

    /**
     * Does nothing when no vehicle is loaded; the due date comes from the sales bean.
     */
    private fun setVipCardNewSales(newSales: QueryActivityProductBean, it: VehicleDetailBean?) {
        if (it == null) return
        mBinding?.bottomInclude?.timeText?.text = "产品购买"
        mBinding?.bottomInclude?.statusText?.text = newSales.dueHomeDate
    }

    //清除告警视图
    private fun cleanWarning(noWarnings: Boolean? = false) {
        // Warnings are kept while BLE is disconnected unless noWarnings forces the clear. A null
        // flag also clears, since null == false is false. Example: disconnected with the default
        // false returns early; connected, or forced true, removes every child of llFive.
        val isBleConnected = viewModel.selectVehicleSn.isBleConnected()
        if (!isBleConnected && (noWarnings == false)) {
            return
        }
        val llFive = mBinding?.contentInclude?.llFive ?: return
        if (llFive.childCount > 0) {
            llFive.removeAllViews()
        }
    }

    /**
     * 添加告警
     */
    private fun showWarning(awayAlertMsg: String?, showNotification: Boolean) {
        // A non-empty message is added in the foreground with square brackets removed, so "[a][b]"
        // becomes "ab". A notification follows only if showNotification is set and the vehicle is
        // not in local schema mode, not moving, and not remote-capable with remote online. The
        // returns inside run leave showWarning itself. A null or empty message force-clears
        // warnings.
        KLog.d(TAG, "awayAlertMsg = $awayAlertMsg")
        awayAlertMsg.takeIf { !it.isNullOrEmpty() }?.run {
            //APP在前台
            if (App.APP_ON_FOREGROUND) {
                addWarningView(mBinding?.contentInclude, replace("[", "").replace("]", ""))
            }
            //本地协议模式
            if (viewModel.isLocalSchemaMode()) return
            //车辆移动中
            if (viewModel.vehicleIsMoving()) return
            //车辆支持远程服务且远程在线
            if (viewModel.isSupportRemote() && SuperVehicle.INSTANCE.isRemoteOnline())
                return
            if (showNotification)
                NotificationExtend.showAbnormalWarnNotification(message = abnormalWarn())
        } ?: run {
            cleanWarning(true)
        }
    }
    // ////////////////////////////////////////
    /*** 按钮事件*/
    /**
     * 控车指令点击入口
     */
    fun onCommandViewClick(view: View) {
        // Checks run in order: OTA updating, a running command, local schema mode and moving each
        // stop with a message. A running engine asks for confirmation first. The first matching
        // check wins, so an OTA update hides every later message.
        if (viewModel.isOatUpdating()) {
            showToast(getString(R.string.is_ota_updating))
            return
        }
        //命令判断
        if (CommandViewController.hasRunningCommand()) {
            showTopNotice(getString(R.string.command_running))
            return
        }
        if (viewModel.isLocalSchemaMode()) {
            showToast(getString(R.string.vehicle_is_location))
            return
        }
        if (viewModel.vehicleIsMoving()) {
            showToast(getString(R.string.vehicle_is_moving))
            return
        }
        if (viewModel.engineIsOn()) showMultiDialog("温馨提示", getString(R.string.vehicle_is_moving_no), sure = {
            onCommandViewPerformClick(view)
        }) else onCommandViewPerformClick(view)

    }

    /**
     * The command is matched from the tapped view's id and passed with true; the trunk dialog
     * passes false instead.
     */
    private fun onCommandViewPerformClick(view: View) {
        val command = CommandEx.matchCommandLiveData(view.id)
        context?.startVibrator(100, 10)
        viewModel.prepareVehicleCommand(command, true)
    }

    /**
     * 车辆页点击事件
     */
    fun onVehicleClick(view: View?) {
        // The dialog check, a null view and the per-view debounce each drop the tap, and ids
        // without a branch are ignored. Both BLE state icons open the repair page.
        if (cannotShowDialog()) return
        if (view == null) return
        if (!DebouncingUtils.isValid(view)) return
        when (view.id) {
            R.id.iv_ble_state, R.id.iv_home_title_ble_state -> toRepairPage()

            R.id.rl_control_customer_service -> toCustomerService()
            R.id.ll_control_model_name -> toSelectPage()
            R.id.item_control_smart_lock -> toSmartLockPage(viewModel)

            R.id.rl_control_vip_card -> toIntelligentServicePage()
            R.id.item_control_condition -> toVehicleConditionPage()
            R.id.item_control_share -> toVehicleShareKeyPage()

            R.id.cl_gac_maintain -> toMaintainPage()

            R.id.item_control_setting_vehicle -> toVehicleSettingPage()
            R.id.tv_ota_subscribe_time -> toOtaSubscribePage()
            R.id.tv_down_key_retry -> multiStateViewClick()

        }
    }

    //多状态页面  点击事件
    private fun multiStateViewClick() {
        // Only NEED_UPDATE_APP, shown only when the host is MainPageActivity, and BLE_NO_ACTIVATE
        // react. Every other state is only logged.
        when (viewModel.pageStateData.getValue()) {
            VehiclePageState.NEED_UPDATE_APP -> {
                if (activity is MainPageActivity) (activity as MainPageActivity).showAppUpdateHintMultiDialog()
            }
            VehiclePageState.BLE_NO_ACTIVATE -> {
                showPrepareConnectDialog(viewModel)
            }
            else -> {
                KLog.e(TAG, "multiStateViewClick error")
            }
        }
    }

    //查看车辆位置
    fun goVehicleLocationPage(view: View) {
        // Needs network, a known location and a live activity. The bean goes to the map page as a
        // Serializable under "location_bean".
        val vehicleLocationBean = viewModel.vehicleLocationData.value
        //车辆位置
        if (!netWorkIsOk()) return
        if (vehicleLocationBean == null || activity == null || requireActivity().isFinishing) return
        startActivity(Intent(activity, VehicleMapLocationActivity::class.java).also {
            it.putExtras(Bundle().also { bundle -> bundle.putSerializable("location_bean", vehicleLocationBean) })
        })
    }

    /**
     * Runs at most once per 3000 ms, and not while the host shows its app update dialog.
     * enableBleFromApp is set before the request. On API 31 and up the runtime Bluetooth
     * permissions are requested; below that the system prompt to enable Bluetooth is shown.
     */
    fun checkBLEThenConnect() {
        if (!DebouncingUtils.isValid("checkBLEThenConnect", 3000)) return
        if (mContext == null) return
        if (activity is MainPageActivity) {
            if ((activity as MainPageActivity).isAppUpdateDialogShow()) return
        }
        viewModel.enableBleFromApp = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            enable31BleActivityLauncher.launch(Permission.get31BlePermission())
        } else {
            enableBleActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    //厂商客服
    private fun toCustomerService() {
        val intent = Intent(requireActivity(), SimpleWebActivity::class.java)
        intent.webUrl = Constant.URL.commonProblems
        intent.extraData = getString(R.string.menu_customer_service)
        startActivity(intent)
    }

    //选择车辆
    private fun toSelectPage() {
        // Launched through changeVehicleAL so the picker's result returns there; the slide
        // animation is applied right after.
        changeVehicleAL.launch(Intent(mContext, VehicleSelectListActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    //智能守护车卡
    private fun toIntelligentServicePage() {
        // With a new-sales activity, the sales bean is passed as a Serializable under
        // "new_sales_bean"; otherwise the service page gets the page's sn.
        if (viewModel.isNewSalesActivity()) {
            val intent = Intent(activity, UserVipNewSalesActivity::class.java)
            intent.putExtras(Bundle().apply {
                putSerializable("new_sales_bean", viewModel.newSalesData.value)
            })
            startActivity(intent)
        } else {
            val intent = Intent(activity, UserIntelligentServiceActivity::class.java)
            intent.sn = viewModel.selectVehicleSn
            startActivity(intent)
        }

    }

    /**
     * Started through settingActivityLauncher instead of startActivity, so the result comes back
     * through that launcher.
     */
    private fun toVehicleSettingPage() {
        val intent = Intent(activity, VehicleSettingActivity::class.java)
        intent.sn = viewModel.selectVehicleSn
        settingActivityLauncher.launch(intent)
    }

    private fun toOtaSubscribePage() {
        val intent = Intent(mContext, UpdateOtaSubscribeActivity::class.java)
        intent.sn = viewModel.selectVehicleSn
        startActivity(intent)
    }

    //车辆定养
    private fun toMaintainPage() {
        // Returns without navigating for a null, empty or "- -" mileage, or for 100000 and above.
        // Example: "52340" builds maintainUrl?mileageCount=52340 plus the current sn, an empty vin
        // and a fixed brandCode. The value must be all digits for parseInt.
        val intent = Intent(requireActivity(), QuaririaWebViewActivity::class.java)
        val mileageCount = viewModel.totalMilesData.value
        if (mileageCount == null || mileageCount.isEmpty() || mileageCount == "- -") return
        if (Integer.parseInt(mileageCount) >= 100000) return
        intent.webUrl = Constant.URL.maintainUrl + "?mileageCount=" + mileageCount + "&sn=${viewModel.nowVehicleData.value?.sn}" + "&vin=&brandCode=GAC"
        intent.extraData = getString(R.string.home_card_customer_maintain)
        startActivity(intent)
    }

    //设备共享钥匙
    private fun toVehicleShareKeyPage() {
        activity?.let { it.startActivity(Intent(activity, VehicleShareActivity::class.java)) }
    }

    //车辆状态
    private fun toVehicleConditionPage() {
        startActivity(Intent(activity, VehicleConditionActivity::class.java))
    }

    //修复
    private fun toRepairPage() {
        // showRepairBtn is true only when the popup exists and is showing. With no context,
        // nothing opens.
        mContext?.let {
            val intent = Intent(mContext, RepairBleActivity::class.java)
            intent.showRepairBtn = popupWindow != null && popupWindow!!.isShowing
            it.startActivity(intent)
        }
    }

    //空调设置
    private fun toAirSettingsPage() {
        // Local mode and moving each show a toast. A disconnected vehicle, a switch change in
        // progress, or isCCBrand returning true each stop silently.
        if (viewModel.isLocalSchemaMode()) {
            showToast(getString(R.string.vehicle_is_location))
            return
        }
        //车辆移动中
        if (viewModel.vehicleIsMoving()) {
            showToast(getString(R.string.vehicle_is_moving))
            return
        }
        if (SuperVehicle.INSTANCE.isDisConnected()) return
        if (mBinding?.airItem?.isOpenChangeSate() == true) return
        if (BrandConfig.isCCBrand(viewModel.selectVehicleSn)) return
        startActivity(Intent(mContext, AirConditionerSettingActivity::class.java))
    }

    //空调开关
    private fun openVehicleAir() {
        // Adds the OTA-update and canUseVehicle checks to the settings checks. The airItem
        // animation starts only after every check passes, just before the toggle request; message
        // code 65 closes it.
        if (viewModel.isOatUpdating()) {
            showToast(getString(R.string.is_ota_updating))
            return
        }
        if (viewModel.isLocalSchemaMode()) {
            showToast(getString(R.string.vehicle_is_location))
            return
        }
        //车辆移动中
        if (viewModel.vehicleIsMoving()) {
            showToast(getString(R.string.vehicle_is_moving))
            return
        }
        if (SuperVehicle.INSTANCE.isDisConnected()) return
        if (!viewModel.canUseVehicle()) return
        mBinding?.airItem?.starAnim()

        viewModel.onAirConditionerSwitch()
    }

    /**
     * The trunk command is sent only after the user confirms, and with false, unlike button taps.
     */
    private fun openTrunkOnLine() {
        val title = getString(R.string.trunk_open_dialog_title)
        val content = getString(R.string.trunk_open_dialog_content)
        showMultiDialog(title, content, R.string.trunk_open_dialog_open, {
            viewModel.prepareVehicleCommand(UIPartStateSet.trunk, false)
        })
    }


    /**
     * Debounced per view, so a double tap opens one dialog.
     */
    fun showVehicleUnlineDialog(view: View) {
        if (!DebouncingUtils.isValid(view)) return
        val title = getString(R.string.vehicle_unline_dialog_title)
        val content = getString(R.string.vehicle_unline_dialog_content)
        showSingleDialog(title, content)
    }

    /**
     * Uses the same per-view debounce as the offline dialog.
     */
    fun showWeakSignalDialog(view: View) {
        if (!DebouncingUtils.isValid(view)) return
        val title = getString(R.string.text_weak_signal_dialog_title)
        val content = getString(R.string.text_weak_signal_dialog_content)
        showSingleDialog(title, content)
    }

    //信号
    fun showWeakSignal(
        show4gSignal: Boolean? = false,
        canUseVehicle: Boolean
    ) {
        // Shown only when the vehicle can be used, the flag is true and tvTwo holds empty text. A
        // null flag, a missing tvTwo, or any text in tvTwo hides it. Example: usable, flag true,
        // tvTwo "" shows it; tvTwo "away" hides it.
        val awayMsg = mBinding?.contentInclude?.tvTwo?.text?.toString()
        if (canUseVehicle && show4gSignal == true && awayMsg?.isEmpty() == true) {
            mBinding?.contentInclude?.tvOne?.visible()
        } else {
            mBinding?.contentInclude?.tvOne?.gone()
        }
    }

    /**
     * The MQTT flag and usability default to live values but can be overridden, as updateVehicle
     * does with canUseVehicle = false. The weak-signal check that follows still reads usability
     * from the view model.
     */
    private fun refreshConnectedCapability(
        mqttOnline: Boolean = App.instance().isMqttConnected(),
        canUseVehicle: Boolean = viewModel.canUseVehicle()
    ) {
        updateConnectState(
            mBinding?.iconImage,
            mBinding?.contentInclude,
            mBinding?.contentInclude?.tvFive,
            mqttOnline,
            canUseVehicle
        )
        showWeakSignal(App.instance().signalData.value, viewModel.canUseVehicle())
        val capability = SuperVehicle.INSTANCE.connectedCapability
        KLog.d(TAG, "refreshConnectedCapability  isConnected=  ${capability.isConnected()} ")
        // A NULL capability stops here, after the status views were updated. The condition reset,
        // control view and pending shortcuts wait for a real value.
        if (capability.code == ConnectedCapability.NULL.code) {
            KLog.d(TAG, "refreshOnlineState , invalid value, return")
            return
        }
        // NONE clears the vehicle condition; every other non-NULL capability keeps it.
        when (capability) {
            ConnectedCapability.NONE -> {
                viewModel.resetVehicleCondition()
            }
            else -> {}
        }
        ControlViewController.updateControlView(mBinding, viewModel, isBLEDisConnect = SuperVehicle.INSTANCE.isConnected())
        // Pending shortcuts are sent on a connected capability and cleared right after, so later
        // refreshes do not resend them.
        if (capability.isConnected()) {
            viewModel.prepareShortcutsCommand(shortcuts)
            shortcuts = ""
        }
    }

    /**
     * The flag is cleared before loading, so a second resume does not repeat the reload. The load
     * is remote with refresh and loading on.
     */
    private fun updateCurrentVehicle() {
        App.updateCurrentVehicle = false
        viewModel.updateVehicle(App.selectSn, true, true)
    }

}
