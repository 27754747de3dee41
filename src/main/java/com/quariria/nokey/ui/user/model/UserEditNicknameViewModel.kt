/*
 * Keeps a nickname editing screen's state in LiveData and sends the held profile to the user
 * repository through launchGo, logging and showing any ResponseThrowable, and in the last block
 * copying the profile into App.userProfile and sending a message.
 */
package com.quariria.nokey.ui.user.model

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.utils.InjectorUtil

class UserEditNicknameViewModel : AppViewModel() {
  val userProfileData = MutableLiveData<UserProfileBean>()
  val userNameData = MutableLiveData<String>()
  /**
   * Fetched from InjectorUtil on first use and reused after that.
   */
  private val userRepository: UserRepository by lazy { InjectorUtil.getUserRepository() }

  /**
   * Counter text in count/limit form, starting at 0 of 10.
   */
  val nameLengthTxt = MutableLiveData<String>("0/10")

  fun updateUserProfile() {
    launchGo({
      // userProfileData must be set before calling, because !! throws on null.
      userRepository.updateUserProfile(userProfileData.value!!)
    }, { it: ResponseThrowable ->
      KLog.e("${it.description}")
      showErrorResult("${it.errMsg}")
    }, {
      // Skips the global update and the message when no profile is held.
      if (userProfileData.value == null) {
        return@launchGo
      }
      App.userProfile = userProfileData.value!!
      // 8: user profile changed
      sendMessage(Message(8))
    }, false)
  }

}
