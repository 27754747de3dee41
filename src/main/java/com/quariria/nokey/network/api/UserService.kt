/*
 * Declares the Retrofit API for account, order, push, profile and message endpoints, each a
 * suspend POST whose path is resolved against the base URL set in RetrofitClient. Instances come
 * from RetrofitClient.create, so every call passes through its header, sign and response
 * interceptors. Most replies are wrapped in BaseDataResultBean with the payload type as its
 * parameter; the message list uses BaseDataListResultBean instead.
 */
package com.quariria.nokey.network.api

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.network.entity.MessageCenterBean
import com.quariria.nokey.network.entity.MqttMessageAckRequest
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.network.entity.request.CheckOrderStateBean
import com.quariria.nokey.network.entity.request.ConfirmOrderBean
import com.quariria.nokey.network.entity.request.CreateOrderBean
import com.quariria.nokey.network.entity.request.MessageUnReadCountBean
import com.quariria.nokey.network.entity.request.PageRequestBean
import com.quariria.nokey.network.entity.request.ReadMsgRequestBean
import com.quariria.nokey.network.entity.request.UserLoginRequestBean
import com.quariria.nokey.network.entity.request.UserReportYouMengRequestBean
import com.quariria.nokey.network.entity.response.CheckOrderStateResultBean
import com.quariria.nokey.network.entity.response.ConfirmOrderResultBean
import com.quariria.nokey.network.entity.response.CreateOrderResultBean
import com.quariria.nokey.network.entity.response.LoginUserBean
import com.quariria.nokey.network.entity.response.OssUploadTokenResultBean

import retrofit2.http.Body
import retrofit2.http.POST

import java.util.ArrayList

interface UserService {


    //推送设备注册
    @POST("push/a/device/registerDevice")
    suspend fun reportMpaasToken(@Body requestBean: UserReportYouMengRequestBean): BaseDataResultBean<Any>

    /**
     * Retrofit resumes each suspend call with the converted body; an HTTP error status raises
     * HttpException instead of returning a wrapper.
     */
    @POST("order/a/v1/confirmOrder")
    suspend fun confirmOrder(@Body requestBean: ConfirmOrderBean): BaseDataResultBean<ConfirmOrderResultBean>

    @POST("order/a/v1/createOrder")
    suspend fun createOrder(@Body requestBean: CreateOrderBean): BaseDataResultBean<CreateOrderResultBean>

    //检测订单状态
    @POST("order/a/v1/queryOrder")
    suspend fun checkOrderState(@Body requestBean: CheckOrderStateBean): BaseDataResultBean<CheckOrderStateResultBean>


    //OSS上传token获取
    @POST("user/a/v1/sts")
    suspend fun getOssUploadToken(): BaseDataResultBean<OssUploadTokenResultBean>

    //用户退出登录
    @POST("user/a/v2/logout")
    suspend fun userLogout(@Body requestBean: UserReportYouMengRequestBean): BaseDataResultBean<Any>

    /**
     * 检测新版本
     */
    @POST("user/a/v1/app/version/2")
    suspend fun checkNewVersion(): BaseDataResultBean<AppVersionBean>

    /**
     * 用户登录
     */
    @POST("user/a/v6/login")
    suspend fun registerUser(@Body request: UserLoginRequestBean): BaseDataResultBean<LoginUserBean>


    //mqtt消息已读回写
    @POST("mpaas/a/v1/vehicle/stateDataAck")
    suspend fun stateDataAckMqtt(@Body requestBean: MqttMessageAckRequest): BaseDataResultBean<*>



    /**
     * logoff and stateDataAckMqtt declare BaseDataResultBean<*>, so only the wrapper is typed and
     * its data can be read only as an untyped value.
     */
    @POST("user/a/v1/logoff")
    suspend fun logoff(): BaseDataResultBean<*>


    //用户个人信息获取
    @POST("user/a/v1/queryUserInfo")
    suspend fun userProfile(): BaseDataResultBean<UserProfileBean>

    //用户个人信息修改
    @POST("user/a/v1/updateUserInfo")
    suspend fun updateUserProfile(@Body requestBean: UserProfileBean): BaseDataResultBean<Any>

    //消息未读计数查询
    @POST("user/a/v1/message/hasMsg")
    suspend fun getUnReadMessageCount(): BaseDataResultBean<MessageUnReadCountBean>

    //消息已读
    @POST("user/a/v1/message/read")
    suspend fun readMessage(@Body requestBean: ReadMsgRequestBean): BaseDataResultBean<Any>

    //用户消息记录查询
    @POST("user/a/v2/message/system")
    suspend fun getMessageCenterList(@Body requestBean: PageRequestBean): BaseDataListResultBean<ArrayList<MessageCenterBean>>

}
