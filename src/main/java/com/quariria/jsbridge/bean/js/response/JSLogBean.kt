/*
 * Log entry whose level defaults to 0 and whose log text defaults to empty.
 */
package com.quariria.jsbridge.bean.js.response

data class JSLogBean(val level: Int = 0, val log: String? = "")
