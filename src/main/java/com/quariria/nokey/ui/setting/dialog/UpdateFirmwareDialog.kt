/*
 * Runs a firmware upgrade flow in a dialog that cannot be cancelled. Arguments passed through
 * setCustomData supply the serial and an optional BleFirmwareUpdateBean, and the view model is
 * asked to load upgrade conditions. UpdateFirmwareViewController observes the view model to drive
 * the binding. The integer changeLayoutData state is set here and read by the title button to
 * choose between retrying, closing, or going to the main page. A Message with code 8 runs the
 * checks in click, which either start the upgrade or set a blocking state.
 */
package com.quariria.nokey.ui.setting.dialog

import android.content.DialogInterface
import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.getAwakeMainPageIntent
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.setting.controller.UpdateFirmwareViewController
import com.quariria.nokey.ui.setting.model.UpdateFirmwareViewModel
import com.quariria.nokey.utils.isBleConnected
import app.databinding.UpdateFirmwareBinding
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.fromPageName
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class UpdateFirmwareDialog :
    AppCenterBaseDialogFragment<UpdateFirmwareViewModel, UpdateFirmwareBinding>() {
    /**
     * Serial read from the "sn" argument; it is also put on the main page intent in goHome.
     */
    private var sn: String? = null
    override fun layoutId(): Int {
        return R.layout.layout_update_firmware_manager
    }

    /**
     * Starts the main page with the serial and LoginActivity's simple name as fromPageName, then
     * finishes mContext, so the hosting activity closes as well; does nothing when mContext is
     * null.
     */
    private fun goHome() {
        if (mContext == null) return
        val mainPageIntent = mContext!!.getAwakeMainPageIntent()
        mainPageIntent.sn = sn
        mainPageIntent.fromPageName = LoginActivity::class.java.simpleName
        if (mContext != null) {
            mContext!!.startActivity(mainPageIntent)
        }
        if (mContext != null) {
            mContext!!.finish()
        }
    }

    /**
     * With a bean, the dialog shows it under state 1 and reloads conditions only when "is_retry"
     * is true; without a bean it always reloads.
     */
    private fun initData() {
        val data = arguments?.getSerializable("vehicle_item_bean")
        val item = data as? BleFirmwareUpdateBean
        sn = arguments?.getString("sn")

        viewModel.snData.setValueData(sn)
        if (item != null) {
            viewModel.nowVehicle.setValue(item)
            viewModel.changeLayoutData.setValue(1)
            val needStart = arguments?.getBoolean("is_retry") == true
            if (needStart) {
                retryUpgradeAction()
            }
        } else {
            retryUpgradeAction()
        }
    }

    /**
     * The vehicle event observer added at the end is removed in onDismiss, so each showing
     * registers and unregisters it once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (null != mBinding) {
            mBinding!!.viewModel = viewModel
        }
        if (mBinding != null) {
            mBinding!!.dialog = this
        }
        // Back presses and outside touches cannot close the dialog; it closes through the
        // listeners below.
        setCancelable(false)
        UpdateFirmwareViewController.observeView(requireActivity(), this, mBinding)
        initData()

        initListener()
        VehicleEventSource.addEventObserver(viewModel.vehicleEventListener)
    }

    private fun initListener() {
        mBinding?.headerBinding?.confirmButton?.setOnClickListener {
            retryUpgradeAction()
        }

        mBinding?.headerBinding?.iconView?.setOnClickListener {
            dismissDialog()
        }

        mBinding?.contentBinding?.titleText?.setOnClickListener {
            // State 7 is set by click when sn is null or not BLE-connected, and here it closes the
            // dialog and goes to the main page; state 8 only closes, and any other state reloads
            // conditions.
            when (viewModel.changeLayoutData.value) {
                7 -> {
                    dismissDialog()
                    goHome()
                }
                8 -> {
                    dismissDialog()
                }
                else -> {
                    retryUpgradeAction()
                }
            }
        }

        mBinding?.contentBinding?.closeIcon?.setOnClickListener {
            dismissDialog()
        }
    }

    /**
     * Requires sn from the arguments; the same loadCondition call serves both the first load and
     * every retry.
     */
    private fun retryUpgradeAction() {
        viewModel.loadCondition(sn!!)
    }

    /**
     * Checks run in order and the first match wins: local schema or moving closes with a toast, no
     * network sets state 5, a null or not BLE-connected sn sets state 7, otherwise state 2 is set
     * and startUpgrade begins.
     */
    private fun click() {
        if (viewModel.isLocalSchema() == true || viewModel.isMoving() == true) {
            dismissDialog()
            showToast(getString(R.string.ota_subscribe_not_moving))
        } else {
            if (!NetworkUtils.isConnected()) {
                viewModel.changeLayoutData.setValue(5)
            } else {
                if (null == sn || !sn!!.isBleConnected()) {
                    viewModel.changeLayoutData.setValue(7)
                } else {
                    viewModel.changeLayoutData.setValue(2)
                    viewModel.startUpgrade(sn!!)
                }
            }
        }
    }

    /**
     * Allowing state loss lets the dialog close even after the host has saved its instance state.
     */
    private fun dismissDialog() {
        this.dismissAllowingStateLoss()
    }

    /**
     * Message code 8 is the only path into click, and so into startUpgrade.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                click()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        VehicleEventSource.removeEventObserver(viewModel.vehicleEventListener)
        super.onDismiss(dialog)
    }

    /**
     * Must run before the dialog is shown, since initData reads "vehicle_item_bean", "sn" and
     * "is_retry" from these arguments during initView.
     */
    fun setCustomData(bundle: Bundle) {
        arguments = bundle
    }
}
