/*
 * Runs a calibration for the vehicle whose SN arrives in the Intent, then opens the next screen
 * when the view model reports back through messages. initView reads the SN and a hex range string
 * from the Intent. It registers the view model's vehicleEventListener with VehicleEventSource and
 * stores the decoded bytes in customRangeData. onDemarcate gates the start of a run behind
 * debounce, network and BLE checks. handleEvent opens the special screen on code 9 or the success
 * screen on code 8, passing the current bytes re-encoded as hex plus the SN. onDestroy removes the
 * listener added in initView.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import com.dkey.patonkey.R
import app.databinding.ActivityVehicleSmartUnLockCustomBinding as ActivityVehicleSmartUnlockCustomBinding

import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.v2.control.model.VehicleSmartUnLockCustomViewModel
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.netWorkIsOk

import kotlinx.coroutines.delay
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.rangeDataStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSmartUnLockCustomActivity :
    AppActivity<VehicleSmartUnLockCustomViewModel, ActivityVehicleSmartUnlockCustomBinding>() {

    /**SN*/
    private var snStr: String? = ""

    override fun layoutId(): Int = R.layout.activity_vehicle_smart_unlock_custom

    /**
     * Runs only outside production: shows the bytes at index 3 and 4 of customRangeData in
     * tvAction, and getOrNull prints "null" when the array has fewer than 5 bytes.
     */
    private fun showTest() {
        if (Constant.URL.isPROD()) return
        mBinding?.tvAction?.text = "自主标定数据：解锁值- ${viewModel?.customRangeData?.value?.getOrNull(3)}    闭锁值- ${viewModel?.customRangeData?.value?.getOrNull(4)} "
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)

        intent.run {
            snStr = this.sn
            val infoStr = this.rangeDataStr

            // This check comes before the observer is registered, so a screen that finishes here
            // never adds the listener, although onDestroy still calls removeEventObserver with it.
            if (snStr.isNullOrEmpty() || infoStr.isNullOrEmpty()) {
                showFailureNotice("数据错误")
                finish()
                return
            }

            VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)
            viewModel?.customRangeData?.value = infoStr.hexToByteArray()
            showTest()
        }
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            9 -> {
                showTest()
                // Runs in the view model's scope; outside production it waits 3000 ms first,
                // leaving the showTest text on screen before the special screen opens.
                viewModel?.launch {
                    if (Constant.URL.isPROD().not()) delay(3000L)
                    startActivity(Intent(
                            this@VehicleSmartUnLockCustomActivity,
                            VehicleSmartUnLockCustomSpecialActivity::class.java
                    ).apply {
                        IntentOptions.run {
                            // An absent array becomes an empty string, which the special screen's
                            // initView treats as bad data and finishes on.
                            this@apply.rangeDataStr = viewModel?.customRangeData?.value?.toHexString() ?: ""
                            this@apply.sn = snStr
                        }
                    })
                }
            }

            8 -> {
                showTest()
                viewModel?.launch {
                    // Outside production the wait here is 5000 ms, against 3000 ms on the code 9
                    // path.
                    if (Constant.URL.isPROD().not()) delay(5000L)
                    startActivity(Intent(
                            this@VehicleSmartUnLockCustomActivity,
                            VehicleSmartCustomSuccessActivity::class.java
                    ).apply {
                        IntentOptions.run {
                            this@apply.rangeDataStr = viewModel?.customRangeData?.value?.toHexString() ?: ""
                            this@apply.sn = snStr
                        }
                        // With CLEAR_TOP, an existing success activity in the task is brought
                        // forward and the activities above it are closed.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                }
            }
        }
    }


    /**点击自动标定按钮*/
    fun onDemarcate(view: View) {
        // The order matters: a second tap is dropped first, then a missing network returns
        // silently, and only a missing BLE link shows a toast.
        if (!DebouncingUtils.isValid(view)) return
        if (!netWorkIsOk()) return
        if (!snStr.isBleConnected()) {
            showToast(R.string.no_ble_message)
            return
        }
        // snStr is non-empty here because initView finishes the screen when it is null or empty.
        viewModel?.starRange(snStr!!)
    }

    override fun onDestroy() {
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        super.onDestroy()
    }
}
