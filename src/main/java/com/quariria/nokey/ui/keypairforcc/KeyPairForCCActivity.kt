/*
 * Screen that collects a pairing PIN for the vehicle whose sn arrives in its intent, and hands the
 * PIN to KeyPairForCCViewModel when the user taps start. The view model answers with messages:
 * code 8 opens KeyPairForCCResultActivity marked successful, and code 9 opens it marked failed.
 * While the screen lives, the view model's vehicleEventListener is registered with the shared
 * VehicleEventSource, so a lost connection can also arrive as code 9.
 */
package com.quariria.nokey.ui.keypairforcc

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dkey.patonkey.R
import app.databinding.KeyPairForCCActivityBinding

import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isSuccess
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class KeyPairForCCActivity :
    AppActivity<KeyPairForCCViewModel, KeyPairForCCActivityBinding>() {
    var snStr: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.apply {
            activity = this@KeyPairForCCActivity
            viewModel = this@KeyPairForCCActivity.viewModel
        }

        snStr = intent?.let {
            it.sn
        }

        // Without an sn nothing else can work, so the screen closes before the listener is
        // registered or the input is set up.
        if (snStr.isNullOrEmpty()) {
            showToast("数据错误")
            finish()
            return
        }

        // 添加 VehicleEventListener 监听器
        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)
        mBinding?.inputEdit?.transformationMethod = ReplacementTransfor()
    }

    fun keyPairStart(v: View) {
        if (!DebouncingUtils.isValid(v)) return
        if (!this.netWorkIsOk()) return
        if (!snStr.isBleConnected()) {
            showToast(R.string.no_ble_message)
            return
        }
        // snStr is non-null here because initView finishes the activity when it is null or empty.
        viewModel?.sendVehicleModel(
            snStr!!,
            mBinding?.inputEdit?.text.toString()
        )
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // This override reads only the message code, so the text that code 9 may carry is not used
        // here.
        if (msg.code == 8) {
            val intent = Intent(this, KeyPairForCCResultActivity::class.java).apply {
                this.isSuccess = true
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
        } else if (msg.code == 9) {
            val intent = Intent(this, KeyPairForCCResultActivity::class.java).apply {
                this.isSuccess = false
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // 移除 VehicleEventListener 监听器
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.activity_key_pair_for_cc_start
    }
}
