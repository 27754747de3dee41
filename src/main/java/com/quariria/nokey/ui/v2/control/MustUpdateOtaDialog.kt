/*
 * Dialog that asks the user to install a required 4G firmware update. A firmware bean passed in
 * the arguments fills the view model and the footer text. The layout-bound buttons call updateNow
 * or updateSubscribe, which check network and vehicle state before asking the view model to act.
 * Event codes then open the detail page, show toasts or close the dialog.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.databinding.MustUpdateOtaBinding

import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.network.entity.getHomeUpdateFailText
import com.quariria.nokey.network.entity.getMustUpdateSubscribeUpdateFailText
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.setting.UpdateOtaSubscribeActivity
import com.quariria.nokey.ui.v2.control.model.MustUpdateOtaViewModel
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class MustUpdateOtaDialog :
    AppCenterBaseDialogFragment<MustUpdateOtaViewModel, MustUpdateOtaBinding>() {
    override fun layoutId() = R.layout.dialog_ota_must_update
    /**
     * Codes 73 and 87 open the detail page, which also closes the dialog. Code 80 shows a fixed
     * failure toast, and 81 shows the message text and closes. Any other code gets only the base
     * handling.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            73,
            87 -> {
                to4gOtaUpdateDetailPage()
            }
            80 -> {
                showToast("OTA升级失败")
            }
            81 -> {
                showToast(msg.msg)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.dialog = this
        // Paired with the removal in onDestroyView, so that the listener does not outlive the
        // view.
        VehicleEventSource.addEventObserver(viewModel.vehicleEventListener)
        initData()
        viewModel.loadVehicleCondition()
    }

    /**
     * If the argument is missing or is not this bean type, nothing is stored and the footer is
     * left unchanged.
     */
    private fun initData() {
        (arguments?.getSerializable("ota_must_update_bean") as? Ble4GFirmwareUpdateBean)?.apply {
            viewModel.ota4GBean.setValueData(this)
            showUpdateContent(this)
        }
    }

    private fun showUpdateContent(ota4GBean: Ble4GFirmwareUpdateBean) {
        // A failed update outranks a failed subscription. Only when neither applies is the title
        // list shown.
        mBinding?.footerText?.text = when {
            ota4GBean.updatedFail() -> ota4GBean.getHomeUpdateFailText()
            ota4GBean.isSubscribeUpdateFail() -> ota4GBean.getMustUpdateSubscribeUpdateFailText()
            else -> getListTitleStr(ota4GBean.titleList)
        }
    }

    /**
     * Each title gets a trailing space and newline, so [a, b] gives "a \nb \n". A null or empty
     * list gives "".
     */
    private fun getListTitleStr(titleList: ArrayList<String>?): String {
        if ((titleList?.size ?: 0) > 0) {
            val builder = StringBuffer()
            titleList?.forEach { builder.append("$it \n") }
            return builder.toString()
        }
        return ""
    }

    override fun onDestroyView() {
        VehicleEventSource.removeEventObserver(viewModel.vehicleEventListener)
        super.onDestroyView()
    }

    /**
     * initView reads these arguments, so they must be set before the view is created.
     */
    fun setCustomData(bundle: Bundle) {
        arguments = bundle
    }

    override fun showResult(msg: Message) {
        super.showResult(msg)
        showToast(msg.msg)
    }

    /**
     * A missing network ends silently, and an offline vehicle gets a toast. The update is sent
     * only if the vehicle is neither in local schema mode nor moving, otherwise a retry toast is
     * shown. A missing task id is sent as 0.
     */
    fun updateNow(view: View?) {
        if (!netWorkIsOk()) {
            return
        }
        if (!SuperVehicle.INSTANCE.isRemoteOnline()) {
            val tips = getString(R.string.vehicle_unline_change_other)
            showToast(tips)
            return
        }
        if (!viewModel.isLocalSchemaMode() && !viewModel.vehicleIsMoving()) {
            viewModel.sendUpdateOta(
                viewModel.snStr,
                viewModel.ota4GBean.value?.taskId ?: 0
            )
        } else {
            val tips = getString(R.string.vehicle_local_schema_retry)
            showToast(tips)
        }
    }

    /**
     * Unlike updateNow, this checks only the network.
     */
    fun updateSubscribe(view: View?) {
        if (!netWorkIsOk()) {
            return
        }
        viewModel.schedule(viewModel.snStr, viewModel.ota4GBean.value?.taskId ?: 0)
    }


    /**
     * The bean's serial number reaches the detail page through the sn intent extension.
     */
    private fun to4gOtaUpdateDetailPage() {
        startActivity(Intent(mContext, UpdateOtaSubscribeActivity::class.java).apply {
            this.sn = viewModel.ota4GBean.value?.sn
        })
        dismissAllowingStateLoss()
    }


}
