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
import com.quariria.nokey.network.entity.request.VehicleConfigRequestBean
import com.quariria.nokey.network.entity.request.VehicleOtaDownRequestBean
import com.quariria.nokey.network.entity.request.VehicleOtaUpdateRequestBean
import com.quariria.nokey.network.entity.request.VehicleShareToWechatRequestBean
import com.quariria.nokey.network.entity.request.VehicleSnVmiIdRequestBean
import com.quariria.nokey.network.entity.response.RangeDataResultBean
import com.quariria.nokey.network.entity.response.VehicleShareToWechatBean

import j.y.a_2
import j.y.f_2
import j.y.o
import j.y.w
import j.y.y

import java.util.ArrayList

import okhttp3.ResponseBody

/**
 * Vehicle calls are POSTs whose annotated parameter is the body, resolved against the app server
 * base URL unless noted.
 */
interface VehicleService {

    /**
     * 设置车辆配置
     */
    @o("vehicle/a/v1/setVehicleConfig")
    suspend fun setVehicleConfig(@a_2 request: VehicleConfigRequestBean): BaseDataResultBean<Any>

    /**
     * 保存车辆配置
     */
    @o("vehicle/a/v1/saveVehicleConfig")
    suspend fun saveVehicleConfig(@a_2 request: VehicleConfigRequestBean): BaseDataResultBean<Any>

    /**
     * 自定义续航数据功能  上传数据
     */
    @o("vehicle/a/v2/range/upload")
    suspend fun uploadCustomRangeData(@a_2 request: RangeDataUploadRequestBean): BaseDataResultBean<Any>



    //OTA蓝牙升级
    @o("/vehicle/a/v2/ota/check")
    suspend fun checkBleOtaVersion(@a_2 request: VehicleOtaDownRequestBean): BaseDataResultBean<BleFirmwareUpdateBean>

    //OTA升级文件地址获取
    @o("vehicle/a/v2/ota/download")
    suspend fun getOtaFileUrl(@a_2 request: VehicleOtaDownRequestBean): BaseDataResultBean<OtaFileUrlDownBean>



    /**
     * Returns an empty-or-filled list of upgrade records keyed by the vehicle serial request.
     */
    @o("ota/a/v1/getOtaUpgradeLogs")
    suspend fun getOtaUpgradeLogs(@a_2 requestBean: VehicleSnRequestBean): BaseDataResultBean<ArrayList<UpdateOtaRecordBean>>




    //OTA服务器升级
    @o("ota/a/v3/renewOtaInfo")
    suspend fun checkOtaVersion(@a_2 request: VehicleSnRequestBean): BaseDataResultBean<Ble4GFirmwareUpdateBean>

    /**
     * 智能续费列表查询
     */
    @o("membership/a/v2/product/member/feeList")
    suspend fun feeList(@a_2 request: VehicleSnRequestBean): BaseDataResultBean<List<InteligentRenewParentBean>>


    /**
     *  上报车辆OTA升级结果
     */
    @o("vehicle/a/v1/ota/reportResult")
    suspend fun reportOtaResult(@a_2 request: OtaResultReportBean): BaseDataResultBean<Any>

    /**
     *  上报版本
     */
    @o("vehicle/a/v2/ota/reportVersion")
    suspend fun reportVersion(@a_2 request: ReportVersionRequestBean): BaseDataResultBean<Any>

    /**
     *  下载二进制文件
     */
    @w
    @f_2
    suspend fun downloadFirmwareBin(@y fileUrl: String): ResponseBody


    /**
     * Detailed OTA progress for one vehicle, looked up by the same serial request as the upgrade
     * log call.
     */
    @o("ota/a/v2/getOtaDetailStatus")
    suspend fun getOtaDetailStatus(@a_2 request: VehicleSnRequestBean): BaseDataResultBean<OtaDetailStatusBean>





    /**
     * Sends an upgrade command through the key service, distinct from the vehicle OTA report paths
     * above.
     */
    @o("key/a/v1/vehicle/ota")
    suspend fun otaUpgrade(@a_2 request: VehicleOtaUpdateRequestBean): BaseDataResultBean<Any>



    /**
     * 获取默认续航数据
     */
    @o("vehicle/a/v2/range/query")
    suspend fun queryDefaultRangeData(@a_2 request: VehicleSnRequestBean): BaseDataResultBean<RangeDataResultBean>


    /**
     * 车辆共享至微信
     */
    @o("vehicle/a/v1/role/share/wechat")
    suspend fun shareVehicleToWechat(@a_2 request: VehicleShareToWechatRequestBean): BaseDataResultBean<VehicleShareToWechatBean>



    /**
     * Queries the last known position for one vehicle by its serial request.
     */
    @o("key/a/v1/vehicle/position")
    suspend fun getVehicleLocation(@a_2 request: VehicleSnRequestBean): BaseDataResultBean<VehicleLocationBean>


    /**
     * 获取车辆mqtt遥控状态
     */
    @o("key/a/v1/vehicle/remoteState")
    suspend fun rebootVehicleDevice(@a_2 request: VehicleSnRequestBean): BaseDataResultBean<Any>



    //mqtt推送消息 请求状态写入
    @o("key/a/v1/vehicle/stateData")
    suspend fun remoteConditionRequire(@a_2 request: VehicleSnRequestBean): BaseDataResultBean<Any>

    //mqtt请求消息数据已读
    @o("key/a/v1/vehicle/stateSerialNumberConfirm")
    suspend fun stateSerialNumberConfirm(@a_2 requestBean: MqttConditionAckRequest): BaseDataResultBean<*>




    //分享二维码
    @o("vehicle/a/v1/role/share/weiXinMinCode")
    suspend fun weiXinMinCode(@a_2 request: ShareKeyQrCodeRequest): BaseDataResultBean<ShareKeyQrCodeResponse>
    /**
     * 更换车型
     */
    @o("vehicle/a/v1/changeVehicleModel")
    suspend fun changeVehicleModel(@a_2 request: VehicleSnVmiIdRequestBean): BaseDataResultBean<Any>


    //营销系统 获取促销依据
    @o("membership/a/v1/member/queryActivityProduct")
    suspend fun queryActivityProduct(@a_2 requestBean: VehicleSnRequestBean): BaseDataResultBean<QueryActivityProductBean>


}
