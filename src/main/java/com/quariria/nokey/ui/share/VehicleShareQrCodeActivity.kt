/*
 * Shows a share QR code decoded from an intent string and runs a countdown over it. initView reads
 * the string and sn from the intent, and closes the screen with a toast if the string is missing
 * or empty. initData decodes it, shows the bitmap and starts MyHandler at 299. The handler updates
 * the title each second and marks the code as expired at zero. onDestroy clears pending messages
 * so the countdown stops with the screen.
 */
package com.quariria.nokey.ui.share

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import com.dkey.patonkey.R
import app.databinding.VehicleShareQrCodeBinding
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.countDown
import com.quariria.nokey.architecture.utils.keyShareWechat
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.ui.share.model.VehicleShareQrCodeViewModel
import com.quariria.nokey.utils.stringToBitmap
import java.lang.ref.WeakReference
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.bitmapStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleShareQrCodeActivity : AppActivity<VehicleShareQrCodeViewModel, VehicleShareQrCodeBinding>() {

    private var myHandler: MyHandler? = null
    private var sn: String? = null
    private var bitmapStr: String? = null
    override fun layoutId(): Int {
        return R.layout.activity_vehicle_share_qrcode
    }

    override fun initData() {
        super.initData()
        var bitmap: Bitmap? = null
        bitmapStr?.let {
            bitmap = stringToBitmap(it)
        }
        // If decoding yields null, neither the image nor the countdown is set up.
        if (bitmap != null) {
            mBinding?.qrCodeImage?.setImageBitmap(bitmap)
            myHandler = MyHandler(this)
            // The what field carries the seconds left. The title shows 299 first and reaches 0
            // after 299 one-second delays.
            myHandler?.sendEmptyMessage(299)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        bitmapStr = intent?.let { it.bitmapStr }
        sn = intent?.let { it.sn }
        if (bitmapStr.isNullOrEmpty()) {
            showToast("数据错误")
            finish()
        }
    }

    override fun onDestroy() {
        myHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Counts down once per second; msg.what holds the remaining seconds
    @SuppressLint("HandlerLeak")
    inner class MyHandler(activity: VehicleShareQrCodeActivity) : Handler() {
        /**
         * The handler holds only a weak reference, so a queued tick does not keep a finished
         * activity alive. handleMessage returns early if the reference has been cleared.
         */
        private val mReference: WeakReference<out VehicleShareQrCodeActivity> =
            WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: VehicleShareQrCodeActivity = mReference.get() ?: return
            val time = msg.what
            mBinding?.titleText?.let {
                val timeString = SpannableStringBuilder(
                    String.format(
                        activity.getString(R.string.share_key_qrcode_time),
                        time.countDown()
                    )
                ).keyShareWechat(R.color.theme_color)
                it.text = timeString
            }
            // Each tick schedules the next one with one less second. At 0 nothing is scheduled,
            // which ends the loop.
            if (time > 0) {
                myHandler?.sendEmptyMessageDelayed(time - 1, 1000)
            } else {
                mBinding?.logoImage?.visible()
                mBinding?.hintText?.visible()
                // Once time runs out, the code image stays in place but is dimmed to a tenth of
                // its opacity.
                mBinding?.qrCodeImage?.alpha = 0.1f
                mBinding?.titleText?.text = getString(R.string.share_key_qrcode_time_finish)
            }
        }
    }
}
