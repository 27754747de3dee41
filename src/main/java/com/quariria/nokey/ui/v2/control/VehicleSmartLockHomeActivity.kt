/*
 * Shows and switches a per-vehicle smart unlock setting, keyed by the serial taken from the
 * intent, and opens the range-setting screens. initView checks the serial and the network before
 * anything else; initData then copies the stored flag into the switch and the view model's
 * smartIsOpen. Each user action passes the same checks (debounce, network, Bluetooth) before
 * calling the view model. Results come back as Message events to handleEvent, which updates the
 * switch, re-sends requests or, outside production, fills a hint text with range bytes.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import app.databinding.VehicleSmartLockHomeBinding

import com.dkey.patonkey.R
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.control.SmartLock
import com.quariria.nokey.ui.v2.control.model.VehicleSmartLockHomeViewModel
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.rangeDataStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSmartLockHomeActivity : AppActivity<VehicleSmartLockHomeViewModel, VehicleSmartLockHomeBinding>() {

    /**
     * Filled in initView; later methods use !! on it, relying on initView finishing the activity
     * when it is null or empty.
     */
    var snStr: String? = ""


    public override fun layoutId(): Int {
        return R.layout.activity_vehicle_smart_lock
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        snStr = this.intent.sn
        if (snStr.isNullOrEmpty()) {
            showFailureNotice("数据错误")
            finish()
            return
        }
        // Without network the screen closes with no notice, unlike the serial check above.
        if (!netWorkIsOk()) {//网络判断
            finish()
            return
        }
        // Only a warning here: the screen stays open, but each action below checks again and
        // stops.
        if (!snStr.isBleConnected()) {
            showToast(getString(R.string.no_ble_message))
        }
        mBinding?.titleView?.setNextImage(R.drawable.icon_smart_title_question, getString(R.string.smart_lock_guide)) {
            startActivity(Intent(this, VehicleSmartCustomGuideActivity::class.java).apply {
                this.sn = snStr
                this.rangeDataStr = viewModel?.getHeightGradeFrom()
            })
        }
        // The hint is hidden in production; handleEvent only writes to it outside production.
        mBinding?.hintText?.visibility = if (Constant.URL.isPROD()) View.GONE else View.VISIBLE
    }

    override fun initData() {
        // The starting state comes from SmartLock's stored config for this serial.
        val flag = SmartLock.getConfig(snStr!!)
        mBinding?.switchButton?.opened(flag)
        viewModel?.smartIsOpen?.value = flag
    }

    /**
     * Applies a reported state: it is stored, shown on the switch and set on the view model, and
     * turning on also reloads range data.
     */
    private fun setSwitch(isOpen: Boolean) {
        if (isOpen) {
            viewModel?.loadRangeData()
        }
        SmartLock.setConfig(snStr!!, isOpen)
        mBinding?.switchButton?.opened(isOpen)
        viewModel?.smartIsOpen?.value = isOpen
    }

    fun onHighGrade(view: View) {
        if (!DebouncingUtils.isValid(view)) return
        if (!netWorkIsOk()) return
        // Checks the shared vehicle instance, where the other actions check Bluetooth by serial.
        if (!SuperVehicle.INSTANCE.isBleOnline()) {
            showNoBleToast()
            return
        }
        // App.showCustomHintPage picks the screen; both get the same serial and range string.
        if (App.showCustomHintPage) {
            startActivity(Intent(this, VehicleSmartLockCustomActivity::class.java).apply {
                this.sn = snStr
                this.rangeDataStr = viewModel?.getHeightGradeFrom()
            })
        } else {
            startActivity(Intent(this, VehicleSmartCustomHintActivity::class.java).apply {
                this.sn = snStr
                this.rangeDataStr = viewModel?.getHeightGradeFrom()
            })
        }
    }


    fun onReset(view: View) {
        if (!DebouncingUtils.isValid(view)) return
        if (!netWorkIsOk()) return
        if (!snStr.isBleConnected()) {
            showNoBleToast()
            return
        }
        // The checks run again inside the confirm callback because network or Bluetooth can change
        // while the dialog is open.
        showMultiDialog(getString(R.string.range_set_dialog_title),
            getString(R.string.range_set_dialog_content),
            sure = {
                if (!DebouncingUtils.isValid(view)) return@showMultiDialog
                if (!netWorkIsOk()) {
                    return@showMultiDialog
                }
                if (!(snStr.isBleConnected())) {
                    showNoBleToast()
                    return@showMultiDialog
                }
                viewModel?.setDefaultRangeData(snStr!!)
            })
    }

    //设置智能解锁
    fun setSmartUnlock(view: View) {
        if (!DebouncingUtils.isValid(view)) return
        if (!netWorkIsOk()) return
        if (!snStr.isBleConnected()) {
            showNoBleToast()
            return
        }
        // The target is the opposite of what the switch shows; a null binding counts as off, so
        // the target is on.
        val toSetValue = !(mBinding?.switchButton?.opened ?: false)
        // Turning on needs confirmation; turning off goes straight through.
        if (toSetValue) {//打开智能解锁给提示
            showMultiDialog(getString(R.string.set_unlock_title),
                getString(R.string.set_unlock_on_tips),
                R.string.set_unlock_sure,
                sure = {
                    clickSmartUnlock(toSetValue)
                },
                negativeButton = R.string.cancel
            )
        } else {//直接关闭
            clickSmartUnlock(toSetValue)
        }
    }

    /**
     * The switch is left alone here; it only changes when event 18 or 23 reaches setSwitch.
     */
    private fun clickSmartUnlock(toSetValue: Boolean) {
        viewModel?.setSmartUnlock(snStr, toSetValue)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not just the first.
        viewModel?.requestVehicleDeviceInfo(snStr!!)
        if (!Constant.URL.isPROD()) {
            viewModel?.loadRangeData()
        }
    }

    public override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Codes 18 and 23 both apply msg.bool through setSwitch; 18 also records a trace counter
        // with 1 for on and 0 for off.
        when (msg.code) {
            18 -> {
                setSwitch(msg.bool)
                DiTing.INSTANCE.traceCounter(3512, mutableListOf(if (msg.bool) 1 else 0))
            }
            23 -> setSwitch(msg.bool)
            25 -> {
                // Retry asks for device info again; Exit closes the screen.
                showMultiDialog("", msg.msg, R.string.retry, sure = {
                    viewModel?.requestVehicleDeviceInfo(snStr!!)
                }, negativeButton = R.string.exit, cancel = {
                    finish()
                })
            }
            69 -> {
                if (!Constant.URL.isPROD()) {
                    viewModel?.loadRangeData()
                }
            }
            68 -> {
                if (!Constant.URL.isPROD()) {
                    // Bytes 3 and 4 of each array are shown under the unlock and lock labels;
                    // getOrNull prints "null" when an array is absent or shorter than five bytes.
                    val byteArray = viewModel?.defaultRangeData?.value
                    val defaultStr = "默认数据：解锁值- ${byteArray?.getOrNull(3)} " +
                            "   闭锁值- ${viewModel?.defaultRangeData?.value?.getOrNull(4)} \n" +
                            "自主标定数据：解锁值- ${viewModel?.customRangeData?.value?.getOrNull(3)} " +
                            "   闭锁值- ${viewModel?.customRangeData?.value?.getOrNull(4)} "
                    mBinding?.hintText?.text = defaultStr
                }
            }
        }
    }


}
