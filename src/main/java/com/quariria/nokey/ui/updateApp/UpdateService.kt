package com.quariria.nokey.ui.updateApp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.dkey.patonkey.R
import com.quariria.nokey.ui.installIntent
import com.quariria.nokey.utils.getDownloadFilePath
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads the new app version's APK to the download folder as "<appName>.apk", showing the
 * progress in a notification and telling the listener (on the main thread) start, progress in
 * percent, success or error. A finished download's notification stays and opens the installer.
 */
class UpdateService : Service() {

    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var stopped = false
    private var downloading = false
    private var downloaded = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_URL)
        val appName = intent?.getStringExtra(EXTRA_APP_NAME)
        // A second start while a download runs is ignored.
        if (url.isNullOrEmpty() || appName.isNullOrEmpty() || downloading) return START_NOT_STICKY
        downloading = true
        Thread { download(url, File(getDownloadFilePath(), "$appName.apk")) }.start()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopped = true
        if (!downloaded) (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    private fun download(url: String, file: File) {
        val notification = notificationBuilder()
        post { listener?.start() }
        try {
            val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            response.use {
                val body = it.body
                if (!it.isSuccessful || body == null) throw IOException("download failed: ${it.code}")
                val total = body.contentLength()
                var done = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            if (stopped) throw IOException("download stopped")
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = if (total > 0) (done * 100 / total).toInt() else 0
                            if (progress != lastProgress) {
                                lastProgress = progress
                                notification.setProgress(100, progress, total <= 0).setContentText("$progress%")
                                notify(notification)
                                post { listener?.update(progress) }
                            }
                        }
                    }
                }
            }
            val install = PendingIntent.getActivity(this, 0, installIntent(file.absolutePath), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            notify(notification.setProgress(0, 0, false).setContentText(getString(R.string.update_download_complete)).setContentIntent(install))
            downloaded = true
            post { listener?.success() }
        } catch (e: Exception) {
            file.delete()
            post { listener?.error() }
        } finally {
            downloading = false
            stopSelf()
        }
    }

    private fun notificationBuilder(): NotificationBuilderProxy {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        val compat = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setOnlyAlertOnce(true)
        return NotificationBuilderProxy(compat, null).setContentTitle(getString(R.string.app_name))
    }

    private fun notify(builder: NotificationBuilderProxy) {
        if (stopped) return
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, builder.build())
    }

    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    class Builder private constructor(private val downloadUrl: String) {
        private var appName: String = "app"

        fun setAppName(appName: String): Builder = apply { this.appName = appName }

        fun build(context: Context, progressListener: UpdateProgressListener) {
            listener = progressListener
            context.startService(Intent(context, UpdateService::class.java).apply {
                putExtra(EXTRA_URL, downloadUrl)
                putExtra(EXTRA_APP_NAME, appName)
            })
        }

        companion object {
            fun create(downloadUrl: String): Builder = Builder(downloadUrl)
        }
    }

    companion object {
        private const val EXTRA_URL = "update_download_url"
        private const val EXTRA_APP_NAME = "update_app_name"
        private const val CHANNEL_ID = "nokey-app-update"
        private const val NOTIFICATION_ID = 0x5a5a

        // The service and the screens share one process, so the listener is handed over here.
        private var listener: UpdateProgressListener? = null

        fun stopUpdateService(context: Context) {
            listener = null
            context.stopService(Intent(context, UpdateService::class.java))
        }
    }
}
