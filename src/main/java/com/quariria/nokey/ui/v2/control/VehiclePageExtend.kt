/*
 * Extension functions that run most of VehicleFragment's screen behaviour: activity-result
 * launchers, Bluetooth and location checks, dialogs and overlays. initActivityResult registers the
 * launchers and LiveEventBus observers, then requests the base permissions. A full location grant
 * leads to checkLocationPermission, which either asks for location to be turned on through
 * gpsActivityLauncher or calls checkBLEThenConnect. The Bluetooth-enable result connects the
 * vehicle and later offers the notification dialog. The repair flow runs startRepairBle,
 * updateRepairProgress and repairBleFinish against the shared bleRepairDialog. Overlays share the
 * binding's frameLayout, and pushUpdateDialog, rangeDialog and otaUpdateSnackDialog each hold a
 * single view that is null while it is not shown.
 */
package com.quariria.nokey.ui.v2.control

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.VehicleFragmentBinding2
import app.databinding.VehicleFragmentBinding5
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isDelete
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.refreshRemote
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.abnormalWarn
import com.quariria.nokey.architecture.utils.daysBetween2
import com.quariria.nokey.architecture.utils.isNotificationEnable
import com.quariria.nokey.architecture.utils.setColor
import com.quariria.nokey.component.permission.Permission
import com.quariria.nokey.diting.CommandConditionDTEvent
import com.quariria.nokey.network.entity.getHomeSubscribeUpdateFailText
import com.quariria.nokey.network.entity.getHomeUpdateFailText
import com.quariria.nokey.network.entity.getSubscribeText
import com.quariria.nokey.push.NotificationExtend
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.generateShortcuts
import com.quariria.nokey.ui.setting.UpdateOtaCheckVersionActivity
import com.quariria.nokey.ui.setting.UpdateOtaSubscribeActivity
import com.quariria.nokey.ui.v2.control.bean.CarModelData
import com.quariria.nokey.ui.v2.control.bean.ConnectResultNotice
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.AppUtilsExtend
import com.quariria.nokey.utils.LogExtend
import com.quariria.nokey.utils.XKeyApiExtend
import com.quariria.nokey.utils.cannotShowDialog
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.netWorkIsOk
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits one second and then starts the BLE connection, suspending in the caller's coroutine
 * context; enableBlePermissionsResult sets that context to Main.
 */
suspend fun delayAndStartConnectBle(viewModel: VehicleViewModel) {
    delay(1000)
    viewModel.startConnectBle()
}


/**
 * 刷新页面资源 和 界面状态
 */
fun VehicleFragment.refreshPageDataState(
    mBinding: VehicleFragmentBinding2?,
    viewModel: VehicleViewModel
) {
    val app = App.instance()
    // hasGoBackgroundData is reset before the app-wide state holders are replayed into the page;
    // each read below takes a snapshot of the current value and does not subscribe.
    app.hasGoBackgroundData.setValueData(false)
    //刷新蓝牙连接状态
    val bleEnable = app.bleEnableState.value
    viewModel.onBleEnableStateChanged(bleEnable, false)
    //更新蓝牙CPR按钮状态
    app.xPacemaker.onCPR(app.hidBleState.value)
    refreshNetwork(app.networkState.value)
    //更新车辆状态
    mBinding?.contentInclude?.tvFive?.text = app.vehicleMoveState.value
    checkMovingStateAndAddress()
    showWeakSignal(app.signalData.value, viewModel.canUseVehicle())
}


/**
 * 动态添加warning文本
 */
fun VehicleFragment.addWarningView(binding: VehicleFragmentBinding5?, awayAlertMsg: String) {
    // While cannotShowDialog() is true, the existing warning rows are left untouched.
    if (cannotShowDialog()) return
    //字符串以“,”分割
    val split = awayAlertMsg.split(",")
    binding?.llFive?.let {
        if (it.childCount > 0) it.removeAllViews()
        split.forEach { msg ->
            if (msg.isNotEmpty()) {
                // Each row is inflated without a parent; the wrap-content params with a 10 dp top
                // margin go on its tv_warning view, not on the row root added to llFive.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_home_warning, null, false)
                val tvWarning = view.findViewById<AppCompatTextView>(R.id.tv_warning)
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.topMargin = SizeUtils.dp2px(10f)
                tvWarning.text = msg.trimStart()
                tvWarning.layoutParams = layoutParams
                it.addView(view)
            }
        }
    }
}

/**
 * 是否显示4G离线提示
 */
fun VehicleFragment.isShow4gOffLine(): Boolean {
    val tvText = mBinding?.contentInclude?.tvFive ?: return false
    // True only when tvFive exists, has text and is VISIBLE; a missing binding or include gives
    // false.
    return tvText.text.isNotEmpty() && tvText.visibility == View.VISIBLE
}

/**
 * 初始化ActivityResult
 */
