/*
 * Fronts a remote API client and a local DAO for the bridge, and decides for each operation
 * whether to go straight to the network or to also read or write the local vehicle tables. Most
 * methods pass their request bean to the matching cloud call and return its BaseDataResultBean
 * unchanged. The vehicle methods keep the local store in step: binding inserts or updates a detail
 * row, listing fills or refreshes the list table, and unbind, transfer and delete remove the
 * user's row. When NetworkUtils reports no connection, preLogin, bindVehicle and getVehicleList
 * answer locally with code 0 for cached data or code 4000 when nothing can be served.
 */
package com.quariria.jsbridge.network

import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.bean.net.request.CaptchaRequestBean
import com.quariria.jsbridge.bean.net.request.LoginRequestBean
import com.quariria.jsbridge.bean.net.request.QRCodeDataBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionAckBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionReverseAckBean
import com.quariria.jsbridge.bean.net.request.ShareKeyListFromSnRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleBindRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeConfirmRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnVmiIdRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleUnbindRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.bean.net.response.QRCodeResultBean
import com.quariria.jsbridge.bean.net.response.RemoteCommandResultBean
import com.quariria.jsbridge.bean.net.response.RemoteOnlineStateResultBean
import com.quariria.jsbridge.bean.net.response.VehicleModelGroupBean
import com.quariria.jsbridge.bean.net.response.VehicleTrustKeyBean
import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.db.CommonDao
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.jsbridge.utils.SPUtils

/**
 * The constructor is private, so instances come only from getInstance, and the cloud client and
 * DAO stay fixed for the life of the process.
 */
