/*
 * These Activity extensions drive a WeChat OAuth login. wechatAuthReq asks the WeChat app for
 * authorization, getWechatAccessToken exchanges the returned code for an openid, unionid and
 * access token, and getWechatUserInfoBean uses that token and openid to fetch the nickname and
 * avatar URL. Both suspend functions move to Dispatchers.IO and then make a blocking OkHttp GET.
 * They read the JSON reply and turn any missing field into "". On an IOException they print the
 * stack trace and return null.
 */
package com.quariria.nokey.utils

import android.app.Activity

import com.quariria.nokey.common.Constant
import com.quariria.nokey.network.entity.WechatAccessTokenBean
import com.quariria.nokey.network.entity.WechatUserInfoBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

/**
 *  函数说明: 1.获取openid\accesstoken : Activity.getWechatAccessToken -> WechatAccessTokenBean
 *         2.获取用户信息 : Activity.getWechatUserInfoBean -> WechatUserInfoBean
 *         3.微信授权请求 : Activity.wechatAuthReq -> 发起授权请求
 */

/**
 * 微信授权请求
 */
fun Activity.wechatAuthReq() {
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    // send oauth request
    val resp = SendAuth.Req()
    // The scope and state are fixed strings, so every authorization request this sends is
    // identical.
    resp.scope = "snsapi_userinfo"
    resp.state = "quariria_authreq_state"
    api.sendReq(resp)
}


suspend fun Activity.getWechatAccessToken(code: String): WechatAccessTokenBean? =
    withContext(Dispatchers.IO) {
        val url =
            "${Constant.URL.wechatApiUrl}sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=${code}&grant_type=authorization_code"
        // A new OkHttpClient is built on every call, and no client is shared between the two
        // lookups.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()
        // This stays null when the request throws an IOException, so callers must handle a null
        // result.
        var wechatAccessTokenInfo: WechatAccessTokenBean? = null

        try {
            val response = client.newCall(request).execute()
            val responseBody = response.body!!.string()
            val jsonObject = JSONObject(responseBody)
            // Because opt gives null for an absent key, a missing field becomes "" instead of
            // throwing. For example, a reply holding only errcode and errmsg produces a bean of
            // three empty strings, not null.
            val openId =
                if (jsonObject.opt("openid") != null) jsonObject.getString("openid") else ""
            val unionid =
                if (jsonObject.opt("unionid") != null) jsonObject.getString("unionid") else ""
            val accessToken =
                if (jsonObject.opt("access_token") != null) jsonObject.getString("access_token") else ""
            wechatAccessTokenInfo = WechatAccessTokenBean(openId, unionid, accessToken)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return@withContext wechatAccessTokenInfo
    }


suspend fun Activity.getWechatUserInfoBean(accessToken: String, openid: String): WechatUserInfoBean? =
    withContext(Dispatchers.IO) {
        var singleBuyerInfo: WechatUserInfoBean? = null
        // The token and openid go into the query string exactly as passed, with no encoding.
        var url = "${Constant.URL.wechatApiUrl}sns/userinfo?access_token=$accessToken&openid=$openid"
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()
        try {
            val response = client.newCall(request).execute()
            val responseBody = response.body!!.string()
            val jsonObject = JSONObject(responseBody)
            val openId =
                if (jsonObject.opt("openid") != null) jsonObject.getString("openid") else ""
            val unionid =
                if (jsonObject.opt("unionid") != null) jsonObject.getString("unionid") else ""
            val nickName =
                if (jsonObject.opt("nickname") != null) jsonObject.getString("nickname") else ""
            val headImgUrl =
                if (jsonObject.opt("headimgurl") != null) jsonObject.getString("headimgurl") else ""

            // The result is kept only when both nickname and headimgurl are non-empty. A reply
            // missing either one returns null even though no exception was thrown.
            if (nickName.isNotEmpty() && headImgUrl.isNotEmpty()) {
                singleBuyerInfo = WechatUserInfoBean(
                    openId,
                    unionid,
                    nickName,
                    headImgUrl
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return@withContext singleBuyerInfo
    }
