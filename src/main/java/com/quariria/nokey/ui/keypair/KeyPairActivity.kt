/*
 * The pairing entry screen. It checks the serial number from the intent, registers the view
 * model's vehicle event listener, and loads the vehicle. The start button sends the vehicle model
 * once the network and BLE checks pass. The view model answers through handleEvent: code 8 opens
 * the guide screen and code 9 the result screen marked failed, both given the same serial number.
 */
package com.quariria.nokey.ui.keypair

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.KeyPairBinding
import com.blankj.utilcode.util.DebouncingUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isSuccess
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.netWorkIsOk

/**
 * First step of the key pairing (study type "open"): the vehicle model and adapter are set over
 * BLE, then the guide page waits for the vehicle.
 */
class KeyPairActivity : AppActivity<KeyPairViewModel, KeyPairBinding>() {
    private var snStr: String? = null

    override fun layoutId(): Int = R.layout.activity_key_pair_notice

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)
        snStr = intent?.sn
        // A missing or empty serial number closes the screen before the event listener is
        // registered.
        if (snStr.isNullOrEmpty()) {
            showToast("数据错误")
            finish()
            return
        }
        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)
    }

    override fun initData() {
        super.initData()
        viewModel?.loadVehicle()
    }

    fun startPair(v: View) {
        // Debouncing drops rapid repeat taps, so one press sends the vehicle model once.
        if (!DebouncingUtils.isValid(v)) return
        if (!netWorkIsOk()) return
        if (!snStr.isBleConnected()) {
            showToast(R.string.no_ble_message)
            return
        }
        viewModel?.sendVehicleModel()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                startActivity(Intent(this, KeyPairGuideActivity::class.java).also { it.sn = snStr })
            }
            9 -> {
                startActivity(Intent(this, KeyPairResultActivity::class.java).also {
                    it.sn = snStr
                    it.isSuccess = false
                })
            }
        }
    }

    override fun onDestroy() {
        // Removes the listener added in initView, so the event source keeps no reference to this
        // screen after it is destroyed.
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        super.onDestroy()
    }
}
