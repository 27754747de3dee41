/*
 * Reads fields from a vehicle-status payload rendered as a hex string and sends acknowledgements
 * to the cloud. remoteConditionAck converts the bytes to hex and checks the protocol-version and
 * serial-number fields. Only when the serial is "0000" or "FFFF" under the newer protocol does it
 * launch a serial confirmation through the lazily built repository. replayToRemoteConditionACK
 * sends a message-id acknowledgement with no checks. Both requests run through JSScope.launchData
 * with empty callbacks, so the caller sees no outcome.
 */
package com.quariria.jsbridge.condition

import com.quariria.jsbridge.bean.net.request.RemoteConditionAckBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionReverseAckBean
import com.quariria.jsbridge.db.XDatabase
import com.quariria.jsbridge.network.JSCommonCloud
import com.quariria.jsbridge.network.JSCommonRepository
import com.quariria.jsbridge.utils.JSScope
import com.quariria.jsbridge.utils.toHexString

object ConditionExtend {

    /**
     * Built on first use, so the database and cloud singletons are reached only when an
     * acknowledgement is sent.
     */
    private val cloudRepository by lazy {
        JSCommonRepository.getInstance(
            JSCommonCloud.instance,
            XDatabase.getInstance().localData()
        )
    }

    /**
     * 获取车况序列号
     */
    private fun String.getConditionSequenceId(): Int {
        // Strings under 20 characters yield 0, which isCanUseSequence always accepts.
        if (this.length < 20) {
            return 0
        }
        // Hex characters 10 to 13; for example, "0012" parses to 18.
        val conditionSequenceId = this.substring(10, 14);
        return conditionSequenceId.toInt(16);
    }


    /**
     * 判断新车况序列号是否可用
     */
    private fun String.isCanUseSequence(newStatus: String): Boolean {
//        车端序列号
        val localSequence = this.getConditionSequenceId()
        val newSequence = newStatus.getConditionSequenceId()
//        新序列号更大或为0时可用
        return newSequence > localSequence || newSequence == 0
    }

    //判断协议版本
    private fun isNewProtocolVersion(vehicleStatus: String): Boolean {
        val serialNumberHexStr = vehicleStatus.substring(8, 10)
        // Only values above 0xF0, that is 241 to 255, count as the newer protocol.
        return serialNumberHexStr.toInt(16) > "F0".toInt(16)
    }

    //拿到序列号
    private fun getSerialNumberHexStr(vehicleStatus: String): String {
        return vehicleStatus.substring(10, 14)
    }


    //判断是否需要向云端确认序列号
    private fun shouldAckReverse(vehicleStatus: String): Boolean {
        // Throws if the hex string is shorter than 14 characters.
        val serialNumberHexStr = vehicleStatus.substring(10, 14)
        return (serialNumberHexStr == "0000" || serialNumberHexStr == "FFFF") && isNewProtocolVersion(
            vehicleStatus
        )
    }


    /**
     * 车况是否要回复
     */
    fun remoteConditionAck(sn: String, vehicleStatus: ByteArray) {
        val serialNumberHexStr = vehicleStatus.toHexString()

        if (shouldAckReverse(serialNumberHexStr)) {
            replayToRemoteConditionReverseACK(sn, getSerialNumberHexStr(serialNumberHexStr))
        }
    }


    /**
     * 向云端确认车况序列号
     */
    private fun replayToRemoteConditionReverseACK(sn: String, serialNumber: String) {
        JSScope.launchData(block = {
            cloudRepository.stateSerialNumberConfirm(
                RemoteConditionReverseAckBean(
                    sn,
                    serialNumber
                )
            )
        }, success = {}, {})
    }

    /**
     * 向云端回复车况ACK
     */
    fun replayToRemoteConditionACK(sn: String, messageId: String) {
        JSScope.launchData(block = {
            cloudRepository.stateDataAckMqtt(
                RemoteConditionAckBean(
                    sn,
                    messageId
                )
            )
        }, success = {}, {})
    }
}
