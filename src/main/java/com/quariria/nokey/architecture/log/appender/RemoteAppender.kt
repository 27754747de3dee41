/*
 * A log4a appender that forwards each line to the current ALogInit instance. Lines appended before
 * ALogInit.config are dropped, because instance is still null.
 */
package com.quariria.nokey.architecture.log.appender

import com.quariria.nokey.architecture.log.ali.ALogInit
import me.pqpo.librarylog4a.appender.AbsAppender
import me.pqpo.librarylog4a.interceptor.Interceptor

/**
 * Hands log lines at or above its level, after its interceptors, to the remote log (ALogInit).
 */
class RemoteAppender private constructor() : AbsAppender() {

    override fun doAppend(level: Int, tag: String, msg: String) {
        ALogInit.instance?.addLog(level, tag, msg)
    }

    /**
     * The only way to create one, since the constructor is private. Level and interceptors land on
     * the same instance that create returns.
     */
    class Builder {
        private val appender = RemoteAppender()

        fun setLevel(level: Int) = apply { appender.setLevel(level) }

        fun addInterceptor(interceptor: Interceptor) = apply { appender.addInterceptor(interceptor) }

        fun create() = appender
    }
}
