package com.quariria.nokey.network.entity

/**
 *@describe  微信 获取用户信息返回的数据实体类
 **/
data class WechatUserInfoBean(
    var openid: String = "",
    var unionid: String = "",
    var nickname: String = "",
    var headimgurl: String = ""
)
