/*
 * Uploads local image files to object storage through one shared client built from a temporary
 * upload token. getInstance creates the repository once, and every call pushes the given token's
 * credentials into that client. isOverdue lets callers decide when to fetch a new token first.
 * uploadImage wraps the client's callback-based upload in a suspending call that resumes once with
 * a Result.
 */
package com.quariria.nokey.data

import com.blankj.utilcode.util.Utils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.quariria.nokey.architecture.base.BaseModel
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.UTCToTimeMillis
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.Result
import com.quariria.nokey.network.entity.response.OssUploadTokenResultBean
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OSSRepository private constructor(configuration: OssUploadTokenResultBean) : BaseModel() {

    companion object {

        @Volatile
        private var INSTANCE: OSSRepository? = null
        const val TAG = "OSSRepository"

        /**
         * Creation is serialised under the companion lock. The first call builds the client, and
         * every call then applies the given credentials, so bucket, dir and expiration keep the
         * values from the first configuration.
         */
        fun getInstance(configuration: OssUploadTokenResultBean): OSSRepository {
            synchronized(this) {
                if (INSTANCE == null) {
                    INSTANCE = OSSRepository(configuration)
                }
                INSTANCE?.updateToken(configuration)
            }
            return INSTANCE!!
        }

        /**
         * The name joins the current user ID with the current time in milliseconds, so one user's
         * uploads get distinct names unless two fall in the same millisecond.
         */
        fun generateAvatarName() = "avatar_${UserInfo.userId}_${System.currentTimeMillis()}"
    }

    private var bucket = ""
    private var dir = ""
    private var expiration = ""

    /**
     * An empty expiration counts as expired; otherwise the token is overdue when less than ten
     * minutes remain. For example, a token expiring in 5 minutes gives 300000 < 600000, so true.
     */
    fun isOverdue(): Boolean {
        return if (expiration.isEmpty()) true else {
            expiration.UTCToTimeMillis() - System.currentTimeMillis() < 1000 * 60 * 10
        }
    }

    /**
     * This declaration must stay above the init block. Kotlin runs property initialisers and init
     * blocks in source order, so moving it below would reset the client to null after init creates
     * it.
     */
    private var ossClient: OSSClient? = null

    fun updateToken(configuration: OssUploadTokenResultBean) {
        with(configuration) {
            ossClient?.updateCredentialProvider(
                OSSStsTokenCredentialProvider(
                    accessKeyId,
                    accessKeySecret,
                    securityToken
                )
            )
        }
    }

    init {
        //显示OSS调试模式入口
        OSSLog.enableLog()
        with(configuration) {
            this@OSSRepository.expiration = this.expiration
            this@OSSRepository.bucket = this.bucket
            this@OSSRepository.dir = this.dir
            val config = ClientConfiguration()
            config.connectionTimeout = 15 * 1000 // 连接超时
            config.socketTimeout = 15 * 1000 // socket超时
            config.maxConcurrentRequest = 5 // 最大并发请求数
            config.maxErrorRetry = 2 // 失败后最大重试次数
            val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            // The endpoint is a setting, so the region does not come from the token response.
            ossClient = OSSClient(Utils.getApp(), Constant.URL.ossUrl, credentialProvider)
        }
    }

    /**
     * 上传图片
     */
    suspend fun uploadImage(imgName: String = "avatar", imgFilePath: String): Result =
        suspendCancellableCoroutine { cont ->
            KLog.d("try to uploadImage $imgName")
            // A missing file resumes with code -1 and never reaches the client.
            if (!File(imgFilePath).exists() && cont.isActive) {
                cont.resume(Result(-1, "图片不存在"))
            } else {
                // An empty dir or bucket from the token response falls back to a fixed default;
                // the object key is path/imgName.
                val path = if (dir.isEmpty()) "userface" else dir
                val mBucket = if (bucket.isEmpty()) "xplan-test-firmware" else bucket
                val put =
                    PutObjectRequest(mBucket, "$path/$imgName", imgFilePath)
                ossClient?.asyncPutObject(put,
                    object :
                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(
                            request: PutObjectRequest?,
                            result: PutObjectResult?
                        ) {
                            // The isActive checks keep a cancelled coroutine from being resumed.
                            if (cont.isActive) {
                                cont.resume(Result.SUCCESS)
                            }
                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            // Client errors carry the local or network message; service errors
                            // join the server's raw message with its error code in brackets.
                            val message: String = if (clientException != null) {
                                // 网络错误
                                clientException.message.toString()
                            } else if (serviceException != null) {
                                // 服务错误
                                serviceException.rawMessage +
                                    "[" + serviceException.errorCode + "]"
                            } else {
                                "上传失败"
                            }
                            if (cont.isActive) {
                                cont.resume(Result(-1, message))
                            }
                        }
                    })
            }
        }
}
