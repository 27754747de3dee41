package com.quariria.nokey.architecture.log

import android.content.Context

import g.b.a.b_2

/**
 * @Description : 日志类
 */
object KLog {

    /**
     * Used whenever a caller passes no tag; Log4aInit's head formatter also falls back to it for
     * empty tags.
     */
    private const val TAG = "Nokkee"

    /**
     * 初始化日志框架
     */
    fun init(context: Context, isDebug: Boolean) {
        // Must run before any other call here, since every level forwards to b_2, which is only
        // configured by Log4aInit.
        Log4aInit.init(context,isDebug)
    }

    fun v(tag: String = TAG, msg: String) {
        b_2.i(tag, msg)
    }

    fun d(tag: String = TAG, msg: String) {
        b_2.a(tag,msg)
    }

    fun i(tag: String = TAG, msg: String) {
        b_2.e(tag, msg)
    }

    fun w(tag: String = TAG, msg: String, tr: Throwable? = null) {
        b_2.j(tag, msg,tr)
    }

    /**
     * Delegates to the three-argument overload with a null throwable.
     */
    fun e(tag: String = TAG, msg: String) {
        e(tag, msg, null)
    }

    fun e(tag: String = TAG, msg: String, tr: Throwable? = null) {
        b_2.b(tag, msg,tr)
    }

    fun json(tag: String = TAG, json: String) {
        LogPrinter.printJsonLog(tag, json)
    }

    fun v(msg: String) {
        v(TAG, msg)
    }

    fun d(msg: String) {
        d(TAG, msg)
    }

    fun i(msg: String) {
        i(TAG, msg)
    }

    fun w(msg: String) {
        w(TAG, msg)
    }

    fun e(msg: String) {
        e(TAG, msg)
    }

    fun json(json: String) {
        json(TAG, json)
    }

}
