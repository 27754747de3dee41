/*
 * Holds a login session's credentials and IoT connection fields, which are saved and read through
 * SPUtils. load returns the saved bean, store writes this one back, and clear wipes the SPUtils
 * storage. isValid needs every credential string to be non-empty, and it also defers to
 * getIoTInfo. getIoTInfo packs the IoT fields into a BaseIoTConfigBean, and that bean's own
 * isValid decides the IoT part.
 */
package com.quariria.jsbridge.bean.net.response

import com.quariria.jsbridge.utils.SPUtils
import java.io.Serializable

data class LoginBean(
    val userId: String = "",
    val userTicket: String = "",
    var accessToken: String = "",
    var refreshToken: String = "",
    val signKey: String = "",
    val aliIotClientId: String? = "",
    val aliIotUsername: String? = "",
    val aliIotPassword: String? = "",
    val aliIotTopic: String? = "",
    val aliRttUpTopic: String? = "",
    val aliRttDownTopic: String? = "",
    var aliIotAddressList: ArrayList<IoTAddressBean> = ArrayList()
) : Serializable {

    private fun hasIoT(): Boolean {
        return getIoTInfo().isValid()
    }

    companion object {
        fun load(): LoginBean {
            // When SPUtils returns null, a bean with all fields empty is returned, and it fails
            // isValid because userId is empty.
            return SPUtils.get().getLoginBean() ?: LoginBean()
        }
    }

    fun clear(){
        SPUtils.get().clear()
    }


    fun getIoTInfo(): BaseIoTConfigBean {
        // Any null or empty IoT field, or an empty address list, gives a default BaseIoTConfigBean
        // instead of a partly filled one.
        if (aliIotTopic.isNullOrEmpty() || aliIotPassword.isNullOrEmpty() || aliIotUsername.isNullOrEmpty()
            || aliIotClientId.isNullOrEmpty() || aliIotAddressList.isEmpty() || aliRttUpTopic.isNullOrEmpty()
            || aliRttDownTopic.isNullOrEmpty()
        ) {
            return BaseIoTConfigBean()
        }
        return BaseIoTConfigBean(
            brokerAddress = if (aliIotAddressList.isEmpty()) "" else aliIotAddressList[0].address,
            brokerPort = if (aliIotAddressList.isEmpty()) "" else aliIotAddressList[0].port,
            clientId = aliIotClientId,
            username = aliIotUsername,
            password = aliIotPassword,
            topic = aliIotTopic,
            upTopic = aliRttUpTopic,
            downTopic = aliRttDownTopic
        )
    }

    fun isValid(): Boolean {
        return userId.isNotEmpty() &&
                userTicket.isNotEmpty() &&
                refreshToken.isNotEmpty() &&
                accessToken.isNotEmpty() &&
                signKey.isNotEmpty() && hasIoT()
    }

    fun store() {
        SPUtils.get().updateLoginBean(this)
    }
}
