/*
 * Bridges JS plugin entry points to the extend layer: each method runs its work as a
 * JSScope.launchData block and hands the outcome to the caller's result callback as a Response. On
 * error, most methods rebuild a Response from the error's code and errMsg with null data. Logout
 * instead reports code 0, and only login adds a complete step.
 */
package com.quariria.jsbridge

import com.quariria.jsbridge.bean.Response
import com.quariria.jsbridge.bean.net.request.LoginRequestBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.extend.CommonH5NetworkExtend
import com.quariria.jsbridge.extend.LoginExtend
import com.quariria.jsbridge.extend.SubmitIssueExtend
import com.quariria.jsbridge.extend.VehicleListExtend
import com.quariria.jsbridge.listenerimpl.JSLogListener
import com.quariria.jsbridge.listenerimpl.JSMqttListener
import com.quariria.jsbridge.utils.JSScope
import java.util.HashMap

/**
 * Holds no state; callers get outcomes only through their result callbacks.
 */
object JSWrapper {


    /**
     * JS插件通用H5网络请求入口
     */
    fun commonH5Network(
        path: String,
        obj: HashMap<Any, Any>,
        result: (Response<Any>) -> Unit
    ) {
        // The path and request map go unchanged to CommonH5NetworkExtend; a failure keeps the
        // error's code and message but drops any data.
        JSScope.launchData(
            block = {
                CommonH5NetworkExtend.commonH5Network(
                    path, obj
                )
            }, success = {
                result(it)
            }, error = {
                result(Response<Any>(it.code, it.errMsg, null))
            }
        )
    }

    /**
     * JS插件登陆入口
     */
    fun login(
        bean: LoginRequestBean,
        appID: String = "YOUR_APP_ID",
        result: (Response<LoginBean>) -> Unit
    ) {
        // After a successful login the complete block fetches the vehicle list; the default appID is
        // used when the caller passes none.
        JSScope.launchData(
            block = {
                LoginExtend.login(
                    bean, appID,
                    JSMqttListener.instance, JSLogListener.instance
                )
            }, success = {
                result(it)
            }, error = {
                result(Response<LoginBean>(it.code, it.errMsg, null))
            }, complete = { VehicleListExtend.getVehicleList() }
        )
    }

    /**
     * JS插件登出入口(登出)
     */
    fun logout(
        result: (Response<Any>) -> Unit
    ) {
        // The lambdas are passed by position, so their roles follow launchData's parameter order;
        // the third turns any failure into a Response with code 0 and no message.
        JSScope.launchData(
            { LoginExtend.logout() },
            { result(it) },
            { result(Response<Any>(code = 0)) }
        )
    }

    /**
     * JS插件提交问题入口
     */
    fun submitIssue(
        obj: HashMap<Any, Any>,
        result: (Response<Any>) -> Unit
    ) {
        // The whole map is forwarded to SubmitIssueExtend, with the same error mapping as
        // commonH5Network.
        JSScope.launchData(
            block = {
                SubmitIssueExtend.submitIssue(obj)
            }, success = {
                result(it)
            }, error = {
                result(Response<Any>(it.code, it.errMsg, null))
            }
        )
    }
}
