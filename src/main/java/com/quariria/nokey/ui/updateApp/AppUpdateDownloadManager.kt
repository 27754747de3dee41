/*
 * Prepares and runs the app update download for one version. Construction deletes any older APK
 * with that version's file name from the download folder. loadApk starts the update service and
 * passes its events on, and stop shuts the service down. Observers see progress and outcome
 * through the optional LiveData fields, and the optional home callback hears only the final
 * success or error.
 */
package com.quariria.nokey.ui.updateApp

import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.utils.getDownloadFilePath
import java.io.File

/**
 * @param progressData 用来处理进度的liveData
 * @param isApkDownSuccessData 描述下载是否成功的liveData
 */
class AppUpdateDownloadManager constructor(
    private val versionBean: AppVersionBean,
    val progressData: CustomMutableLiveData<Float>? = null,
    val isApkDownSuccessData: CustomMutableLiveData<Boolean>? = null,
    val activity: XActivity,
    val appUpdateHomeCallback: AppUpdateHomeCallback? = null
) {

    init {
        initTask()
    }

    //初始化任务
    private fun initTask() {
        // The name is built from the version string, so each version maps to one file. The same
        // base name, without the extension, is passed to the service in loadApk.
        val fileName = "nokkee_" + versionBean.appVersion + ".apk"
        //删除同名文件
        val filePath = activity.getDownloadFilePath()
        val file = File(filePath, fileName)
        if (file.exists()) {
            file.delete()
        }
    }

    fun loadApk() {
        UpdateService.Builder.create(versionBean.downloadUrl)
            .setAppName("nokkee_" + versionBean.appVersion)
            .build(activity, object : UpdateProgressListener {
                override fun error() {
                    isApkDownSuccessData?.setValueData(false)
                    appUpdateHomeCallback?.updateLoadError()
                }

                override fun start() {
                    // A new start sets the flag to false, which clears a true value left from an
                    // earlier attempt.
                    isApkDownSuccessData?.setValueData(false)
                }

                override fun success() {
                    isApkDownSuccessData?.setValueData(true)
                    appUpdateHomeCallback?.updateLoadSuccess()
                }

                override fun update(progress: Int) {
                    progressData?.setValueData(progress.toFloat())
                }
            })
    }

    fun stop() {
        UpdateService.stopUpdateService(activity)
    }
}
