/*
 * Refresh result that isInvalid flags when either token is null or empty.
 */
package com.quariria.jsbridge.bean.net.response

data class TokenRefreshResultBean(val accessToken: String?, val refreshToken: String?) {
    fun isInvalid() =
        this.accessToken.isNullOrEmpty() || this.refreshToken.isNullOrEmpty()
}
