/*
 * Reads the vehicle count from the database handle that XKeyApiWrapper.DB supplies.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper

class GetVehicleCountSuspend {
    suspend operator fun invoke(): Int {
        return XKeyApiWrapper.DB.get().getVehicleCount()
    }
}
