/*
 * Holds one message-center entry and derives its display text from the raw fields. The creation
 * time is shown without a year when it falls in the current year and with a year otherwise.
 * messageType picks a fixed label, and index and messageType also drive two boolean display
 * checks.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.utils.getTimeAndYearString
import com.quariria.nokey.architecture.utils.getTimeString
import com.quariria.nokey.architecture.utils.isThisYear

data class MessageCenterBean(
    var content: String? = "",
    var createTime: Long? = 0,
    var id: Int? = 0,
    var messageType: Int? = 0,
    var messageTypeRemarks: String? = "",
    var readStatus: Int? = 0,
    var topic: String? = "",
    var index: Int = 0,
    var sn:String? = "",
    var roleId:String?="",
){

    fun getCreateTimeStr(): String {
        val mCreateTime = createTime
        return if (mCreateTime != null && mCreateTime.isThisYear()) {
            mCreateTime.getTimeString()
        } else {
            // Reached when createTime is null too, which gives an empty string; only non-null times
            // from earlier years format with a year.
            mCreateTime?.getTimeAndYearString() ?: ""
        }
    }

    /**
     * Codes 1 to 9 each map to a fixed label; any other code, including null, gets the generic
     * fallback label.
     */
    fun getMessageTypeStr(): String {
        var mMsgType = ""
        when(messageType) {
            //钥匙所有权转移提醒
            1 -> mMsgType = "钥匙所有权转移提醒"
            //钥匙冻结
            2 -> mMsgType =  "钥匙冻结"
            //钥匙解冻
            3 -> mMsgType = "钥匙解冻"
            //钥匙撤回
            4 -> mMsgType = "钥匙撤回"
            //钥匙分享
            5 -> mMsgType = "钥匙分享"
            //钥匙已过期
            6 -> mMsgType = "钥匙已过期"
            //智能服务已过期
            7 -> mMsgType = "智能服务已过期"
            //智能服务即将过期
            8 -> mMsgType = "智能服务即将过期"
            //升级失败
            9 -> mMsgType = "OTA升级失败"
            else -> mMsgType  = "消息提醒"
        }
        return mMsgType
    }

    /**
     * This is true only when index is 0. Since index defaults to 0, an entry whose index was never
     * set also counts as first.
     */
    fun isFirst():Boolean{
        return index == 0
    }

    /**
     * This is true only for messageType 7 or 8; a null type compares unequal and gives false.
     */
    fun showMore(): Boolean {
        return messageType == 7 || messageType == 8
    }
}
