/*
 * Receives the update download's progress value and its start, success and error events.
 */
package com.quariria.nokey.ui.updateApp

interface UpdateProgressListener {
    fun update(progress: Int)
    fun start()
    fun success()
    fun error()
}
