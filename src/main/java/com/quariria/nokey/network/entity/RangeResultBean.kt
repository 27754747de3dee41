/*
 * Turns a calibration response byte array into a version and a hex payload string.
 * initWithResponse runs first. On failure it sets the inherited code to -1 with a message; on
 * success it fills version and data, which getFullData and parseDataToShow then read back.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokeeu.key.tools.ByteTools
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isSuccessResult
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.architecture.utils.twoBytesToInt
import com.quariria.nokey.common.Result

data class RangeResultBean(
    var version:Int = -1,
    var data:String = "")  : Result(0, "") {


    fun getFullData(): ByteArray {
        val rangeData = ByteTools.hexStringToBytes(data)
        val newRangeData = ByteArray(rangeData.size + 1)
        // toByte keeps only the low eight bits, so version 300 is stored as 44.
        newRangeData[0] = version.toByte()
        System.arraycopy(rangeData, 0, newRangeData, 1, rangeData.size)
        return newRangeData
    }
    /**
     * 解析标定返回信息
     *
     * @param response 标定返回信息
     * @param withData 是否解析返回的数据部分
     */
    fun initWithResponse(response: ByteArray?,withData: Boolean=false): RangeResultBean {
        KLog.d("RangeResult initWithResponse " + response?.let { it.toHexString() })
        if (response == null || response.isEmpty()) {
            code = -1
            message = "标定返回数据为空"
            return this
        }

        if (!response.isSuccessResult(1)){
            code = -1
            message = "标定失败，错误码" + response.toHexString().take(4)
            return this
        }

        if(!withData){
            KLog.d("success without data")
            return this
        }

        // Four bytes are needed because the length is read from indexes 2 and 3 and the payload
        // starts at index 4.
        if(response.size < 4){
            code = -1
            message = "标定返回数据格式不合法," + response.toHexString()
            return this
        }

        // bytes 2..3 hold the payload length
        val dataLengthCopy = ByteArray(2)
        System.arraycopy(response, 2, dataLengthCopy, 0, 2)
        val dataLength:Int = dataLengthCopy.twoBytesToInt(true)

        // Keeps the copy below in bounds; for example, a length of 3 needs at least 7 bytes. Any
        // bytes past the payload are ignored.
        if(response.size < dataLength + 4){
            code = -1
            message = "标定返回数据格式不合法,长度错误" + response.toHexString()
            return this
        }
        val data = ByteArray(dataLength)


        System.arraycopy(response, 4, data, 0, dataLength)




        // Byte 0 is read as signed, so 0xFF becomes -1.
        version = response[0].toInt()
        this.data = data.toHexString()
        return this
    }

    fun parseDataToShow(): String {
        val data :ByteArray = ByteTools.hexStringToBytes(data)
        val sb = StringBuilder(version.toString())
        // Each payload byte is appended as a signed decimal after a space; for example, version 1
        // with bytes 0x05 and 0xFF gives "1 5 -1".
        for (d in data){
            sb.append(" ").append(d.toInt().toString())
        }

        return sb.toString()
    }
}
