/*
 * Verification screen for unbinding a vehicle. initData reads the serial and MAC from the
 * launching intent and asks the view model for a captcha when a serial is present. initView binds
 * this activity and its view model to the layout, so the layout's click handlers can reach
 * resendCaptcha and unbindVehicle. It also checks that a mobile number is stored. Results come
 * back from the view model through handleEvent, which closes the screen for every message.
 */
package com.quariria.nokey.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dkey.patonkey.R
import app.databinding.VehicleSettingUnbindBinding
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.macAddress
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSettingUnbindActivity : AppActivity<VehicleSettingUnbindViewModel, VehicleSettingUnbindBinding>() {
    /**
     * Set in initData from the intent, falling back to empty strings. unbindVehicle reads them, so
     * initData must run before any tap.
     */
    lateinit var unbindSN: String
    lateinit var unBindMAC: String

    override fun layoutId(): Int {
        return R.layout.activity_vehicle_setting_unbind_verify
    }

    override fun initData() {
        super.initData()
        unbindSN = intent.sn ?: ""
        unBindMAC = intent.macAddress ?: ""
        if (unbindSN.isNotEmpty()) {
            // The request goes through mBinding.model, which is only assigned in initView. It
            // takes effect only if initView has already run; otherwise the safe call skips it.
            mBinding?.model?.captchaRequest()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.model = viewModel

        // The stored mobile number is passed to updateUnbindVehicleInfo. If it is empty, the
        // screen shows a toast and closes before touching the view model.
        val account = XConfig.getString("last_mobile")
        if (account.isEmpty()) {
            showToast("数据错误，请重新登录")
            finish()
            return
        }

        mBinding?.model?.updateUnbindVehicleInfo(account)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Only code 8 hands RESULT_OK back to the caller; every other code leaves the default
            // result.
            8 -> {
                setResult(Activity.RESULT_OK, Intent())
            }
            else -> {
            }
        }
        // This runs for every message code, so any event from the view model closes the screen.
        finish()
    }

    override fun onBackPress(view: View?) {
        super.onBackPress(view)
        finish()
    }

    fun resendCaptcha(v: View) {
        // DebouncingUtils rejects repeated taps on the same view, so a double tap sends one
        // request.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        mBinding?.model?.resendCaptcha()
    }

    fun unbindVehicle(v: View) {
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        // A null input text is sent as an empty string, and the serial and MAC are passed exactly
        // as read in initData.
        mBinding?.model?.unbindVehicle(unbindSN, mBinding?.inputText?.text?.toString() ?: "", unBindMAC)
    }
}
