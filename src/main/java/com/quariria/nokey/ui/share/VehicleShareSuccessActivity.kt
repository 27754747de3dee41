/*
 * Shows the confirmation screen after a vehicle key is shared. It reads the share details from the
 * launching intent through XActivity.IntentOptions, fills in the validity period, and picks the
 * recipient text by whether the share went over WeChat or to a mobile number.
 */
package com.quariria.nokey.ui.share

import android.os.Bundle
import android.view.View
import app.databinding.VehicleShareSuccessBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel

class VehicleShareSuccessActivity : AppActivity<VehicleShareSuccessViewModel, VehicleShareSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.fragment = this
        val options = XActivity.IntentOptions
        val shareSuccessIsWechat = with(options) { intent.shareSuccessIsWechat }
        // Missing extras become empty strings, so both format placeholders are always filled.
        val startTimeStr = with(options) { intent.starTimeStr } ?: ""
        val endTimeStr = with(options) { intent.endTimeStr } ?: ""
        val mobile = with(options) { intent.mobile } ?: ""
        mBinding?.timeText?.text = String.format(getString(R.string.share_success_content_time), startTimeStr, endTimeStr)
        mBinding?.contentText?.text =
            if (shareSuccessIsWechat) getString(R.string.share_success_content_wechat)
            else String.format(getString(R.string.share_success_content_mobile), mobile)
    }

    override fun layoutId(): Int = R.layout.activity_vehicle_share_success

    /**
     * Closing the screen is the only action here.
     */
    fun clickSuccess(view: View) {
        finish()
    }
}
