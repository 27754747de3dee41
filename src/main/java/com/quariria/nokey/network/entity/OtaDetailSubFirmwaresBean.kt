/*
 * Carries one sub-firmware's OTA progress and turns its numeric type and status codes into display
 * text and an icon for the UI.
 */
package com.quariria.nokey.network.entity

import com.dkey.patonkey.R
import com.quariria.nokey.common.Constant

data class OtaDetailSubFirmwaresBean(val firmwareType: Int, val firmwareVersion: String, val targetFirmwareVersion: String, var subOtaStatus: Int) {
    fun getFirmwareTypeName(): String {
        // A type code missing from the lookup gives an empty string rather than null, so callers
        // can bind the result directly.
        return Constant.OtaFirmware.typeName.get(this.firmwareType)?:""
    }

    fun getOtaUpdateIcon(): Int {
        // status 5: sub-firmware update finished
        return if(subOtaStatus==5)  R.drawable.icon_ota_update_success else R.drawable.icon_ota_update_un
    }

    fun getOtaStatusStr(): String {
        return Constant.OtaFirmware.stateStr.get(this.subOtaStatus)?:""
    }
}
