/*
 * Hands out the user and vehicle repositories by passing each its cloud to the repository's
 * getInstance. Nothing is cached here, so every call, the vehicleRepository property included,
 * goes through getInstance again.
 */
package com.quariria.nokey.utils

import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.data.http.UserCloud
import com.quariria.nokey.data.http.VehicleCloud

/**
 * The repositories of the app, each one instance over its cloud.
 */
object InjectorUtil {

    fun getVehicleRepository() = VehicleRepository.getInstance(VehicleCloud.getInstance())

    fun getUserRepository() = UserRepository.getInstance(UserCloud.instance)

    /** The same repository read as a property. */
    @get:JvmName("vehicleRepository")
    val vehicleRepository: VehicleRepository
        get() = getVehicleRepository()
}
