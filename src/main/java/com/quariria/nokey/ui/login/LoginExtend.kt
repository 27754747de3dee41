/*
 * Clears a signed-in session: optional user logout, then event observers, stored vehicles with
 * their connections, and Bluetooth bonds.
 */
package com.quariria.nokey.ui.login

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

object LoginExtend {

    suspend fun takeLogoutEvent(logout: Boolean? = true) {
        // Only true logs out; false or null skip it but still run the cleanup below.
        if(logout == true)InjectorUtil.getUserRepository().userLogout()
        VehicleEventSource.removeAllEventObserver()
        InjectorUtil.getVehicleRepository().run {
            // Serial numbers are read for disconnecting before deleteVehicleAll removes the stored
            // vehicles.
            getLocalVehicleSnList().forEach { sn ->
                XKeyApiWrapper.BleKey.disconnectVehicle(sn)
            }
            deleteVehicleAll()
        }
        XKeyApiExtend.clearAllBleBonded(App.instance())
    }
}
