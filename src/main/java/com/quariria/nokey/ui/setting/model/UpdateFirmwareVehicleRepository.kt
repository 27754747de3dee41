/*
 * Supplies the shared vehicle repository from InjectorUtil as a no-argument function object.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

object UpdateFirmwareVehicleRepository : () -> VehicleRepository {
    override fun invoke() = InjectorUtil.vehicleRepository
}
