/*
 * Reports an OTA outcome to the repository, coding success as 1 and failure as 0.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean

suspend fun UpdateFirmwareViewModel.reportOtaResultBody(
    isSuccess: Boolean,
    sn: String,
    reason: String
){
    // Task id falls back to 0 with no current vehicle; any non-null value must be a
    // BleFirmwareUpdateBean.
    val taskId=if(nowVehicle.value != null){
        (nowVehicle.value as BleFirmwareUpdateBean).taskId
    }else{
        0
    }
    vehicleRepository.reportOtaResult(
        sn, if (isSuccess) {
            1
        } else {
            0
        }, taskId, reason
    )
}
