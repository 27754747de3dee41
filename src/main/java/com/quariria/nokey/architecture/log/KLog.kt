/*
 * Thin logging facade: each level method hands its tag and message to Log4a, except json, which
 * goes to LogPrinter, and the tagless overloads fill in TAG. Log4aInit builds the Log4a logger, so
 * init must be called before anything is logged.
 */
package com.quariria.nokey.architecture.log

import android.content.Context

import me.pqpo.librarylog4a.Log4a

/**
 * @Description : 日志类
 */
object KLog {

    /**
     * Default tag for the shorthand overloads; Log4aInit also substitutes it whenever a record
     * arrives with an empty tag.
     */
    internal const val TAG = "Nokkee"

    /**
     * 初始化日志框架
     */
    fun init(context: Context, isDebug: Boolean) {
        // Must run before any other call here, since every level forwards to Log4a, which is only
        // configured by Log4aInit.
        Log4aInit.init(context,isDebug)
    }

    fun v(tag: String = TAG, msg: String) {
        Log4a.v(tag, msg)
    }

    fun d(tag: String = TAG, msg: String) {
        Log4a.d(tag,msg)
    }

    fun i(tag: String = TAG, msg: String) {
        Log4a.i(tag, msg)
    }

    fun w(tag: String = TAG, msg: String, tr: Throwable? = null) {
        Log4a.w(tag, msg,tr)
    }

    fun e(tag: String = TAG, msg: String) {
        e(tag, msg, null)
    }

    fun e(tag: String = TAG, msg: String, tr: Throwable? = null) {
        Log4a.e(tag, msg,tr)
    }

    /**
     * Bypasses Log4a and its appenders and formats the text through LogPrinter instead.
     */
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
