/*
 * Lets the user edit their nickname, starting from the profile held in App.userProfile. The next
 * button works only once the name has at least two characters, and a tap sends updateUserProfile
 * when the network is up. A message with code 8 closes the screen with RESULT_OK.
 */
package com.quariria.nokey.ui.user

import android.app.Activity
import android.os.Bundle
import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.architecture.utils.setEditTextInhibitInputSpaChat
import app.databinding.UserEditNicknameBinding
import com.quariria.nokey.ui.user.model.UserEditNicknameViewModel
import com.quariria.nokey.utils.netWorkIsOk

class UserEditNicknameActivity : AppActivity<UserEditNicknameViewModel, UserEditNicknameBinding>() {
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Code 8 returns RESULT_OK to the caller and finishes, while other codes get only the
            // base handling.
            8 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
    override fun initData() {
        super.initData()
        mBinding?.titleView?.nextTitle?.setOnClickListener {
            // Without network the tap does nothing and no update is sent.
            if (!netWorkIsOk()) {
                return@setOnClickListener
            }
            viewModel?.updateUserProfile()
        }

        viewModel?.run {
            userNameData.observe(this@UserEditNicknameActivity) {

                // This uses the same two-character minimum as initView, so "ab" enables the button
                // and "a" disables it.
                mBinding?.titleView?.nextTitle?.enableClickViewEx(it.length >= 2)
                nameLengthTxt.postValue("${it.length}/10")
                // The typed name is copied into the current profile object, and nothing is stored
                // while userProfileData holds null.
                userProfileData.value?.userNickName = it
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        viewModel?.userProfileData?.value = App.userProfile
        val  username = viewModel?.userProfileData?.value?.userNickName?:""
        viewModel?.userNameData?.value = username
        mBinding?.editText?.setText(username)
        if(username.isNotEmpty()){
            // This puts the cursor after the last character and is skipped for an empty name.
            mBinding?.editText?.setSelection(username.length)
        }
        mBinding?.titleView?.nextTitle?.enableClickViewEx(username.length>=2)
        mBinding?.editText?.setEditTextInhibitInputSpaChat()
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_edit_nickname
    }
}
