/*
 * Holds the string action names that identify vehicle control commands. CommandKits looks up
 * timing settings by these names. CommandEx compares ActionCommandBean.actionAlias against
 * openTrunk and search.
 */
package com.quariria.nokey.ui.control.command

object CommandActionAlias {

    /**
     * 钥匙车控命令标志
     */

    //开启车窗
    const val openWindow = "openWindow"
    //关闭车窗
    const val closeWindow = "closeWindow"
    //打开引擎盖
    const val openHood = "openHood"
    //关闭引擎盖
    const val closeHood = "closeHood"
    //寻车
    const val search = "search"
    //打开空调
    const val openAirConditioner = "openAirConditioner"
    //关闭空调
    const val closeAirConditioner = "closeAirConditioner"
    //打开后备箱
    const val openTrunk = "openTrunk"
    //引擎点火
    const val startEngine = "startEngine"
    //引擎熄火
    const val stopEngine = "stopEngine"
    //锁车
    const val lock = "lock"
    //解锁
    const val unlock = "unlock"

}
