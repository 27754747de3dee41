/*
 * Guide screen whose confirm action opens NetworkBleDoctorActivity and then finishes itself, so
 * pressing Back from the diagnosis does not return to the guide.
 */
package com.quariria.nokey.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.databinding.NetworkBleDoctorGuideBinding

import com.dkey.patonkey.R
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.ui.setting.model.NetworkBleDoctorGuideViewModel

class NetworkBleDoctorGuideActivity : AppActivity<NetworkBleDoctorGuideViewModel, NetworkBleDoctorGuideBinding>() {


    override fun layoutId(): Int {
        return R.layout.activity_network_ble_doctor_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
    }

    fun confirm(view: View?) {
        // A null view and a tap the debouncer rejects both return here, so repeated taps do not
        // open the diagnosis screen again.
        if (view?.let { DebouncingUtils.isValid(it) } != true) {
            return
        }
        startActivity(Intent(this, NetworkBleDoctorActivity::class.java))
        finish()
    }
}
