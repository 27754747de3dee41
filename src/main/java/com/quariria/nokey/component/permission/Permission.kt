/*
 * Holds Android permission name strings and groups them into an array for each feature that asks
 * for them: camera, photos, location, contacts, storage and Bluetooth. It also checks whether one
 * permission is currently denied. Callers pass an array to a permission request and use
 * lacksPermission to decide whether a request is needed.
 */
package com.quariria.nokey.component.permission

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.pm.PackageManager

internal object Permission {
    const val READ_PHONE_STATE = "android.permission.READ_PHONE_STATE"

    const val READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"

    const val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"

    const val ACCESS_LOCATION_EXTRA_COMMANDS = "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"

    const val ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"

    const val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"

    /**
     * The remaining names are private, so outside code reaches them only through the array getters
     * below.
     */
    private const val READ_CONTACTS = "android.permission.READ_CONTACTS"

    private const val BLUETOOTH = "android.permission.BLUETOOTH"

    private const val BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE"

    private const val BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN"

    private const val BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT"

    private const val CAMERA = "android.permission.CAMERA"

    fun getCameraPermission() = arrayOf(
        CAMERA
    )

    /**
     * Returns the bare string rather than an array, for APIs that take a single permission.
     */
    fun getSingleCameraPermission() = CAMERA

    fun getBaseAppPermission() = arrayOf(
        READ_EXTERNAL_STORAGE,
        WRITE_EXTERNAL_STORAGE,
        ACCESS_LOCATION_EXTRA_COMMANDS,
        ACCESS_COARSE_LOCATION,
        ACCESS_FINE_LOCATION
    )

    fun getTakePhotoPermission() = arrayOf(
        CAMERA,
        WRITE_EXTERNAL_STORAGE,
        READ_EXTERNAL_STORAGE
    )

    fun getLocationPermission() = arrayOf(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION,
        ACCESS_LOCATION_EXTRA_COMMANDS
    )

    fun getReadContactsPermission() = arrayOf(
        READ_CONTACTS
    )

    fun getSDCardPermission() = arrayOf(
        WRITE_EXTERNAL_STORAGE,
        READ_EXTERNAL_STORAGE
    )

    fun get31BlePermission() = arrayOf(
        BLUETOOTH,
        BLUETOOTH_ADVERTISE,
        BLUETOOTH_SCAN,
        BLUETOOTH_CONNECT
    )

    /**
     * True only when the result equals PERMISSION_DENIED, so a granted permission gives false;
     * this reads the current state and never prompts the user.
     */
    fun lacksPermission(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_DENIED

}