fun VehicleFragment.initActivityResult(viewModel: VehicleViewModel) {
    // registerForActivityResult must be called for every launcher before the fragment reaches
    // STARTED, so this function belongs in the fragment's creation.
    settingActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        // Only RESULT_OK with a non-empty sn counts as a change made on the settings screen.
        if (it.resultCode == Activity.RESULT_OK && !it.data?.sn.isNullOrEmpty()) {
            //从车辆设置界面返回
            if (it.data?.isDelete == true) {
                // A deleted vehicle clears the selection before the list is reloaded.
                App.selectSn = ""
                viewModel.reloadVehicleList(true, true)
            } else {
                //切换了车辆或者更新了车辆信息
                it.data?.sn?.let { sn->
                    App.selectSn = sn
                    DiTing.INSTANCE.updateSN(sn)
                    // The returned sn is stored as the selection and also passed to the reload.
                    viewModel.reloadVehicleList(true, false, sn)
                }

            }

        } else {
            // Any other result, including a cancel or an OK without an sn, re-runs initVehicle and
            // does not reload the list.
            viewModel.initVehicle()
        }
    }
    locationActivityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty()) {
                // Every requested permission must be granted; an empty map, as from a cancelled
                // request, and any single denial both do nothing.
                var permissionGranted = true
                permissions.entries.forEach {
                    if (!it.value) permissionGranted = false
                }
                if (permissionGranted) {
                    checkLocationPermission()
                }
            }
        }

    gpsActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is not checked here; only the provider state read after returning
            // from settings matters.
            val locationManager =
                activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            val gps = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Any enabled provider (GPS or network location) counts as success here, and it goes on
            // to the Bluetooth check. Both off, or a null LocationManager, is treated as
            // Bluetooth not enabled.
            if (gps == true || network == true) {
                //已开启定位服务
                if ((DebouncingUtils.isValid(
                        "gpsActivityLauncher", 3000L
                    ).not())
                ) return@registerForActivityResult
                // Reached only when DebouncingUtils accepts this key, so a second return within
                // 3000 ms is dropped; a null mContext skips the Bluetooth check silently.
                if (mContext != null) checkBLEThenConnect()
            } else {
                //用户未开启定位服务
                viewModel.onBleNotEnable()
            }
        }

    enable31BleActivityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val result = if (permissions.isNotEmpty()) {
                // all() needs every entry to be true; an empty map, as from a cancelled request,
                // becomes false and is reported as Bluetooth not enabled.
                permissions.entries.all { it.value }
            } else {
                false
            }
            enable31BlePermissionsResult(viewModel, result)
        }
    //开启蓝牙权限的回调
    enableBleActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val isSuccess = result.resultCode == Activity.RESULT_OK
            // The system enable-Bluetooth prompt returns RESULT_OK when Bluetooth was turned on;
            // any other code counts as refused.
            enableBlePermissionsResult(viewModel, isSuccess)
        }

    //最新版本选车
    changeVehicleAL =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && !result.data?.sn
                    .isNullOrEmpty()
            ) {
                // The sn was checked above to be non-empty.
                val sn = result.data?.sn!!
                // The old selection is saved before it is overwritten. checkLocationPermission
                // compares the two values, so after a real switch its 10 s debounce cannot block
                // it, while picking the same sn again keeps them equal.
                App.instance().preSelectedSn = App.selectSn
                App.selectSn = sn
                CommandConditionDTEvent.clean()
                DiTing.INSTANCE.updateSN(sn)
                // 是否需要远程刷新
                val isNeedRefreshRemote =
                    result.data?.refreshRemote == true
                // Loading stays hidden, and loadRemote follows the refreshRemote extra, which is
                // false when absent.
                updateVehicle(
                    sn,
                    showLoading = false,
                    needRefresh = true,
                    loadRemote = isNeedRefreshRemote
                )
            }
        }

    //申请文件权限
    saveAL =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            DiTing.INSTANCE.traceCounter(
                3518,
                mutableListOf(if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true && permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) 0 else 1)
            )
            //初始化log
            if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true && permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                // Logging starts only when storage read and write are both granted; App.logHasInit
                // keeps the init and the device-info trace from running again while it stays true.
                if (!App.logHasInit) {
                    //初始化
                    KLog.init(App.instance(), false)
                    LogExtend.initALog()
                    App.logHasInit = true
                    //打印设备信息
                    DiTing.INSTANCE
                        .traceEvent(
                            3018,
                            mutableListOf(
                                Build.BRAND + Build.MODEL,
                                Build.VERSION.RELEASE,
                                NetworkUtils.getNetworkType().name,
                                AppUtilsExtend.getFullAppVersionName()
                            )
                        )
                }
                // initStart must be exactly false; a null value skips the log update.
                if (App.instance().initStart.value == false) {
                    LogExtend.updateALog()
                    App.instance().initStart.setValueData(true)
                }
            }
            // The counter records 0 when fine, coarse and extra-commands location are all granted,
            // and 1 otherwise.
            DiTing.INSTANCE.traceCounter(
                3514,
                mutableListOf(if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true && permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true && permissions[Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS] == true) 0 else 1)
            )
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true && permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true && permissions[Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS] == true) {
                // Reached only when all three location permissions were granted in this request.
                checkLocationPermission()
            }
        }

    viewModel.launch {
        // The base permission request starts from a viewModel coroutine, and its result arrives in
        // saveAL above.
        saveAL.launch(Permission.getBaseAppPermission())
    }

    //离开报警
    LiveEventBus.get("event_leave_away", String::class.java)
        .observeSticky(this) { awayAlertMsg ->
            KLog.d("VehicleViewPage", "awayAlertMsg = $awayAlertMsg")
            // Checked in order: empty text, local schema mode, a moving vehicle, or a
            // remote-capable vehicle that is online each drop the alert. An alert that passes
            // becomes a notification only while the app is in the background; in the foreground
            // nothing happens. observeSticky also delivers the last alert posted before this
            // observer registered.
            if (awayAlertMsg.isEmpty()) return@observeSticky
            if (viewModel.isLocalSchemaMode()) return@observeSticky
            if (viewModel.vehicleIsMoving()) return@observeSticky
            if (viewModel.isSupportRemote() && SuperVehicle.INSTANCE.isRemoteOnline()) return@observeSticky
            if (App.APP_ON_FOREGROUND.not()) {
                NotificationExtend.showAbnormalWarnNotification(
                    message = awayAlertMsg.toString().abnormalWarn()
                )
            }
        }
    ///接收刷新车辆状态通知
    LiveEventBus.get("event_refresh_condition", String::class.java)
        .observeSticky(this) {
            // The event payload is ignored; the selected sn is refreshed only when remote control
            // is supported and SuperVehicle reports remote online.
            if (viewModel.isSupportRemote() && SuperVehicle.INSTANCE.isRemoteOnline()) {
                viewModel.refreshVehicleCondition(viewModel.selectVehicleSn)
            }
        }

}

