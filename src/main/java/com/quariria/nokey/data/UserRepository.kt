/*
 * Gives callers one entry point for account, message, order, push-token and version requests to
 * the backend. Nearly every call hands a request bean to the injected UserCloud, but the captcha
 * request goes through XKeyApiWrapper.Server instead. Most results come back as the raw response
 * bean. The order, logoff and push-token calls go through BaseModel's request wrappers instead.
 * Only login and initUserInfo touch shared local state, through UserInfo, and one shared instance
 * comes from getInstance.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.CaptchaRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.BaseModel
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.data.http.UserCloud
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
import com.quariria.nokey.network.entity.response.LoginUserBean
import com.quariria.nokey.network.entity.response.OssUploadTokenResultBean
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from getInstance, and userCloud stays fixed
 * for the life of that instance.
 */
class UserRepository private constructor(private val userCloud: UserCloud) : BaseModel() {

    suspend fun captchaRequest(mobile: String, type: String,templateCode: String): BaseDataResultBean<Any> {
        // This is the only network call here that bypasses userCloud. Its arguments go into
        // CaptchaRequestBean by position, in the order mobile, type, templateCode.
        return XKeyApiWrapper.Server.captchaRequest(
            CaptchaRequestBean(
                mobile,
                type,
                templateCode
            )
        )
    }


    /**
     * 检查app 最新版本信息
     */
    suspend fun checkNewVersion(): BaseDataResultBean<AppVersionBean> = userCloud.checkNewVersion()

    /**
     * The three order calls wrap their UserCloud request in BaseModel's requestWithData. Their
     * return type is therefore whatever that wrapper yields, not the raw response bean.
     */
    suspend fun checkOrderState(request: CheckOrderStateBean) = requestWithData { userCloud.checkOrderState(request) }

    suspend fun confirmOrder(request: ConfirmOrderBean) = requestWithData { userCloud.confirmOrder(request) }

    suspend fun createOrder(request: CreateOrderBean) = requestWithData { userCloud.createOrder(request) }



    suspend fun getMessageCenterList(pageNo: Int, pageSize: Int): BaseDataListResultBean<ArrayList<MessageCenterBean>> =
        userCloud.getMessageCenterList(PageRequestBean(pageNo, pageSize))

    /**
     * 获取未读消息数量
     */
    suspend fun getUnReadMessageCount(): BaseDataResultBean<MessageUnReadCountBean> = userCloud.getUnReadMessageCount()

    /**
     * 初始化本地用户信息，并判断本地是否有有效登录状态
     */
    fun initUserInfo(): Boolean {
        // Loading comes first so that isValid checks the state this call has just initialized.
        UserInfo.init()
        return UserInfo.isValid()
    }

    /**
     * 注销服务
     */
    suspend fun logoff(): Boolean {

        // This uses the Throwable variant of the BaseModel wrapper, unlike reportMpaasToken, and
        // returns that wrapper's Boolean directly.
        return requestWithOutDataThrowable { userCloud.logoff() }

    }

    suspend fun readMessage(msgId: String): BaseDataResultBean<Any> = userCloud.readMessage(ReadMsgRequestBean(msgId))

    /**
     * 上传推送通道等信息上报到服务器
     * @param deviceId  mpaas 设备id 值
     * @param token mpaas token 值
     */
    suspend fun reportMpaasToken(deviceId: String, token: String): Boolean {
        return requestWithOutData {
           userCloud.reportMpaasToken(UserReportYouMengRequestBean(deviceId,token))
        }
    }

    suspend fun requestOssUploadToken(): BaseDataResultBean<OssUploadTokenResultBean> = userCloud.getOssUploadToken()

    /**
     * 后台通知消息reply
     */
    suspend fun stateDataAckMqtt(request: MqttMessageAckRequest): BaseDataResultBean<*> = withContext(Dispatchers.IO) {
        // This is the only method here that moves itself onto Dispatchers.IO. The caller's context
        // is restored when the block returns.
        userCloud.stateDataAckMqtt(request)
    }

    suspend fun updateUserProfile(request: UserProfileBean): BaseDataResultBean<Any> = userCloud.updateUserProfile(request)

    /**
     * 登录接口,执行本地状态刷新
     * @param mobile 用户手机号
     * @param captchaNo 验证码
     * @return  [LoginUserBean]
     */
    suspend fun userLogin(mobile: String, captchaNo: String): BaseDataResultBean<LoginUserBean> {
        // The bean's fields are positional: the captcha, then the mobile, then App's current push
        // token, then the fixed login type string.
        val result = userCloud.userLogin(
            UserLoginRequestBean(
                captchaNo,
                mobile,
                App.appPushToken,
                "app_login"
            )
        )
        if (result.isSuccess()) {
            KLog.d("login app success")
            // A failed result is returned untouched, with no local change. On success, UserInfo is
            // re-initialized first because the next call reads UserInfo.loginSdkBean and must see
            // this login's data.
            UserInfo.init(mobile, result.data)
            // 更新登录sdk 信息
            XKeyApiWrapper.Server.updateLoginBean(UserInfo.loginSdkBean)
        }
        return result
    }

    /**
     * 通知后台退出登录
     */
    suspend fun userLogout(): BaseDataResultBean<Any> = userCloud.userLogout(UserReportYouMengRequestBean(App.appPushToken))

    /**
     * 获取用户信息
     */
    suspend fun userProfile(): BaseDataResultBean<UserProfileBean> = userCloud.userProfile()

    companion object {
        // Volatile lets a thread reading outside the lock see an instance that another thread
        // stored inside it.
        @Volatile
        private var instance: UserRepository? = null
        // This is double-checked locking. The outer null check skips locking once the instance
        // exists, and the inner one stops two waiting threads from both constructing. The cloud
        // argument only matters on the first call; later calls ignore it and return the existing
        // instance.
        fun getInstance(cloud: UserCloud) = instance ?: synchronized(this) {
            instance ?: UserRepository(cloud).also {
                instance = it
            }
        }
    }

}
