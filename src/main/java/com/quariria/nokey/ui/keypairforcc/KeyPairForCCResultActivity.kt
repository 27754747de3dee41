/*
 * Shows the outcome of a pairing attempt by reading the success flag from the launching intent and
 * pushing it into KeyPairForCCResultViewModel for the layout. Its two button handlers either close
 * this screen or open the main page.
 */
package com.quariria.nokey.ui.keypairforcc

import android.os.Bundle
import android.view.View

import com.dkey.patonkey.R
import app.databinding.KeyPairForCCResultBinding

import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.ui.getAwakeMainPageIntent
import com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCResultViewModel
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isSuccess

class KeyPairForCCResultActivity :
    AppActivity<KeyPairForCCResultViewModel, KeyPairForCCResultBinding>() {
    var isResultSuccess = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.apply { activity = this@KeyPairForCCResultActivity }
        mBinding?.apply { viewModel = this@KeyPairForCCResultActivity.viewModel }
        // The view model starts at true, so this write is what changes it to false for a failed
        // result.
        isResultSuccess = intent.isSuccess

        viewModel?.keyPairResultSuccess?.setValueData(isResultSuccess)
    }

    fun keyPairFailed(v: View) {
        finish()
    }

    fun keyPairSuccess(v: View) {
        startActivity(getAwakeMainPageIntent())
    }

    override fun layoutId(): Int {
        return R.layout.activity_key_pair_for_cc_result
    }
}
