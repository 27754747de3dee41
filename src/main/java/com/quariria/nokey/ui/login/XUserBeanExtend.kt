/*
 * Fills the five credential fields of an XUserBean, either from a login response or from the
 * values held in UserInfo.
 */
package com.quariria.nokey.ui.login

import com.quariria.nokeeu.key.xplan.bean.XUserBean
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.network.entity.response.LoginUserBean

/**
 * Overwrites all five fields, so nothing from an earlier session stays on the bean.
 */
fun XUserBean.init(loginUser: LoginUserBean) {
    this.accessToken = loginUser.accessToken
    this.refreshToken = loginUser.refreshToken
    this.signKey = loginUser.signKey
    this.userId = loginUser.userId
    this.userTicket = loginUser.userTicket
}

fun XUserBean.initFromUserInfo() {
    this.accessToken = UserInfo.accessToken
    this.refreshToken = UserInfo.refreshToken
    this.signKey = UserInfo.signKey
    this.userId = UserInfo.userId
    this.userTicket = UserInfo.userTicket
}
