/*
 * A thin suspend facade over the Retrofit UserService: each method forwards its argument to the
 * lazily created service and returns the result bean unchanged. It covers version checks, orders,
 * the message center, profile, login and logout, and token reporting. One shared instance comes
 * from the companion's double-checked accessor, so all callers reuse a single service proxy. No
 * method catches errors, so any exception from a service call reaches the caller's coroutine.
 */
package com.quariria.nokey.data.http

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.network.RetrofitClient
import com.quariria.nokey.network.api.UserService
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

import java.util.ArrayList

class UserCloud {

    /**
     * Built on first use, so creating the service proxy is deferred until the first request, and
     * later calls reuse it.
     */
    private val mService by lazy {
        RetrofitClient.instance.create(UserService::class.java)
    }

    suspend fun checkNewVersion(): BaseDataResultBean<AppVersionBean> {
        return mService.checkNewVersion()
    }

    suspend fun checkOrderState(request: CheckOrderStateBean): BaseDataResultBean<CheckOrderStateResultBean> {
        return mService.checkOrderState(request)
    }

    suspend fun confirmOrder(request: ConfirmOrderBean): BaseDataResultBean<ConfirmOrderResultBean> {
        return mService.confirmOrder(request)
    }

    suspend fun createOrder(request: CreateOrderBean): BaseDataResultBean<CreateOrderResultBean> {
        return mService.createOrder(request)
    }

    /**
     * Returns a list-wrapping BaseDataListResultBean rather than the BaseDataResultBean used
     * elsewhere.
     */
    suspend fun getMessageCenterList(request: PageRequestBean): BaseDataListResultBean<ArrayList<MessageCenterBean>> {
        return mService.getMessageCenterList(request)
    }

    suspend fun getOssUploadToken(): BaseDataResultBean<OssUploadTokenResultBean> {
        return mService.getOssUploadToken()
    }

    suspend fun getUnReadMessageCount(): BaseDataResultBean<MessageUnReadCountBean> {
        return mService.getUnReadMessageCount()
    }

    /**
     * The star-projected return type means callers cannot read a typed data payload from it.
     */
    suspend fun logoff(): BaseDataResultBean<*> {
        return mService.logoff()
    }

    suspend fun readMessage(request: ReadMsgRequestBean): BaseDataResultBean<Any> {
        return mService.readMessage(request)
    }

    suspend fun reportMpaasToken(request: UserReportYouMengRequestBean): BaseDataResultBean<Any> {
        return mService.reportMpaasToken(request)
    }

    suspend fun stateDataAckMqtt(request: MqttMessageAckRequest): BaseDataResultBean<*> {
        return mService.stateDataAckMqtt(request)
    }

    suspend fun updateUserProfile(request: UserProfileBean): BaseDataResultBean<Any> {
        return mService.updateUserProfile(request)
    }

    /**
     * Forwards to the service's registerUser method, not to a method named userLogin.
     */
    suspend fun userLogin(request: UserLoginRequestBean): BaseDataResultBean<LoginUserBean> {
        return mService.registerUser(request)
    }

    /**
     * Takes the same request type as reportMpaasToken.
     */
    suspend fun userLogout(request: UserReportYouMengRequestBean): BaseDataResultBean<Any> {
        return mService.userLogout(request)
    }

    suspend fun userProfile(): BaseDataResultBean<UserProfileBean> {
        return mService.userProfile()
    }

    companion object {
        /**
         * Makes the instance written inside the lock visible to threads that read it outside the
         * lock.
         */
        @Volatile
        private var cloud: UserCloud? = null

        val instance: UserCloud
            get() {
                // Double-checked locking: the outer check skips synchronization once the instance
                // exists, and the inner check stops two threads that both saw null from each
                // creating an instance.
                if (cloud == null) {
                    synchronized(this) {
                        if (cloud == null) {
                            cloud = UserCloud()
                        }
                    }
                }
                // Non-null here because the block above assigns it whenever it was null, and
                // nothing resets it to null.
                return cloud!!
            }
    }

}
