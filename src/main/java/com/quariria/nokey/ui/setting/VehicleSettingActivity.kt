/*
 * Shows and edits the settings of one vehicle, chosen by the sn in the launching intent. initData
 * asks the view model to load that vehicle, and each nowVehicle emission re-renders the name,
 * action title, arrow and owner-only section. Layout click handlers flip switches optimistically
 * and push the new state to the view model, or open sub-screens through the three result
 * launchers. Switch states also come back through handleEvent message codes. Removal-type outcomes
 * (transfer, unbind, delete) report the sn with isDelete true and close the screen, while edits
 * report isDelete false and stay.
 */
package com.quariria.nokey.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DebouncingUtils
import app.databinding.VehicleSettingBinding
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.common.NoticeLevel
import com.quariria.nokey.network.entity.getActionTitle
import com.quariria.nokey.ui.bind.VehicleBindModelListActivity
import com.quariria.nokey.ui.control.AwayAlert
import com.quariria.nokey.ui.control.BrandConfig
import com.quariria.nokey.ui.keypair.KeyPairActivity
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel
import com.quariria.nokey.ui.transfer.VehicleTransferActivity
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isDelete
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isEdit
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.macAddress
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.modelId
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

/**
 * The result launchers are lateinit, so every handler that launches one depends on initView having
 * run first.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class VehicleSettingActivity : AppActivity<VehicleSettingViewModel, VehicleSettingBinding>() {

    /**
     * Used for the name and model edit pages; on RESULT_OK it reloads the vehicle and reports the
     * sn with isDelete false, so the caller learns of a change without a removal.
     */
    private lateinit var settingAL: ActivityResultLauncher<Intent>
    /**
     * A successful transfer is reported like a removal: sn with isDelete true, then the screen
     * closes.
     */
    private lateinit var transferAL: ActivityResultLauncher<Intent>
    private lateinit var unbindAl: ActivityResultLauncher<Intent>

    override fun layoutId() = R.layout.activity_vehicle_setting
    override fun initData() {
        super.initData()
        // The loaded vehicle reaches the UI only through the nowVehicle observer set up in
        // initView; the settingAL callback also calls this to reload after an edit.
        viewModel?.loadVehicle(intent.sn)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.apply {
            // Exposes this Activity to the layout so its public handlers (keyStudy,
            // onVehicleAction, setLeaveAlert and the rest) can be bound as click targets.
            setActivity(this@VehicleSettingActivity)
            viewModel = this@VehicleSettingActivity.viewModel
            // The observer is tied to this Activity's lifecycle, so each new emission re-renders
            // while the screen is active.
            viewModel?.nowVehicle?.observe(this@VehicleSettingActivity) { t ->
                refreshUIContent(t)
            }
        }

        // AndroidX requires launchers to be registered before the Activity is started, so they are
        // created during setup rather than on click.
        settingAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                initData()
                setResult(viewModel?.nowVehicle?.sn!!, false)
            }
        }

        transferAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(viewModel?.nowVehicle?.sn!!, true)
                finish()
            }
        }

        unbindAl = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(viewModel?.nowVehicle?.sn!!, true)
                finish()
            }
        }
    }

    /**
     * 刷新UI (状态一致，配置与当前车辆一致)
     */
    private fun refreshUIContent(vehicleItemBean: VehicleDetailBean) {
        mBinding?.apply {
            tvSixteen.text = vehicleItemBean.vehicleName
            val actionTitle = vehicleItemBean.getActionTitle()
            // An empty title hides the label instead of leaving a blank line in the layout.
            if (actionTitle.isEmpty()) {
                tvSeventeen.gone()
            } else {
                tvSeventeen.visible()
                tvSeventeen.text = actionTitle
            }
            if (viewModel != null) {
                // Arrow visibility follows showArrow(); if there is no view model, the icon keeps
                // whatever state the layout gave it.
                if (viewModel!!.showArrow()) ivIcon.visible() else ivIcon.gone()
            }
            //车辆状态处理
            trunkSwitchShow()
        }
    }

    /**
     * 车辆状态渲染
     *
     */
    private fun trunkSwitchShow() {
        val s = viewModel?.nowVehicle
        // The section is hidden when the brand check matches or the owner check is not exactly
        // true; a null vehicle counts as not the owner. The brand check uses the vehicle sn, then
        // App.selectSn, then an empty string.
        if (BrandConfig.isCCBrand(s?.sn ?: App.selectSn ?: "") || s?.isValidVehicleOwner() != true) {
            //CC品牌不需要后备箱一键开关功能,只有车主才有下列功能
            mBinding?.clRoot?.gone()
        } else {
            mBinding?.clRoot?.visible()
        }
    }

    private fun deleteVehicle() {
        // With no loaded vehicle nothing happens; the sn is captured before the dialog opens, so
        // confirming deletes the vehicle that was shown.
        val sn = viewModel?.nowVehicle?.sn ?: return
        val string = getString(R.string.action_delete_tips)
        // Deletion is requested only on confirm; showResult then handles MSG_DELETE_SUCCESS.
        showMultiDialog("", content = string, positiveBtn = R.string.sure, sure = {
            viewModel?.deleteVehicle(sn)
        })
    }

    private fun unbindVehicle() {
        val intent = Intent(this, VehicleSettingUnbindActivity::class.java)
        // If either the sn or the mac address is missing, the method returns before launching, so
        // no screen opens.
        intent.sn = viewModel?.nowVehicle?.sn ?: return
        intent.macAddress = viewModel?.nowVehicle?.macAddress ?: return
        unbindAl.launch(intent)
    }

    private fun returnVehicle() {
        val s = getString(R.string.action_return_title)
        val string = getString(R.string.action_return_tips)
        showMultiDialog(s, content = string, positiveBtn = R.string.sure, sure = {
            showUndoneToast()
        })
    }

    /**
     * Writes sn and isDelete into this Activity's own launching intent and returns it as the
     * RESULT_OK payload.
     */
    private fun setResult(sn: String, isDelete: Boolean) {
        intent.sn = sn
        intent.isDelete = isDelete
        setResult(Activity.RESULT_OK, intent)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Views are touched only on the UI thread, whichever thread delivers the message.
        runOnUiThread {
            //按消息码同步各开关状态
            when (msg.code) {
                36 -> {
                    // The check msg.obj == true opens the switch only for a Boolean true; null,
                    // false or any other object closes it. The value is also cached in
                    // App.locationSetting for code 37.
                    mBinding?.switchFour?.opened(msg.obj == true)
                    App.locationSetting = msg.obj == true
                }
                37 -> {
                    // Restores the switch from the value last cached by code 36, without a
                    // payload.
                    mBinding?.switchFour?.opened(App.locationSetting)
                }
                40 -> {
                    // The per-sn config is stored before the switch is updated, so code 41 reads
                    // back the same state.
                    AwayAlert.setConfig(readSn(), msg.obj == true)//是否打开离车
                    mBinding?.switchOne?.opened(msg.obj == true)
                }
                41 -> {
                    mBinding?.switchOne?.opened(AwayAlert.getConfig(readSn()))
                }
                70 -> {
                    mBinding?.switchThree?.opened(msg.obj == true)
                }
                71 -> {
                    mBinding?.switchTwo?.opened(msg.obj == true)
                }
                82 -> {
                    // Re-runs the owner and brand visibility check for the trunk section.
                    trunkSwitchShow()
                }
            }
        }
    }

    /**
     * 点击跳转到钥匙学习页面
     */
    fun keyStudy(view: View) {
        // Uses a 5000 ms debounce per view, longer than the default used by the other handlers.
        if (!DebouncingUtils.isValid(view, 5000)) {//防双击
            return
        }
        // studyType 2 opens KeyPairActivity, 1 opens the GAC study page, and 3 opens the CC page.
        // Any other value, or no loaded vehicle, does nothing.
        when (viewModel?.nowVehicle?.studyType) {
            2 -> {//OPEN
                val intent = Intent(this, KeyPairActivity::class.java)
                intent.sn = viewModel?.nowVehicle?.sn
                startActivity(intent)
            }
            1 -> {
                toKeyStudyForGAC()
            }
            3 -> {//CC
                val intent = Intent(this, KeyPairForCCActivity::class.java)
                intent.sn = viewModel?.nowVehicle?.sn
                startActivity(intent)
            }
        }

    }

    /**
     * 跳转商用钥匙学习页面
     */
    private fun toKeyStudyForGAC() {
        val intent = Intent(this, VehicleKeyStudyActivity::class.java)
        intent.sn = viewModel?.nowVehicle?.sn
        startActivity(intent)
    }

    /**
     * 启动BLE医生页面
     */
    fun goBleDoctor(view: View) {
        if (!DebouncingUtils.isValid(view)) {//防双击
            return
        }
        startActivity(Intent(this, NetworkBleDoctorGuideActivity::class.java))
    }

    fun onSnCLick(view: View?) {
        ClipboardUtils.copyText(readSn())
        showSuccessNotice(getString(R.string.sn_copy_tips))
    }

    /**
     * 车辆操作：删除、解绑或归还车辆
     */
    fun onVehicleAction(view: View) {
        // Only TextView sources are accepted because the action is chosen from the label text;
        // there is also no action without a network.
        if (view !is TextView || !DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }
        // The label is compared with localized strings, so it matches in whatever locale is
        // active. For example, a label equal to action_unbind opens the unbind screen.
        val string = view.text.toString()
        when {
            string == getString(R.string.action_delete) -> {
                //删除车辆
                deleteVehicle()
            }
            string == getString(R.string.action_unbind) -> {
                //解绑车辆
                unbindVehicle()
            }
            string == getString(R.string.action_return) -> {
                //归还车辆
                returnVehicle()
            }
            else -> {
                showUndoneToast()
            }
        }
    }

    fun onVinClicked(view: View) {
        // Copies an empty string when device data has not loaded yet, but the success notice is
        // still shown.
        ClipboardUtils.copyText(mBinding?.viewModel?.vehicleDeviceData?.value?.vehicleID ?: "")
        showSuccessNotice(getString(R.string.vin_copy_tips))
    }

    fun restartVehicle(view: View) {
        if (!DebouncingUtils.isValid(view)) {//防双击
            return
        }
        // The restart request is sent only from the positive button; the dialog can be dismissed
        // without effect.
        showMultiDialog(getString(R.string.action_restart_vehicle), getString(R.string.reset_dialog_content), R.string.reset_now,
            sure = {
                viewModel?.restartVehicle()
            }, negativeButton = R.string.cancel, cancelable = true)
    }

    fun setLeaveAlert(view: View) {
        if (!DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }
        // close is true when switchOne is currently off. For example, off leads to "1" being sent,
        // the switch opening, and a trace value of 1. A null binding gives close false, so "0" is
        // sent.
        val close = mBinding?.switchOne?.opened == false
        viewModel?.setLeaveWarningState(if (close) "1" else "0")
        mBinding?.switchOne?.opened(close)
        DiTing.INSTANCE.traceCounter(3511, mutableListOf(if (close) 1 else 0))
    }

    fun setLeaveLockAlert(view: View) {
        if (!DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }
        // The switch is toggled first, and the value read back from it is what gets sent; a
        // missing binding counts as off.
        mBinding?.switchTwo?.opened(!(mBinding?.switchTwo?.opened ?: false))
        viewModel?.setLeaveLockWarningStateTo(mBinding?.switchTwo?.opened ?: false)
    }

    fun setLocation(view: View) {
        if (!DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }
        // Location needs remote capability; without it a toast is shown and the switch is left
        // unchanged.
        if (!SuperVehicle.INSTANCE.connectedCapability.supportRemote()) {
            showNo4GToast()
            return
        }
        // Same inversion as setLeaveAlert: switchFour being off gives "1" and turns it on.
        val close = mBinding?.switchFour?.opened == false
        viewModel?.setLocationState(if (close) "1" else "0")
        mBinding?.switchFour?.opened(close)
        DiTing.INSTANCE.traceCounter(3509, mutableListOf(if (close) 1 else 0))
    }

    fun trunkSetting(view: View) {
        if (!DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }
        mBinding?.switchThree?.opened(!(mBinding?.switchThree?.opened ?: false))
        viewModel?.setTrunkStateTo(mBinding?.switchThree?.opened ?: false)
        // The trace value mirrors the new switch state, 1 for opened and 0 otherwise.
        DiTing.INSTANCE.traceCounter(3510, mutableListOf(if (mBinding?.switchThree?.opened == true) 1 else 0))
    }

    override fun showResult(msg: Message) {
        super.showResult(msg)
        when (msg.code) {
            // msg.obj must be the vehicle sn String for the cast. After the notice callback, the
            // sn is returned with isDelete true and the screen closes.
            MSG_UNBIND_SUCCESS, MSG_DELETE_SUCCESS -> {
                //成功后需要返回主页面
                showSuccessNotice(msg.msg, callback = {
                    setResult((msg.obj as String), true)
                    finish()
                }, 1.0f)
            }
        }

    }

    /**
     * 跳转车型编辑页面
     */
    fun toModelSetPage(view: View) {
        if (!DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }
        viewModel?.apply {
            nowVehicle?.value?.let {
                // A non-owner tap does nothing here, while the name page shows a warning instead.
                if (it.isValidVehicleOwner) {
                    kotlin.run {
                        val intent = Intent(this@VehicleSettingActivity, VehicleBindModelListActivity::class.java)
                        intent.sn = it.sn
                        intent.modelId = it.vehicleModelId
                        intent.isEdit = true
                        // Launched through settingAL, so a RESULT_OK reloads the vehicle and
                        // reports an edit.
                        settingAL.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * 跳转车辆名称设置页面
     */
    fun toNameSetPage(view: View) {
        if (!DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }

        viewModel?.run {
            nowVehicle?.value?.let {
                if (it.isValidVehicleOwner) {
                    kotlin.run {
                        val intent = Intent(this@VehicleSettingActivity, VehicleSetVehicleNameActivity::class.java)
                        intent.sn = it.sn
                        settingAL.launch(intent)
                    }
                } else {
                    showToastInfo(getString(R.string.not_master_cannot_set_name), NoticeLevel.WARNING)
                }
            }
        }
    }

    /**
     * 转让车辆
     */
    fun transferVehicle(view: View) {
        if (!DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }
        // Launched through transferAL; the sn may be null if no vehicle has loaded.
        transferAL.launch(Intent(this, VehicleTransferActivity::class.java).apply {
            this.sn = viewModel?.nowVehicle?.sn
        })
    }

    fun updateFirmwareClick(view: View) {
        if (!DebouncingUtils.isValid(view) || !netWorkIsOk()) {
            return
        }
        // Stops when the binding's view model has no loaded vehicle.
        val vehicleInfo = mBinding?.viewModel?.nowVehicle?.value ?: return
        val nowVehicle = viewModel?.nowVehicle?.value
        val vehicleDevice = mBinding?.viewModel?.vehicleDeviceData?.value
        // Non-owners stop here silently.
        if (nowVehicle != null && !nowVehicle.isValidVehicleOwner) {
            return
        }
        // Stops when device data exists and diffBleFirmwareVersion reports false; missing device
        // data lets the flow continue.
        if (vehicleDevice != null && !vehicleDevice.diffBleFirmwareVersion(nowVehicle)) {
            return
        }
        // Continuing needs either a BLE connection or remote support. For example, not connected
        // and not remote-capable shows the failure notice.
        if (!nowVehicle?.sn.isBleConnected() && nowVehicle != null && !nowVehicle.supportRemote()) {
            showFailureNotice(getString(R.string.cant_continue_with_no_connect))
            return
        }
        val intent = Intent(this, UpdateOtaCheckVersionActivity::class.java)
        // Only remote-capable vehicles get bleFirmwareUpdateData attached under
        // "key_map_hint_value".
        if (nowVehicle != null && nowVehicle.supportRemote()) {
            val bundle = Bundle()
            bundle.putSerializable("key_map_hint_value", viewModel?.bleFirmwareUpdateData?.value)
            intent.putExtras(bundle)
        }
        intent.sn = nowVehicle?.sn
        startActivity(intent)
    }

    companion object {
        /**
         * Message codes checked in showResult; both close the screen after reporting a removal.
         */
        const val MSG_UNBIND_SUCCESS = 1
        const val MSG_DELETE_SUCCESS = 3
    }
}
