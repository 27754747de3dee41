/*
 * Gives the app one suspend call per vehicle backend request, each passing its request bean
 * unchanged to the matching VehicleService method and returning that method's result as is. The
 * service proxy is built by RetrofitClient on first use, and callers share one instance through
 * getInstance. Nothing here checks the result wrapper or catches exceptions, so network and HTTP
 * failures raised by the service call reach the suspended caller. Most calls return a
 * BaseDataResultBean. downloadFirmwareBin hands back the raw OkHttp ResponseBody, which the caller
 * then owns and must close, and rangeQuery maps onto the service's queryDefaultRangeData.
 */
package com.quariria.nokey.data.http

import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.network.RetrofitClient
import com.quariria.nokey.network.api.VehicleService
import com.quariria.nokey.network.entity.InteligentRenewParentBean
import com.quariria.nokey.network.entity.MqttConditionAckRequest
import com.quariria.nokey.network.entity.OtaDetailStatusBean
import com.quariria.nokey.network.entity.OtaFileUrlDownBean
import com.quariria.nokey.network.entity.QueryActivityProductBean
import com.quariria.nokey.network.entity.ShareKeyQrCodeRequest
import com.quariria.nokey.network.entity.ShareKeyQrCodeResponse
import com.quariria.nokey.network.entity.UpdateOtaRecordBean
import com.quariria.nokey.network.entity.VehicleLocationBean
import com.quariria.nokey.network.entity.request.OtaResultReportBean
import com.quariria.nokey.network.entity.request.RangeDataUploadRequestBean
import com.quariria.nokey.network.entity.request.ReportVersionRequestBean
import com.quariria.nokey.network.entity.request.SignalUploadReportRequestBean
import com.quariria.nokey.network.entity.request.VehicleConfigRequestBean
import com.quariria.nokey.network.entity.request.VehicleOtaDownRequestBean
import com.quariria.nokey.network.entity.request.VehicleOtaUpdateRequestBean
import com.quariria.nokey.network.entity.request.VehicleShareToWechatRequestBean
import com.quariria.nokey.network.entity.request.VehicleSnVmiIdRequestBean
import com.quariria.nokey.network.entity.response.RangeDataResultBean
import com.quariria.nokey.network.entity.response.VehicleShareToWechatBean

import java.util.ArrayList

import okhttp3.ResponseBody

/**
 * vehicle相关的接口
 */
class VehicleCloud : BaseCloud() {

    /**
     * Created by the default synchronized lazy delegate, so the proxy is built once, on the first
     * request from any thread, and constructing VehicleCloud never touches RetrofitClient.
     */
    private val mService: VehicleService by lazy {
        RetrofitClient.instance.create(VehicleService::class.java)
    }

    /**
     * 车型识别
     */
    suspend fun changeVehicleModel(request: VehicleSnVmiIdRequestBean): BaseDataResultBean<Any> =
        mService.changeVehicleModel(request)

    /**
     * 检查ota更新蓝牙版本状态
     */
    suspend fun checkBleOtaVersion(request: VehicleOtaDownRequestBean): BaseDataResultBean<BleFirmwareUpdateBean> =
        mService.checkBleOtaVersion(request)

    /**
     * 检查更新固件版本
     */
    suspend fun checkOtaVersion(request: VehicleSnRequestBean): BaseDataResultBean<Ble4GFirmwareUpdateBean> =
        mService.checkOtaVersion(request)

    /**
     * 下载固件bin
     */
    suspend fun downloadFirmwareBin(fileUrl: String): ResponseBody =
        mService.downloadFirmwareBin(fileUrl)

    /**
     * 获取服务中心用车费用
     */
    suspend fun feeList(request: VehicleSnRequestBean): BaseDataResultBean<List<InteligentRenewParentBean>> =
        mService.feeList(request)

    /**
     * Returns the service result unread; as with every method here, whether the wrapper carries
     * data is left to the caller.
     */
    suspend fun getOtaDetailStatus(request: VehicleSnRequestBean): BaseDataResultBean<OtaDetailStatusBean> =
        mService.getOtaDetailStatus(request)

