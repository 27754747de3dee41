/*
 * Serializable transfer request whose isValid demands that sn, mobile and code are each non-null
 * and non-empty.
 */
package com.quariria.jsbridge.bean.js.request

import java.io.Serializable

data class TransferRequestBean(var sn: String?, var mobile: String?, var code: String?) : Serializable {

    fun isValid(): Boolean {
        return !sn.isNullOrEmpty() && !mobile.isNullOrEmpty() && !code.isNullOrEmpty()
    }
}
