/*
 * Flattens a VehicleDetailBean into one per-vehicle record for the JS side. converts fills it in
 * one pass and returns the same instance, so it can be chained. Before conversion the instance
 * holds zeros and empty strings, except hardwareType, which is 1. Nullable flags become 0/1
 * integers, and a null taskId becomes 0.
 */
package com.quariria.jsbridge.bean.js.response

import com.quariria.jsbridge.bean.db.VehicleDetailBean

class JSVehicleItemResponse {
    private var keyStatus = 0
    private var taskId = 0
    /**
     * Defaults to 1 rather than 0, unlike the other numeric fields, until converts overwrites it.
     */
    private var hardwareType = 1
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var vehicleDueDate: Long = 0
    private var electricCar = 0
    private var macAddress: String = ""
    private var sn: String = ""
    private var vehicleModelName: String = ""
    private var vehicleModelId: String = ""
    private var vehicleModelIcon: String? = ""
    private var vehicleName: String = ""
    private var kpre: String = ""
    private var roleId: String = ""
    private var ownerUserMobile: String = ""
    private var transferUserMobile: String? = null
    private var keyId: String? = null
    private var needUpdateFirmware = 0
    private var needUpdateAPP = 0
    private var currentFirmwareVersion: String? = ""
    private var latestFirmwareVersion: String? = ""
    private var latestFirmwareContent: String? = ""
    private var revocationTime: Long = 0
    private var isFreeze = 0
    private var isOwner = 0

    /**
     * Assigns every field from item and returns this instance rather than a new one, so a second
     * call replaces all values from the first.
     */
    fun converts(item: VehicleDetailBean): JSVehicleItemResponse {
        macAddress = item.macAddress
        isOwner = item.isOwner
        isFreeze = item.isFreeze
        sn = item.sn
        vehicleModelName = item.vehicleModelName
        vehicleModelId = item.vehicleModelId
        vehicleModelIcon = item.vehicleModelIcon
        vehicleName = item.vehicleName
        startTime = item.startTime
        endTime = item.endTime
        electricCar = item.electricCar
        keyStatus = item.keyStatus
        kpre = item.kpre
        roleId = item.roleId
        transferUserMobile = item.transferUserMobile
        ownerUserMobile = item.ownerUserMobile
        keyId = item.keyId
        // Only an explicit true gives 1; false gives 0, as does null if the bean allows it.
        needUpdateFirmware = if (item.needUpdateFirmware == true) 1 else 0
        needUpdateAPP = if (item.needUpdateAPP == true) 1 else 0
        currentFirmwareVersion = item.currentFirmwareVersion
        latestFirmwareVersion = item.latestFirmwareVersion
        latestFirmwareContent = item.latestFirmwareContent
        // A missing taskId is stored as 0, so callers cannot tell it apart from a real 0.
        taskId = item.taskId ?: 0
        vehicleDueDate = item.vehicleDueDate
        revocationTime = item.revocationTime
        hardwareType = item.hardwareType
        return this
    }
}