/**
 * 开启蓝牙的结果回调
 */
fun VehicleFragment.enableBlePermissionsResult(
    viewModel: VehicleViewModel,
    isSuccess: Boolean
) {
    // A refusal goes to onBleNotEnable; success connects the vehicle and later offers the
    // notification dialog.
    if (isSuccess) {
        //5秒后提示开启通知
        viewModel.launch {
            // Bluetooth is on: the vehicle is connected on Main first. The notification dialog
            // then waits 5 s, so it does not stack on the Bluetooth prompt.
            withContext(Dispatchers.Main) {
                delayAndStartConnectBle(viewModel)
            }
            delay(5000)
            // With the 1 s inside delayAndStartConnectBle, the dialog comes about 6 s after the
            // Bluetooth result, and it still returns early if a dialog cannot be shown by then.
            this@enableBlePermissionsResult.showNotificationDialog()
        }

    } else {
        //用户未开启蓝牙
        viewModel.onBleNotEnable()
    }
}

/**
 *  是否开启通知dialog
 */
fun VehicleFragment.showNotificationDialog() {
    var view = activity
    if (view is MainPageActivity) {
        // An app-update dialog on MainPageActivity takes priority, and this dialog is skipped
        // rather than kept for later.
        if (view.isAppUpdateDialogShow())return
    }
    if (cannotShowDialog()) return
    //弹出通知栏提示
    if (context?.isNotificationEnable() == false && App.notificationLastShowTime
            .daysBetween2(System.currentTimeMillis())
    ) {
        // Shown only while notifications are disabled and daysBetween2 from
        // notificationLastShowTime to now returns true; a null context makes the first test false,
        // so nothing is shown.
        showCustomDialog(
            R.layout.dialog_open_notification,
            cancelable = false
        )?.let { customDialog ->
            val view = customDialog.getCustomView()
            //去开启
            view.findViewById<AppCompatTextView>(R.id.tv_dialog_open_notification_go_open)
                ?.apply {
                    setOnClickListener {
                        customDialog.dismiss()
                        val intent = Intent()
                        try {//8.0及以上可以跳转到应用的设置页面
                            when {
                                // From Android O the app notification settings action is used with
                                // the package name; older versions get a plain intent carrying
                                // app_package and app_uid extras.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                                    intent.action =
                                        Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                    intent.putExtra(
                                        Settings.EXTRA_APP_PACKAGE,
                                        customDialog.context.packageName
                                    )
                                    intent.putExtra(
                                        Settings.EXTRA_CHANNEL_ID,
                                        customDialog.context.applicationInfo?.uid
                                    )
                                }
                                else -> {
                                    intent.putExtra(
                                        "app_package",
                                        customDialog.context.packageName
                                    )
                                    intent.putExtra(
                                        "app_uid",
                                        customDialog.context.applicationInfo?.uid
                                    )
                                }
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            //出现异常则跳转到应用设置界面
                            try {
                                // If the first start throws, the same intent is reused with the
                                // app-details settings action and a package extra; a second
                                // failure is only logged.
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.putExtra("package", customDialog.context.packageName)
                                startActivity(intent)
                            } catch (e: Exception) {
                                KLog.d("VehicleViewPage", e.message.toString())
                            }
                        }
                    }
                }
            //下次启动再说
            view.findViewById<AppCompatTextView>(R.id.tv_dialog_open_notification_after)
                ?.apply {
                    // Only this button records notificationLastShowTime; leaving through the
                    // open-settings button does not, so the next check still uses the older time.
                    setOnClickListener {
                        customDialog.dismiss()
                        //保存打开时间，第二天再弹
                        App.notificationLastShowTime = System.currentTimeMillis()
                    }
                }
        }
    }
}

