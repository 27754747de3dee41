/*
 * Runs a 30-second pairing wait screen. It reads the serial number from the launching intent and
 * starts a one-second countdown on a handler bound to the current thread's looper. It also listens
 * on the event bus for the "tjecu_info" payload. When that payload arrives, the countdown is
 * cancelled and the view model is asked to upload it. Message codes 8 and 9 open the success or
 * failure result screen. If the countdown reaches zero first, the failure screen opens.
 */
package com.quariria.nokey.ui.keypair

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import app.databinding.KeyPairGuideActivityBinding
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairGuideViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isSuccess
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class KeyPairGuideActivity : AppActivity<KeyPairGuideViewModel, KeyPairGuideActivityBinding>() {

    /**
     * Serial number taken from the intent. initView finishes the activity when it is null or
     * empty, so later code reads it with !!.
     */
    var snStr: String? = ""

    override fun layoutId(): Int = R.layout.activity_key_pair_guide

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                startActivity(Intent(this, KeyPairResultSuccessActivity::class.java))
                finish()
            }

            // Unlike code 8, this path passes the serial number and sets isSuccess to false.
            9 -> {

                val intent = Intent(this, KeyPairResultActivity::class.java)
                intent.sn = snStr
                intent.isSuccess = false
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        LiveEventBus.get("tjecu_info", String::class.java).observe(this) {
            KLog.e("KeyPairActivity", "0x4C = $it")
            // Stops the pending countdown so it cannot open the failure screen after the payload
            // has been handed on.
            myHandler.removeCallbacksAndMessages(null)
            viewModel?.tjecuUploadInfo(snStr!!, it)
        }
        // Starts the countdown at 30. myHandler must already be assigned by initView, because
        // reading a lateinit property before assignment throws.
        myHandler.sendEmptyMessage(30)

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = this.viewModel
        myHandler = MyHandler(this)
        val bundle = intent
        snStr = if (bundle == null) null else bundle.sn
        if (snStr.isNullOrEmpty()) {
            showToast("数据错误")
            finish()
            return
        }
        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)


    }

    override fun onDestroy() {
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        // Drops queued countdown ticks so no result screen is started after destruction.
        myHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Countdown: each message's `what` is the number of seconds left.
     */
    @SuppressLint("HandlerLeak")
    inner class MyHandler(activity: KeyPairGuideActivity) :
        Handler(Looper.myLooper()!!) {
        private val mReference: WeakReference<out KeyPairGuideActivity?> =
            WeakReference<KeyPairGuideActivity?>(activity)
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            val activity: KeyPairGuideActivity? = mReference.get()
            if (activity == null) {
                return
            }
            var what = msg.what
            // The first tick has what 30, which gives progress 1 and the text "30s". The tick with
            // what 1 gives progress 30 and "1s". Then what drops to 0 and the failure screen
            // opens, about 29 seconds after the first tick.
            val progress = 31 - what
            activity.mBinding?.progressIndicator?.progress = progress
            activity.mBinding?.actionText?.text = "${what}s"
            what--
            if (what > 0) {
                myHandler.sendEmptyMessageDelayed(what, 1000)

            } else {
                val intent = Intent(activity, KeyPairResultActivity::class.java)
                intent.sn = snStr
                intent.isSuccess = false
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }


    lateinit var myHandler: MyHandler
}
