/*
 * Declares the server endpoints as Retrofit suspend functions. Each is a POST whose relative path
 * resolves against the base URL of the Retrofit instance that creates the implementation. Request
 * beans and maps are serialized as the body by that instance's converter, and every reply is
 * parsed into BaseDataResultBean, whose type argument names the expected payload. Because each
 * function returns the body rather than Response, a non-2xx HTTP status is thrown as HttpException
 * and transport failures as IOException, so callers must invoke these from a coroutine and catch
 * both. commonH5Network is the only endpoint whose path is chosen at run time. Its encoded flag
 * keeps slashes unescaped, so a value such as "vehicle/a/v7/list" reaches that nested route
 * instead of one escaped segment. remoteCommand is the only call that adds per-call headers, taken
 * from a map.
 */
package com.quariria.jsbridge.network.api

import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.bean.net.request.CaptchaRequestBean
import com.quariria.jsbridge.bean.net.request.DeleteShareKeyRequestBean
import com.quariria.jsbridge.bean.net.request.LoginRequestBean
import com.quariria.jsbridge.bean.net.request.OtaScheduleRequestBean
import com.quariria.jsbridge.bean.net.request.OtaTaskRequestBean
import com.quariria.jsbridge.bean.net.request.QRCodeDataBean
import com.quariria.jsbridge.bean.net.request.QueryRemandMileageRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionAckBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionReverseAckBean
import com.quariria.jsbridge.bean.net.request.RoleIdRequestBean
import com.quariria.jsbridge.bean.net.request.ShareKeyListFromSnRequestBean
import com.quariria.jsbridge.bean.net.request.SignalUploadRequestBean
import com.quariria.jsbridge.bean.net.request.UserReportMppasRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleBindRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleConfigRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRestartRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeConfirmRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSetVehicleNameRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnVmiIdRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTypeRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleUnbindRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.bean.net.response.QRCodeResultBean
import com.quariria.jsbridge.bean.net.response.QueryRemandMileageResponseBean
import com.quariria.jsbridge.bean.net.response.QueryVehicleTypeSameAsVBox
import com.quariria.jsbridge.bean.net.response.RemoteCommandResultBean
import com.quariria.jsbridge.bean.net.response.RemoteOnlineStateResultBean
import com.quariria.jsbridge.bean.net.response.VehicleModelGroupBean
import com.quariria.jsbridge.bean.net.response.VehicleTrustKeyBean

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Description:同一接口，h5端与native端直接共用
 */
interface CommonService {

    //server 共用--------------------------------------
    //预登录
    @POST("authorize/v1/token/auto/login")
    suspend fun preLogin(@Body user: LoginRequestBean): BaseDataResultBean<LoginBean>


    //h5 通用请求，路径由调用方传入
    @POST("{param}")
    suspend fun commonH5Network(@Path(value = "param", encoded = true) path: String, @Body obj: HashMap<Any, Any>): BaseDataResultBean<Any>

    //获取车型对应的VBox型号：是否需要手机升级
    @POST("vehicle/a/v1/isSamePowerOfVehicle")
    suspend fun queryVehicleTypeSameAsVBox(@Body obj: VehicleTypeRequestBean): BaseDataResultBean<QueryVehicleTypeSameAsVBox>

    //VBox与手机连接时长上报
    @POST("key/a/v1/signal/uploadReport")
    suspend fun signalUploadReport(@Body obj: SignalUploadRequestBean): BaseDataResultBean<*>

    //提交feedback
    @POST("user/a/v1/feedback")
    suspend fun submitIssue(@Body obj: HashMap<Any, Any>): BaseDataResultBean<Any>


    //获取车辆列表
    @POST("vehicle/a/v7/list")
    suspend fun getVehicleList(): BaseDataResultBean<MutableList<VehicleListBean>>

    //获取车辆详情
    @POST("vehicle/a/v2/detail")
    suspend fun getVehicleDetail(@Body request: VehicleSnRequestBean): BaseDataResultBean<VehicleDetailBean>

    //绑定车辆判断接口
    @POST("vehicle/a/v1/bind")
    suspend fun bindVehicle(@Body request: VehicleBindRequestBean): BaseDataResultBean<VehicleDetailBean>

    //车辆分享
    @POST("vehicle/a/v1/role/share")
    suspend fun shareVehicle(@Body request: VehicleShareRequestBean): BaseDataResultBean<Any>

    // 车辆解绑
    @POST("vehicle/a/v2/unbind")
    suspend fun unbindVehicle(@Body request: VehicleUnbindRequestBean): BaseDataResultBean<Any>

    // 车辆隐藏
    @POST("vehicle/a/v1/hide")
    suspend fun deleteVehicle(@Body request: VehicleSnRequestBean): BaseDataResultBean<Any>

    // 删除车辆(角色)
    @POST("vehicle/a/v1/role/hide")
    suspend fun deleteShareKey(@Body request: DeleteShareKeyRequestBean): BaseDataResultBean<Any>

    // SN获取车型对应的车辆设置
    @POST("vehicle/a/v2/models")
    suspend fun getVehicleModelList(@Body request: VehicleSnRequestBean): BaseDataResultBean<MutableList<VehicleModelGroupBean>>

    // 更新vmiId
    @POST("vehicle/a/v1/changeVehicleModel")
    suspend fun changeVehicleModel(@Body request: VehicleSnVmiIdRequestBean): BaseDataResultBean<Any>

    /**
     * Sends a RoleIdRequestBean, while most neighbouring vehicle calls send an SN-based bean, so
     * the caller must already hold the role id of the chosen vehicle. The star-projected result
     * promises no payload type, so callers can use the wrapper but cannot read its data as any
     * particular class without an unchecked cast.
     */
    @POST("vehicle/a/v1/setCurrentVehicle")
    suspend fun setCurrentVehicle(@Body roleIdRequestBean: RoleIdRequestBean): BaseDataResultBean<*>

