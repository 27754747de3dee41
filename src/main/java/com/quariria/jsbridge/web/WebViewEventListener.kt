/*
 * Lets the host close the window when the page calls closeWindow.
 */
package com.quariria.jsbridge.web

interface WebViewEventListener {

    fun closeWindow()
}
