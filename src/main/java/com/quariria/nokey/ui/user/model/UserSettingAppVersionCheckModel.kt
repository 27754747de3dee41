/*
 * Checks the server for a newer app version and reports whether one exists. checkUpdate runs the
 * repository call in launchGo with no dialog and hands the result to checkResponseWithData, whose
 * block calls compareAppVersion. That method compares against the fixed "1.5.0" and posts the
 * outcome to hasNewData. The error block passes errMsg to showErrorResult.
 */
package com.quariria.nokey.ui.user.model

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.compareVersion
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.utils.InjectorUtil

class UserSettingAppVersionCheckModel : AppViewModel() {

    var appVersionBean: AppVersionBean? = null

    val appVersionNameData = MutableLiveData<String>()
    val hasNewData = MutableLiveData<Boolean>()

    private val userRepository by lazy { InjectorUtil.getUserRepository() }

    private fun compareAppVersion(resultBean: AppVersionBean) {
        if (resultBean.appVersion.compareVersion("1.5.0")) {
            // The bean is stored only on this branch, so a false result leaves any earlier
            // appVersionBean in place.
            appVersionBean = resultBean
            hasNewData.postValue(true)

        } else {
            hasNewData.postValue(false)
        }
    }

    fun checkUpdate() {
        launchGo({
            val version = userRepository.checkNewVersion()
            checkResponseWithData(version) {
                it.run {
                    compareAppVersion(this)
                }
            }
        },
            {
                showErrorResult(it.errMsg)
            }, isShowDialog = false)
    }

}
