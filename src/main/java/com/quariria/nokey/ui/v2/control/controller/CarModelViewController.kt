/*
 * Sends a part name and its status to a car model web view as a JavaScript command call, logging
 * the command text first; a null view skips the call.
 */
package com.quariria.nokey.ui.v2.control.controller

import android.webkit.WebView

import com.quariria.nokey.architecture.log.KLog

object CarModelViewController {
    const val TAG = "CarModel"

    /**
     * 车模webview控制车模的打开与关闭
     */
     fun updateCarModelView(carModelWebView: WebView?, partName: String, vehicle_status: Int) {
        var jsonCommand = "{$partName:$vehicle_status}"
        KLog.d(TAG, jsonCommand)
        carModelWebView?.evaluateJavascript("javascript:command($jsonCommand)", null)
    }
}
