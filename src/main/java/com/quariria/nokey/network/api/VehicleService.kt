/*
 * Declares the Retrofit API for vehicle configuration, range data, OTA firmware, membership fees,
 * sharing, location and remote-state endpoints, all suspend functions created through
 * RetrofitClient. Most take a VehicleSnRequestBean or a dedicated request bean as the JSON body
 * and return BaseDataResultBean. downloadFirmwareBin instead streams raw bytes from an absolute
 * URL.
 */
package com.quariria.nokey.network.api

import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

import java.util.ArrayList

import okhttp3.ResponseBody

interface VehicleService {

    /**
     * 设置车辆配置
     */
    @POST("vehicle/a/v1/setVehicleConfig")
    suspend fun setVehicleConfig(@Body request: VehicleConfigRequestBean): BaseDataResultBean<Any>

    /**
     * 保存车辆配置
     */
    @POST("vehicle/a/v1/saveVehicleConfig")
    suspend fun saveVehicleConfig(@Body request: VehicleConfigRequestBean): BaseDataResultBean<Any>

    /**
     * 自定义续航数据功能  上传数据
     */
    @POST("vehicle/a/v2/range/upload")
    suspend fun uploadCustomRangeData(@Body request: RangeDataUploadRequestBean): BaseDataResultBean<Any>



    //OTA蓝牙升级
    @POST("/vehicle/a/v2/ota/check")
    suspend fun checkBleOtaVersion(@Body request: VehicleOtaDownRequestBean): BaseDataResultBean<BleFirmwareUpdateBean>

    //OTA升级文件地址获取
    @POST("vehicle/a/v2/ota/download")
    suspend fun getOtaFileUrl(@Body request: VehicleOtaDownRequestBean): BaseDataResultBean<OtaFileUrlDownBean>



    /**
     * getOtaUpgradeLogs returns a java.util.ArrayList of UpdateOtaRecordBean inside the wrapper.
     * OTA endpoints are spread across the vehicle/, ota/ and key/ prefixes, for example
     * checkOtaVersion under ota/a/v3 and checkBleOtaVersion under vehicle/a/v2.
     */
    @POST("ota/a/v1/getOtaUpgradeLogs")
    suspend fun getOtaUpgradeLogs(@Body requestBean: VehicleSnRequestBean): BaseDataResultBean<ArrayList<UpdateOtaRecordBean>>




    //OTA服务器升级
    @POST("ota/a/v3/renewOtaInfo")
    suspend fun checkOtaVersion(@Body request: VehicleSnRequestBean): BaseDataResultBean<Ble4GFirmwareUpdateBean>

    /**
     * 智能续费列表查询
     */
    @POST("membership/a/v2/product/member/feeList")
    suspend fun feeList(@Body request: VehicleSnRequestBean): BaseDataResultBean<List<InteligentRenewParentBean>>


    /**
     *  上报车辆OTA升级结果
     */
    @POST("vehicle/a/v1/ota/reportResult")
    suspend fun reportOtaResult(@Body request: OtaResultReportBean): BaseDataResultBean<Any>

    /**
     *  上报版本
     */
    @POST("vehicle/a/v2/ota/reportVersion")
    suspend fun reportVersion(@Body request: ReportVersionRequestBean): BaseDataResultBean<Any>

    /**
     *  下载二进制文件
     */
    @Streaming
    @GET
    suspend fun downloadFirmwareBin(@Url fileUrl: String): ResponseBody


    /**
     * Takes the same VehicleSnRequestBean body used by checkOtaVersion, feeList,
     * queryDefaultRangeData and getVehicleLocation, so a field added to that bean reaches all of
     * them.
     */
    @POST("ota/a/v2/getOtaDetailStatus")
    suspend fun getOtaDetailStatus(@Body request: VehicleSnRequestBean): BaseDataResultBean<OtaDetailStatusBean>





    /**
     * otaUpgrade returns BaseDataResultBean<Any>, so only the wrapper is typed and any data in the
     * reply arrives as an untyped value.
     */
    @POST("key/a/v1/vehicle/ota")
    suspend fun otaUpgrade(@Body request: VehicleOtaUpdateRequestBean): BaseDataResultBean<Any>



    /**
     * 获取默认续航数据
     */
    @POST("vehicle/a/v2/range/query")
    suspend fun queryDefaultRangeData(@Body request: VehicleSnRequestBean): BaseDataResultBean<RangeDataResultBean>


    /**
     * 车辆共享至微信
     */
    @POST("vehicle/a/v1/role/share/wechat")
    suspend fun shareVehicleToWechat(@Body request: VehicleShareToWechatRequestBean): BaseDataResultBean<VehicleShareToWechatBean>



    /**
     * getVehicleLocation and rebootVehicleDevice both post a VehicleSnRequestBean under key/a/v1;
     * rebootVehicleDevice targets the remoteState path and returns an untyped payload.
     * stateSerialNumberConfirm, like logoff in UserService, returns BaseDataResultBean<*>.
     */
    @POST("key/a/v1/vehicle/position")
    suspend fun getVehicleLocation(@Body request: VehicleSnRequestBean): BaseDataResultBean<VehicleLocationBean>


    /**
     * 获取车辆mqtt遥控状态
     */
    @POST("key/a/v1/vehicle/remoteState")
    suspend fun rebootVehicleDevice(@Body request: VehicleSnRequestBean): BaseDataResultBean<Any>



    //mqtt推送消息 请求状态写入
    @POST("key/a/v1/vehicle/stateData")
    suspend fun remoteConditionRequire(@Body request: VehicleSnRequestBean): BaseDataResultBean<Any>

    //mqtt请求消息数据已读
    @POST("key/a/v1/vehicle/stateSerialNumberConfirm")
    suspend fun stateSerialNumberConfirm(@Body requestBean: MqttConditionAckRequest): BaseDataResultBean<*>




    //分享二维码
    @POST("vehicle/a/v1/role/share/weiXinMinCode")
    suspend fun weiXinMinCode(@Body request: ShareKeyQrCodeRequest): BaseDataResultBean<ShareKeyQrCodeResponse>
    /**
     * 更换车型
     */
    @POST("vehicle/a/v1/changeVehicleModel")
    suspend fun changeVehicleModel(@Body request: VehicleSnVmiIdRequestBean): BaseDataResultBean<Any>


    //营销系统 获取促销依据
    @POST("membership/a/v1/member/queryActivityProduct")
    suspend fun queryActivityProduct(@Body requestBean: VehicleSnRequestBean): BaseDataResultBean<QueryActivityProductBean>

    //信号诊断报告上报
    @POST("key/a/v1/signal/uploadReport")
    suspend fun signalUploadReport(@Body request: SignalUploadReportRequestBean): BaseDataResultBean<Any>


}
