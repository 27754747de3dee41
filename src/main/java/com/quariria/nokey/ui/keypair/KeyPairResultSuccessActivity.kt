/*
 * Shows the pairing success screen. Its confirm action shows a tip toast, waits one second, then
 * returns to the vehicle settings screen and closes itself.
 */
package com.quariria.nokey.ui.keypair

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import app.databinding.KeyPairResultSuccessBinding
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel
import com.quariria.nokey.ui.setting.VehicleSettingActivity

class KeyPairResultSuccessActivity :
    AppActivity<KeyPairResultSuccessViewModel, KeyPairResultSuccessBinding>() {

    override fun layoutId(): Int = R.layout.activity_key_pair_result_success

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = this.viewModel

    }

    fun confirm(v: View) {
        val str = this.getString(R.string.key_pair_result_success_page_tips)
        showToast(str)
        // The one-second delay keeps the toast visible before leaving. CLEAR_TOP with SINGLE_TOP
        // removes activities above an existing VehicleSettingActivity and delivers the intent to
        // it instead of creating another.
        Handler(Looper.myLooper()!!).postDelayed({
            val intent = Intent(this, VehicleSettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }, 1000)
    }
}
