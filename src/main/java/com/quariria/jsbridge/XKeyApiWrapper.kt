/*
 * Gathers the app's vehicle-key operations into one singleton made of nested objects, each of
 * which mostly forwards calls to another component. Server wraps the JSCommonCloud network calls,
 * reshaping some request beans first. Mqtt wraps MqttApi.INSTANCE, BleKey wraps the XKeyApi key
 * SDK, Ble links a server call to BleKey, and DB hands out the local CommonDao. The shared state
 * lives in JSCache and XKeyApi. BleKey.configKey is where this file passes the app ID and base URL
 * into both, and Server.configHeader later reads them back from XKeyApi for its background login,
 * which then fills the database through DB.
 */
package com.quariria.jsbridge

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.google.gson.Gson
import com.quariria.jsbridge.bean.db.UserInfo
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.bean.net.request.BrandCodeRequestBean
import com.quariria.jsbridge.bean.net.request.CaptchaRequestBean
import com.quariria.jsbridge.bean.net.request.DeleteShareKeyRequestBean
import com.quariria.jsbridge.bean.net.request.OtaPlanScheduleRequestBean
import com.quariria.jsbridge.bean.net.request.OtaScheduleRequestBean
import com.quariria.jsbridge.bean.net.request.OtaTaskRequestBean
import com.quariria.jsbridge.bean.net.request.QRCodeDataBean
import com.quariria.jsbridge.bean.net.request.QueryRemandMileageRequestBean
import com.quariria.jsbridge.bean.net.request.QueryVehicleTypeSameBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionAckBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionReverseAckBean
import com.quariria.jsbridge.bean.net.request.RoleIdRequestBean
import com.quariria.jsbridge.bean.net.request.ShareKeyListFromSnRequestBean
import com.quariria.jsbridge.bean.net.request.SignalUploadRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleBindRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleConfigRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleDeleteRequestBean
import com.quariria.jsbridge.bean.net.request.VehiclePushSignalMsgRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRestartRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeConfirmRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSetVehicleNameRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnVmiIdRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTypeRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleUnbindRequestBean
import com.quariria.jsbridge.bean.net.response.LoginBean
import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.db.CommonDao
import com.quariria.jsbridge.db.XDatabase
import com.quariria.jsbridge.extend.LoginExtend
import com.quariria.jsbridge.extend.VehicleListExtend
import com.quariria.jsbridge.mqtt.MqttApi
import com.quariria.jsbridge.mqtt.bean.MqttListener
import com.quariria.jsbridge.mqtt.bean.XBaseIoTConfigBean
import com.quariria.jsbridge.network.JSCommonCloud
import com.quariria.jsbridge.network.response.JSResponseThrowable
import com.quariria.jsbridge.utils.JSContextProvider
import com.quariria.nokey.architecture.log.KLog as JSLog
import com.quariria.nokeeu.key.ble.bean.send.BleBaseRequest
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty
import com.quariria.nokeeu.key.callback.QuaririaCallback
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty
import com.quariria.nokeeu.key.config.log.QuaririaLogListener
import com.quariria.nokeeu.key.listener.VehicleCommandListener
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener
import com.quariria.nokeeu.key.listener.VehicleConnectListener
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener
import com.quariria.nokeeu.key.sdk.QuaririaVersion
import com.quariria.nokeeu.key.tools.StringUtils
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokeeu.key.xplan.bean.XUserBean
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokeeu.key.xplan.listener.XDataTransportBridge
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokeeu.key.xplan.user.XUser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object XKeyApiWrapper {

    /**
     * Most members are one-line suspend delegations that return whatever JSCommonCloud returns.
     * Because none of them catch anything, network or parsing exceptions reach the calling
     * coroutine; configHeader is the exception, since it catches them itself.
     */
    object Server {
        suspend fun getVehicleList() = JSCommonCloud.instance.getVehicleList()
        suspend fun getVehicleDetail(snRequestBean: VehicleSnRequestBean) = JSCommonCloud.instance.getVehicleDetail(snRequestBean)
        suspend fun getVehicleModelList(snRequestBean: VehicleSnRequestBean) = JSCommonCloud.instance.getVehicleModelList(snRequestBean)
        suspend fun bindVehicle(request: VehicleBindRequestBean) = JSCommonCloud.instance.bindVehicle(request)
        suspend fun unbindVehicle(request: VehicleUnbindRequestBean) = JSCommonCloud.instance.unbindVehicle(request)
        suspend fun deleteVehicle(request: VehicleSnRequestBean) = JSCommonCloud.instance.deleteVehicle(request)
        suspend fun setVehicleName(request: VehicleSetVehicleNameRequestBean) = JSCommonCloud.instance.setVehicleName(request)
        suspend fun setVehicleConfig(request: VehicleConfigRequestBean) = JSCommonCloud.instance.setVehicleConfig(request)
        suspend fun checkBindQRCode(request: QRCodeDataBean) = JSCommonCloud.instance.checkBindQRCode(request)
        suspend fun changeVehicleModel(request: VehicleSnVmiIdRequestBean) = JSCommonCloud.instance.changeVehicleModel(request)
        suspend fun applyTrustKey(request: VehicleApplyTrustKeyRequestBean) = JSCommonCloud.instance.applyTrustKey(request)
        suspend fun captchaRequest(request: CaptchaRequestBean) = JSCommonCloud.instance.captchaRequest(request)

        /**
         * Takes the same bean type as revokeVehicleApply below, but forwards it to a different
         * JSCommonCloud endpoint.
         */
        suspend fun shareKeyRevoke(request: VehicleRevokeApplyRequestBean) = JSCommonCloud.instance.shareKeyRevoke(request)

        suspend fun shareVehicle(request: VehicleShareRequestBean) = JSCommonCloud.instance.shareVehicle(request)

        suspend fun deleteShareKey(request: DeleteShareKeyRequestBean) = JSCommonCloud.instance.deleteShareKey(request)

        suspend fun saveVehicleConfig(request: VehicleConfigRequestBean) = JSCommonCloud.instance.saveVehicleConfig(request)

        suspend fun revokeVehicleApply(request: VehicleRevokeApplyRequestBean) = JSCommonCloud.instance.revokeVehicleApply(request)

        suspend fun revokeVehicleConfirm(request: VehicleRevokeConfirmRequestBean) = JSCommonCloud.instance.revokeVehicleConfirm(request)

        suspend fun transferVehicle(request: VehicleTransferRequestBean) = JSCommonCloud.instance.transferVehicle(request)

        suspend fun restartVehicle(request: VehicleRestartRequestBean) = JSCommonCloud.instance.restartVehicle(request)

        suspend fun queryVehicleTypeSameAsVBox(request: VehicleTypeRequestBean) = JSCommonCloud.instance.queryVehicleTypeSameAsVBox(request)

        suspend fun signalUploadReport(request: SignalUploadRequestBean) = JSCommonCloud.instance.signalUploadReport(request)

        suspend fun remoteConditionRequire(request: VehicleSnRequestBean) = JSCommonCloud.instance.remoteConditionRequire(request)

        suspend fun stateDataAckMqtt(request: RemoteConditionAckBean) = JSCommonCloud.instance.stateDataAckMqtt(request)

        suspend fun stateSerialNumberConfirm(reverseAckBean: RemoteConditionReverseAckBean) = JSCommonCloud.instance.stateSerialNumberConfirm(reverseAckBean)

        /**
         * The wrapper name differs from the endpoint it calls, remoteOnlineState; search for that
         * name when tracing the request.
         */
        suspend fun checkRemoteOnlineState(request: VehicleSnRequestBean) = JSCommonCloud.instance.remoteOnlineState(request)

        /**
         * Overloaded by the two-bean form below, which builds this same bean type before calling
         * the same endpoint.
         */
        suspend fun queryRemainMileage(request: QueryRemandMileageRequestBean) = JSCommonCloud.instance.queryRemainMileage(request)

        /**
         * The brand bean supplies the brand code and VIN, the mileage bean the sn and mileage count.
         */
        suspend fun queryRemainMileage(brand: BrandCodeRequestBean, request: QueryRemandMileageRequestBean) =
            JSCommonCloud.instance.queryRemainMileage(request.copy(brandCode = brand.brandCode, vin = brand.vehicleIDNO))

        /**
         * Downloads one vehicle's details by sn; nothing is written to local storage here.
         */
        suspend fun downVehicleFromSn(request: VehicleDeleteRequestBean) = JSCommonCloud.instance.getVehicleDetail(request)

        /**
         * Asks the server whether the vehicle type matches the power type read from the vehicle box.
         */
        suspend fun checkVehicleTypeForGac(request: QueryVehicleTypeSameBean) =
            JSCommonCloud.instance.queryVehicleTypeSameAsVBox(VehicleTypeRequestBean(request.vehicleIDNO, request.brandCode))

        /**
         * Sends the signal message up to the vehicle over MQTT; it is dropped while MQTT is disconnected.
         */
        fun pushSignalMsg(request: VehiclePushSignalMsgRequestBean) {
            // Gson serializes the request and splices it in raw as the messageBody object rather
            // than as a quoted string. Any quotes in the fields are escaped by Gson, so the
            // envelope stays valid JSON.
            Mqtt.pushSignalMsg("{\"messageId\":\"\",\"messageBody\":${Gson().toJson(request)}}")
        }

        /**
         * Adapts VehicleRevokeRequestBean to the apply bean by copying sn and roleId. A null
         * roleId is sent as an empty string, so the endpoint never receives null.
         */
        suspend fun revokeVehicleApply(request: VehicleRevokeRequestBean) =
            JSCommonCloud.instance.revokeVehicleApply(VehicleRevokeApplyRequestBean(request.sn, request.roleId ?: ""))

        /**
         * Same adaptation as the apply overload above, with the same null-to-empty roleId rule,
         * but it targets the confirm endpoint.
         */
        suspend fun revokeVehicleConfirm(request: VehicleRevokeRequestBean) =
            JSCommonCloud.instance.revokeVehicleConfirm(VehicleRevokeConfirmRequestBean(request.sn, request.roleId ?: ""))

        /**
         * OtaPlanScheduleRequestBean carries sn, packageId and scheduleType. Scheduling copies all
         * three into OtaScheduleRequestBean, while cancel and detail below keep only sn and
         * packageId.
         */
        suspend fun otaPlanSchedule(request: OtaPlanScheduleRequestBean) =
            JSCommonCloud.instance.otaPlanSchedule(OtaScheduleRequestBean(request.sn, request.packageId, request.scheduleType))

        /**
         * scheduleType is dropped here because OtaTaskRequestBean is built from sn and packageId
         * alone.
         */
        suspend fun otaCancelSchedule(request: OtaPlanScheduleRequestBean) =
            JSCommonCloud.instance.otaCancelSchedule(OtaTaskRequestBean(request.sn, request.packageId))

        suspend fun otaPlanDetail(request: OtaPlanScheduleRequestBean) =
            JSCommonCloud.instance.otaPlanDetail(OtaTaskRequestBean(request.sn, request.packageId))

        /**
         * The headers map is handed through unchanged alongside the body, so the caller alone
         * decides which extra headers the remote command carries.
         */
        suspend fun sendRemoteCommand(headers: Map<String, String>, request: RemoteCommandRequestBean) = JSCommonCloud.instance.remoteCommand(headers, request)

        /**
         * These three overloads take beans already in the endpoint's own shape, skipping the
         * OtaPlanScheduleRequestBean conversion above.
         */
        suspend fun otaPlanSchedule(request: OtaScheduleRequestBean) = JSCommonCloud.instance.otaPlanSchedule(request)

        suspend fun otaCancelSchedule(request: OtaTaskRequestBean) = JSCommonCloud.instance.otaCancelSchedule(request)

        suspend fun otaPlanDetail(request: OtaTaskRequestBean) = JSCommonCloud.instance.otaPlanDetail(request)

        suspend fun setCurrentVehicle(roleIdRequestBean: RoleIdRequestBean) = JSCommonCloud.instance.setCurrentVehicle(roleIdRequestBean)

        suspend fun keyListFromSn(request: ShareKeyListFromSnRequestBean) = JSCommonCloud.instance.keyListFromSn(request)
        
        /**
         * 校验 bean 后在后台执行登录并同步车辆列表到本地数据库。
         * @param bean 已初始化好的 LoginBean
         * @param deviceId 设备ID
         */
        fun configHeader(
            bean: LoginBean, deviceId: String,
            mqttListener: MqttListener?, serverEventListener: ServerEventListener? = null, cls: Class<*>?
        ): Boolean {
            // The Boolean only reports whether bean.isValid() passed and the coroutine was
            // started. For a valid bean this returns true at once, even if the login or
            // vehicle-list call fails later; such failures surface only in the log.
            return if (bean.isValid()) {
                // A fresh scope on the IO dispatcher is not tied to the caller's lifecycle, so
                // nothing in this method cancels or awaits the work.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // The login runs first. The listener update and the vehicle-list fetch
                        // below run only if it returns without throwing; otherwise control jumps
                        // to the catch block.
                        LoginExtend.subLogin(
                            bean, XKeyApi.getCurrentAppID(), XKeyApi.getCurrentBaseUrl(), null,
                            mqttListener,false,deviceId, cls
                        )
                        // The listener is stored only after login has finished, so events are not
                        // routed to it during the login itself.
                        JSCache.instance.updateServerEventListener(serverEventListener)
                        // This goes through VehicleListExtend rather than Server.getVehicleList.
                        // The response is checked through its isSuccess property before any data
                        // is used.
                        val resp = VehicleListExtend.getVehicleList()
                        if (resp.isSuccess) {
                            // A null or empty list skips the write. For example, if data has size
                            // 0, updateVehicleList is not called, and the rows already stored are
                            // left as they were by this method.
                            if ((resp.data?.size ?: 0) > 0) {
                                // The list is cast to List<VehicleListBean> without checking its
                                // element type before it is handed to the DAO.
                                DB.get().updateVehicleList(resp.data as List<VehicleListBean>)
                            }
                        }
                    } catch (e: Exception) {
                        // Server errors are logged by code and message. Any other Exception is
                        // serialized whole through Gson. Throwables that are not Exceptions are
                        // not caught here.
                        if (e is JSResponseThrowable) {
                            JSLog.e(XKeyApiWrapper::class.java.name,"${e.code} ${e.errMsg}")
                        } else {
                            JSLog.e(XKeyApiWrapper::class.java.name,"${Gson().toJson(e)} ")
                        }
                    }
                }
                true
            } else {
                false
            }
        }

        /**
         * 更新 LoginBean 信息。
         * @param bean 已初始化好的 LoginBean
         */
        fun updateLoginBean(bean: LoginBean) {
            // This returns before the update finishes. Inside the coroutine, clear runs before
            // init, so fields from the previous LoginBean are not kept alongside the new ones.
            CoroutineScope(Dispatchers.IO).launch {
                UserInfo.clear()
                UserInfo.init(bean)
            }
        }
    }

    /**
     * MQTT 功能单独接口实现。
     */
    object Mqtt {
        /**
         * Lifecycle shutdown of the MQTT client. After this call, push and isConnected reflect
         * whatever state MqttApi keeps.
         */
        fun destroy() { MqttApi.INSTANCE.onDestroy() }

        /**
         * Returns whatever configMqtt returns. The listener and class are passed through as given,
         * including null.
         */
        fun init(
            configBean: XBaseIoTConfigBean,
            mqttListener: MqttListener?,
            cls: Class<*>?
        ) = MqttApi.INSTANCE.configMqtt(
            configBean,
            mqttListener,
            cls
        )
        fun isConnected() = MqttApi.INSTANCE.isConnected()
        /**
         * Takes an already built string. Server.pushSignalMsg is the caller in this file that
         * wraps a request bean into the expected envelope first.
         */
        fun pushSignalMsg(msg: String) { MqttApi.INSTANCE.pushSignalMsg(msg) }
    }

    /**
     * Combines the server and the key SDK. BleKey.storeTrustKey takes BleKey's lock only for the
     * store step, not during the network call.
     */
    object Ble {
        /**
         * Applies for the vehicle's trust key on the server and, on success, stores it in the key SDK.
         */
        suspend fun downloadVehicleTrustKey(request: VehicleApplyTrustKeyRequestBean) =
            Server.applyTrustKey(request).also {
                // The key is stored only when the response reports success and carries data, and
                // it is filed under the request's sn. Because also returns the response unchanged,
                // the caller sees the server result whether or not anything was stored.
                if (it.isSuccess()) it.data?.let { bean -> BleKey.storeTrustKey(request.sn, bean.keyMetaData) }
            }
    }

    object BleKey {
        /**
         * When no context is given, the default JSContextProvider.get() is evaluated at call time,
         * not once when the object is created.
         */
        @Synchronized fun initSDK(context: Context = JSContextProvider.get(), callback: QuaririaCallback?) =
            XKeyApi.initSDK(context, callback)
        /**
         * Like initSDK, this resolves the default context per call. The login result arrives
         * through the callback, not as a return value.
         */
        @Synchronized fun login(context: Context = JSContextProvider.get(), user: XUserBean, callback: QuaririaCallback) {
            XKeyApi.login(context, user, callback)
        }

        /**
         * hostUrl The request domain, which is the basic service address of the xkey business system.
         * appId An appId that distinguishes the business system within BCC.
         */
        @Synchronized fun configKey(appId: String, hostUrl: String, userId: String, deviceId: String) {
            // The base URL and app ID go into JSCache before XKeyApi is configured, so both hold
            // the same pair once this returns.
            JSCache.instance.updateBaseUrl(hostUrl)
            JSCache.instance.updateAppId(appId)
            XKeyApi.configKey(appId, hostUrl)
            // When StringUtils.isEmpty reports userId empty, JSCache.init is not called at all,
            // and deviceId is then ignored as well.
            if (StringUtils.isEmpty(userId)) {}
            else JSCache.instance.init(userId,deviceId)
        }

        @Synchronized fun connectVehicle(vehicleProperty: QuaririaVehicleProperty) { XKeyApi.connectVehicle(vehicleProperty) }
        /**
         * Nullable input is passed straight to the SDK. Any handling of null data happens there.
         */
        @Synchronized fun createHMACSignature(data: ByteArray?): ByteArray = XKeyApi.createHMACSignature(data)
        @Synchronized fun deleteTrustKey(sn: String) = XKeyApi.deleteTrustKey(sn)
        @Synchronized fun disconnectVehicle(vin: String) = XKeyApi.disconnectVehicle(vin)
        @Synchronized fun enableLog(enable: Boolean) { XKeyApi.enableLog(enable) }
        @Synchronized fun enableProfileSetting(support: Boolean) = XKeyApi.enableProfileSetting(support)
        @Synchronized fun getDevicePublicKey(sn: String): String = XKeyApi.getDevicePublicKey(sn)
        // 0: logged in, 1: not logged in
        @Synchronized fun getLoginState() = if (XUser.isLogin()) 0 else 1
        @Synchronized fun getVehicleConnectionStatus(vin: String) = XKeyApi.getVehicleConnectionStatus(vin)
        @Synchronized fun getVersion(): QuaririaVersion = XKeyApi.getVersion()
        @Synchronized fun hasKey(sn: String, keyId:String?) = XKeyApi.hasKey(sn, keyId)
        @Synchronized fun logout(callback: QuaririaCallback?) { XKeyApi.logout(callback) }
        @Synchronized fun registerDataTransportBridge(bridge: XDataTransportBridge?) { XKeyApi.registerDataTransportBridge(bridge) }
        @Synchronized fun removeBonded(device: BluetoothDevice?) = XKeyApi.removeBonded(device)
        @Synchronized fun sendCustomData(vin: String, customData: BleBaseRequest, listener: VehicleCustomDataListener) {
                XKeyApi.sendCustomData(vin, customData, listener)
        }
        @Synchronized fun sendFirmwareUpgradeTransmission(transmission: XFirmwareUpgradeTransmission,
                                                          listener: XFirmwareUpgradeTransmissionListener) {
                XKeyApi.sendFirmwareUpgradeTransmission(transmission, listener)
        }
        @Synchronized fun sendVehicleCommand(vehicleCommand: QuaririaVehicleCommand) { XKeyApi.sendVehicleCommand(vehicleCommand) }
        @Synchronized fun sendVehicleCommand(vehicleCommand: QuaririaVehicleCommand, listener: VehicleCommandSendListener?) {
                XKeyApi.sendVehicleCommand(vehicleCommand, listener)
        }
        @Synchronized fun sendVehicleTransmission(transmission: XVehicleTransmission) { XKeyApi.sendVehicleTransmission(transmission) }
        @Synchronized fun sendVehicleTransmission(transmission: XVehicleTransmission, listener: XVehicleTransmissionListener) {
                XKeyApi.sendVehicleTransmission(transmission, listener)
        }
        @Synchronized fun setBlePeripheralProperty(property: BlePeripheralProperty) = XKeyApi.setBlePeripheralProperty(property)
        /**
         * The int arguments here and in the two setters below are passed through with no range
         * checking in this file.
         */
        @Synchronized fun setGattVersion(gattVersion: Int) = XKeyApi.setGattVersion(gattVersion)
        @Synchronized fun setLogListener(logListener: QuaririaLogListener?) { XKeyApi.setLogListener(logListener) }
        @Synchronized fun setRtcCalibrationType(type: Int) = XKeyApi.setRtcCalibrationType(type)
        @Synchronized fun setVehicleActivationType(activateType: Int) = XKeyApi.setVehicleActivationType(activateType)
        fun setVehicleCommandListener(commandListener: VehicleCommandListener) { XKeyApi.setVehicleCommandListener(commandListener) }
        @Synchronized fun setVehicleConnectListener(connectListener: VehicleConnectListener) { XKeyApi.setVehicleConnectListener(connectListener) }
        @Synchronized fun storeTrustKey(sn: String, keyMetaData: String) = XKeyApi.storeTrustKey(sn, keyMetaData)
        @Synchronized fun unregisterDataTransportBridge(bridge: XDataTransportBridge?) { XKeyApi.unregisterDataTransportBridge(bridge) }
    }

    object DB {
        /**
         * Synchronized on the DB object. Each call fetches the DAO afresh from
         * XDatabase.getInstance(); configHeader calls it from the IO coroutine.
         */
        @Synchronized
        fun get(): CommonDao = XDatabase.getInstance().localData()
    }
}
