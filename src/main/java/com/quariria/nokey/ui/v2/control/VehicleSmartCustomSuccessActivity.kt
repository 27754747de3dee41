/*
 * Shows the result of custom lock setup. initView reads the serial, the fromSpecical flag and the
 * hex range data from the intent into the view model, and outside production it also prints two
 * raw bytes. onFinish returns to the lock home screen with the serial.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.databinding.VehicleSmartCustomSuccessBinding

import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomSuccessViewModel
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.fromSpecical
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.rangeDataStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSmartCustomSuccessActivity :
    AppActivity<VehicleSmartCustomSuccessViewModel, VehicleSmartCustomSuccessBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_vehicle_smart_custom_success
    }

    private var snStr: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        snStr = intent.sn
        viewModel?.fromSpecialData?.value = intent.fromSpecical
        // Decodes the hex string into the byte array that showTest indexes.
        viewModel?.customRangeData?.value = intent.rangeDataStr.hexToByteArray()
        showTest()
    }

    // Shows the raw calibration values outside production builds
    private fun showTest() {
        if (Constant.URL.isPROD()) {
            return
        }
        // Bytes at indexes 3 and 4 print as signed ints, so a byte of 0xC8 shows as -56. A shorter
        // array prints null instead of throwing.
        mBinding?.thirdText?.text =
            "自主标定数据：解锁值- ${viewModel?.customRangeData?.value?.getOrNull(3)?.toInt()}" +
                    "    闭锁值- ${viewModel?.customRangeData?.value?.getOrNull(4)?.toInt()} "
    }


    fun onFinish(view: View?) {
        startActivity(Intent(this, VehicleSmartLockHomeActivity::class.java).apply {
            this.sn = snStr
            // If the home screen is already in the task, the activities above it, this one
            // included, are cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }
}
