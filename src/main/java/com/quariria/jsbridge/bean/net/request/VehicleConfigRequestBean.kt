package com.quariria.jsbridge.bean.net.request

// 通用云端配置类
data class VehicleConfigRequestBean(
    val sn:String?,  // 用户车辆编号
    val configType:Int, //    (integer, optional): 配置类型,1-远程启停,2-寻车,7-存车,8-取车,5-蓝牙自动启停 ,
    val configValue:String? = "0"   //云配置值 查看配置接口该字段特殊返回json ,
)
