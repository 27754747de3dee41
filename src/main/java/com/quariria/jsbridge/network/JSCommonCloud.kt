/*
 * Gives the bridge one process-wide entry point to the backend API. Every suspend method hands its
 * arguments unchanged to the matching CommonService call and returns the server's
 * BaseDataResultBean wrapper as is. The CommonService proxy comes from JSRetrofitClient's shared
 * Retrofit instance and is made lazily. So the HTTP client, its interceptors and its base URL are
 * first built when a request method runs, not when instance is read. No method catches, retries or
 * reshapes anything, so network and conversion failures reach the calling coroutine.
 */
package com.quariria.jsbridge.network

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
import com.quariria.jsbridge.network.api.CommonService

/**
 * Holds no state besides the service proxy, so one shared instance serves every caller.
 */
class JSCommonCloud {

    /**
     * Built at most once, on first use, under lazy's default synchronized mode; every request
     * method below goes through this one proxy.
     */
    private val mService: CommonService by lazy {
        JSRetrofitClient.instance.create(CommonService::class.java)
    }

    companion object {

        /**
         * Volatile so that a thread skipping the lock in instance still sees a fully constructed
         * object once the field is non-null.
         */
        @Volatile
        private var cloudJS: JSCommonCloud? = null

        /**
         * Double-checked locking: the unlocked check keeps the common path lock-free, and the
         * second check inside the lock stops two threads that both saw null from creating two
         * instances.
         */
        val instance: JSCommonCloud get() {

            if (cloudJS == null) {
                synchronized(this) {
                    if (cloudJS == null) {
                        cloudJS = JSCommonCloud()
                    }
                }
            }

            // Non-null by this point, since either the first check found an instance or the locked
            // block made one.
            return cloudJS!!
        }
    }

    //--------------- 通用网络请求

    suspend fun commonH5Network(path: String, obj: HashMap<Any, Any>): BaseDataResultBean<Any> {
        return mService.commonH5Network(path, obj)
    }

    //--------------- 登录
    /**
     * 预登录
     */
    suspend fun preLogin(user: LoginRequestBean): BaseDataResultBean<LoginBean> {
        return mService.preLogin(user)
    }

    /**
     * 登出
     */
    suspend fun logout(request: UserReportMppasRequestBean = UserReportMppasRequestBean()): BaseDataResultBean<Any> {
        return mService.userLogout(request)
    }

    /**
     * 验证码申请
     */
    suspend fun captchaRequest(request: CaptchaRequestBean): BaseDataResultBean<Any> {
        return mService.captchaRequest(request)
    }


    // ----------------- 远控
    /**
     * 远控命令的下发
     */
    suspend fun remoteCommand(headers: Map<String, String>, request: RemoteCommandRequestBean): BaseDataResultBean<RemoteCommandResultBean> {
        return mService.remoteCommand(headers, request)
    }


    /**
     * 查询车模型
     */
    suspend fun getVehicleModelList(snRequestBean: VehicleSnRequestBean): BaseDataResultBean<List<VehicleModelGroupBean>> {
        return mService.getVehicleModelList(snRequestBean)
    }

    /**
     *车辆模型变更
     */
    suspend fun changeVehicleModel(request: VehicleSnVmiIdRequestBean): BaseDataResultBean<Any> {
        return mService.changeVehicleModel(request)
    }

    /**
     * 移车
     */
    suspend fun transferVehicle(request: VehicleTransferRequestBean): BaseDataResultBean<Any> {
        return mService.transferVehicle(request)
    }

    /**
     *
     *  车辆重启启动
     */
    suspend fun restartVehicle(request: VehicleRestartRequestBean): BaseDataResultBean<Any> {
        return mService.restartVehicle(request)
    }

    /**
     * 车辆新增
     *
     */
    suspend fun bindVehicle(request: VehicleBindRequestBean): BaseDataResultBean<VehicleDetailBean> {
        return mService.bindVehicle(request)
    }

    /**
     * Fetches OTA plan detail for a task and takes the same request bean type as
     * otaCancelSchedule.
     */
    suspend fun otaPlanDetail(obj: OtaTaskRequestBean): BaseDataResultBean<OtaUpdateDetailBean> {
        return mService.otaPlanDetail(obj)
    }

    /**
     * OTA 计划升级时间预约
     */
    suspend fun otaPlanSchedule(obj: OtaScheduleRequestBean): BaseDataResultBean<*> {
        return mService.otaPlanSchedule(obj)
    }

    /**
     * OTA 取消升级预约
     */
    suspend fun otaCancelSchedule(obj: OtaTaskRequestBean): BaseDataResultBean<*> {
        return mService.otaCancelSchedule(obj)
    }

    /**
     * 查询剩余里程
     */
    suspend fun queryRemainMileage(queryBean: QueryRemandMileageRequestBean): BaseDataResultBean<QueryRemandMileageResponseBean> {
        return mService.queryRemainMileage(queryBean)
    }

    /**
     * 查询VBox对应车型
     */
    suspend fun queryVehicleTypeSameAsVBox(obj: VehicleTypeRequestBean): BaseDataResultBean<QueryVehicleTypeSameAsVBox> {
        return mService.queryVehicleTypeSameAsVBox(obj)
    }

