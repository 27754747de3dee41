/*
 * Response carrying a refreshed access token and refresh token.
 */
package com.quariria.nokey.network.entity.response

data class TokenRefreshResultBean(
    val accessToken: String?,
    val refreshToken: String?
) {

    /**
     * Invalid when either token is null or empty.
     */
    fun isInvalid(): Boolean {
        return accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()
    }
}
