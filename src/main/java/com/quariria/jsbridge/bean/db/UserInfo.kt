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

    /**
     * Holds the single logged-in user for the whole process; every getter reloads from storage
     * through init() when the cached bean is not valid.
     */
    companion object {

        /**
         * Volatile so a bean swapped in by init() or clear() is seen by other threads without
         * locking.
         */
        @Volatile
        private var loginUser = LoginBean()

        /**
         * Clears the old bean first, then swaps in an empty one.
         */
        fun clear() {
            loginUser.clear()
            loginUser = LoginBean()
        }

        fun getAccessToken(): String {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.accessToken
        }

        fun getIoTConfig(): BaseIoTConfigBean {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.ioTInfo
        }


        fun getRefreshToken(): String {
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

        fun getUserId(): String {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.userId
        }


        fun getUserTicket(): String {
            if (!loginUser.isValid()) {
                init()
            }
            return loginUser.userTicket
        }


        /**
         * Unlike the other getters this never reloads; with an empty address list, address and
         * port become empty strings, and null credentials or topics also become empty strings.
         */
        fun getXIotConfigBean(): XBaseIoTConfigBean {
            return XBaseIoTConfigBean(
                address = if (loginUser.aliIotAddressList.isEmpty()) "" else loginUser.aliIotAddressList[0].address,
                port = if (loginUser.aliIotAddressList.isEmpty()) "" else loginUser.aliIotAddressList[0].port,
                aliIotClientId = loginUser.aliIotClientId ?: "",
                aliIotUsername = loginUser.aliIotUsername ?: "",
                aliIotPassword = loginUser.aliIotPassword ?: "",
                aliIotTopic = loginUser.aliIotTopic ?: "",
                aliIotUpTopic = loginUser.aliRttUpTopic ?: "",
                aliIotDownTopic = loginUser.aliRttDownTopic ?: ""
            )
        }

        /**
         * Each getter may reload on its own, so the fields are read through five separate validity
         * checks.
         */
        fun getXUserBean(): XUserBean {
            val bean = XUserBean()
            bean.accessToken = getAccessToken()
            bean.refreshToken = getRefreshToken()
            bean.signKey = getSignKey()
            bean.userId = getUserId()
            bean.userTicket = getUserTicket()
            return bean
        }


        fun init() {
            loginUser = LoginBean.load()
        }

        fun init(loginUser: LoginBean) {
            // Tokens and keys are kept out of the log
            LogUtils.v("UserInfo", "login userId = ${loginUser.userId}")
            // Stores a copy, so later changes to the caller's bean do not reach the cached user.
            this.loginUser = loginUser.copy()
            this.loginUser.store()
        }

        fun isValid(): Boolean {
            return loginUser.isValid()
        }

        /**
         * Changes the cached bean in place and persists it, without a validity check or reload.
         */
        fun updateAccessToken(accessToken: String, refreshToken: String) {
            loginUser.accessToken = accessToken
            loginUser.refreshToken = refreshToken
            loginUser.store()
        }
    }
}
