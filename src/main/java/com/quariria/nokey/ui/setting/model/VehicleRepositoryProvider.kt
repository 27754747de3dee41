/*
 * Acts as a no-argument function that returns the vehicle repository, fetched from InjectorUtil on
 * every call.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

/**
 * Supplies the shared vehicle repository.
 */
object VehicleRepositoryProvider : () -> VehicleRepository {
    override fun invoke(): VehicleRepository {
        return InjectorUtil.getVehicleRepository()
    }
}
