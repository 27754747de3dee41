/*
 * Shows the OTA upgrade choices for one vehicle: schedule for the next early morning, schedule
 * after a chosen number of hours, or upgrade now. initView registers the view model's vehicle
 * listener and loads the condition and task detail for sn and taskId; onDestroyView unregisters
 * that listener. Each button handler returns early unless the click passes debouncing and the
 * network check, then asks for confirmation in a dialog before calling the view model. Results
 * come back as message codes in handleEvent, which notify the host through updateCall or navigate
 * away.
 */
package com.quariria.nokey.ui.setting.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.UpdateOtaSubscribeWillBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as ContentDialog
import com.dkey.patonkey.R
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.getAwakeMainPageIntent
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.setting.UpdateOtaCheckVersionActivity
import com.quariria.nokey.ui.setting.selectScheduleTimeDialog
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeWillViewModel
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.netWorkIsOk
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class UpdateOtaSubscribeWillFragment :
    AppFragment<UpdateOtaSubscribeWillViewModel, UpdateOtaSubscribeWillBinding>() {

    /**
     * Cleared to null after being dismissed for codes 87 and 88, so a later event does not dismiss
     * it again.
     */
    var selectTimeDialog: ContentDialog?=null

    var taskId: Int = 0
    lateinit var sn: String
    lateinit var updateCall: () -> Unit

    companion object {
        const val TAG = "UpdateOtaSubscribeWillFragment"

        /**
         * Sets sn, taskId and updateCall on the new instance; initView and handleEvent read the
         * lateinit fields, so the fragment should be built through this method.
         */
        fun newInstance(sn: String, taskId: Int, updateCall: () -> Unit): UpdateOtaSubscribeWillFragment {
            return UpdateOtaSubscribeWillFragment().also {
                it.sn = sn
                it.taskId = taskId
                it.updateCall = updateCall
                it.xTag = "update_ota_subscribe_will_fragment"
            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Notify the host and close the time picker
            87 -> {
                updateCall()
                selectTimeDialog?.dismiss()
                selectTimeDialog = null
            }
            // Handled the same way as 87.
            88 -> {
                updateCall()
                selectTimeDialog?.dismiss()
                selectTimeDialog = null
            }
            // Open the version check page and close this one
            19 -> {
                val intent = Intent(mContext, UpdateOtaCheckVersionActivity::class.java)
                intent.sn = sn
                startActivity(intent)
                mContext?.finish()
            }
            // Schedule accepted: show a toast, then return to the main page
            32 -> {
                // Runs in the view model's coroutine scope; the one-second delay gives the toast
                // time to show before the main page opens.
                viewModel.launch {
                    showToast("设置成功")
                    delay(1000L)
                    mContext?.startActivity(mContext?.getAwakeMainPageIntent())
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.fragment = this
        VehicleEventSource.addEventObserver(viewModel.vehicleEventListener)
        viewModel.loadCondition(sn)
        viewModel.initDetail(sn, taskId)
    }

    override fun onDestroyView() {
        // Removed here so the listener added in initView is not left registered after the view is
        // gone.
        VehicleEventSource.removeEventObserver(viewModel.vehicleEventListener)
        super.onDestroyView()
    }

    /**
     * Calls schedule without an hour, so the time comes from the server-side appointment hour
     * shown in the dialog text.
     */
    fun onSubscribeTomorrow(v: View?) {
        if (v == null || !DebouncingUtils.isValid(v)) return

        if (!netWorkIsOk()) return

        showMultiDialog("升级提示",
            "车辆将于次日凌晨${viewModel.otaDetailData.value?.systemAppointTime}点自动进行固件升级，升级期间请确保车辆处于熄火状态且网络在线",
            sure = {
                viewModel.schedule(sn, taskId)
            })
    }

    fun onUpdateNow(v: View?) {
        if (v == null || !DebouncingUtils.isValid(v)) return

        if (!netWorkIsOk()) return

        showMultiDialog("升级提示",
            "升级期间您无法解锁控制车辆，车辆需处于熄火状态，请勿在升级期间驾驶车辆",
            sure = {
                if (!SuperVehicle.INSTANCE.isRemoteOnline()) {
                    showToast(getString(R.string.vehicle_unline_retry))
                    return@showMultiDialog
                }
                if (viewModel.isLocalSchema == true || viewModel.isMoving == true) {
                    showToast(getString(R.string.ota_subscribe_not_moving))
                    return@showMultiDialog
                }
                viewModel.sendUpdate(sn, taskId)
            })
    }

    fun selectTime(v: View?) {
        if (v == null || !DebouncingUtils.isValid(v)) return
        if (!netWorkIsOk()) return

        selectScheduleTimeDialog() { hour ->
            val sdf = SimpleDateFormat("MM月dd日 HH:mm")
            // The Long factors keep hour times milliseconds from overflowing Int; for example,
            // hour 3 picked at 22:30 gives 01:30 the next day in the dialog.
            val d = Date(System.currentTimeMillis() + hour * 3600L * 1000L)
            val time = sdf.format(d)
            showMultiDialog("升级提示",
                "车辆将于 $time 自动进行升级，升级期间请确保车辆处于熄火状态且网络在线",
                sure = {
                    viewModel.schedule(sn, taskId, hour)
                })
        }
    }

    override fun layoutId() = R.layout.fragment_update_ota_subscribe_wiil
}
