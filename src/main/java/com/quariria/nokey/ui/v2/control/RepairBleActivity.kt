/*
 * Shows the Bluetooth link state of the selected vehicle and lets the user reset that link.
 * initData listens for connection capability changes and updates the status text, the icon and the
 * repairBtnData flag. That flag drives the visibility of thirdText and is first seeded from the
 * intent option. startRepair marks the link as preparing, disconnects, stops the heartbeat and
 * clears the system bond. After 1500 ms repairBleFinish checks the bond again and shows either a
 * guide to unpair in system settings or a success dialog whose OK button waits for the vehicle to
 * reconnect.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.RepairBleBinding
import com.afollestad.materialdialogs.customview.getCustomView
import com.dkey.patonkey.R
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.initStatusBar
import com.quariria.nokey.architecture.utils.setColor
import com.quariria.nokey.ui.v2.control.bean.ConnectedCapability
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.v2.control.model.RepairBleViewModel
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.XKeyApiExtend
import com.quariria.nokey.utils.setFlickerAnimation
import kotlinx.coroutines.delay
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.showRepairBtn

/**
 * 蓝牙修复页面
 */
class RepairBleActivity : AppActivity<RepairBleViewModel, RepairBleBinding>() {

    override fun initData() {
        super.initData()
        viewModel?.loadVehicle()
        // Each capability maps to one of three states: connecting, connected, or not connected.
        // The connecting branch leaves a running flicker animation in place, while the other two
        // clear it. Only the not-connected branch makes the repair hint visible.
        SuperVehicle.INSTANCE.onConnectedCapabilityChanged(this) {
            when {
                it.code == ConnectedCapability.CONNECTING.code -> {
                    mBinding?.fourthText?.text = "蓝牙连接中"
                    mBinding?.iconImage?.setImageResource(R.drawable.icon_repair_ble_big_isconnecting)
                    viewModel?.repairBtnData?.setValueData(false)
                }

                // Both a remote BLE link and a direct BLE link count as connected.
                it.code == ConnectedCapability.BLE_REMOTE.code || it.code == ConnectedCapability.BLE.code -> {
                    mBinding?.fourthText?.text = "蓝牙已连接"
                    mBinding?.iconImage?.setImageResource(R.drawable.icon_repair_ble_big)
                    mBinding?.iconImage?.clearAnimation()
                    viewModel?.repairBtnData?.setValueData(false)
                }

                else -> {
                    mBinding?.fourthText?.text = "蓝牙未连接"
                    mBinding?.iconImage?.setImageResource(R.drawable.icon_repair_ble_big_un)
                    mBinding?.iconImage?.clearAnimation()
                    viewModel?.repairBtnData?.setValueData(true)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        super.initView(savedInstanceState)
        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)
        // Top padding equal to the status bar height keeps the content below the status bar, which
        // is made transparent next.
        mBinding?.rootLayout?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        BarUtils.setStatusBarColor(
            this,
            this.resources.getColor(R.color.transparent, null)
        )
        mBinding?.titleView?.contentView?.setBackgroundResource(R.color.transparent)
        // Every heartbeat value is forwarded to the view model while this activity is the
        // lifecycle owner.
        App.instance().xPacemaker.heartBeat.observe(this) {
            viewModel?.onHeartBeat(it)
        }

        viewModel?.repairBtnData?.observe(this) {
            mBinding?.thirdText?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The observer above is registered first, so this initial value from the intent reaches
        // thirdText. The connection callback can later overwrite it.
        viewModel?.repairBtnData?.setValueData(this.intent.showRepairBtn)
    }

    override fun onDestroy() {
        // Heartbeat observers tied to this activity are removed before the base class tears down.
        App.instance().xPacemaker.heartBeat.removeObservers(this)
        super.onDestroy()
    }

    override fun layoutId(): Int = R.layout.activity_repair_ble

    fun showProblem(view: View?) {
        // DebouncingUtils rejects repeated taps on the same view, so a double tap opens only one
        // bottom sheet.
        if (view != null && DebouncingUtils.isValid(view)) {
            val dialog = BottomSheetDialog(this)
            val contentView =
                LayoutInflater.from(this).inflate(R.layout.layout_repair_ble_bottom_dialog, null)
            val iknowView = contentView.findViewById<AppCompatTextView>(R.id.tv_repair_ble_dialog_i_know)
            iknowView.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(contentView)
            dialog.setOwnerActivity(this)
            // The default bottom sheet container gets a transparent background, so only the
            // inflated layout's own background shows.
            dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
            dialog.show()
        }
    }

    fun startRepair(view: View?) {
        if (view != null && DebouncingUtils.isValid(view)) {
            startRepairBle()
            // The icon keeps flickering until the connection callback reports connected or not
            // connected, because those branches call clearAnimation.
            mBinding?.iconImage?.setFlickerAnimation()
        }
    }

    /**
     * 修复完成后根据系统蓝牙绑定状态弹出提示
     */
    private fun repairBleFinish() {
        viewModel ?: return
        val mac = viewModel?.getSelectVehicleMacAddress()
        val sn = App.selectSn
        // Returns early when the MAC or the selected SN is an empty string.
        if (mac?.isEmpty() == true || sn?.isEmpty() == true) {
            return
        }
        //查询系统蓝牙是否已绑定此车辆
        if (XKeyApiExtend.isBleBonded(this, mac)) {
            // A bond that still exists after clearBleBonded means the user has to unpair manually,
            // which the dialog explains.
            showRemovePairDialog(sn!!)
        } else {
            showRepairOKDialog()
        }
    }

    private fun showRemovePairDialog(sn: String) {
        // The name is "iKey" plus the last five SN characters; for example, SN "AB1234567" gives
        // "iKey34567". An SN shorter than five characters is used whole.
        val bleName = "iKey${sn.takeLast(5)}"
        val dialog = showCustomDialog(R.layout.layout_repair_ble_remove_pair, null, false)
        dialog?.getCustomView()?.let { customView ->
            val bleNameTv = customView.findViewById<AppCompatTextView>(R.id.ble_name_txt)
            bleNameTv.text = bleName
            val stepOneTv = customView.findViewById<AppCompatTextView>(R.id.ble_remove_pair_step_1)
            val spanString = SpannableStringBuilder(getString(R.string.remove_pair_step_1, bleName))
            // The colored range uses the fixed offsets 14 and 23 of the formatted step text and
            // does not shift with the length of bleName.
            spanString.setColor(R.color.theme_color, 14, 23)
            stepOneTv.text = spanString
            val toSetting = customView.findViewById<AppCompatTextView>(R.id.ble_remove_pair_to_setting)
            toSetting.setOnClickListener {
                // Opens the system Bluetooth settings page so the user can remove the pairing,
                // then closes the dialog.
                startActivity(Intent("android.settings.BLUETOOTH_SETTINGS"))
                dialog.dismiss()
            }
            val ivClose = customView.findViewById<AppCompatImageView>(R.id.iv_close)
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun showRepairOKDialog() {
        val dialog = showCustomDialog(R.layout.layout_repair_ble_success, null, false)
        dialog?.getCustomView()?.let {customView ->
            val okButton = customView.findViewById<AppCompatTextView>(R.id.ble_repair_ok_btn)
            okButton.setOnClickListener {
                dialog.dismiss()
                //等待车辆重新连接
                viewModel?.showInfoResult("开始连接车辆，请稍后...")
                // Hands over the pacemaker whose heartbeat startRepairBle stopped, so the view
                // model can wait for the next connection.
                viewModel?.waitNextConnect(App.instance().xPacemaker)
            }
            val ivClose = customView.findViewById<AppCompatImageView>(R.id.iv_close)
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * 重置蓝牙连接与系统绑定
     */
    private fun startRepairBle() {
        viewModel ?: return
        // A null MAC passes this check; only an empty string stops the repair.
        val mac = viewModel?.getSelectVehicleMacAddress()
        if (mac?.isEmpty() == true) {
            return
        }
        //将蓝牙在线状态置为准备中
        SuperVehicle.INSTANCE.setBleOnlineState(App.selectSn!!, UnityOnLineState.preparing())
        //断开正在连接的蓝牙
        XKeyApiWrapper.BleKey.disconnectVehicle(App.selectSn!!)
        //停止心跳
        App.instance().xPacemaker.finish()
        //清除系统绑定关系
        XKeyApiExtend.clearBleBonded(this, mac)
        //延时后检查修复结果
        viewModel?.launch {
            // Waits 1500 ms in the view model's scope after the disconnect and bond-clear requests
            // before checking the bond again.
            delay(1500)
            repairBleFinish()
        }
    }
}
