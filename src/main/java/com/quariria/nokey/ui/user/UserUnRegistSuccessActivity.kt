/*
 * Shows the screen that follows a log-off. The title-bar back button, system back, and debounced
 * confirm clicks all go through goLoginPage. It starts LoginActivity in a fresh task and finishes
 * this screen.
 */
package com.quariria.nokey.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import app.databinding.UserUnRegistSuccessBinding2
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.user.model.UserUnRegistSuccessViewModel

class UserUnRegistSuccessActivity : AppActivity<UserUnRegistSuccessViewModel, UserUnRegistSuccessBinding2>() {

    override fun layoutId(): Int = R.layout.activity_user_un_regist_success

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.model = viewModel
        mBinding?.topTitleView?.back?.setOnClickListener {
            goLoginPage()
        }
    }

    private fun goLoginPage(){
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the whole existing task before login starts, so
        // back from login cannot return to the account screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        goLoginPage()
        // goLoginPage runs first, so the login page is started before the default back handling
        // runs.
        super.onBackPressed()
    }

    fun confirm(v: View?) {
        if (v != null) {
            if (DebouncingUtils.isValid(v)) {
                goLoginPage()
            }
        }
    }
}
