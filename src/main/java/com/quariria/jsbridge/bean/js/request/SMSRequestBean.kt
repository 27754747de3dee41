/*
 * SMS request for one mobile number; isValid only checks that it is non-empty.
 */
package com.quariria.jsbridge.bean.js.request

import java.io.Serializable

data class SMSRequestBean(var mobile: String) : Serializable {

    fun isValid(): Boolean {
        return mobile.isNotEmpty()
    }
}
