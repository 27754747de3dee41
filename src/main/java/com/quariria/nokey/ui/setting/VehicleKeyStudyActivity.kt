/*
 * Runs the key-matching flow for the vehicle whose SN comes from the intent. initView reads the
 * SN, subscribes to the "event_key_study" bus, registers the view model's vehicle listener and
 * loads the study conditions. If the SN is missing it goes back to VehicleSettingActivity instead.
 * onStudy checks Bluetooth, network and power, shows loading and asks the view model to check the
 * vehicle type. The view model answers through handleEvent: one code starts the study, another
 * arms a 32-second timeout. The timeout is cancelled when the bus delivers a result. onDestroy
 * unregisters the listener and clears the pending timeout.
 */
package com.quariria.nokey.ui.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import app.databinding.VehicleKeyStudyBinding

import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.isStudySuccessResult
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.setting.model.VehicleKeyStudyViewModel
import com.quariria.nokey.utils.isBleConnected
import com.jeremyliao.liveeventbus.LiveEventBus

import java.lang.ref.WeakReference
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleKeyStudyActivity : AppActivity<VehicleKeyStudyViewModel, VehicleKeyStudyBinding>() {

    @SuppressLint("HandlerLeak")
    inner class MyHandler(activity: VehicleKeyStudyActivity) : Handler() {
        private val mReference: WeakReference<VehicleKeyStudyActivity> = WeakReference(activity)
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // The activity is held weakly, so a message that arrives after the activity has been
            // collected is dropped here.
            val activity = mReference.get() ?: return
            activity.viewModel?.dismissLoadingView()
            activity.showToast("匹配失败，请重新再试")
        }
    }

    private lateinit var handler: MyHandler

    override fun layoutId(): Int = R.layout.activity_vehilce_key_study

    private var sn: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        mBinding?.activity = this
        sn = intent.sn
        // Assigned before the SN check, so the early return below still leaves the handler set for
        // onDestroy to clear.
        handler = MyHandler(this)

        // Each result first cancels the pending 32-second timeout, so a late failure toast cannot
        // follow a real result. Codes 0 to 2 pick the icon dialog; any other value shows the event
        // string itself as a toast.
        LiveEventBus.get("event_key_study", String::class.java).observe(this@VehicleKeyStudyActivity) { it ->
            handler.removeCallbacksAndMessages(null)
            viewModel?.dismissLoadingView()// 隐藏 loading 提示框
            when (it.isStudySuccessResult()) {
                0 -> {
                    // 未认证
                    showDialogToastWithIcon("未认证", R.drawable.icon_key_study_fail)
                }
                1 -> {
                    // 认证失败
                    showDialogToastWithIcon("匹配失败", R.drawable.icon_key_study_fail)
                }
                2 -> {
                    // 认证成功
                    showDialogToastWithIcon("匹配成功", R.drawable.icon_key_study_success)
                }
                else -> {
                    showToast(it)
                }
            }
        }

        if (sn.isNullOrEmpty()) {
            showToast("数据错误")
            startActivity(Intent(this, VehicleSettingActivity::class.java))
            finish()
            return
        }

        // 监听车机状态 回调
        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)

        // 加载车机条件
        viewModel?.loadCondition(sn!!)

    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            VehicleKeyStudyViewModel.MSG_KEY_STUDY_GO_BASE_ON_GAC_VEHICLE_TYPE -> {
                mBinding?.model?.goStudy(intent.sn)
            }
            // The study request was sent. If no bus result arrives within 32000 ms, MyHandler
            // reports failure; the code 1 passed here is not read.
            VehicleKeyStudyViewModel.MSG_KEY_STUDY_SUCCESS -> {
                // 超时未收到匹配结果则提示失败
                handler.sendEmptyMessageDelayed(1, 32000)
            }
            VehicleKeyStudyViewModel.MSG_KEY_STUDY_FAILED -> {
                viewModel?.dismissLoadingView()
                showToast("匹配失败，请重新再试")
            }
        }
    }

    override fun onDestroy() {
        // 停止监听车机状态
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun onStudy(view: View) {
        // Reads the SN from the intent again rather than from the sn field; a null SN makes the
        // tap do nothing.
        val vehicleSN = intent.sn
        if (vehicleSN == null) {
            // 获取 SN 失败
            return
        }

        // 检测蓝牙、网络、上电状态
        val errorList: MutableList<String> = mutableListOf()
        if (!vehicleSN.isBleConnected()) {
            errorList.add("连接蓝牙")
        }
        if (!NetworkUtils.isConnected()) {
            errorList.add("手机连网")
        }
        // A missing power value counts as powered off. Any failed check blocks the request with
        // one generic toast.
        val powerStatus = viewModel?.powerIsONData?.value ?: false
        if (!powerStatus) {
            errorList.add("车辆上电")
        }

        if (errorList.isNotEmpty()) {
            // 不满足匹配条件，直接返回
            showToast("学习失败，请稍后再试")
            return
        }

        // 显示 loading 提示框
        viewModel?.setShowLoading(true)
        viewModel?.checkGACVehicleType(vehicleSN)
    }
}
