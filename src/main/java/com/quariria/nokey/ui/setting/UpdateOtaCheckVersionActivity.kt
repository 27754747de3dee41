/*
 * Checks a vehicle's firmware version and starts an OTA update for it. Each onResume calls retry,
 * which checks the network and asks the view model for the version of the sn from the launch
 * intent. The view model answers through handleEvent: code 2 shows either a disconnection dialog
 * or the version content, code 3 shows a service error with retry, and code 8 runs updateConfirm.
 * updateConfirm debounces, checks network and Bluetooth, then opens the subscribe page for
 * remote-capable vehicles or else the UpdateFirmwareDialog.
 */
package com.quariria.nokey.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.UpdateOtaCheckVersionBinding
import com.dkey.patonkey.R
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.ui.getAwakeMainPageIntent
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.setting.dialog.UpdateFirmwareDialog
import com.quariria.nokey.ui.setting.model.UpdateOtaCheckVersionViewModel
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.fromPageName
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

/**
 * @description: ota升级检测版本界面
 */
class UpdateOtaCheckVersionActivity :
    AppActivity<UpdateOtaCheckVersionViewModel, UpdateOtaCheckVersionBinding>() {
    companion object {
        const val UPDATE_FIRMWARE_MANAGER_TAG = "UpdateOtaCheckVersionActivity"
    }

    /**
     * Time of the previous version tap; onVersionClick compares each new tap against it.
     */
    private var lastClickLogoTime = 0L
    private var mClickLogogCounts: Int = 0

    /**
     * Kept so that dismissBleDialog can close it and showUpdateDialog can reuse it while it is
     * non-null.
     */
    private var updateDialog: UpdateFirmwareDialog? = null

    private fun dismissBleDialog() {
        updateDialog?.let {
            // A dialog that is not attached keeps its reference, so showUpdateDialog shows that
            // same instance again without rebuilding its bundle.
            if (!it.isAdded) return@let
            if (it.dialog?.isShowing == true) {
                updateDialog?.dismiss()
                // Cleared so that showUpdateDialog builds a fresh dialog with the current firmware
                // data and retry flag.
                updateDialog = null
            }
        }
    }

    private fun goHome() {
        // Passes the sn on, marks the login page as the source, and finishes so this page is not
        // left under the main page.
        val intent = getAwakeMainPageIntent()
        intent.sn = viewModel?.getSnStr()
        intent.fromPageName = LoginActivity::class.java.simpleName
        startActivity(intent)
        finish()
    }

    private fun retry() {
        if (!NetworkUtils.isConnected()) {
            showNoNetwork()
            return
        }

        // Takes the sn from the launch intent rather than getSnStr; the result comes back later as
        // a handleEvent code.
        mBinding?.viewModel?.getVehicleVersion(intent?.let { it.sn })
    }

    override fun layoutId(): Int {
        return R.layout.activity_update_ota_check_version
    }

    /**
     * 蓝牙未连接或者连接的非本车弹窗
     */
    private fun showDisConnection() {
        val title = resources.getString(R.string.firmware_update_check_fail_title)
        showSingleDialog(
            title,
            resources.getString(R.string.firmware_update_fail_hint),
            R.string.connect_go,
            { goHome() },
            true
        )
    }

    /**
     * 当前是否为最新固件版本
     */
    private fun showLatestFirmwareContent() {
        if (viewModel?.showContent() == true) {
            // 展示数据并对应注有固件更新界面
            mBinding?.descriptionText?.text = viewModel?.showLatestFirmwareContent()
            mBinding?.noticeText?.text = viewModel?.showNote()

            mBinding?.rootLayout?.visible()
            mBinding?.cancelButton?.visible()
            mBinding?.versionTitle?.gone()
        } else {
            // 固件更新界面
            mBinding?.rootLayout?.gone()
            mBinding?.cancelButton?.gone()
            mBinding?.versionTitle?.visible()
        }
    }

    private fun showNoNetwork() {
        val title = resources.getString(R.string.firmware_update_check_fail_title)
        val content = resources.getString(R.string.firmware_update_fail_no_net_hint)
        showMultiDialog(title, content,
            R.string.firmware_update_retry,
            { retry() },
            R.string.cancel,
            { finish() },
            true)
    }

    private fun showServiceError(error: String?) {
        val title = resources.getString(R.string.firmware_update_check_fail_title)

        // A null error gives an empty message body. Retry runs the check again and cancel closes
        // the page.
        showMultiDialog(title, error ?: "",
            R.string.firmware_update_retry,
            { retry() },
            R.string.cancel,
            { finish() },
            true)
    }

    private fun showUpdateDialog(isRetry: Boolean?) {
        dismissBleDialog()
        if (updateDialog == null) {
            updateDialog = UpdateFirmwareDialog()
            val bundle = Bundle()
            // The dialog reads the firmware data, sn and optional is_retry flag from this bundle.
            // is_retry is put only when isRetry is true, so false and null both leave the key out.
            bundle.putSerializable(
                "vehicle_item_bean",
                mBinding?.viewModel?.bleFirmwareUpdateData?.value
            )
            bundle.putString("sn", viewModel?.getSnStr())

            if (isRetry == true) {
                bundle.putBoolean("is_retry", true)
            }

            updateDialog?.setCustomData(bundle)
        }
        updateDialog?.show(supportFragmentManager, UPDATE_FIRMWARE_MANAGER_TAG)
    }

    private fun updateConfirm(isRetry: Boolean? = false) {
        // 检测1秒内只触发1次
        if (!DebouncingUtils.isValid("updateConfirm", 1000))
            return
        if (!NetworkUtils.isConnected()) {
            showToast("网络连接不可用，请检查网络连接状态")
            return
        }

        val vehicle = viewModel?.nowVehicleData?.value
        val sn = vehicle?.sn
        // Bluetooth is required only when the sn is known, it is not connected, and isRemote is
        // false. A null vehicle or sn skips this check.
        if (sn != null && !sn.isBleConnected()) {
            if (viewModel?.isRemote() == false) {
                showToast("请蓝牙连接车辆后再试")
                return
            }
        }

        // 如果支持远程升级，进入订阅页面
        if (vehicle?.supportRemote() == true) {
            val intent = Intent(this, UpdateOtaSubscribeActivity::class.java)
            intent.sn = sn
            startActivity(intent)
        } else {
            showUpdateDialog(isRetry)
        }
    }

    /**
     * 事件处理
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            2 -> {
                if (viewModel?.bleTypeNotConnected() == true) {
                    showDisConnection()
                } else {
                    showLatestFirmwareContent()
                }
            }

            8 -> {
                updateConfirm()
            }

            3 -> {
                showServiceError(msg.msg)
            }
        }
    }

    /**
     * 数据初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        // Each change of the current vehicle publishes its remote-update support to
        // showVersionListData, or null when there is no vehicle.
        viewModel?.nowVehicleData?.observe(this) {
            viewModel?.showVersionListData?.setValueData(it?.supportRemote())
        }
    }

    override fun onResume() {
        super.onResume()
        // The version is checked again every time the page resumes, including on return from the
        // subscribe or record page.
        retry()
    }

    /**
     * 展示对应的编译号信息
     */
    fun onVersionClick(view: View?) {
        // A tap under 1000 ms after the previous one raises the count, and a slower tap resets it
        // to 0. The first tap leaves 0, so the fifth quick tap makes it 4, passes the > 3 check,
        // shows the build number data and resets the count.
        val tempTime = System.currentTimeMillis()
        if (tempTime - lastClickLogoTime < 1000) {
            ++mClickLogogCounts
        } else {
            mClickLogogCounts = 0
        }
        lastClickLogoTime = tempTime
        if (mClickLogogCounts > 3) {
            mClickLogogCounts = 0
            viewModel?.showBuildNoData?.value = true
        }
    }

    fun update(view: View) {
        // Debounced per view. A missing sn reaches loadCondition as an empty string.
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        viewModel?.apply {
            val sn = getSnStr() ?: ""
            loadCondition(sn)
        }
    }

    /**
     * 更新记录页面
     */
    fun updateList(view: View?) {
        // With no sn, the record page is not opened.
        if (viewModel?.getSnStr().isNullOrEmpty()) {
            return
        }

        val intent = Intent(this, UpdateOtaRecordActivity::class.java)
        intent.sn = viewModel?.getSnStr()
        startActivity(intent)
    }
}
