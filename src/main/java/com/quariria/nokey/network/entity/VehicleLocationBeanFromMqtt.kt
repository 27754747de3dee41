package com.quariria.nokey.network.entity

import java.io.Serializable

/**
 *@describe mqtt 车辆位置数据实体类
 **/
data class VehicleLocationBeanFromMqtt(
    val sn: String = "",//车sn码
    val latitude: Double,//纬度
    val longitude: Double,//经度
    val angle: Float,//角度
    val speed: Float,//速度
    val updateTime: Long//更新时间
):Serializable
