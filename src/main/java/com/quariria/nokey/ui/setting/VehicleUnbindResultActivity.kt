/*
 * A result screen with no data loading; it only inflates its layout and runs the base view setup.
 */
package com.quariria.nokey.ui.setting

import android.os.Bundle
import com.dkey.patonkey.R
import app.databinding.TopTitleBinding
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel

class VehicleUnbindResultActivity : AppActivity<AppViewModel, TopTitleBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_vehicle_unbind_result
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    companion object {
        /**
         * These message codes are declared here but not read anywhere in this class.
         */
        const val MSG_CAPTCHA_SEND_SUCCESS = 1
        const val MSG_TRANSFER_SUCCESS = 2
    }
}
