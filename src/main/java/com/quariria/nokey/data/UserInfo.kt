/*
 * Keeps the logged-in user as one process-wide bean, persisted through its store and load methods.
 * init(mobile, user) saves a new login, updateAccessToken replaces the tokens after a refresh, and
 * clear discards the session. Each read accessor first reloads the bean from storage when the copy
 * in memory is not valid, so reads work without an explicit init call.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.response.BaseIoTConfigBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.mqtt.bean.XBaseIoTConfigBean
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.network.entity.response.LoginUserBean

class UserInfo {

    companion object {

        @Volatile
        private var loginUser: LoginUserBean = LoginUserBean()

        fun init(mobile: String, loginUser: LoginUserBean) {
            KLog.v("UserInfo", "login userId = ${loginUser.userId}")
            // Stores a copy with the mobile set, so later changes here do not touch the caller's
            // instance.
            this.loginUser = loginUser.copy(mobile = mobile)
            this.loginUser.store()
        }

        fun init() {
            loginUser = LoginUserBean.load()

        }

        fun isValid() = loginUser.isValid()

        /**
         * Mutates the current bean in place and persists it, with no validity check or reload
         * first.
         */
        fun updateAccessToken(accessToken: String, refreshToken: String) {
            loginUser.accessToken = accessToken
            loginUser.refreshToken = refreshToken
            loginUser.store()
        }

        val mobile: String
            get() {
                if (!loginUser.isValid()) {
                    init()
                }
                return loginUser.mobile!!
            }

        fun clear() {
            // Swaps in an empty bean before calling clear on it, so later reads no longer see the
            // old session in memory.
            loginUser = LoginUserBean()
            loginUser.clear()
        }

        val loginSdkBean: LoginBean
            get() {
                if (!loginUser.isValid()) {
                    init()
                }
                return loginUser.transformToSdkBean()
            }

        val ioTConfig: BaseIoTConfigBean
            get() {
                if (!loginUser.isValid()) {
                    init()
                }
                return loginUser.getIoTInfo()
            }

        val xIoTConfig: XBaseIoTConfigBean
            get() {
                if (!loginUser.isValid()) {
                    init()
                }
                // Builds the second config type field by field from the same IoT info.
                return loginUser.getIoTInfo().run {
                    XBaseIoTConfigBean(
                        brokerAddress, brokerPort, clientId, username, password, topic, upTopic, downTopic
                    )
                }
            }

        val userTicket: String get() { if (!loginUser.isValid()) init(); return loginUser.userTicket }

        val userId: String get() { if (!loginUser.isValid()) init(); return loginUser.userId }

        val accessToken: String get() { if (!loginUser.isValid()) init(); return loginUser.accessToken }

        val signKey: String get() { if (!loginUser.isValid()) init(); return loginUser.signKey }

        val refreshToken: String get() { if (!loginUser.isValid()) init(); return loginUser.refreshToken }

    }
}