/**
 * 蓝牙权限申请的回调
 */
fun VehicleFragment.enable31BlePermissionsResult(
    viewModel: VehicleViewModel,
    isSuccess: Boolean
) {
    if (isSuccess) {
        // A call within 3000 ms of the last one with this key, or a null mContext, returns without
        // asking. Otherwise the system enable prompt opens, and its result goes to
        // enableBlePermissionsResult.
        if ((DebouncingUtils.isValid(
                "enable31BlePermissionsResult", 3000L
            ).not()) || mContext == null
        ) return
        enableBleActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    } else {
        //用户未开启蓝牙服务
        viewModel.onBleNotEnable()
    }
}

/**
 * 检查并开启定位权限
 */
fun VehicleFragment.checkLocationPermission() {
    // Skipped only when the selection is unchanged and this key was used within the last 10000 ms;
    // after a vehicle switch the two values differ, and the check always runs.
    if (App.instance().preSelectedSn == App.selectSn && (!DebouncingUtils.isValid("checkLocationPermission", 10000L))) return
    val locationManager =
        activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    // The dialog appears only when a LocationManager exists and the GPS and network providers are
    // both off; a null LocationManager goes straight to checkBLEThenConnect.
    if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    ) {//GPS【定位】和【网络】都没开，请到设置打开
        // The positive button opens the system location settings through gpsActivityLauncher,
        // whose callback checks the providers again.
        showMultiDialog(
            title = "温馨提示",
            msg = "打开定位才能使用蓝牙功能",
            positiveBtn = R.string.dialog_gps_sure_str,
            sure = { _ ->
                gpsActivityLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        )
    } else {//已经打开任意定位方式
        checkBLEThenConnect()
    }
}

/**
 *  显示下载钥匙提示
 */
fun VehicleFragment.showPrepareConnectDialog(viewModel: VehicleViewModel) {
    if (cannotShowDialog()) return
    // The dialog is not cancelable, so only its two buttons close it; connect dismisses it before
    // downloadBleKey starts.
    showCustomDialog(R.layout.layout_down_key, cancelable = false)?.apply {
        //下载钥匙
        getCustomView().apply {
            findViewById<AppCompatTextView>(R.id.tv_connect)?.apply {
                setOnClickListener {
                    dismiss()
                    viewModel.downloadBleKey()
                }
            }
            findViewById<AppCompatImageView>(R.id.iv_close)?.apply {
                setOnClickListener {
                    dismiss()
                }
            }
        }

    }
}

/**
 *  显示提示维修蓝牙已成功，开始连接
 */
fun VehicleFragment.showRepairOKDialog(viewModel: VehicleViewModel?) {
    if (cannotShowDialog()) return
    showCustomDialog(R.layout.layout_repair_ble_success, cancelable = false)?.apply {
        //开始连接
        getCustomView()?.apply {
            findViewById<AppCompatTextView>(R.id.ble_repair_ok_btn).apply {
                // With a null viewModel the button still closes the dialog, but it shows no
                // message and starts no connection.
                setOnClickListener {
                    dismiss()
                    viewModel?.showInfoResult("开始连接车辆，请稍后...")
                    viewModel?.waitNextConnect()
                }
            }
            findViewById<AppCompatImageView>(R.id.iv_close).apply {
                setOnClickListener {
                    dismiss()
                }
            }
        }

    }
}

/**
 *  显示移除配对提示
 */
fun VehicleFragment.showRemovePairDialog(sn: String) {
    if (cannotShowDialog()) return
    // Example: sn "X0012345678" gives "iKey45678"; an sn shorter than five characters is used
    // whole.
    val blueName = "iKey${sn.takeLast(5)}"
    showCustomDialog(R.layout.layout_repair_ble_remove_pair, cancelable = false)?.apply {
        //提示文字
        getCustomView().apply {
            this?.findViewById<AppCompatTextView>(R.id.ble_name_txt)?.text = blueName
            //编辑移除蓝牙配对
            this?.findViewById<AppCompatTextView>(R.id.ble_remove_pair_step_1)
                ?.apply {
                    text = SpannableStringBuilder(getString(R.string.remove_pair_step_1, blueName)).apply {
                        setColor(R.color.theme_color, 14, 23)
                    }
                }
            this?.findViewById<AppCompatTextView>(R.id.ble_remove_pair_to_setting)?.setOnClickListener {
                // Opens the system Bluetooth settings and then closes the dialog.
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                dismiss()
            }
            this?.findViewById<AppCompatImageView>(R.id.iv_close)?.apply {
                setOnClickListener {
                    dismiss()
                }
            }
        }

    }
}

