/*
 * Screen that runs a Bluetooth diagnosis on the selected vehicle. bleDoctor checks the debouncer,
 * the network and the Bluetooth link, then arms a two-minute timeout on MyHandler, shows a loading
 * view and asks the view model to start. The report arrives as a string on the ble_doctor
 * LiveEventBus channel, where it is stored, uploaded and traced. handleEvent ends the run on
 * message code 8 or 9. Every ending path goes through disMiss, which cancels the pending timeout
 * so a late timer cannot show a second failure.
 */
package com.quariria.nokey.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import app.databinding.NetworkBleDoctorBaseBinding

import com.dkey.patonkey.R
import com.quariria.jsbridge.diting.DiTing
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.ui.setting.model.NetworkBleDoctorViewModel
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.netWorkIsOk
import com.jeremyliao.liveeventbus.LiveEventBus

import java.lang.ref.WeakReference

class NetworkBleDoctorActivity : AppActivity<NetworkBleDoctorViewModel, NetworkBleDoctorBaseBinding>() {

    lateinit var myHandler: MyHandler

    override fun layoutId(): Int {
        return R.layout.activity_develop_ble_doctor
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Code 8 reports success and code 9 reports failure, and both clear the timeout before
            // the toast is shown.
            8 -> {
                disMiss()
                showDialogToastWithIcon("诊断成功", R.drawable.icon_key_study_success)
            }
            9 -> {
                disMiss()
                showDialogToastWithIcon("诊断失败", R.drawable.icon_key_study_fail)
            }
            else -> {

            }
        }
    }

    private fun disMiss() {
        // Passing null removes every pending message and callback, including the timeout set by
        // bleDoctor.
        myHandler.removeCallbacksAndMessages(null)
        viewModel?.dismissLoadingView()
        mBinding?.actionText?.text = "开始"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        myHandler = MyHandler(this)
        LiveEventBus.get("ble_doctor", String::class.java).observe(this, { content ->
            KLog.e("NetworkBleDoctorActivity", "0x4E = $content")
            viewModel?.endTimeData?.setValueData(System.currentTimeMillis())
            viewModel?.reportData?.setValueData(content)
            viewModel?.uploadDoctor(App.selectSn, content)
            DiTing.INSTANCE.traceEvent(3049, content)
        })
    }

    override fun onDestroy() {
        // Drops the pending timeout so it cannot fire against a destroyed screen.
        myHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @SuppressLint("HandlerLeak")
    inner class MyHandler(activity: NetworkBleDoctorActivity) : Handler(Looper.myLooper()!!) {
        private val mReference = WeakReference(activity)
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            val activity = mReference.get() ?: return
            activity.disMiss()
            activity.showDialogToastWithIcon("诊断失败", R.drawable.icon_key_study_fail)
        }

    }

    fun bleDoctor(view: View) {
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        if (!netWorkIsOk()) {
            return
        }
        if (!App.selectSn.isBleConnected()) {
            showToast(getString(R.string.no_ble_message))
            return
        }
        myHandler.removeCallbacksAndMessages(null)
        // Fires after 120000 ms (two minutes) if no result has arrived, and MyHandler then reports
        // failure; the removal just before keeps only one timeout pending.
        myHandler.sendEmptyMessageDelayed(0, 120000L)
        viewModel?.showLoadingView(getString(R.string.ble_doctor_loading))
        mBinding?.actionText?.text = "诊断中"
        viewModel?.startDoctor(App.selectSn)
    }
}
