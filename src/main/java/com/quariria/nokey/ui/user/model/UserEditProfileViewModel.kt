/*
 * Backs a profile-editing screen. It loads the user's profile into LiveData and the App-wide copy,
 * formats dates for display, saves edits and replaces the avatar. An avatar upload fetches an
 * upload token, sends the file to object storage under a generated name, writes that name into the
 * held profile, saves it, then reloads the profile. Saving and uploading read
 * userProfileData.value with !!, so loadUserProfile must deliver a profile first.
 */
package com.quariria.nokey.ui.user.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.data.OSSRepository
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.utils.InjectorUtil
import java.util.Calendar

class UserEditProfileViewModel : AppViewModel() {
    private val userRepository: UserRepository by lazy {
        InjectorUtil.getUserRepository()
    }
    val userProfileData = MutableLiveData<UserProfileBean>()
    val birthDayStrData = MutableLiveData<String>()
    val userNameData = MutableLiveData<String>()
    fun loadUserProfile() {
        launchWithData({ userRepository.userProfile() }, { userProfileBean ->
            App.userProfile = userProfileBean
            // Setting LiveData through .value is only allowed on the main thread, hence runOnUI;
            // the message passes the new face URL along with the profile.
            runOnUI {
                userProfileData.value = userProfileBean
                sendMessage(
                    Message(
                        8,
                        userProfileBean.userFaceUrl
                    )
                )
            }
        })
    }

    fun formatCalendar(calendar: Calendar): String {
        return TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
    }

    fun formatTime(time: Long) : String {
        // A zero timestamp counts as unset and shows placeholder text instead of the 1970 epoch
        // date.
        return if (time != 0L)
            TimeUtils.millis2String(time, "yyyy-MM-dd")
        else
            "未填写"
    }

    fun updateUserProfile(){
        launchWithoutData({userRepository.updateUserProfile(userProfileData.value!!)},
            {

                // The App copy changes only after the server accepts the save.
                App.userProfile = userProfileData.value!!
            }, error = {KLog.e((it.errMsg))})
    }

    fun uploadAvatar(avatarFilePath: String) {
        launchGo({
            val ossTokenResult = userRepository.requestOssUploadToken()
            val newAvatarName = OSSRepository.generateAvatarName()
            val ossRepository = OSSRepository.getInstance(ossTokenResult.data)
            val uploadResult = ossRepository.uploadImage(newAvatarName, avatarFilePath)
            // A failed upload stops here, before the profile is touched.
            if(!uploadResult.isSuccess) {
                showErrorResult(uploadResult.message)
                return@launchGo
            }
            // This mutates the held profile in place, so the key stays changed even if the save
            // below fails.
            userProfileData.value!!.userFaceKey = newAvatarName
            val userResult = userRepository.updateUserProfile(userProfileData.value!!)
            checkResponseWithData(userResult) {
                // Reloading pushes the server's profile, including the face URL, to the UI and
                // App.
                loadUserProfile()
            }
        }, {
            showErrorResult(it.errMsg)
        })
    }
}
