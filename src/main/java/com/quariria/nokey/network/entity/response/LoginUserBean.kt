/*
 * Saves the logged-in user's session tokens and IoT connection settings as JSON under one cache
 * key, and reads them back. load, store and clear all go through XCache, so a cleared or
 * never-stored entry loads as a default instance with empty fields. isValid checks the session
 * fields and then, through hasIoT, builds the IoT config with getIoTInfo and asks it whether it is
 * valid.
 */
package com.quariria.nokey.network.entity.response

import com.blankj.utilcode.util.GsonUtils
import com.quariria.jsbridge.bean.net.response.BaseIoTConfigBean
import com.quariria.jsbridge.bean.net.response.IoTAddressBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.nokey.architecture.utils.XCache

/**
 * One key shared by load, store and clear.
 */
private const val LOGIN_BEAN_KEY: String = "last_user_info"
data class LoginUserBean(
        val userId: String = "",
        val mobile: String? = "",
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
        val aliIotAddressList: ArrayList<IoTAddressBean>? = ArrayList()
) {
    /**
     * mobile is not passed on, and the non-null assertion throws if aliIotAddressList is null.
     */
    fun transformToSdkBean(): LoginBean {
        return LoginBean(userId, userTicket, accessToken, refreshToken, signKey, aliIotClientId, aliIotUsername, aliIotPassword,
                aliIotTopic, aliRttUpTopic, aliRttDownTopic, aliIotAddressList!!
        )
    }
    companion object {
        fun load(): LoginUserBean {
            var userInfo = LoginUserBean()
            val cache = XCache.getString(LOGIN_BEAN_KEY, "")
            // An empty string means nothing was stored or clear ran, so the default instance is
            // returned and isValid is false.
            if (cache.isNotEmpty()) {
                userInfo = GsonUtils.fromJson(cache, LoginUserBean::class.java)
            }
            return userInfo
        }


    }

    fun store() {
        // The whole object is serialized, tokens included, replacing any earlier value.
        val userInfo: String = GsonUtils.toJson(this)

        XCache.saveValue(LOGIN_BEAN_KEY, userInfo)

    }

    fun clear() {
        // An empty string, rather than removing the key, is what makes load fall back to defaults.
        XCache.saveValue(LOGIN_BEAN_KEY, "")
    }

    private fun hasIoT():Boolean {
        return getIoTInfo().isValid()
    }

    fun getIoTInfo():BaseIoTConfigBean {
        // If any one field is null or empty, the config is built with no arguments.
        return if(  aliIotClientId.isNullOrEmpty() ||
                    aliIotUsername.isNullOrEmpty() ||
                    aliIotPassword.isNullOrEmpty() ||
                    aliIotTopic.isNullOrEmpty() ||
                    aliIotAddressList.isNullOrEmpty() ||
                    aliRttUpTopic.isNullOrEmpty() ||
                    aliRttDownTopic.isNullOrEmpty()) {
            BaseIoTConfigBean()
        } else {
            BaseIoTConfigBean(
                if(aliIotAddressList.isEmpty()) "" else aliIotAddressList[0].address,
                if(aliIotAddressList.isEmpty()) "" else aliIotAddressList[0].port,
                aliIotClientId,
                aliIotUsername,
                aliIotPassword,
                aliIotTopic,
                aliRttUpTopic,
                aliRttDownTopic
            )
        }
    }

    fun isValid(): Boolean {
       // The RTT topics are checked here and again inside hasIoT.
       return !mobile.isNullOrEmpty() && userId.isNotEmpty() && userTicket.isNotEmpty() &&
                refreshToken.isNotEmpty() &&  accessToken.isNotEmpty() && signKey.isNotEmpty() &&
                !aliRttUpTopic.isNullOrEmpty() && !aliRttDownTopic.isNullOrEmpty() && hasIoT()
    }
}
