/*
 * Drives one calibration step for a vehicle smart lock, identified by a serial and hex-encoded
 * range data passed in the intent. initView rejects a missing serial or missing data; otherwise it
 * registers the view model's vehicle event listener and stores the decoded bytes in the view
 * model. onDemarcate checks debounce, network and Bluetooth, then either starts ranging or opens
 * smart unlock. Event code 8 moves on to the unlock calibration screen and code 18 starts ranging.
 * onDestroy unregisters the listener.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.dkey.patonkey.R
import app.databinding.VehicleSmartLockCustomBinding
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.v2.control.model.VehicleSmartLockCustomViewModel
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.netWorkIsOk
import kotlinx.coroutines.delay
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.fromGuide
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.rangeDataStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSmartLockCustomActivity :
    AppActivity<VehicleSmartLockCustomViewModel, VehicleSmartLockCustomBinding>() {


    /**
     * Filled from the intent in initView; later calls use it with !!, relying on that check having
     * passed.
     */
    var snStr: String? = ""

    private fun showTest() {
        if (Constant.URL.isPROD()) return
        // toInt on a Byte keeps the sign, so 0xF0 shows as -16; getOrNull prints null when the
        // array has fewer than five bytes.
        mBinding?.secondaryTextView?.text = "自主标定数据：解锁值- ${viewModel?.customRangeData?.value?.getOrNull(3)?.toInt()}" +
                "    闭锁值- ${viewModel?.customRangeData?.value?.getOrNull(4)?.toInt()} "
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                showTest()
                viewModel?.launch {
                    // Outside production the calibration values stay visible briefly before moving on
                    if (!Constant.URL.isPROD()) {
                        delay(3000L)
                    }
                    startActivity(Intent(this@VehicleSmartLockCustomActivity,
                        VehicleSmartUnLockCustomActivity::class.java).apply {
                        // The current range bytes are re-encoded as hex so the next screen
                        // receives them in the same form this one read.
                        this.rangeDataStr = viewModel?.customRangeData?.value?.toHexString()
                        this.sn = snStr
                    })
                }

            }
            18 -> {
                viewModel?.starRange(snStr!!)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel?.requestVehicleDeviceInfo(snStr, intent.fromGuide)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.model = viewModel
        snStr = intent.sn
        val data = intent.rangeDataStr
        // Returning here skips observer registration and leaves customRangeData unset.
        if (TextUtils.isEmpty(snStr) || TextUtils.isEmpty(data)) {
            showFailureNotice("数据错误")
            finish()
            return
        }
        // Paired with the removal in onDestroy.
        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)
        viewModel?.customRangeData?.value = data?.hexToByteArray()
        showTest()
    }

    fun onDemarcate(view: View) {
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        if (!netWorkIsOk()) return
        if (!snStr.isBleConnected()) {
            showToast(R.string.no_ble_message)
            return
        }
        // The button state decides the path: when it is true, ranging starts at once; otherwise
        // smart unlock is opened first.
        if (viewModel?.getSmartBtnState() == true) {
            viewModel?.starRange(snStr!!)
        } else {
            viewModel?.openSmartUnlock(snStr, false)
        }
    }

    override fun onDestroy() {
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        super.onDestroy()
    }

    override fun layoutId(): Int = R.layout.activity_vehicle_smart_custom
}
