/*
 * Holds LiveData for an app update screen: the fetched version info and the current version
 * string, both set from outside this class.
 */
package com.quariria.nokey.ui.user.model

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.network.entity.AppVersionBean

class UserSettingAppUpdateModel : AppViewModel() {

    val appVersionBeanData = MutableLiveData<AppVersionBean>()
    val currentVersionData = MutableLiveData<String>()

}