    /**
     * 获取蓝牙及TBOX bin文件 url
     */
    suspend fun getOtaFileUrl(request: VehicleOtaDownRequestBean): BaseDataResultBean<OtaFileUrlDownBean> =
        mService.getOtaFileUrl(request)

    /**
     * The payload is typed as ArrayList, so callers receive a mutable list type, unlike feeList's
     * read-only List.
     */
    suspend fun getOtaUpgradeLogs(request: VehicleSnRequestBean): BaseDataResultBean<ArrayList<UpdateOtaRecordBean>> =
        mService.getOtaUpgradeLogs(request)

    /**
     * 获取车辆位置
     */
    suspend fun getVehicleLocation(request: VehicleSnRequestBean): BaseDataResultBean<VehicleLocationBean> =
        mService.getVehicleLocation(request)

    /**
     * The payload is typed Any, so callers get no typed body and can rely only on the wrapper
     * itself.
     */
    suspend fun otaUpgrade(request: VehicleOtaUpdateRequestBean): BaseDataResultBean<Any> =
        mService.otaUpgrade(request)

    /**
     * 限时活动标准
     */
    suspend fun queryActivityProduct(request: VehicleSnRequestBean): BaseDataResultBean<QueryActivityProductBean> =
        mService.queryActivityProduct(request)

    /**
     * 获取续航数据
     */
    suspend fun rangeQuery(request: VehicleSnRequestBean): BaseDataResultBean<RangeDataResultBean> =
        mService.queryDefaultRangeData(request)

    /**
     * 获取远程条件询问接口
     */
    suspend fun remoteConditionRequire(request: VehicleSnRequestBean): BaseDataResultBean<Any> =
        mService.remoteConditionRequire(request)

    /**
     * 上报状态流水号
     */
    suspend fun stateSerialNumberConfirm(request: MqttConditionAckRequest): BaseDataResultBean<*> =
        mService.stateSerialNumberConfirm(request)

    /**
     * 上报OTA升级结果
     */
    suspend fun reportOtaResult(request: OtaResultReportBean): BaseDataResultBean<Any> =
        mService.reportOtaResult(request)

    /**
     * Like otaUpgrade, this yields an untyped payload; the version report is sent exactly as the
     * request bean holds it.
     */
    suspend fun reportVersion(request: ReportVersionRequestBean): BaseDataResultBean<Any> =
        mService.reportVersion(request)

    /**
     * 设置车辆配置
     */
    suspend fun saveVehicleConfig(request: VehicleConfigRequestBean): BaseDataResultBean<Any> =
        mService.saveVehicleConfig(request)

    /**
     * 手机用户分享到wechat
     */
    suspend fun shareVehicleToWechat(request: VehicleShareToWechatRequestBean): BaseDataResultBean<VehicleShareToWechatBean> =
        mService.shareVehicleToWechat(request)

    /**
     * 上传自定义续航数据到后台
     */
    suspend fun uploadCustomRangeData(request: RangeDataUploadRequestBean): BaseDataResultBean<Any> =
        mService.uploadCustomRangeData(request)

    /**
     * 上传信号诊断报告
     */
    suspend fun signalUploadReport(request: SignalUploadReportRequestBean): BaseDataResultBean<Any> =
        mService.signalUploadReport(request)

    suspend fun weiXinMinCode(request: ShareKeyQrCodeRequest): BaseDataResultBean<ShareKeyQrCodeResponse> =
        mService.weiXinMinCode(request)

    /**
     * Takes the same request type as saveVehicleConfig but calls a separate service method, so
     * each of the two reaches only its own endpoint.
     */
    suspend fun setVehicleConfig(request: VehicleConfigRequestBean) : BaseDataResultBean<Any>  =
        mService.setVehicleConfig(request)

    companion object {
        // Volatile, so a thread that reads a non-null value on the unlocked fast path also sees
        // the fully constructed instance.
        @Volatile
        private var cloud: VehicleCloud? = null

        // Double-checked locking: the first read skips the lock once the instance exists, and the
        // second read inside synchronized(this) stops two racing threads from each creating one.
        // The constructor stays public, so only callers of this method share the instance.
        fun getInstance(): VehicleCloud {
            return cloud ?: synchronized(this) {
                cloud ?: VehicleCloud().also { cloud = it }
            }
        }
    }
}
