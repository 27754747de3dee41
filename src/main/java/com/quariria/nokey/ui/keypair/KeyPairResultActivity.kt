package com.quariria.nokey.ui.keypair

import android.os.Bundle
import android.view.View
import app.databinding.KeyPairResultBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.ui.getAwakeMainPageIntent
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isSuccess
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel

/**
 * Result of the key pairing: after a failure the user goes back to the pairing page, after a
 * success to the main page.
 */
class KeyPairResultActivity : AppActivity<KeyPairResultViewModel, KeyPairResultBinding>() {

    override fun layoutId(): Int = R.layout.activity_key_pair_result

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)
        viewModel?.keyPairResultSuccess?.setValueData(intent.isSuccess)
    }

    fun keyPairFailed(v: View) {
        finish()
    }

    fun keyPairSuccess(v: View) {
        startActivity(getAwakeMainPageIntent())
    }
}