    //------------- 反馈

    /**
     * 反馈问题提交
     */
    suspend fun submitIssue(obj: HashMap<Any, Any>): BaseDataResultBean<Any> {
        return mService.submitIssue(obj)
    }

    /**
     *  设置默认车辆
     */
    suspend fun setCurrentVehicle(roleIdRequestBean: RoleIdRequestBean): BaseDataResultBean<*> {
        return mService.setCurrentVehicle(roleIdRequestBean)
    }


    /**
     * 车停运营
     */
    suspend fun revokeVehicleApply(request: VehicleRevokeApplyRequestBean): BaseDataResultBean<Any> {
        return mService.revokeVehicleApply(request)
    }

    /**
     * 车辆重新运营
     */
    suspend fun revokeVehicleConfirm(request: VehicleRevokeConfirmRequestBean): BaseDataResultBean<Any> {
        return mService.revokeVehicleConfirm(request)
    }

    /**
     * 申请电子钥匙
     */
    suspend fun applyTrustKey(request: VehicleApplyTrustKeyRequestBean): BaseDataResultBean<VehicleTrustKeyBean> {
        return mService.applyTrustKey(request)
    }

    /**
     * 电子钥匙撤销（撤销我申请的电子钥匙）
     */
    suspend fun shareKeyRevoke(request: VehicleRevokeApplyRequestBean): BaseDataResultBean<Any> {
        return mService.shareKeyRevoke(request)
    }

    /**
     * 电子钥匙删除（删除我收到的电子钥匙）
     */
    suspend fun deleteShareKey(request: DeleteShareKeyRequestBean): BaseDataResultBean<Any> {
        return mService.deleteShareKey(request)
    }

    /**
     * 共享车辆
     */
    suspend fun shareVehicle(request: VehicleShareRequestBean): BaseDataResultBean<Any> {
        return mService.shareVehicle(request)
    }

    /**
     * 查询车辆分享列表
     */
    suspend fun keyListFromSn(request: ShareKeyListFromSnRequestBean): BaseDataResultBean<List<KeyItemBean>> {
        return mService.keyListFromSn(request)
    }

    /**
     *  扫描二维码获得绑定信息
     *
     */
    suspend fun checkBindQRCode(request: QRCodeDataBean): BaseDataResultBean<QRCodeResultBean> {
        return mService.checkBindQRCode(request)
    }

    /**
     * Unbinding takes its own request bean, whereas deleteVehicle below needs only the SN bean.
     */
    suspend fun unbindVehicle(request: VehicleUnbindRequestBean): BaseDataResultBean<Any> {
        return mService.unbindVehicle(request)
    }

    /**
     *  删除车辆
     */
    suspend fun deleteVehicle(request: VehicleSnRequestBean): BaseDataResultBean<Any> {
        return mService.deleteVehicle(request)
    }

    /**
     *  设置车辆名称
     */
    suspend fun setVehicleName(request: VehicleSetVehicleNameRequestBean): BaseDataResultBean<Any> {
        return mService.setVehicleName(request);
    }

    /**
     *  车辆详情
     */
    suspend fun getVehicleDetail(request: VehicleSnRequestBean): BaseDataResultBean<VehicleDetailBean> {
        return mService.getVehicleDetail(request)
    }

    /**
     *  车辆列表
     */
    suspend fun getVehicleList(): BaseDataResultBean<List<VehicleListBean>> {
        return mService.getVehicleList();
    }

    /**
     *  车辆远控上电请求
     */
    suspend fun remoteConditionRequire(request: VehicleSnRequestBean): BaseDataResultBean<Any> {
        return mService.remoteConditionRequire(request);
    }

    /**
     *  车辆远控上电确认
     *
     */
    suspend fun stateDataAckMqtt(request: RemoteConditionAckBean): BaseDataResultBean<Any> {
        return mService.stateDataAckMqtt(request)
    }

    /**
     *  远控确认serialNumber
     *
     */
    suspend fun stateSerialNumberConfirm(reverseAckBean: RemoteConditionReverseAckBean): BaseDataResultBean<Any> {
        return mService.stateSerialNumberConfirm(reverseAckBean)
    }

    /**
     *上载指令成功或者失败的状态
     */
    suspend fun signalUploadReport(obj: SignalUploadRequestBean): BaseDataResultBean<*> {
        return mService.signalUploadReport(obj)
    }

    /**
     *设置车辆配置
     */
    suspend fun setVehicleConfig(request: VehicleConfigRequestBean): BaseDataResultBean<Any> {
        return mService.setVehicleConfig(request)
    }

    /**
     *保存车辆配置
     */
    suspend fun saveVehicleConfig(request: VehicleConfigRequestBean): BaseDataResultBean<Any> {
        return mService.saveVehicleConfig(request)
    }

    /**
     * 车辆远控在线状态
     *
     */
    suspend fun remoteOnlineState(request: VehicleSnRequestBean): BaseDataResultBean<RemoteOnlineStateResultBean> {
        return mService.remoteOnlineState(request)
    }

}