/**
 *  开始修复蓝牙
 */
fun VehicleFragment.startRepairBle(viewModel: VehicleViewModel?) {
    if (cannotShowDialog()) return
    // Returns with no UI when the viewModel, MAC address or sn is missing, and nothing is
    // disconnected in that case.
    if (viewModel == null) return
    val bleMac = viewModel.selectVehicleMacAddress
    if(bleMac.isEmpty()) return
    val sn = viewModel.selectVehicleSn
    if(sn.isEmpty()) return
    //为了防止ble连接失败，显示维修失败的问题，维修之前，先取消连接、取消保活、并清除HID配对
    XKeyApiWrapper.BleKey.disconnectVehicle(sn)
    App.instance().xPacemaker.finish()
    // Kept in bleRepairDialog so that updateRepairProgress and repairBleFinish reach the same
    // dialog.
    bleRepairDialog = showCustomDialog(
        R.layout.layout_repair_ble,
        cancelable = false
    )
    // The bond is cleared while the repair dialog is already up, and takeRepairResult then asks
    // for the outcome.
    XKeyApiExtend.clearBleBonded(requireContext(), bleMac)
    //获取维修结果
    viewModel.takeRepairResult()

}


/**
 *  完成配对以后的业务
 */
fun VehicleFragment.repairBleFinish(viewModel: VehicleViewModel?) {
    // When cannotShowDialog() is true, this returns before bleRepairDialog is touched.
    if (cannotShowDialog()) return
    //关闭Dialog
    bleRepairDialog?.let {
        // The progress bar is set to 100 just before the dialog is dismissed.
        it.updateRepairProgress(100f)
        it.dismiss()
    }
    if (viewModel == null) return
    //判断是否已经配对
    val mac = viewModel.selectVehicleMacAddress
    val sn = viewModel.selectVehicleSn
    // A missing MAC or sn ends the flow with no follow-up dialog; otherwise the bond state chooses
    // between removing the old pairing in settings and connecting again.
    if (mac.isNotEmpty() && sn.isNotEmpty()) {
        val isBonded = XKeyApiExtend.isBleBonded(requireContext(), mac)
        if (isBonded) {
            //已经配对，提示用户去设置界面移除配对
            showRemovePairDialog(sn)
        } else {
            //没有配对，提示用户发起连接
            showRepairOKDialog(viewModel)
        }
    }
}

/**
 * 更新修复进度
 */
fun MaterialDialog?.updateRepairProgress(progress: Float) {
    // A null dialog or a missing progress view does nothing; progress is truncated, so 99.9f shows
    // 99.
    this?.getCustomView()?.apply {
        findViewById<CircularProgressIndicator>(R.id.ble_repair_progress_bar)
            ?.setProgress(progress.toInt())
    }
}

/**
 * 修改手机标题栏颜色
 */
fun VehicleFragment.changeFloatTitleBarColor() {
    if (cannotShowDialog()) return
    BarUtils.setStatusBarColor(
        requireActivity(),
        resources.getColor(R.color.home_content_bg, null)
    )
}

/**
 * 初始化页面相关ViewModel
 */
fun VehicleFragment.initPageViewModel(
    mBinding: VehicleFragmentBinding2?,
    viewModel: VehicleViewModel
) {
    // Each included layout gets both the fragment and the viewModel; the footer's binding calls
    // the viewModel variable model.
    mBinding?.setViewModel(viewModel)
    mBinding?.setFragment(this)
    mBinding?.contentInclude?.setFragment(this)
    mBinding?.contentInclude?.setViewModel(viewModel)
    mBinding?.headerInclude?.setFragment(this)
    mBinding?.headerInclude?.setViewModel(viewModel)
    mBinding?.footerInclude?.setFragment(this)
    mBinding?.footerInclude?.setModel(viewModel)
    mBinding?.bottomInclude?.setFragment(this)
    mBinding?.bottomInclude?.setViewModel(viewModel)
}

/**
 * to 智能锁页面
 */
fun VehicleFragment.toSmartLockPage(viewModel: VehicleViewModel?) {
    // With no network this returns silently; with network but BLE offline it shows the remote-only
    // error and does not open the page.
    if (!netWorkIsOk()) return
    if (!SuperVehicle.INSTANCE.isBleOnline()) {
        showFailureNotice(getString(R.string.only_remote_connected_error_msg))
        return
    }
    startActivity(Intent(activity, VehicleSmartLockHomeActivity::class.java).apply {
        // sn is null when no viewModel is passed.
        sn = viewModel?.selectVehicleSn
    })
}

