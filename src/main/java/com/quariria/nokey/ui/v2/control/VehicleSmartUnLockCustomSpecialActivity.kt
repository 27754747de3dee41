/*
 * Repeats the calibration flow of the first screen for the special screen, with the same Intent
 * checks, listener registration and onDemarcate gating. The decoded bytes are cloned before they
 * are stored in the view model. Code 8 opens the success screen with fromSpecical set. Code 18
 * starts another range run without a tap.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import com.dkey.patonkey.R
import app.databinding.VehicleSmartUnlockCustomSpecialBinding as ActivityVehicleSmartUnlockSpecialBinding

import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomSpecialViewModel
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.netWorkIsOk

import kotlinx.coroutines.delay
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.rangeDataStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSmartUnLockCustomSpecialActivity :
    AppActivity<VehicleSmartUnLockCustomSpecialViewModel, ActivityVehicleSmartUnlockSpecialBinding>() {

    /**SN*/
    private var snStr: String? = ""

    override fun layoutId(): Int = R.layout.activity_vehicle_smart_unlock_special

    private fun showTest() {
        if (Constant.URL.isPROD()) return
        // Non-production only: writes bytes 3 and 4 of customRangeData into lockStatusView, shown
        // as "null" when the array is shorter than 5 bytes.
        mBinding?.lockStatusView?.text = "自主标定数据：解锁值- ${viewModel?.customRangeData?.value?.getOrNull(3)}    闭锁值- ${viewModel?.customRangeData?.value?.getOrNull(4)} "
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)

        intent.run {
            snStr = this.sn
            val infoStr = this.rangeDataStr

            // A missing SN or range string ends the screen before any listener is added.
            if (snStr.isNullOrEmpty() || infoStr.isNullOrEmpty()) {
                showFailureNotice("数据错误")
                finish()
                return
            }

            VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)
            // clone gives customRangeData its own array, separate from the one hexToByteArray
            // returned.
            viewModel?.customRangeData?.value = infoStr.hexToByteArray().clone()
            showTest()
        }
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {

            8 -> {
                showTest()
                viewModel?.launch {
                    // Outside production, waits 3000 ms before opening the success screen.
                    if (Constant.URL.isPROD().not()) delay(3000L)
                    startActivity(Intent(
                            this@VehicleSmartUnLockCustomSpecialActivity,
                            VehicleSmartCustomSuccessActivity::class.java
                    ).apply {
                        IntentOptions.run {
                            this@apply.rangeDataStr = viewModel?.customRangeData?.value?.toHexString() ?: ""
                            this@apply.sn = snStr
                            // Tells the success screen it was reached from this screen; the first
                            // screen's code 8 path leaves the flag unset.
                            this@apply.fromSpecical = true
                        }
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                }
            }

            18 ->{
                // Starts a run straight from the event, skipping the debounce, network and BLE
                // checks that onDemarcate applies before the same call.
                viewModel?.starRange(snStr!!)
            }
        }
    }


    /**点击自动标定按钮*/
    fun onDemarcate(view: View) {
        // The checks run in order: repeat taps are dropped, no network returns silently, and no
        // BLE link shows a toast.
        if (!DebouncingUtils.isValid(view)) return
        if (!netWorkIsOk()) return
        if (!snStr.isBleConnected()) {
            showToast(R.string.no_ble_message)
            return
        }
        viewModel?.starRange(snStr!!)
    }

    override fun onDestroy() {
        // Pairs with the registration in initView, so the view model's listener stops receiving
        // vehicle events once the screen is gone.
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        super.onDestroy()
    }
}
