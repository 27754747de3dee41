/*
 * Both names resolve at compile time to the bridge module's classes, so no wrapper type exists.
 */
package com.quariria.nokey.architecture.network

/**
 * The request error and its error table are the bridge module's; the app reads them under these names.
 */
typealias ResponseThrowable = com.quariria.jsbridge.network.response.JSResponseThrowable

typealias ERROR = com.quariria.jsbridge.network.response.ERROR
