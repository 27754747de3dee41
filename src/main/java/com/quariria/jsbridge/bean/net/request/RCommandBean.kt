/*
 * Holds a remote control command whose value is a hex string, and builds a
 * RemoteCommandRequestBean that carries that value as Base64 instead. isValid requires a non-empty
 * name and a value of exactly six hex characters. init does not check the value itself, so call
 * isValid first.
 */
package com.quariria.jsbridge.bean.net.request

import com.quariria.jsbridge.utils.getBase64EncodeString
import com.quariria.jsbridge.utils.hexToByteArray
import com.quariria.jsbridge.utils.isHexString

/**
 * 远控命令Bean
 *
 */
data class RCommandBean(

    // 车控key的SN
    var sn: String,

    // 命令名(*)
    var commandName: String = "",

    // 命令值(*) 长度为3个字节的16进制字符串
    var commandValue: String = ""

) {

    /**
     * 校验请求报文的有效性
     *
     */
    fun isValid(): Boolean {

        // 命令名(*)
        // 命令值(*) 长度为3个字节的16进制字符串
        return (commandName.isNotEmpty()
                && commandValue.length == 6
                && commandValue.isHexString())
    }


    /**
     * Uses only the cmd argument, not this instance; sn and commandName are copied unchanged.
     */
    fun init(cmd: RCommandBean): RemoteCommandRequestBean {

        // 将入参的车控命令值hexStr转为 Base64码
        // 3个字节的hexStr convert为 Base64
        val commandValueBase64 = cmd.commandValue.hexToByteArray().getBase64EncodeString()

        // 创建返回值对象
        return RemoteCommandRequestBean(cmd.sn, cmd.commandName, commandValueBase64)
    }
}