/**
 * 更新btn的state
 */
fun updateConnectState(
    scanIcon: AppCompatImageView?,
    bottomLayout: VehicleFragmentBinding5?,
    tvMovingState: AppCompatTextView?,
    mqttIsConnect: Boolean,
    canUse: Boolean
) {
    // Nothing is drawn or traced when the bottom layout or its ivOne icon is missing; otherwise
    // SuperVehicle renders the state across the scan icon, ivOne, tvOne and the moving-state text.
    bottomLayout?.ivOne?.let {
        SuperVehicle.INSTANCE.showConnectStateToScreen(
            scanIcon,
            it,
            bottomLayout.tvOne,
            tvMovingState,
            mqttIsConnect,
            canUse
        )
        // A connected MQTT state is traced as 1 and a disconnected one as 0, but only when the
        // connect-state icon exists.
        DiTing.INSTANCE
            .traceCounter(3501, mutableListOf(if (mqttIsConnect) 1 else 0))
    }
}

/**
 * 车辆固件升级PUSH
 */
@SuppressLint("InflateParams")
fun VehicleFragment.updateFirmwarePush(
    viewModel: VehicleViewModel,
    mBinding: VehicleFragmentBinding2?,
    latestFirmwareVersion: String?
) {
    if (cannotShowDialog()) return
    val value = viewModel.nowVehicleData.value
    // Only an owner flag that is exactly false stops here; a null vehicle record passes this
    // guard.
    if (value?.isValidVehicleOwner == false) return
    //没有新版本不显示
    if (latestFirmwareVersion.isNullOrEmpty()) return
    //已经存在不继续添加
    if (pushUpdateDialog != null) return
    // Inflated against frameLayout without being attached, so it gets that frame's layout params,
    // and it is added only after its buttons and text are set.
    pushUpdateDialog = LayoutInflater.from(requireContext())
        .inflate(R.layout.dialog_home_need_update_ota, mBinding?.frameLayout, false)
    //关闭
    pushUpdateDialog?.findViewById<AppCompatImageView>(R.id.iv_close)
        ?.apply {
            setOnClickListener {
                // Closing removes the view and clears pushUpdateDialog, so a later push can show
                // it again.
                mBinding?.frameLayout?.removeView(pushUpdateDialog)
                pushUpdateDialog = null
            }
        }
    //去更新
    pushUpdateDialog?.findViewById<AppCompatTextView>(R.id.tv_go_update)?.apply {
        setOnClickListener {
            mBinding?.frameLayout?.removeView(pushUpdateDialog)
            pushUpdateDialog = null
            val intent = Intent(
                requireContext(),
                UpdateOtaCheckVersionActivity::class.java
            )
            // value was captured when the push arrived, not at click time; when it is null,
            // App.selectSn is used.
            intent.sn = value?.sn ?: App.selectSn
            startActivity(intent)
        }
    }

    //描述
    pushUpdateDialog?.findViewById<TextView>(R.id.tv_content)?.apply {
        // latestFirmwareVersion is known to be non-empty here, because of the check above.
        text = String.format(
            getString(R.string.home_update_ota_hint),
            latestFirmwareVersion
        )
    }
    mBinding?.frameLayout?.addView(pushUpdateDialog)
    // The push state is written to the vehicle record and persisted through vehicleRepository in a
    // viewModel coroutine; a null record leaves nothing set.
    value?.needUpdateFirmware = true
    value?.latestFirmwareVersion = latestFirmwareVersion
    viewModel.launch {
        viewModel.vehicleRepository.updateVehicle(value)
    }
}

/**
 * 设置剩余油量、电量、里程的图标和文案
 */
fun VehicleFragment.setOilImageAndHint(
    textView: AppCompatTextView?,
    name: String
) {
    textView ?: return
    textView.text = name
    // Example: "剩余电量" gets the electric icon, and both range labels share one icon. An
    // unrecognised name clears the icon and replaces the text set above with an empty string.
    when (name) {
        "剩余油量" -> {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.home_remaining_oil,
                0,
                0,
                0
            )
        }
        "剩余电量" -> {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_home_electric,
                0,
                0,
                0
            )
        }
        "剩余里程", "续航里程" -> {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.home_remaining_mileage,
                0,
                0,
                0
            )
        }
        else -> {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.text = ""
        }
    }
}

/**
 * 显示自定义范围引导
 */
