/*
 * Wraps a remote command result and turns its string fields into bytes with the imported decoders.
 */
package com.quariria.jsbridge.bean.net.response

import com.quariria.jsbridge.utils.getBase64Decode
import com.quariria.jsbridge.utils.hexToByteArray

data class RemoteCommandResultBean(
    val sn: String = "",
    val commandName: String? = "",
    val commandValue: String? = "",
    val data: String? = ""
){
    /**
     * Null or empty input returns a zero-length array without calling the decoder, as
     * parseResponseData does too.
     */
    fun parseCommandValue(): ByteArray = if (this.commandValue.isNullOrEmpty()) ByteArray(0) else
        this.commandValue.hexToByteArray()

    fun parseResponseData() : ByteArray = if (this.data.isNullOrEmpty()) ByteArray(0) else
        this.data.getBase64Decode()
}
