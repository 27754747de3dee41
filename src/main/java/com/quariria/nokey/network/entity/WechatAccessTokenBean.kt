package com.quariria.nokey.network.entity

/**
 *@describe 微信 access token返回实体类
 **/
data class WechatAccessTokenBean(
    var openid: String = "",
    var unionid: String = "",
    var accessToken: String = ""
)
