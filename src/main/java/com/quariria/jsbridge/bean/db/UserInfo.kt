/*
 * Keeps the signed-in user's LoginBean in one shared field and exposes its tokens, keys and IoT
 * settings. Most accessors first call init() when the held bean is not valid, which swaps in
 * LoginBean.load(). init(LoginBean) and updateAccessToken call store() after changing the held
 * bean.
 */
package com.quariria.jsbridge.bean.db

import com.quariria.jsbridge.bean.net.response.BaseIoTConfigBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.mqtt.bean.XBaseIoTConfigBean
import com.quariria.nokeeu.key.components.implementation.log.LogUtils
import com.quariria.nokeeu.key.xplan.bean.XUserBean

/**
 * 描述: 用户保存信息
 *
 */
class UserInfo {

    companion object {

        @Volatile
        private var loginUser = LoginBean()

        fun clear() {
            loginUser.clear()
            loginUser = LoginBean()
        }

        /**
         * If the held bean is not valid, it is reloaded before the field is read; each getter
         * below repeats this, except xIotConfigBean.
         */
        val accessToken: String get() {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.accessToken
        }

        fun getIoTConfig(): BaseIoTConfigBean {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.getIoTInfo()
        }


        val refreshToken: String get() {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.refreshToken
        }

        fun getSignKey(): String {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.signKey
        }

        val userId: String get() {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.userId
        }


        val userTicket: String get() {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.userTicket
        }


        /**
         * This never calls init(), so it reads whatever bean is held now. With no addresses,
         * brokerAddress and brokerPort are "", and null fields also become "".
         */
        val xIotConfigBean: XBaseIoTConfigBean get() {
            return XBaseIoTConfigBean(
                brokerAddress = if (loginUser.aliIotAddressList.isEmpty()) "" else loginUser.aliIotAddressList[0].address,
                brokerPort = if (loginUser.aliIotAddressList.isEmpty()) "" else loginUser.aliIotAddressList[0].port,
                clientId = loginUser.aliIotClientId ?: "",
                username = loginUser.aliIotUsername ?: "",
                password = loginUser.aliIotPassword ?: "",
                topic = loginUser.aliIotTopic ?: "",
                upTopic = loginUser.aliRttUpTopic ?: "",
                downTopic = loginUser.aliRttDownTopic ?: ""
            )
        }

        /**
         * Each getter repeats the validity check, so if the bean stays invalid, init() may run up
         * to five times here.
         */
        val xUserBean: XUserBean get() {
            val bean = XUserBean()
            bean.accessToken = accessToken
            bean.refreshToken = refreshToken
            bean.signKey = getSignKey()
            bean.userId = userId
            bean.userTicket = userTicket
            return bean
        }


        fun init() {
            loginUser = LoginBean.load()
        }

        fun init(loginUser: LoginBean) {
            // Tokens and keys are kept out of the log
            LogUtils.v("UserInfo", "login userId = ${loginUser.userId}")
            // The held bean is the result of copy(), not the caller's object, and store() runs on
            // that copy.
            this.loginUser = loginUser.copy()
            this.loginUser.store()
        }

        fun isValid(): Boolean {
            return loginUser.isValid()
        }

        /**
         * Changes the held bean in place with no validity check or init(), then calls store().
         */
        fun updateAccessToken(accessToken: String, refreshToken: String) {
            loginUser.accessToken = accessToken
            loginUser.refreshToken = refreshToken
            loginUser.store()
        }
    }
}
