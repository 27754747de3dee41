/*
 * Runs the account log-off screen. It binds itself and its view model to the layout, asks the view
 * model to load its lists, and checks vehicle state when the log-off button is clicked. Only the
 * confirm dialog's positive button calls logoff, and only when the device is online. The success
 * screen opens when the view model posts message code 8, which arrives through handleEvent.
 */
package com.quariria.nokey.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import app.databinding.UserUnRegistBaseBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.user.model.UserUnRegistViewModel
import com.blankj.utilcode.util.NetworkUtils

class UserUnRegistActivity : AppActivity<UserUnRegistViewModel, UserUnRegistBaseBinding>() {

    override fun layoutId(): Int = R.layout.activity_user_un_regist

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.model = viewModel

        // Loading starts when the view is set up, before any click can reach unregist.
        viewModel?.loadAllList()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // event code 8 opens the log-off success page
        if (msg.code == 8) {
            startActivity(
                Intent(
                    this,
                    UserUnRegistSuccessActivity::class.java
                )
            )
        }
    }

    fun unregist(v: View?) {
        if (v != null) {
            // Clicks are acted on only when DebouncingUtils.isValid accepts the view; the null view is dropped
            // first.
            if (DebouncingUtils.isValid(v)) {
                // The order matters: if both checks are true, only frozenDialog shows. A null
                // viewModel makes both `== true` tests false, so it falls through to
                // confirmDialog.
                when {
                    viewModel?.hasUnFrozenVehicle() == true -> frozenDialog()
                    viewModel?.hasBindVehicle() == true -> hasBindVehicleDialog()
                    else -> confirmDialog()
                }
            }
        }
    }

    private fun confirmDialog() {
        // The dialog has an empty title, the warning text, the keep-going button with its action,
        // and the cancel button.
        showMultiDialog(
            "",
            "账号注销后将无法找回与原账号相关的所有信息",
            R.string.un_regist_keep_go,
            {
                when {
                    // Connectivity is checked when the positive button is tapped, not when the
                    // dialog opens, so a connection lost in between still gets the toast.
                    !NetworkUtils.isConnected() -> showToast(R.string.net_work_error)
                    else -> viewModel?.logoff()
                }
            },
            R.string.un_regist_cancel
        )
    }


    private fun hasBindVehicleDialog() {
        showSingleDialog("", "账号名下有车辆尚未解绑，请先解绑后再试")
    }

    private fun frozenDialog() {
        showSingleDialog("", "账号名下有车辆处于冻结状态，请等待解冻后再试")
    }
}
