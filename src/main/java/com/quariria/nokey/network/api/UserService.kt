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

import j.y.a_2
import j.y.o

import java.util.ArrayList

/**
 * Each method is a POST to the given relative path, resolved against the app server base URL; the
 * annotated parameter is the request body.
 */
interface UserService {


    //推送设备注册
    @o("push/a/device/registerDevice")
    suspend fun reportMpaasToken(@a_2 requestBean: UserReportYouMengRequestBean): BaseDataResultBean<Any>

    /**
     * Order calls follow a create, confirm, then query sequence; their result types carry each
     * step's data.
     */
    @o("order/a/v1/confirmOrder")
    suspend fun confirmOrder(@a_2 requestBean: ConfirmOrderBean): BaseDataResultBean<ConfirmOrderResultBean>

    @o("order/a/v1/createOrder")
    suspend fun createOrder(@a_2 requestBean: CreateOrderBean): BaseDataResultBean<CreateOrderResultBean>

    //检测订单状态
    @o("order/a/v1/queryOrder")
    suspend fun checkOrderState(@a_2 requestBean: CheckOrderStateBean): BaseDataResultBean<CheckOrderStateResultBean>


    //OSS上传token获取
    @o("user/a/v1/sts")
    suspend fun getOssUploadToken(): BaseDataResultBean<OssUploadTokenResultBean>

    //用户退出登录
    @o("user/a/v2/logout")
    suspend fun userLogout(@a_2 requestBean: UserReportYouMengRequestBean): BaseDataResultBean<Any>

    /**
     * 检测新版本
     */
    @o("user/a/v1/app/version/2")
    suspend fun checkNewVersion(): BaseDataResultBean<AppVersionBean>

    /**
     * 用户登录
     */
    @o("user/a/v6/login")
    suspend fun registerUser(@a_2 request: UserLoginRequestBean): BaseDataResultBean<LoginUserBean>


    //mqtt消息已读回写
    @o("mpaas/a/v1/vehicle/stateDataAck")
    suspend fun stateDataAckMqtt(@a_2 requestBean: MqttMessageAckRequest): BaseDataResultBean<*>



    /**
     * Account removal; it carries no body, so identity must come from headers added by the
     * client's interceptors.
     */
    @o("user/a/v1/logoff")
    suspend fun logoff(): BaseDataResultBean<*>


    //用户个人信息获取
    @o("user/a/v1/queryUserInfo")
    suspend fun userProfile(): BaseDataResultBean<UserProfileBean>

    //用户个人信息修改
    @o("user/a/v1/updateUserInfo")
    suspend fun updateUserProfile(@a_2 requestBean: UserProfileBean): BaseDataResultBean<Any>

    //消息未读计数查询
    @o("user/a/v1/message/hasMsg")
    suspend fun getUnReadMessageCount(): BaseDataResultBean<MessageUnReadCountBean>

    //消息已读
    @o("user/a/v1/message/read")
    suspend fun readMessage(@a_2 requestBean: ReadMsgRequestBean): BaseDataResultBean<Any>

    //用户消息记录查询
    @o("user/a/v2/message/system")
    suspend fun getMessageCenterList(@a_2 requestBean: PageRequestBean): BaseDataListResultBean<ArrayList<MessageCenterBean>>

}
