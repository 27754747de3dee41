/*
 * Command request; isValid needs a non-empty sn plus a non-empty tag or action.
 */
package com.quariria.jsbridge.bean.js.request

data class CommandRequest(var sn: String, var tag: String, var action: String) {

    fun isValid(): Boolean {
        return sn.isNotEmpty() && (tag.isNotEmpty() || action.isNotEmpty())
    }
}
