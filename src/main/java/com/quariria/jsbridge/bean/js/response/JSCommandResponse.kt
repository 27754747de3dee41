/*
 * Response wrapping a single action string, with no default value.
 */
package com.quariria.jsbridge.bean.js.response

data class JSCommandResponse(var action: String)
