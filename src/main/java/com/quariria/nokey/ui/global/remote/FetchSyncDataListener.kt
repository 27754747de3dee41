package com.quariria.nokey.ui.global.remote

import com.quariria.nokey.network.entity.OtaUpdateResultBean
import com.quariria.nokey.network.entity.OtaUpdateStateBean
import com.quariria.nokey.network.entity.VehicleLocationBeanFromMqtt
import com.quariria.nokey.network.entity.message.MessageBean
import com.quariria.nokey.network.entity.message.MqttMessageBean
import com.quariria.nokey.network.entity.message.OnlineStatusBean
import com.quariria.nokey.network.entity.message.RemoteConditionBean

/** 分发获取的数据相关监听 */
interface FetchSyncDataListener {

    /**
     * 车况同步信息
     */
    fun syncDataVehicleCondition(data: MessageBean<RemoteConditionBean>)

    /**
     * 车辆在线状态
     */
    fun syncDataVehicleOnLine(data: MessageBean<OnlineStatusBean>)

    /**
     * 获取信号结果
     */
    fun syncSignalRatioResult(data: MessageBean<MqttMessageBean>)

    /**
     * OTA结果
     */
    fun syncUpdateOtaResult(data: MessageBean<OtaUpdateResultBean>)

    /**
     * OTA状态
     */
    fun syncUpdateOtaState(data: MessageBean<OtaUpdateStateBean>)

    /**
     * 车辆位置信息
     */
    fun syncUpdateVehiclePosition(data: MessageBean<List<VehicleLocationBeanFromMqtt>>)
}
