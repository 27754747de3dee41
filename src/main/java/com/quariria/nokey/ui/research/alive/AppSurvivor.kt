/*
 * Process-wide singleton that stores a vehicle's serial number and MAC address in XCache through
 * bindVehicle, then reads both back in onAwaked, which stops early when aliveState is true or
 * either value is empty, and otherwise compares the serial with the one cached under
 * default_vehicle_sn.
 */
package com.quariria.nokey.ui.research.alive

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XCache

class AppSurvivor private constructor() {

    companion object {

        /**
         * Built on first access under a lock, so every caller shares one instance.
         */
        val INSTANCE: AppSurvivor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSurvivor() }

        const val KEY_ALIVE_SN = "alive_sn"

        const val KEY_ALIVE_MAC_ADDRESS = "alive_mac_address"

        const val TAG = "AppSurvivor"
    }

    var aliveState = false

    fun bindVehicle(item: VehicleDetailBean) {
        with(XCache) {
            this.saveValue(KEY_ALIVE_SN, item.sn)
            this.saveValue(KEY_ALIVE_MAC_ADDRESS, item.macAddress)
        }
    }

    fun onAwaked() {
        if (aliveState) {
            KLog.d(TAG, "i'm alive return")
            return
        }

        with(XCache) {
            val sn = getString(KEY_ALIVE_SN, "")
            val mac = getString(KEY_ALIVE_MAC_ADDRESS, "")

            if (sn.isEmpty() || mac.isEmpty()) {
                return
            }

            if (sn == getString("default_vehicle_sn", "")) {
            } else {
            }
        }
    }
}
