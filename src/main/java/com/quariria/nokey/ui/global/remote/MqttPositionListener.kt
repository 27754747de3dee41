/*
 * Declares one callback that receives a mutable list of vehicle locations.
 */
package com.quariria.nokey.ui.global.remote

import com.quariria.nokey.network.entity.VehicleLocationBeanFromMqtt

interface MqttPositionListener {

    fun syncUpdatePosition(position: MutableList<VehicleLocationBeanFromMqtt>)


}
