/*
 * Replaces the process-wide default uncaught exception handler with the single companion instance.
 * On a crash it shows a toast from a helper thread with its own looper. It then records the
 * package version and every readable Build field into the shared infos map, appends a timestamped
 * report with the stack trace to a daily file in a crash folder on external storage, waits, and
 * kills the process. init must be called first: it stores the context, keeps the previous default
 * handler, installs this one and deletes old logs. infos is never cleared, so each collection
 * overwrites the same keys.
 */
package com.quariria.nokey.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.Toast

import com.quariria.nokey.utils.DateUtil
import com.quariria.nokey.utils.FileUtils

import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * UncaughtException dispatcher
 *
 */
@SuppressLint("SimpleDateFormat")
class CrashHandler
/**
 * preventing the instantiation of `CrashHandler`
 */
private constructor() : Thread.UncaughtExceptionHandler {

    // 程序的Context对象
    private var mContext: Context? = null
    // 系统默认的UncaughtException处理类
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    // 用来存储设备信息和异常信息
    private val infos: MutableMap<String, String> = HashMap<String, String>()

    // Day-level precision means all crashes on the same day append to one file named
    // crash-yyyy-MM-dd.log.
    private val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * 自动清除 days 天前的 CRASH LOG
     *
     */
    @Suppress("NAME_SHADOWING")
    private fun autoClear(autoClearDay: Int) {
        val path = globalpath
        FileUtils.delete(path){ file, fileName ->
            val nameWithoutExtension = FileUtils.getFileNameWithoutExtension(fileName!!)
            // A positive day count is negated so getOtherDay receives a past offset: 5 becomes -5.
            // Zero or a negative value is passed unchanged.
            var autoClearDay = autoClearDay
            if (autoClearDay >= 0) {
                autoClearDay *= -1
            }
            "crash-${DateUtil.getOtherDay(autoClearDay)}" >= nameWithoutExtension
        }
    }

    /**
     *
     *
     * Initializes this instance.
     *
     * @param context The `Context` to be used
     */
    fun init(context: Context?) {
        this.mContext = context
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        // Old logs are pruned on every init, with a fixed window of 5 days.
        autoClear(5)
    }

    /**
     *
     *
     * Handles the uncaught exception that has not been caught by the system.
     *
     * @param thread    the thread in which the exception was thrown
     * @param exception the throwable object
     */
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // The previous handler is used only when handleException returns false, which it does only
        // for a null throwable. Otherwise the process sleeps 3 seconds here, after the 3 seconds
        // already spent in handleException, so about 6 seconds pass before the kill.
        if (!handleException(exception) && mDefaultHandler != null) {
            mDefaultHandler!!.uncaughtException(thread, exception)
        } else {
            SystemClock.sleep(3000)

            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
        }
    }

    /**
     *
     *
     * Checks if a given `throwable` has been handled.
     *
     * @param throwable the throwable to check
     * @return true if `throwable` has been handled, false otherwise
     */
    private fun handleException(throwable: Throwable?): Boolean {
        if (throwable == null)
            return false

        try {
            object : Thread() {
                override fun run() {
                    // Toast needs a thread with a Looper. Looper.loop keeps this helper thread
                    // alive while the toast shows.
                    Looper.prepare()
                    Toast.makeText(mContext, "很抱歉,程序出现异常,即将重启.", Toast.LENGTH_LONG).show()
                    Looper.loop()
                }
            }.start()

            // collect device information
            collectDeviceInfo(mContext)
            // save crash log information
            saveCrashInfoFile(throwable)
            // wait 3 seconds
            SystemClock.sleep(3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     *
     *
     * Collects information of current device.
     *
     * @param context the `Context` to be used for collection
     */
    fun collectDeviceInfo(context: Context?) {
        try {
            val pm = context!!.packageManager
            val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                // Appending "" turns a null versionName into the text "null".
                val versionName = pi.versionName + ""
                val versionCode = pi.versionCode.toString() + ""
                infos["versionName"] = versionName
                infos["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "an error occured when collect package info", e)
        }

        // Reads Build's static fields by reflection, with null as the receiver, and stores each
        // under its field name. A field that fails is logged and skipped.
        val fields = Build::class.java.declaredFields

        for (field in fields) {
            try {
                field.isAccessible = true
                infos[field.name] = field.get(null).toString()
            } catch (e: Exception) {
                Log.e(TAG, "an error occured when collect crash info", e)
            }

        }
    }

    /**
     *
     *
     * Saves crash information to a specific file.
     *
     * @param throwable the throwable to be saved
     */
    private fun saveCrashInfoFile(throwable: Throwable) {
        val sb = StringBuilder()
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sdf.format(Date())
            // Each report starts with a line break and a timestamp, so reports appended to the
            // same daily file stay apart.
            sb.append("\r\n$date" + "\n")
            for ((key, value) in infos) {
                sb.append(key + "=" + value + "\n")
            }

            val writer = StringWriter()
            val pw = PrintWriter(writer)
            throwable.printStackTrace(pw)
            var cause: Throwable? = throwable.cause
            // 循环着把所有的异常信息写入writer中
            while (cause != null) {
                cause.printStackTrace(pw)
                cause = cause.cause
            }
            pw.flush()
            pw.close()
            var result = writer.toString()
            sb.append(result)
            result = sb.toString()
            writeFile(result)
        } catch (e: Exception) {
            // On failure, the text built so far plus a marker line is still written. If writeFile
            // fails again, that exception leaves this method and is caught in handleException.
            Log.e(TAG, "an error occured while writing file...", e)
            sb.append("an error occured while writing file...\r\n")
            writeFile(sb.toString())
        }

    }

    @Throws(Exception::class)
    private fun writeFile(sb: String) {
        val time = formatter.format(Date())
        val fileName = "crash-$time.log"
        // Nothing is written when hasSdcard returns false.
        if (FileUtils.hasSdcard()) {
            val path = globalpath
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Append mode lets several crashes on one day accumulate in the same file. The
            // trailing separator in globalpath makes plain concatenation form a valid path.
            val fos = FileOutputStream(path + fileName, true)
            fos.write(sb.toByteArray())
            fos.flush()
            fos.close()
        }
    }

    companion object {

        // Debug tag
        var TAG = "MyCrash"
        // Log文件在SD卡中的路径
        val globalpath: String
            get() = Environment.getExternalStorageDirectory().absolutePath + File.separator + "crash" + File.separator

        /**
         * TAG is a shared static value, so this changes the tag for every later log call in this
         * class.
         */
        fun setTag(tag: String) {
            TAG = tag
        }

        // only need one CrashHandler instance
        val instance = CrashHandler()
    }
}
