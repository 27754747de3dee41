/*
 * Singleton adapter from the SDK's log callbacks to JSListener.onLog. setListener stores the one
 * receiver, which may be replaced or cleared at any time, and every call is dropped while it is
 * null.
 */
package com.quariria.jsbridge.listenerimpl

import com.quariria.nokeeu.key.config.log.QuaririaLogListener

/**
 * Forwards SDK log output to the current [JSListener]; info messages are not forwarded.
 */
class JSLogListener private constructor() : QuaririaLogListener {

    companion object {
        /**
         * Built on first access; SYNCHRONIZED makes concurrent first calls share one instance.
         */
        val instance : JSLogListener by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            JSLogListener()
        }
    }

    private var listener : JSListener? = null

    fun setListener(listener : JSListener?){
        this.listener = listener
    }

    /**
     * These events are discarded and never reach the listener.
     */
    override fun ditingEvent(uri: Int, event: String?) {
    }

    override fun e(tag: String?, msg: String?) {
        // Each forwarded level, this one included, is reported as level 0, with tag and message
        // joined by one space; a null tag or message shows up as the text null.
        listener?.onLog(
            0,
            "$tag $msg")
    }

    override fun v(tag: String?, msg: String?) {
        listener?.onLog(
            0,
            "$tag $msg")
    }

    override fun f(tag: String?, msg: String?) {
        listener?.onLog(
            0,
            "$tag $msg")
    }

    override fun i(tag: String?, msg: String?) {
    }

    override fun w(tag: String?, msg: String?) {
        listener?.onLog(
            0,
            "$tag $msg")
    }

    override fun d(tag: String?, msg: String?) {
        listener?.onLog(
            0,
            "$tag $msg")
    }

}
