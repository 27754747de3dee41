/*
 * Context, Activity and global helpers that wrap Android system services and intents: opening a
 * URL in a browser, sharing a file or text, checking installed apps, Bluetooth, notifications and
 * running services, and driving the vibrator, soft keyboard and accelerometer. Helpers that need a
 * system service look it up on every call, and the file keeps no state between calls. Many of them
 * turn a missing service or a thrown exception into a fixed fallback value or a printed stack
 * trace instead of passing it to the caller.
 */
package com.quariria.nokey.architecture.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Browser
import android.util.Patterns
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor

import com.blankj.utilcode.util.UriUtils

import com.quariria.nokey.architecture.base.BaseFragment
import com.quariria.nokey.architecture.base.XActivity

import java.io.File
import java.util.Locale

/**
 * @desc 封装context的一些方法扩展
 */

private fun isValidUrl(url: String): Boolean {
    // A URL passes if it fully matches the platform web-URL pattern or if URLUtil accepts it.
    return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)
}

/**
 * 避免url地址的协议头大写.会被检测为无效的url.
 */
private fun avoidUppercaseProtocol(url: String): String {
    return run {
        val lowerUrl = url.lowercase(Locale.ROOT)
        when {
            lowerUrl.startsWith("https") -> "https${url.substring(5)}"
            lowerUrl.startsWith("http") -> "http${url.substring(4)}"
            else -> url
        }
    }
}

/**
 *  系统浏览器打开
 */
fun Context.toSystemWebView(url: String) {
    when {
        isValidUrl(url) -> {
            try {
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(avoidUppercaseProtocol(url)))
                //为intent添加额外的参数，当打开url后，这个应用程序的标识将在系统中被标识
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
                startActivity(intent)
            } catch (e: Exception) {
                // A failing startActivity, such as when no app handles the view intent, is only
                // logged, so the caller gets no signal.
                e.printStackTrace()
            }
        }
        else -> {
            Toast.makeText(this, "url不合法", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * 调用系统分享文件
 */
fun Context.shareFile(filePath: String) {
    val file = File(filePath)
    // A missing file ends here with a toast, and no chooser opens.
    if (!file.exists()) {
        showToast("日志不存在")
        return
    }
    val uri = getFileUri(file)
    val shareIntent = Intent()
    shareIntent.type = "*/*"
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    // NEW_TASK lets the chooser start from a non-Activity Context.
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    //设置允许分享的应用访问我们的文件
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(shareIntent, "分享日志文件"))
}

/**
 * context 获取FileUri
 */
fun Context.getFileUri(file: File): Uri {
    return UriUtils.file2Uri(file)
}

/**
 * 文字分享
 */
fun Context.shareText(extraText: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
    intent.putExtra(Intent.EXTRA_TEXT, extraText)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(Intent.createChooser(intent, "分享"))
}


/**
 * 判断是否安装了微信
 */
fun Context.isWeixinAvilible(): Boolean {
    val packageManager = packageManager
    val pinfo = packageManager.getInstalledPackages(0)
    // Returns at the first exact package-name match; a package the manager does not list counts as
    // not installed.
    pinfo.forEach {
        if (it.packageName == "com.tencent.mm") {
            return true
        }
    }
    return false
}

/**
 * 隐藏软键盘
 */
fun Activity.hideSoftInput() {
    // Without a focused view there is no window token, so nothing is hidden.
    val binder: IBinder = currentFocus?.windowToken ?: return
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(binder, 0)
}

/**
 * 让布局延伸到状态栏
 */
fun AppCompatActivity.initStatusBar() {
    // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, placing content
    // under the status bar.
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

/**
 * 获取蓝牙开启状态
 */
@SuppressLint("MissingPermission")
fun Context.isBleEnable(): Boolean {
    val bluetoothManager = getSystemService(AppCompatActivity.BLUETOOTH_SERVICE) as? BluetoothManager
    // A missing Bluetooth service or adapter reads as disabled.
    return run { bluetoothManager?.adapter?.isEnabled ?: false }
}

/**
 * 是否在主线程
 */
@SuppressLint("RestrictedApi")
fun isMainThread(): Boolean {
    return ArchTaskExecutor.getInstance().isMainThread()
}

/**
 * 获取通知权限
 */
@SuppressLint("DiscouragedPrivateApi")
fun Context.isNotificationEnable(): Boolean {
    val appInfo = applicationInfo
    val pkg = applicationContext.packageName
    val uid = appInfo.uid
    return try {
        val notificationManager: NotificationManager? = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // sServiceClass is null only when the notification service is unavailable, which reports
        // enabled.
        val sServiceClass = notificationManager?.javaClass?.getDeclaredMethod("getService")
        if (sServiceClass == null) {
            true
        } else {
            sServiceClass.isAccessible = true
            val sService = sServiceClass.invoke(notificationManager)
            val method = sService.javaClass.getDeclaredMethod("areNotificationsEnabledForPackage", String::class.java, Integer.TYPE)
            method.isAccessible = true
            // This return leaves the function directly with the hidden service's answer for this
            // package and uid.
            return method.invoke(sService, pkg, uid) as Boolean
        }
    } catch (e: Exception) {
        // Any reflection failure also reports enabled, so false appears only when the service
        // itself answers false.
        true
    }
}

/**
 * 判断服务是否在运行
 */
fun Context.isServiceRunning(ServicePackageName: String): Boolean {
    try {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
        // The argument is compared with each running service's class name; the first match returns
        // true and any exception returns false.
        val runningServices = am.getRunningServices(Integer.MAX_VALUE)
        for (runningServiceInfo in runningServices) {
            if (ServicePackageName == runningServiceInfo.service.className) return true
        }
    } catch (e: Exception) {
        return false
    }
    return false
}

fun Context.showToast(message: String) {
    return run {
        // XActivity and BaseFragment receivers call showToast on the smart-cast type; any other
        // Context gets a short system Toast.
        when (this) {
            is XActivity -> {
                showToast(message)
            }
            is BaseFragment<*, *> -> {
                showToast(message)
            }
            else -> {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}


fun Context.startVibrator(milliseconds: Long = 10L, amplitude: Int = 10) {
    val mVibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    try {
        // From Android O the one-shot effect uses the amplitude and alarm audio attributes; older
        // versions use the duration only. Defaults give a 10 ms pulse at amplitude 10.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val effect: VibrationEffect = VibrationEffect.createOneShot(milliseconds, amplitude)
                val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                mVibrator?.vibrate(effect, audioAttributes)
            }
            else -> mVibrator?.vibrate(milliseconds)
        }
    } catch (e: Exception) {
        // A rejected amplitude or any other vibrator error is only logged.
        e.printStackTrace()
    }
}

fun Context.stopVibrator() {
    val mVibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    mVibrator?.run {
        try {
            cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}



/**
 * 注册加速度传感器监听
 */
fun Context.registerSensorEventListener(listener: SensorEventListener) {
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    sensorManager?.run {
        // Uses the default accelerometer at the UI delay rate; the Boolean result is dropped, so
        // the caller cannot tell whether registration succeeded.
        registerListener(listener, getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }
}

/**
 * 注销传感器监听
 */
fun Context.unregisterSensorEventListener(listener: SensorEventListener) {
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    sensorManager?.run {
        // Removes the listener from every sensor, so it must be the same object that was
        // registered.
        unregisterListener(listener)
    }
}
