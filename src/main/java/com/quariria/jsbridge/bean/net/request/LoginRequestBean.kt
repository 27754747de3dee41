/*
 * Holds serializable login parameters that default to empty strings; isValid accepts them only
 * when every field is filled and baseURL looks like a web URL.
 */
package com.quariria.jsbridge.bean.net.request

import android.util.Patterns
import java.io.Serializable

/**
 * @Description: login request bean
 */
data class LoginRequestBean(
    var clientToken: String = "",
    var selfUserId: String = "",
    var checkCode: String = "",
    var clientSign: String = "",
    var appId: String = "",
    var baseURL: String = ""
) : Serializable {
    /**
     * check if [LoginRequestBean] valid.
     */
    fun isValid(): Boolean {
        // Empty checks short-circuit first, so the URL pattern only sees a non-empty baseURL.
        return (clientToken.isNotEmpty() && selfUserId.isNotEmpty() && checkCode.isNotEmpty() && clientSign.isNotEmpty() && appId.isNotEmpty() && baseURL.isNotEmpty() && Patterns.WEB_URL.matcher(
            baseURL
        ).matches())
    }
}
