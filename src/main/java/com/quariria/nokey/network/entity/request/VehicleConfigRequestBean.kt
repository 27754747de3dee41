package com.quariria.nokey.network.entity.request

/**
 * configType 1 to 4 selects seat belt, child lock, touch or outside crawl; configValue is "1" on,
 * "0" off, defaulting to "0".
 */
data class VehicleConfigRequestBean(
    val sn: String?,

    /**
     * type：1  安全带
     * type：2  儿童锁
     * type：3  touch
     * type：4  车外爬行
     * 配置类型：1：安全带，2：少儿锁，3：touch值，4:车外爬行开关
     */
    val configType: Int,


    /**
     * 0 未开启
     * 1 开启
     * 配置值：1：开启 0：关闭
     */
    val configValue: String? = "0"
)
