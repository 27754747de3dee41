/*
 * Runs a countdown hint before custom lock setup, then lets the user start it. initData checks the
 * serial and hex range data from the intent, stores the decoded bytes in the view model and sends
 * the first countdown message. MyHandler then ticks once a second until zero, when
 * starRangeIngData becomes true. goStar checks network and Bluetooth and opens the setup screen
 * with the data re-encoded as hex.
 */
package com.quariria.nokey.ui.v2.control

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import app.databinding.VehicleSmartCustomHintBaseBinding

import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomHintViewModel
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.netWorkIsOk

import java.lang.ref.WeakReference
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.rangeDataStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSmartCustomHintActivity :
    AppActivity<VehicleSmartCustomHintViewModel, VehicleSmartCustomHintBaseBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_vehicle_smart_custom_hint
    }

    var snStr: String? = ""
    /**
     * Must be assigned in initView before initData sends to it, or the lateinit access throws.
     */
    private lateinit var handler: MyHandler
    fun goStar(view: View) {
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        if (!netWorkIsOk()) {
            return
        }
        if (!SuperVehicle.INSTANCE.isBleOnline()) {
            showNoBleToast()
            return
        }
        val intent = Intent(this, VehicleSmartLockCustomActivity::class.java)
        // Re-encodes the bytes decoded in initData, so the setup screen receives the same range
        // data as a hex string.
        intent.rangeDataStr = viewModel?.customRangeData?.value?.toHexString()
        intent.sn = snStr
        startActivity(intent)
        // This screen is not finished, so it stays below the setup screen.
        App.showCustomHintPage = true

    }

    override fun initData() {
        super.initData()
        snStr = intent.sn
        val dataStr = intent.rangeDataStr
        // Both extras are required; a missing or empty one ends the screen before any countdown
        // starts.
        if (snStr.isNullOrEmpty() || dataStr.isNullOrEmpty()) {
            showFailureNotice("数据错误")
            finish()
        } else {
            viewModel?.customRangeData?.value = dataStr.hexToByteArray()
            // Start the countdown from 6 seconds
            handler.sendEmptyMessage(6)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        handler = MyHandler(this)
    }

    override fun onDestroy() {
        // Drops pending countdown ticks so none run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @SuppressLint("HandlerLeak")
    inner class MyHandler(activity: VehicleSmartCustomHintActivity) :
        Handler(Looper.myLooper()!!) {
        private val mReference: WeakReference<out VehicleSmartCustomHintActivity>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mReference.get() ?: return
            // The message code carries the seconds remaining: 6 shows 6 and queues 5 a second
            // later, and so on down to 0, about six seconds in all.
            val secondsLeft: Int = msg.what
            // Stays false while counting and becomes true only on the zero tick.
            activity.viewModel?.starRangeIngData?.value = (secondsLeft == 0)
            if (secondsLeft > 0) {
                activity.mBinding?.hintText?.text =
                    String.format(getString(R.string.range_home_hint_star_time), secondsLeft)
                sendEmptyMessageDelayed(secondsLeft - 1, 1000)
            } else {
                activity.mBinding?.hintText?.text = getString(R.string.range_home_hint_star)
                // Clears anything still queued so the countdown stops here.
                removeCallbacksAndMessages(null)
            }
        }

        init {
            mReference = WeakReference<VehicleSmartCustomHintActivity>(activity)
        }
    }
}
