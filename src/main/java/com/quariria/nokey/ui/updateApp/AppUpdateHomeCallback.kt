/*
 * Tells the home screen whether an app update download succeeded or failed.
 */
package com.quariria.nokey.ui.updateApp

interface AppUpdateHomeCallback {
    fun updateLoadSuccess()
    fun updateLoadError()
}
