/*
 * Request for a remote command, whose command value is Base64 made from an RCommandBean's hex
 * string.
 */
package com.quariria.jsbridge.bean.net.request

import com.quariria.jsbridge.utils.getBase64EncodeString
import com.quariria.jsbridge.utils.hexToByteArray

/**
 * 远程命令的请求对象
 *
 */
data class RemoteCommandRequestBean(
    // 标识车辆角色ID的SN
    val sn: String,

    // 命令名
    val commandName: String,

    // 命令值Base64字符串
    val commandValue: String
) {
    companion object {

        /**
         * Same conversion as RCommandBean.init; cmd should pass isValid first, since the hex value
         * is not checked here.
         */
        fun init(cmd: RCommandBean): RemoteCommandRequestBean {

            // 将入参的车控命令值hexStr转为 Base64码
            // 3个字节的hexStr convert为 Base64
            val commandValueBase64 = cmd.commandValue.hexToByteArray().getBase64EncodeString()

            return RemoteCommandRequestBean(cmd.sn, cmd.commandName, commandValueBase64)
        }
    }
}
