/*
 * Builds and installs the Log4a logger that KLog forwards to, and manages the file that logger
 * writes. init first prepares the log file in the app's logs directory, rotating it when
 * oversized, then wires a console appender, a buffered file appender and, outside debug builds, a
 * remote appender into one AppenderLogger. Interceptors rewrite each record's tag and message
 * before the appenders output them. release and flush pass straight through to Log4a.
 */
package com.quariria.nokey.architecture.log

import android.content.Context
import android.util.Log

import com.blankj.utilcode.util.Utils

import com.quariria.nokey.architecture.log.KLog.TAG
import com.quariria.nokey.architecture.log.appender.RemoteAppender
import com.quariria.nokey.architecture.utils.getSize
import com.quariria.nokey.architecture.utils.getTimeMillisString
import com.quariria.nokey.architecture.utils.notExist

import me.pqpo.librarylog4a.Log4a
import me.pqpo.librarylog4a.appender.AndroidAppender
import me.pqpo.librarylog4a.appender.FileAppender
import me.pqpo.librarylog4a.formatter.DateFileFormatter
import me.pqpo.librarylog4a.interceptor.Interceptor
import me.pqpo.librarylog4a.logger.AppenderLogger

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Description : 初始化Log4a日志服务
 */
object Log4aInit {
    // 日志文件
    private const val LOG_FILE_NAME = "nokey_app"
    /**
     * The file appender gets a 400 KB (409600 byte) buffer, kept in the .logCache file from
     * getLogBufferPath.
     */
    private const val BUFFER_SIZE = 400 * 1024
    /**
     * Rotation threshold, checked only during init: 20 MB is 20971520 bytes, so a larger log is
     * renamed to a backup before logging starts.
     */
    private const val MAX_LOG_FILE_SIZE = 20 * 1024 * 1024

    internal fun init(context: Context, isDebug: Boolean) {
        // Normalises the tag for every appender: an empty tag becomes TAG, then a space is
        // appended, so "" turns into "Nokkee " and "Net" into "Net ".
        val headFormatter = Interceptor {
            var tag = it.tag
            if (tag.isEmpty()){
                tag = TAG
            }
            tag = "$tag "
            it.tag = tag
            true
        }

        // Added only to the remote appender, after headFormatter, so the tag already ends in a
        // space: msg "hi" with tag "Net " becomes "<time> Net  hi".
        val timeFormatter = Interceptor {
            val tag = System.currentTimeMillis().getTimeMillisString() + " " +
                    it.tag
            it.msg = "$tag ${it.msg}"
            true
        }
        val consoleLogPrinter =
            AndroidAppender.Builder().setLevel(2).addInterceptor(headFormatter)
                .create()
        // Rotates or creates the log file before the file appender is built on that path.
        val logFile = initLogFile()
        val path = getLogBufferPath(context)

        val fileLogPrinter =
            FileAppender.Builder(context).setLogFilePath(logFile)
                .setBufferFilePath(path)
                .setLevel(3)
                .addInterceptor(headFormatter)
                .setFormatter(DateFileFormatter("yyyy:MM:dd HH:mm:ss.SSS"))
                .setCompress(false)
                .setBufferSize(BUFFER_SIZE)
                .create()
        val builder = AppenderLogger.Builder()
        builder.addAppender(consoleLogPrinter)
            .addAppender(fileLogPrinter)
        if (!isDebug) {
            builder.addAppender(
                RemoteAppender.Builder()
                    .setLevel(3)
                    .addInterceptor(headFormatter)
                    .addInterceptor(timeFormatter)
                    .create()
            )
        }
        // Installs the built config; KLog calls made before this point reach an unconfigured Log4a.
        Log4a.setLogger(builder.create())
    }

    fun release() {
        Log4a.release()
    }

    fun flush() {
        Log4a.flush()
    }



    // 日志文件 nokey_app.log，大小超过20M之后， 备份成 nokey_app_bak日期.log

    /**
     * 创建新的日志文件
     */
    private fun createNewLogFile(logFilePath: String): String {
        val logFile = File(logFilePath)
        if (!logFile.exists()) {
            val result = logFile.createNewFile()
            // Uses android.util.Log directly because this runs inside init, before Log4a.setLogger
            // has installed a logger.
            Log.d(TAG, "create logFile $result")
        }
        return logFilePath
    }

    private fun getLogDir(context: Context): File {
        // Prefers external app storage; getExternalFilesDir returns null when that is unavailable,
        // so the internal files directory is the fallback.
        var logDir: File? = context.getExternalFilesDir("logs")
        if (logDir == null) {
            logDir = File(context.filesDir, "logs")
        }
        if (!logDir.exists()) {
            // mkdir creates only the last level, relying on the parent files directory already
            // existing.
            logDir.mkdir()
        }
        return logDir
    }

    private fun generateBakLogFileName(): String {
        val sdf =
            SimpleDateFormat("yyyy_MM_dd_HH:mm:ss", Locale.getDefault())
        val dateString: String = sdf.format(Date())
        return LOG_FILE_NAME + "_bak" + dateString
    }

    fun getLogFilePath(): String {
        // Uses Utils.getApp() rather than a passed context, so it depends on whatever it returns at
        // call time.
        val application = Utils.getApp()
        val sb = StringBuilder()
        sb.append(getLogDir(application).absolutePath)
        sb.append(File.separator)
        sb.append(LOG_FILE_NAME)
        sb.append(".log")
        return sb.toString()
    }

    private fun initLogFile(): String {
        val logFilePath = getLogFilePath()
        if (File(logFilePath).notExist()) {
            return createNewLogFile(logFilePath)
        }
        // 如果文件大小超过指定大小
        if (File(logFilePath).getSize() > MAX_LOG_FILE_SIZE) {
            val newFileName = generateBakLogFileName()
            val bakLogFile = File(getLogFilePath(newFileName))
            //备份文件
            File(logFilePath).renameTo(bakLogFile)
        }

        // After a rename the old path no longer exists, so this creates a fresh empty file there;
        // otherwise it returns the existing path unchanged.
        return createNewLogFile(logFilePath)
    }

    /**
     * Same directory as the public getLogFilePath but with a caller-supplied base name, used for
     * backups such as nokey_app_bak<date>.log.
     */
    private fun getLogFilePath(basicName: String): String {
        val application = Utils.getApp()
        val sb = StringBuilder()
        sb.append(getLogDir(application).absolutePath)
        sb.append(File.separator)
        sb.append(basicName)
        sb.append(".log")
        return sb.toString()
    }

    /**
     * 日志缓存
     */
    private fun getLogBufferPath(context: Context): String {
        val sb = StringBuilder()
        sb.append(getLogDir(context).absolutePath)
        sb.append(File.separator)
        // 以.开头的文件，无法被文件管理器等看到
        sb.append(".logCache")
        return sb.toString()
    }

}
