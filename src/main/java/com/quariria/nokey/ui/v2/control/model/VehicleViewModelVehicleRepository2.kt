/*
 * Supplies the VehicleRepository by delegating to InjectorUtil on each call.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

private fun vehicleRepositoryProvider(): VehicleRepository = InjectorUtil.getVehicleRepository()
