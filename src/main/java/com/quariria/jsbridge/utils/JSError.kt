/*
 * Integer result codes for the bridge. OK is 0 while SUCCESS is a separate 200, so a success check
 * must use the code that its source returns.
 */
package com.quariria.jsbridge.utils

object JSError {
    const val OK = 0
    const val FAILED = 1
    const val SUCCESS = 200
    const val INVALID_INPUT = 3000
    const val INVALID_SERVICE = 3003

    const val NOT_INIT = 1010

    const val NOT_ENABLE_NETWORK = 4000
    const val DISCONNECT_VEHICLE = 4006

    const val PARSE_FAILED = 10001
    const val SCAN_CANCELLED = 10002
    const val COMMAND_EXECUTING = 10003
    const val INVALID_PKD = 10004
    const val DOWNLOAD_KEY_FAILED = 10005
}
