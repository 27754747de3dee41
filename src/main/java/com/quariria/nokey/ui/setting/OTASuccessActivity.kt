/*
 * Screen whose go-home text opens the intent from getAwakeMainPageIntent, sets this class's simple
 * name as fromPageName, and then finishes, so this screen does not stay on the back stack.
 */
package com.quariria.nokey.ui.setting

import android.os.Bundle

import app.databinding.OtaSuccessBaseBinding

import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.ui.getAwakeMainPageIntent
import com.quariria.nokey.ui.setting.model.OTASuccessViewModel
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.fromPageName

class OTASuccessActivity : AppActivity<OTASuccessViewModel, OtaSuccessBaseBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_update_ble_firmware_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        mBinding?.goHomeText?.setOnClickListener {
            val intent = getAwakeMainPageIntent()
            // Marks this screen as the source page on the intent before it is started.
            intent.fromPageName = OTASuccessActivity::class.java.simpleName
            startActivity(intent)
            finish()
        }
    }

    override fun initData() {
    }
}
