/*
 * Shows when a scheduled upgrade will run and cancels it on request. initView formats appointTime
 * into the subtitle and asks the view model for the task detail. onCancel asks it to cancel the
 * schedule, and a Message with code 8 returns control to the caller through updateCall.
 */
package com.quariria.nokey.ui.setting.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.UpdateOtaSubscribeWillBaseBinding
import com.dkey.patonkey.R
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel
import com.quariria.nokey.utils.netWorkIsOk
import java.text.SimpleDateFormat

/**
 * Shows a scheduled upgrade and lets the user cancel it; build it through newInstance, because sn,
 * taskId and appointTime come from its arguments and updateCall is lateinit and throws if unset.
 */
class UpdateOtaSubscribeCancelFragment :
    AppFragment<UpdateOtaSubscribeWillViewModel, UpdateOtaSubscribeWillBaseBinding>() {
    lateinit var updateCall: () -> Unit
    /**
     * Lazy, so the arguments are read at first use rather than at construction; a missing "sn"
     * throws.
     */
    val sn by lazy { requireArguments().getString("sn")!! }

    /**
     * Bundle getters return 0 for a missing key, so taskId and appointTime fall back to 0.
     */
    val taskId by lazy { requireArguments().getInt("taskId") }
    val appointTime by lazy { requireArguments().getLong("appointTime") }
    override fun layoutId(): Int {
        return R.layout.fragment_update_ota_subscribe_cancel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (null != mBinding) {
            mBinding!!.viewModel = viewModel
        }
        if (mBinding != null) {
            mBinding!!.fragment = this
        }
        // Formats epoch milliseconds using the default locale and time zone; an appointTime of 0,
        // the newInstance default, shows the epoch date in that zone.
        mBinding?.subtitleText?.text = "升级时间：" + SimpleDateFormat("MM月dd日 HH:mm").format(appointTime)
        viewModel.initDetail(sn, taskId)
    }

    /**
     * Returns silently when the click is debounced or netWorkIsOk is false, and nothing is
     * cancelled in either case.
     */
    fun onCancel(view: View?) {
        if (view == null || !DebouncingUtils.isValid(view)) return
        if (!netWorkIsOk()) return
        viewModel.cancelSchedule(sn, taskId)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 8 calls updateCall, which only newInstance sets; building the fragment any other
        // way leaves it unset, and this call throws.
        when (msg.code) {
            8 -> {
                updateCall.invoke()
            }
        }
    }
    companion object {
        const val TAG = "UpdateOtaSubscribeWillFragment"
        fun newInstance(
            sn: String,
            taskId: Int,
            appointTime : Long = 0,
            updateCall: () -> Unit
        ): UpdateOtaSubscribeCancelFragment {
            val updateOtaSubscribeFragment = UpdateOtaSubscribeCancelFragment()
            updateOtaSubscribeFragment.arguments = bundleOf("sn" to sn, "taskId" to taskId, "appointTime" to appointTime)
            updateOtaSubscribeFragment.updateCall = updateCall
            updateOtaSubscribeFragment.xTag = "update_ota_subscribe_cancel_fragment"
            return updateOtaSubscribeFragment
        }
    }
}
