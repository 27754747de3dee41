/*
 * Declares callbacks that receive an OTA update's state bean and its result bean.
 */
package com.quariria.nokey.ui.global.remote

import com.quariria.nokey.network.entity.OtaUpdateResultBean
import com.quariria.nokey.network.entity.OtaUpdateStateBean

interface MqttOtaListener {

    fun syncUpdateOtaState(otaUpdateStateBean: OtaUpdateStateBean)

    fun syncUpdateOtaResult(otaUpdateResultBean: OtaUpdateResultBean)

}