    //钥匙列表
    @POST("vehicle/a/v1/roles")
    suspend fun keyListFromSn(@Body request: ShareKeyListFromSnRequestBean): BaseDataResultBean<MutableList<KeyItemBean>>

    //修改车辆名称
    @POST("vehicle/a/v1/update")
    suspend fun setVehicleName(@Body request: VehicleSetVehicleNameRequestBean): BaseDataResultBean<Any>


    //保存车辆配置
    @POST("vehicle/a/v1/saveVehicleConfig")
    suspend fun saveVehicleConfig(@Body request: VehicleConfigRequestBean): BaseDataResultBean<Any>


    //设置车辆配置
    @POST("vehicle/a/v1/setVehicleConfig")
    suspend fun setVehicleConfig(@Body request: VehicleConfigRequestBean): BaseDataResultBean<Any>


    //转让车辆
    @POST("vehicle/a/v1/transfer")
    suspend fun transferVehicle(@Body request: VehicleTransferRequestBean): BaseDataResultBean<Any>

    //车辆远程指令
    @POST("key/a/v1/vehicle/remoteCmd")
    suspend fun remoteCommand(@HeaderMap headers: Map<String, String>, @Body request: RemoteCommandRequestBean): BaseDataResultBean<RemoteCommandResultBean>

    //车辆在线状态
    @POST("key/a/v1/vehicle/onlineStatus")
    suspend fun remoteOnlineState(@Body request: VehicleSnRequestBean): BaseDataResultBean<RemoteOnlineStateResultBean>

    // 车辆钥匙下载
    @POST("key/a/v1/key/download")
    suspend fun applyTrustKey(@Body request: VehicleApplyTrustKeyRequestBean): BaseDataResultBean<VehicleTrustKeyBean>

    // 车辆ACK请求上报
    @POST("mpaas/a/v1/vehicle/stateDataAck")
    suspend fun stateDataAckMqtt(@Body bean: RemoteConditionAckBean): BaseDataResultBean<Any>

    //车辆状态数据请求
    @POST("key/a/v1/vehicle/stateData")
    suspend fun remoteConditionRequire(@Body request: VehicleSnRequestBean): BaseDataResultBean<Any>

    //车辆重启
    @POST("key/a/v1/vehicle/restart")
    suspend fun restartVehicle(@Body request: VehicleRestartRequestBean): BaseDataResultBean<Any>

    //钥匙撤销
    @POST("vehicle/a/v1/revokeVehicleKey")
    suspend fun shareKeyRevoke(@Body request: VehicleRevokeApplyRequestBean): BaseDataResultBean<Any>

    // 签退状态清除
    @POST("vehicle/a/v2/key/revoke/report")
    suspend fun revokeVehicleConfirm(@Body request: VehicleRevokeConfirmRequestBean): BaseDataResultBean<Any>

    // 签退状态申请
    @POST("vehicle/a/v2/key/revoke/apply")
    suspend fun revokeVehicleApply(@Body request: VehicleRevokeApplyRequestBean): BaseDataResultBean<Any>

    //车辆状态数据反馈上报
    @POST("key/a/v1/vehicle/stateSerialNumberConfirm")
    suspend fun stateSerialNumberConfirm(@Body reverseAckBeanBean: RemoteConditionReverseAckBean): BaseDataResultBean<Any>

    /**
     * Fetches OTA plan details, parsed as an OtaUpdateDetailBean. It takes the same
     * OtaTaskRequestBean as otaCancelSchedule, so a request object built for one task can be
     * passed to both calls unchanged.
     */
    @POST("ota/a/v1/plan/detail")
    suspend fun otaPlanDetail(@Body request: OtaTaskRequestBean): BaseDataResultBean<OtaUpdateDetailBean>

    /**
     * Schedules an OTA plan with an OtaScheduleRequestBean, which is a different body type from
     * the one used by the detail and cancel calls. Its star-projected result gives callers the
     * wrapper only, with no typed payload to read.
     */
    @POST("ota/a/v1/schedule")
    suspend fun otaPlanSchedule(@Body request: OtaScheduleRequestBean): BaseDataResultBean<*>

    /**
     * Cancels an OTA schedule using the same request type as otaPlanDetail. Like otaPlanSchedule,
     * the result declares no payload type, so a caller can judge the outcome only from the wrapper
     * or from an HttpException being thrown.
     */
    @POST("ota/a/v1/cancelSchedule")
    suspend fun otaCancelSchedule(@Body request: OtaTaskRequestBean): BaseDataResultBean<*>

    //获取续航里程
    @POST("ecology/a/v1/ecology/queryRemainMileage")
    suspend fun queryRemainMileage(@Body queryBean: QueryRemandMileageRequestBean): BaseDataResultBean<QueryRemandMileageResponseBean>

    //退出登录
    @POST("user/a/v2/logout")
    suspend fun userLogout(@Body requestBean: UserReportMppasRequestBean): BaseDataResultBean<Any>

    //发送验证
    @POST("user/a/v2/sms/captcha/send")
    suspend fun captchaRequest(@Body requestBean:CaptchaRequestBean):BaseDataResultBean<Any>

    /**
     * Posts QR code data and parses the reply as a QRCodeResultBean. It is a separate endpoint
     * from bindVehicle, which takes its own VehicleBindRequestBean and returns a
     * VehicleDetailBean, so the result of this call does not feed bindVehicle directly.
     */
    @POST("vehicle/a/v1/checkBindingQRCode")
    suspend fun checkBindQRCode(@Body request: QRCodeDataBean): BaseDataResultBean<QRCodeResultBean>

}