fun VehicleFragment.showCustomRange(
    mBinding: VehicleFragmentBinding2?,
    viewModel: VehicleViewModel?,
    supportRemote: Boolean
) {
    //如果用户更新OTA显示
    if (otaUpdateSnackDialog != null) {
        // While the OTA prompt exists and the frame holds any child, the range guide is left
        // alone, so the OTA prompt takes precedence.
        if ((mBinding?.frameLayout?.childCount ?: 0) > 0) return
    }
    //无网络连接
    if (!netWorkIsOk()
        //待转让
        || viewModel?.nowVehicleData?.isValidVehicleOwner() == false
        //蓝牙未连接
        || viewModel?.selectVehicleSn.isBleConnected().not()
        //不支持远控
        || supportRemote.not()
        //存在一个蒙层没有关闭
        || cannotShowDialog()
    ) {
        // Any failed condition removes a guide that is already shown; an owner flag of null does
        // not count as failing here.
        if (rangeDialog != null) {
            //移除子View
            mBinding?.frameLayout?.removeView(rangeDialog)
            rangeDialog = null
        }
        return
    }
    if (rangeDialog == null) {
        // runOnUiThread runs the block at once on the UI thread and posts it from any other
        // thread.
        mContext?.runOnUiThread {
            rangeDialog = LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.dialog_vehicle_fragment_custom_range,
                    mBinding?.frameLayout,
                    false
                )
            rangeDialog?.findViewById<AppCompatTextView>(R.id.tv_dialog_vehicle_fragment_custom_range_confirm)
                ?.setOnClickListener {
                    // Confirming opens the custom guide page and removes the guide; a later call
                    // adds it again if every condition still holds.
                    toSmartLockCustomGuidePage()
                    //移除子View
                    mBinding?.frameLayout?.removeView(rangeDialog)
                    rangeDialog = null
                }
            //添加子View
            mBinding?.frameLayout?.addView(rangeDialog)
        }
    }
}

/**
 * 显示OTA升级提示
 */
fun VehicleFragment.showOtaUpdateSnackDialog(
    mBinding: VehicleFragmentBinding2?,
    viewModel: VehicleViewModel?
) {
    val ota4GBean: Ble4GFirmwareUpdateBean?
    if (netWorkIsOk().not()) {
        //无网络连接
        ota4GBean = null
    } else {
        //存在升级可能性
        val bean = viewModel?.ota4GData?.value
        // A bean is kept only with network, a present ota4GData value, an owner flag of exactly
        // true and no blocking overlay; a null owner flag counts as not valid here.
        ota4GBean = if (bean == null) {
            //不存在升级无必要弹窗
            null
        } else if (viewModel?.nowVehicleData?.isValidVehicleOwner() != true) {
            //待转让
            null
        } else if (cannotShowDialog()) {
            //存在一个蒙层没有关闭
            null
        } else {
            bean
        }
    }
    // Without a bean, the snack is removed if it is shown.
    if (ota4GBean == null) {
        if (otaUpdateSnackDialog != null) {
            //移除子View
            mBinding?.frameLayout?.removeView(otaUpdateSnackDialog)
            otaUpdateSnackDialog = null
        }
        //不显示
        return
    }
    //移除自定义范围引导
    if (rangeDialog != null) {
        // The range guide view leaves the frame, while the rangeDialog field keeps its reference.
        if ((mBinding?.frameLayout?.childCount ?: 0) > 0) {
            mBinding?.frameLayout?.removeView(rangeDialog)
        }
    }
    if (null == otaUpdateSnackDialog) {
        mContext?.runOnUiThread {
            otaUpdateSnackDialog = LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.dialog_vehicle_fragment_update_ota,
                    mBinding?.frameLayout,
                    false
                )
            // 控制标题
            otaUpdateSnackDialog?.findViewById<AppCompatTextView>(R.id.tv_dialog_vehicle_fragment_update_ota_title)?.apply {
                // Title and button use the same order: failed update, then failed subscribed
                // update, then choose-update. For example, a failed update shows the fail text
                // with "重试" (retry), a choose-update shows the subscribe text with "查看" (view),
                // and a bean matching none of the three leaves both empty.
                text = if (ota4GBean.updatedFail()) {
                    ota4GBean.getHomeUpdateFailText()
                } else if (ota4GBean.isSubscribeUpdateFail()) {
                    ota4GBean.getHomeSubscribeUpdateFailText()
                } else if (ota4GBean.isChooseUpdate()) {
                    ota4GBean.getSubscribeText()
                } else {
                    ""
                }
            }
            // 更改按钮文案
            otaUpdateSnackDialog?.findViewById<AppCompatTextView>(R.id.tv_dialog_vehicle_fragment_bottom_ota_confirm)?.apply {
                text = if (ota4GBean.updatedFail()) {
                    "重试"
                } else if (ota4GBean.isSubscribeUpdateFail()) {
                    "重试"
                } else if (ota4GBean.isChooseUpdate()) {
                    "查看"
                } else {
                    ""
                }
            }
            // 前往升级页配置
            otaUpdateSnackDialog?.findViewById<AppCompatTextView>(R.id.tv_dialog_vehicle_fragment_bottom_ota_confirm)
                ?.setOnClickListener {
                    //跳转Ota
                    val intent = Intent(
                        mContext,
                        UpdateOtaSubscribeActivity::class.java
                    )
                    // The bean's own sn is passed, not the selected vehicle's.
                    intent.sn = ota4GBean.sn
                    startActivity(intent)
                    //移除子View
                    mBinding?.frameLayout?.removeView(otaUpdateSnackDialog)
                    otaUpdateSnackDialog = null
                    // otaDialogHasShow is set only by this button, not when the no-bean branch
                    // above removes the snack.
                    App.otaDialogHasShow = true
                }
            //添加子View
            mBinding?.frameLayout?.addView(otaUpdateSnackDialog)
        }
    }
}

