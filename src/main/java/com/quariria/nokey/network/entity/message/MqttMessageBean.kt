/*
 * Carries a client time, sn, round-trip value and signal ratio list. Round-trip time counts as
 * supported unless the value is -1 or -2.
 */
package com.quariria.nokey.network.entity.message

class MqttMessageBean(
    var clientTime: Long = 0L,
    var sn: String = "",
    var vehicleRtt: Int = 0,
    var signalRatioList: ArrayList<SignalRatioListBean>
) {
    fun supportRtt(): Boolean{
        return vehicleRtt != -1 && vehicleRtt!= -2
    }
}