class JSCommonRepository private constructor(
    private val cloud: JSCommonCloud,
    private val commonDao: CommonDao) {

    /**
     * Clears the list and detail tables only; unlike logout, it leaves the device table untouched.
     */
    suspend fun deleteAllVehicle() {
        commonDao.deleteVehicleListAll()
        commonDao.deleteVehicleDetailAll()
    }

    /**
     * 读取SP中的登录数据，无网络时返回本地数据，否则请求后台预登录
     */
    suspend fun preLogin(loginRequestBean: LoginRequestBean): BaseDataResultBean<LoginBean> {
        
        // This stored login may be null, for example after logout has cleared it.
        val loginBean = SPUtils.get().loginBean

        if(!NetworkUtils.isConnected()) {
            
            // When offline with a stored login, the cached bean is returned with code 0, so
            // callers treat it as a success without any server contact.
            loginBean?.let {
                
                return BaseDataResultBean(data = loginBean, message = "", code = 0)
            }

            // When offline with no stored login, an empty LoginBean is returned with code 4000, so
            // data is never null here and callers must check the code rather than the data.
            val errorResult = LoginBean()
            return BaseDataResultBean(data = errorResult, message = "", code = 4000)
        }

        // When online, the request always goes to the server and the stored login is ignored.
        return cloud.preLogin(loginRequestBean)
    }

    /**
     * 校验二维码SN
     */
    suspend fun checkBindQRCode(bean: QRCodeDataBean): BaseDataResultBean<QRCodeResultBean> {

        return cloud.checkBindQRCode(bean)
    }

    suspend fun captchaRequest(captchaRequestBean: CaptchaRequestBean): BaseDataResultBean<Any> {

        return cloud.captchaRequest(captchaRequestBean)
    }

    /**
     *
     *  ###绑定车辆
     */
    suspend fun bindVehicle(
        userId:
        String,
        bean: VehicleBindRequestBean) : BaseDataResultBean<VehicleDetailBean?> {

        // When offline, the method returns code 4000 with null data, and nothing is read or
        // written.
        if(!NetworkUtils.isConnected()) {

            return BaseDataResultBean(message = "", code = 4000, data = null)
        }

        // The lookup runs before the bind call, so the choice between insert and update reflects
        // the table as it was before binding.
        var localVehicleDetail: VehicleDetailBean? = commonDao.getVehicle(bean.sn, userId)
        val network: BaseDataResultBean<VehicleDetailBean> = cloud.bindVehicle(bean)
        // If the server returns no data, the result is passed back without touching the database.
        network.data?.let {

            // Data that comes with a non-success result is still returned to the caller but is not
            // stored.
            if (network.isSuccess()) {

                if (localVehicleDetail == null) {

                    commonDao.insertVehicle(it)
                } else {

                    commonDao.updateVehicle(it)
                }
            }

            return network
        }

        return network
    }

    /**
     *  确认远控条件
     */
    suspend fun stateSerialNumberConfirm(confirm: RemoteConditionReverseAckBean): BaseDataResultBean<Any> {

        return cloud.stateSerialNumberConfirm(confirm)
    }

    /**
     *  车辆申请信任钥匙
     */
    suspend fun applyTrustKey(trustKeyRequestBean: VehicleApplyTrustKeyRequestBean): BaseDataResultBean<VehicleTrustKeyBean> {

        return cloud.applyTrustKey(trustKeyRequestBean)
    }

    /**
     *  远控条件订阅
     */
    suspend fun remoteConditionRequire(snBean: VehicleSnRequestBean): BaseDataResultBean<Any> {

        return cloud.remoteConditionRequire(snBean)
    }

    /**
     *  车型列表
     */
    suspend fun requestVehicleModelBySn(snBean: VehicleSnRequestBean): BaseDataResultBean<List<VehicleModelGroupBean>> {

        return cloud.getVehicleModelList(snBean)
    }

    /**
     *  获取车辆列表，无网络时使用本地数据
     */
    suspend fun getVehicleList(userId: String): BaseDataResultBean<List<VehicleListBean>> {

        // This value is null only when offline; a failed online call still yields a bean and takes
        // the online path below.
        val network: BaseDataResultBean<List<VehicleListBean>>? = if(NetworkUtils.isConnected()) cloud.getVehicleList() else null
        // The local list is read in every case, because it decides both the offline answer and
        // whether to insert or update.
        val local   = commonDao.getVehicleList(userId)

        if(network == null) {

            // For example, offline with an empty cache gives an empty ArrayList with code 4000,
            // while offline with three cached rows gives those rows with code 0.
            if(local.isNullOrEmpty()) {

                return BaseDataResultBean(data = ArrayList(), message = "", code = 4000)
            } else {

                return BaseDataResultBean(data = local, message = "", code = 0)
            }
        }

        // Online, network.data is written whatever isSuccess reports: an insert when the cache is
        // empty, otherwise an update.
        if(local.isNullOrEmpty()) {

            commonDao.insertVehicleList(network.data)

        } else {

            commonDao.updateVehicleList(network.data)
        }

        return network
    }

    /**
     *  消息汇报更新条件
     */
    suspend fun stateDataAckMqtt(ackBean: RemoteConditionAckBean): BaseDataResultBean<Any> {

        return cloud.stateDataAckMqtt(ackBean)
    }

    /**
     *  查询远控在线状态
     */
    suspend fun remoteOnlineState(snBean: VehicleSnRequestBean): BaseDataResultBean<RemoteOnlineStateResultBean> {

        return cloud.remoteOnlineState(snBean)
    }

    /**
     *  更换车型
     */
    suspend fun changeVehicleModel(snVmi: VehicleSnVmiIdRequestBean): BaseDataResultBean<Any> {

        return cloud.changeVehicleModel(snVmi)
    }

    /**
     *  发送远控指令
     */
    suspend fun remoteCommand(headers: Map<String, String>, commandBean: RemoteCommandRequestBean): BaseDataResultBean<RemoteCommandResultBean> {

        return cloud.remoteCommand(headers, commandBean)
    }

    /**
     *  共通网络业务接口
     */
    suspend fun commonH5Network(path: String, obj: HashMap<Any, Any>): BaseDataResultBean<Any> {

        return cloud.commonH5Network(path, obj)
    }

    /**
     *  车辆分享
     */
    suspend fun shareVehicle(snBean: VehicleShareRequestBean): BaseDataResultBean<Any> {

        return cloud.shareVehicle(snBean)
    }

    /**
     *  钥匙列表
     */
    suspend fun keyListFromSn(snBean: ShareKeyListFromSnRequestBean): BaseDataResultBean<List<KeyItemBean>> {

        return cloud.keyListFromSn(snBean)
    }

    /**
     *  删除车
     */
    suspend fun deleteVehicle(snBean: VehicleSnRequestBean): BaseDataResultBean<Any> {

        // The user id comes from JSCache here, whereas unbindVehicle takes it as a parameter.
        val loginBean = JSCache.instance.get()
        val userId = loginBean.userId

        // The local row is deleted before the server call, so it is gone even if the server
        // rejects or fails the request.
        commonDao.deleteVehicle(userId, snBean.sn)
        return cloud.deleteVehicle(snBean)
    }

    /**
     *  反馈问题
     */
    suspend fun submitIssue(obj: HashMap<Any, Any>): BaseDataResultBean<Any> {

        // Reuses the generic H5 channel with a fixed feedback path.
        return cloud.commonH5Network("user/a/v1/feedback", obj)
    }

    /**
     *  解绑
     */
    suspend fun unbindVehicle(userId: String, snBean: VehicleUnbindRequestBean): BaseDataResultBean<Any> {

        val unbindResult = cloud.unbindVehicle(snBean)

        // The local row is removed only when the server confirms the unbind; otherwise the cached
        // vehicle stays.
        if(unbindResult.isSuccess()) {

            commonDao.deleteVehicle(userId, snBean.sn)
        }

        return unbindResult
    }

    /**
     *  车辆过户
     */
    suspend fun vehicleTransfer(transferBean: VehicleTransferRequestBean): BaseDataResultBean<Any> {

        val transfer = cloud.transferVehicle(transferBean)

        if(transfer.isSuccess()) {

            // The user id is read from JSCache only after a successful transfer.
            val userId = JSCache.instance.get().userId
            commonDao.deleteVehicle(userId, transferBean.sn)
        }

        return transfer
    }

    /**
     *  车辆退出
     */
    suspend fun revokeVehicleApply(revokeApplyRequestBean: VehicleRevokeApplyRequestBean): BaseDataResultBean<Any> {

        return cloud.revokeVehicleApply(revokeApplyRequestBean)
    }

    /**
     *  确认撤销
     */
    suspend fun revokeVehicleConfirm(revokeConfirmRequestBean: VehicleRevokeConfirmRequestBean): BaseDataResultBean<Any> {

        return cloud.revokeVehicleConfirm(revokeConfirmRequestBean)
    }

    /**
     *  登出
     */
    suspend fun logout() {

        try {

            // Local session data is cleared first, so the device forgets the login even when the
            // server call below fails. If one of these steps throws, the outer catch skips the
            // remaining steps.
            SPUtils.get().updateLoginBean(null)
            commonDao.deleteVehicleDeviceAll()
            commonDao.deleteVehicleListAll()
            commonDao.deleteVehicleDetailAll()

            try {

                // The server logout runs last, and its exceptions are swallowed so that local
                // logout still counts as done.
                cloud.logout()
            } catch (e: Exception) {

            }
        } catch (e: Exception) {
            // 登出失败时忽略异常
        }
    }

    companion object {

        /**
         * Volatile ensures that a thread reading outside the lock sees a fully constructed
         * instance.
         */
        @Volatile private var instance: JSCommonRepository? = null

        /**
         * Uses double-checked locking: once an instance exists, the arguments of later calls are
         * ignored and the first cloud client and DAO are kept.
         */
        fun getInstance(cloudJS: JSCommonCloud, dao: CommonDao) =
            instance ?: synchronized(this) {
                instance ?: JSCommonRepository(cloudJS, dao).also { instance = it }
            }
    }
}