fun VehicleFragment.showMustUpdateOtaDialog(
    viewModel: VehicleViewModel?
) {
    //忽略App更新弹框
    var view = activity
    if (view is MainPageActivity) {
        if (view.isAppUpdateDialogShow())return
    }
    if (cannotShowDialog()) return
    // A null viewModel passes this check, and the bean sent below is then null.
    if ((viewModel != null) && viewModel.isMustUpdate().not()) return
    //防抖动
    if ((DebouncingUtils.isValid(
            "showMustUpdateOtaDialog", 2000L
        ).not())
    ) return
    // Once past the 2000 ms debounce above, an instance that is added or showing is left alone;
    // any other leftover instance is dismissed before a new dialog replaces it.
    if (otaMustUpdateDialog?.isAdded == true) return
    if (otaMustUpdateDialog?.dialog?.isShowing == true) return
    otaMustUpdateDialog?.dismissAllowingStateLoss()
    otaMustUpdateDialog = MustUpdateOtaDialog()
    // The current ota4GData value is passed as a Serializable under the key ota_must_update_bean.
    otaMustUpdateDialog?.setCustomData(Bundle().apply {
        putSerializable("ota_must_update_bean", viewModel?.ota4GData?.value)
    })
    // Shown in childFragmentManager under the tag showMustUpdateOtaDialog.
    otaMustUpdateDialog?.show(childFragmentManager, "showMustUpdateOtaDialog")
}

/**
 * 显示无法连接到车辆提示
 */
fun VehicleFragment.showConnectFailedTips() {
    // Shown without a cannotShowDialog() check; its only button dismisses it.
    val mDialog = showCustomDialog(
        R.layout.layout_connect_failed_tips,
        cancelable = false
    )
    mDialog?.getCustomView()
        ?.findViewById<AppCompatTextView>(R.id.tv_connect_failed_iknow)
        ?.apply {
            setOnClickListener {
                mDialog.dismiss()
            }
        }
}

/**
 * 连接失败时显示修复蓝牙弹窗
 */
fun VehicleFragment.showRepairBle(
    notice: ConnectResultNotice? = ConnectResultNotice.none(),
    bottomLayout: VehicleFragmentBinding5?,
    viewModel: VehicleViewModel
) {
    // Any earlier popup is dismissed first, so at most one repair popup exists. The guards below
    // then need canRefresh(), a usable vehicle, a live activity, a bottom layout whose ivOne is
    // not GONE, and notice code -11, and any failed guard returns with no popup.
    popupWindow?.dismiss()
    if (!canRefresh()) return
    if (!viewModel.canUseVehicle()) return
    if (popupWindow?.isShowing == true) return
    if (mContext?.isDestroyed == true) return
    if (mContext?.isFinishing == true) return
    if (bottomLayout == null || notice == null) return
    if (bottomLayout.ivOne.visibility == View.GONE) return
    if (notice.code != -11) return
    val view = LayoutInflater.from(mContext)
        .inflate(R.layout.pop_window_repair_ble, null, false)
    view.findViewById<AppCompatTextView>(R.id.tv_repair_now).setOnClickListener {
        popupWindow?.dismiss()
        // The popup closes before the repair starts, and startRepairBle can still return early
        // without showing anything.
        startRepairBle(viewModel)
    }
    // focusable is false, so the popup does not take input focus from the page.
    popupWindow = PopupWindow(
        view,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        false
    )
    popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Anchored below ivOne and shifted 200 px to the left, with no vertical offset.
    popupWindow?.showAsDropDown(bottomLayout.ivOne, -200, 0, 0)
}

/**
 * 更新桌面快捷方式
 */
fun VehicleFragment.updateShortcuts(
    supportLock: Boolean = false,
    supportUnlock: Boolean = false,
    supportOpenTrunk: Boolean = false
) {
    // Outside MainPageActivity no shortcuts are generated; all three flags default to false.
    if (activity is MainPageActivity) {
        (activity as MainPageActivity).generateShortcuts(supportLock, supportUnlock, supportOpenTrunk)
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun VehicleFragment.initVehicleModelView(
    bottomLayout: VehicleFragmentBinding5?,
    context: Context
) {
}

fun VehicleFragment.observerCarModelData(carModelData: CarModelData?) {
}
