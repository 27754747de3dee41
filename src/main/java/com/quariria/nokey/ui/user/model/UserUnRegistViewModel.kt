/*
 * Serves the account-deregistration screen. loadAllList caches the locally stored vehicles, and
 * the two checks read that cache. logoff asks the user repository to log off, traces the outcome
 * and clears login state only on success.
 */
package com.quariria.nokey.ui.user.model

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.network.entity.isOwnerFrozen
import com.quariria.nokey.network.entity.isOwnerUnbind
import com.quariria.nokey.ui.login.LoginExtend
import com.quariria.nokey.utils.InjectorUtil

class UserUnRegistViewModel : AppViewModel() {

    private val userRepository by lazy { InjectorUtil.getUserRepository() }

    private val vehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    /**
     * Only loadAllList fills this cache, and it stays null until then, so both checks return false
     * before loading.
     */
    private val localListData = CustomMutableLiveData<List<VehicleDetailBean>>()

    fun hasBindVehicle(): Boolean {
        // True when at least one cached vehicle passes isOwnerUnbind.
        return (localListData.value?.filter { it.isOwnerUnbind() }?.size ?: 0) > 0
    }

    fun hasUnFrozenVehicle(): Boolean {
        return (localListData.value?.filter { it.isOwnerFrozen() }?.size ?: 0) > 0
    }

    fun loadAllList() {
        launchSingle({
            localListData.setValueData(vehicleRepository.getLocalAllVehicle())
        })
    }

    fun logoff() {
        launchGo({
            val result = userRepository.logoff()
            // trace value is 0 on success, 1 on failure
            DiTing.INSTANCE.traceEvent(3047, if (result) 0 else 1)
            // On failure only the trace is sent: login data stays and no message is posted.
            if(!result){ return@launchGo }
            App.clearAllLoginData()
            LoginExtend.takeLogoutEvent(false)
            sendMessage(Message(8))
        })
    }
}
