/*
 * Holds the mine tab's profile and unread-flag LiveData and refreshes both through the user
 * repository without a loading dialog. A loaded profile is also written to App.userProfile, which
 * seeds the next instance's starting value.
 */
package com.quariria.nokey.ui.v2.mine

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.utils.InjectorUtil

/**
 * The user's profile (nickname, avatar) and whether unread messages wait in the message centre.
 */
class MineViewModel : AppViewModel() {
    private val userRepository: UserRepository by lazy { InjectorUtil.getUserRepository() }

    /**
     * Starts with the profile cached in App, so observers can draw something before
     * loadUserProfile returns.
     */
    val userProfileData = MutableLiveData<UserProfileBean>(App.userProfile)
    val hasUnReadMessageData = MutableLiveData(false)

    fun loadUserProfile() {
        launchWithData({ userRepository.userProfile() }, { profile ->
            App.userProfile = profile
            userProfileData.value = profile
        }, isShowDialog = false)
    }

    fun loadUnReadMessage() {
        launchWithData({ userRepository.getUnReadMessageCount() }, {
            hasUnReadMessageData.value = it.unReadMsgCnt > 0
        }, { }, isShowDialog = false)
    }
}
