/*
 * Online-state record where only status 1 counts as online, so the default 0 reads offline.
 */
package com.quariria.jsbridge.bean.net.response

data class RemoteOnlineStateResultBean(
    val sn: String = "",
    val status: Int = 0,
    val updateTime: Long = 0L,
    val errorCode: Int = 0
) {

    fun isOnline() = status == 1

}
