/*
 * Shows a guide screen that cannot be left with the back key, only passed through the next button.
 * That button opens the custom lock setup screen with the same serial and range data this screen
 * received, flagged as coming from the guide.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import app.databinding.VehicleSmartCustomGuideBinding

import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomGuideViewModel
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.fromGuide
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.rangeDataStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSmartCustomGuideActivity :
    AppActivity<VehicleSmartCustomGuideViewModel, VehicleSmartCustomGuideBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_vehicle_smart_custom_guide
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hands the activity and view model to the layout so its binding expressions can reach
        // them.
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Swallow the back key so the guide cannot be skipped
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            return true
        }
        // A held back key (repeatCount above zero) and every other key fall through to the default
        // handling.
        return super.onKeyDown(keyCode, event)
    }

    fun onNext(view: View) {
        // Ignores rapid repeat taps on the same view, so only one setup screen is launched.
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        startActivity(Intent(this, VehicleSmartLockCustomActivity::class.java).apply {
            this.sn = intent.sn
            this.rangeDataStr = intent.rangeDataStr
            this.fromGuide = true
        })
        // Finishing takes the guide off the back stack, so leaving the next screen does not return
        // here.
        finish()
    }
}
