/*
 * Request carrying a role ID; isValid only rejects an empty roleId.
 */
package com.quariria.jsbridge.bean.net.request

data class RoleIdRequestBean(
    val roleId: String
) {

    /**
     * 校验请求报文的有效性
     */
    fun isValid(): Boolean {
        // roleId
        return roleId.isNotEmpty()
    }
}
