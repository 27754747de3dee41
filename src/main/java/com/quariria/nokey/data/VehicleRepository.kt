/*
 * Keeps vehicle data for the current user, combining a local database reached through
 * XKeyApiWrapper.DB with remote calls through XKeyApiWrapper.Server, XKeyApiWrapper.Ble and the
 * injected VehicleCloud. Read paths such as getUseVehicle try the stored list first and fall back
 * to the network. Refresh paths fetch the remote list, write it into the local list, then download
 * and store the detail of one chosen vehicle. The selected flag on each stored list entry is the
 * shared state that links these paths, and setCurrentVehicle changes it on the server before
 * rewriting it locally. Most remote calls go through the inherited requestWith* helpers, while a
 * few return the raw result bean so the caller can read its code and data.
 */
package com.quariria.nokey.data

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.bean.net.request.BrandCodeRequestBean
import com.quariria.jsbridge.bean.net.request.DeleteShareKeyRequestBean
import com.quariria.jsbridge.bean.net.request.KeyListFromSnRequestBean
import com.quariria.jsbridge.bean.net.request.OtaPlanScheduleRequestBean
import com.quariria.jsbridge.bean.net.request.QueryRemandMileageRequestBean
import com.quariria.jsbridge.bean.net.request.QueryVehicleTypeSameBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.bean.net.request.RoleIdRequestBean
import com.quariria.jsbridge.bean.net.request.ShareKeyRevokeRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleBindRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleDeleteRequestBean
import com.quariria.jsbridge.bean.net.request.VehiclePushSignalMsgRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRestartRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleRevokeRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSetVehicleNameRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleShareRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.request.VehicleUnbindRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.QueryRemandMileageResponseBean
import com.quariria.jsbridge.bean.net.response.QueryVehicleTypeSameAsVBox
import com.quariria.jsbridge.bean.net.response.RemoteCommandResultBean
import com.quariria.jsbridge.bean.net.response.RemoteOnlineStateResultBean
import com.quariria.jsbridge.bean.net.response.VehicleModelGroupBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.BaseModel
import com.quariria.nokey.data.http.VehicleCloud
import com.quariria.nokey.network.entity.InteligentRenewParentBean
import com.quariria.nokey.network.entity.MqttConditionAckRequest
import com.quariria.nokey.network.entity.OtaDetailStatusBean
import com.quariria.nokey.network.entity.OtaFileUrlDownBean
import com.quariria.nokey.network.entity.QueryActivityProductBean
import com.quariria.nokey.network.entity.ShareKeyQrCodeRequest
import com.quariria.nokey.network.entity.ShareKeyQrCodeResponse
import com.quariria.nokey.network.entity.UpdateOtaRecordBean
import com.quariria.nokey.network.entity.toTransferredStatus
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
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 车辆数据仓库（单例）
 */

class VehicleRepository private constructor(private val vehicleCloud: VehicleCloud) : BaseModel() {
    /**
     * Lazily created singleton using double-checked locking: the first check skips the lock once
     * an instance exists, and the second check inside synchronized stops two threads racing to
     * build two repositories.
     */
    companion object {
        @Volatile
        private var instance: VehicleRepository? = null
        /**
         * The cloud argument is used only by the call that actually creates the instance; every
         * later call returns the existing repository and ignores whatever VehicleCloud it is
         * given.
         */
        fun getInstance(cloud: VehicleCloud): VehicleRepository {
            return instance ?: synchronized(this) {
                instance ?: VehicleRepository(cloud).also { instance = it }
            }
        }
    }

    /**
     * A null bean is silently ignored, so callers can pass the nullable result of
     * downVehicleFromSn straight in; the insert runs on the IO dispatcher.
     */
    suspend fun updateVehicle(itemBean: VehicleDetailBean?) {
        if (itemBean == null) {
            return
        }
        withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().insertVehicle(itemBean)
        }
    }

    /**
     * Both the serial number and the current user id must be non-empty, because stored vehicles
     * are looked up by the pair; either one missing yields null without touching the database.
     */
    suspend fun getLocalVehicle(sn: String?): VehicleDetailBean? {
        if (sn.isNullOrEmpty()) {
            return null
        }
        if (UserInfo.userId.isEmpty()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().getVehicle(sn, UserInfo.userId)
        }
    }

    /**
     * Unlike getLocalVehicle, there is no empty user id check here, so the query runs with
     * whatever UserInfo.userId currently holds.
     */
    suspend fun getLocalAllVehicle(): List<VehicleDetailBean> {
        return withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().getVehicleDetailAll(UserInfo.userId)
        }
    }

    /**
     * A null list from the database is turned into an empty list, so callers never receive null.
     */
    suspend fun getLocalVehicleList(): List<VehicleListBean> {
        return withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().getVehicleList(UserInfo.userId) ?: arrayListOf()
        }
    }

    /**
     * Returns an empty list when no user is logged in. The database read below is not wrapped in
     * withContext, so it runs on the caller's dispatcher.
     */
    suspend fun getLocalVehicleSnList(): List<String> {
        val sns: MutableList<String> = ArrayList()
        if (UserInfo.userId.isEmpty()) {
            return sns
        }
        val list = XKeyApiWrapper.DB.get().getVehicleList(UserInfo.userId)
        list?.forEach {
            sns.add(it.sn)
        }
        return sns
    }

    suspend fun updateLocalVehicleList(list: List<VehicleListBean>) {
        withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().updateVehicleList(list)
        }
    }

    /**
     * Marks exactly one stored entry as selected: each entry whose roleId equals the argument gets
     * true and all others get false. For example, with stored roles A, B and C and roleId B, the
     * result is A=false, B=true, C=false. If no entry matches, every entry ends up unselected.
     */
    suspend fun updateListSelected(roleId: String) {
        val list = XKeyApiWrapper.DB.get().getVehicleList(UserInfo.userId)
        val listSize = list?.size ?: 0
        if (listSize <= 0) {
            return
        }
        list?.forEach {
            it.selected = it.roleId == roleId
        }
        // The non-null assertion holds because listSize is only greater than zero when list is
        // non-null, and the early return above covers the null case.
        updateLocalVehicleList(list!!)
    }

    suspend fun getVehicleCount(): Int {
        return withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().getVehicleCount()
        }
    }

    suspend fun deleteVehicleAll() {
        withContext(Dispatchers.IO) {
            XKeyApiWrapper.DB.get().deleteAll()
        }
    }

    /**
     * Returns the stored device record for this serial, or null for a null or empty serial; the
     * read runs on the caller's dispatcher.
     */
    suspend fun getVehicleDevice(sn: String?): VehicleDeviceBean? {
        if (sn.isNullOrEmpty()) {
            return null
        }
        return XKeyApiWrapper.DB.get().getVehicleDevice(sn)
    }

    /**
     * The server lambda writes the returned data into the local list before handing the whole
     * result to requestWithData, so every remote list fetch also refreshes the local cache.
     */
    suspend fun getVehicleList(): List<VehicleListBean>? {
        return requestWithData(
            server = {
                val vehicleListResult = XKeyApiWrapper.Server.getVehicleList()
                updateLocalVehicleList(vehicleListResult.data)
                vehicleListResult
            }
        )
    }

    /**
     * Picks the first stored entry whose isValidVehicleOwner() is true, or the first entry if none
     * qualifies, downloads its detail and stores it. The result of setCurrentVehicle is not
     * checked, so the detail is stored and returned even if the server rejects the selection.
     */
    suspend fun getSelectedVehicle(): VehicleDetailBean? {
        if (UserInfo.userId.isEmpty()) {
            return null
        }

        return withContext(Dispatchers.IO) {
            val db = XKeyApiWrapper.DB.get()
            val listRespond = db.getVehicleList(UserInfo.userId)
            if (listRespond.isNullOrEmpty()) {
                return@withContext null
            }
            // Falling back to listRespond[0] is safe because the isNullOrEmpty check above
            // guarantees at least one entry.
            return@withContext downVehicleFromSn(listRespond.firstOrNull { it.isValidVehicleOwner() }?.sn ?: listRespond[0].sn)?.also {
                // Calling setCurrentVehicle with the downloaded roleId makes the server and the
                // local selected flags agree with the vehicle returned here.
                it.roleId.apply {
                    setCurrentVehicle(this)
                }
                updateVehicle(it)
            }
        }
    }

    /**
     * Prefers the locally selected vehicle and only goes to the network through getSelectedVehicle
     * when no stored entry is flagged as selected.
     */
    suspend fun getUseVehicle(): VehicleDetailBean? {
        if (UserInfo.userId.isEmpty()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            val db = XKeyApiWrapper.DB.get()
            // 获取本地列表，查询选中的车
            val localList = db.getVehicleList(UserInfo.userId)
            // filter followed by getOrNull(0) takes the first selected entry. A null local list or
            // no selected entry gives null, which leads to the network fallback below.
            val selectedVehicle = localList?.filter { it.selected == true }?.getOrNull(0)
            // The return inside let leaves withContext directly, so when a selected entry exists
            // the elvis branch is never reached. If that entry's detail is missing from the
            // database, the result is null rather than a network lookup.
            selectedVehicle?.let {
                return@withContext db.getVehicle(sn = it.sn, userId = UserInfo.userId)
            } ?: return@withContext getSelectedVehicle()
        }
    }

    /**
     * Refreshes the remote list first, which also rewrites the local list. If the list comes back
     * null or empty it returns null; otherwise it downloads the detail for sn without checking
     * that sn appears in the list.
     */
    suspend fun getNewVehicle(sn: String): VehicleDetailBean? {
        return withContext(Dispatchers.IO) {
            val list = getVehicleList()
            if (list.isNullOrEmpty()) {
                return@withContext null
            }
            return@withContext downVehicleFromSn(sn)?.also {
                updateVehicle(it)
            }
        }
    }

    /**
     * When offline, returns the local list and leaves hasVehicleData unchanged. When online, it
     * fetches the remote list and sets hasVehicleData to false for a null or empty result and to
     * true otherwise.
     */
    suspend fun getRemoteVehicleList(): List<VehicleListBean>? {
        if (!NetworkUtils.isConnected()) {
            return getLocalVehicleList()
        } else {
            return withContext(Dispatchers.IO) {
                getVehicleList().apply {
                    if (this.isNullOrEmpty()) {
                        App.instance().hasVehicleData.setValueData(false)
                    } else {
                        App.instance().hasVehicleData.setValueData(true)
                    }
                }
            }
        }
    }

    /**
     * Downloads the detail for sn and stores it; a null download leaves the database untouched and
     * returns null.
     */
    suspend fun getVehicleFromSn(sn: String): VehicleDetailBean? {
        return withContext(Dispatchers.IO) {
            downVehicleFromSn(sn)?.also {
                updateVehicle(it)
            }
        }
    }

    /**
     * A null or empty remote list returns null without changing hasVehicleData. A non-empty list
     * sets it to true, and when no entry is flagged selected the work is handed to
     * getSelectedVehicle.
     */
    suspend fun refreshSelectedVehicle(): VehicleDetailBean? {
        return withContext(Dispatchers.IO) {
            val list = getVehicleList() ?: return@withContext null
            if (list.isEmpty()) {
                return@withContext null
            }
            App.instance().hasVehicleData.setValueData(true)

            // Only the first entry flagged selected is used, even if the server marks several.
            val onlySelected = list.filter { it.selected == true }.getOrNull(0)
                ?: return@withContext getSelectedVehicle()
            downVehicleFromSn(onlySelected.sn)?.also {
                updateVehicle(it)
            }
        }
    }

    /**
     * Does nothing when offline or when the fetch yields null. An empty list sets hasVehicleData
     * to false, and a non-empty list sets it to true.
     */
    suspend fun refreshVehicleList() {
        if (!NetworkUtils.isConnected()) {
            return
        }
        withContext(Dispatchers.IO) {
            val list = getVehicleList() ?: return@withContext
            if (list.isEmpty()) {
                App.instance().hasVehicleData.setValueData(false)
                return@withContext
            }

            App.instance().hasVehicleData.setValueData(true)

            // With no entry flagged selected the method stops after refreshing the list, unlike
            // refreshSelectedVehicle, which falls back to choosing a vehicle.
            val onlySelected = list.filter { it.selected == true }.getOrNull(0) ?: return@withContext
            downVehicleFromSn(onlySelected.sn)?.also {
                updateVehicle(it)
            }
        }
    }

    /**
     * Uses the SDK variant of the request helper, unlike the requestWithData calls elsewhere in
     * the class.
     */
    suspend fun getVehicleModelList(sn: String): List<VehicleModelGroupBean>? {
        return requestWithDataSdk(
            server = {
                XKeyApiWrapper.Server.getVehicleModelList(
                    VehicleSnRequestBean(sn)
                )
            }
        )
    }

    /**
     * The local selected flags are rewritten only when the server call reports success, so a
     * failed request leaves the stored selection as it was.
     */
    suspend fun setCurrentVehicle(roleId: String): Boolean {
        val result = requestWithOutData(
            server = {
                XKeyApiWrapper.Server.setCurrentVehicle(RoleIdRequestBean(roleId))
            }
        )
        if (result) {
            updateListSelected(roleId)
        }
        return result
    }

    /**
     * Returns the raw result bean without a helper and does not write the bound vehicle to the
     * local database.
     */
    suspend fun bindOnlyVehicle(request: VehicleBindRequestBean): BaseDataResultBean<VehicleDetailBean> {
        return XKeyApiWrapper.Server.bindVehicle(request)
    }

    suspend fun shareVehicle(request: VehicleShareRequestBean): BaseDataResultBean<Any> {
        return XKeyApiWrapper.Server.shareVehicle(request)
    }

    suspend fun weiXinMinCode(shareKeyQrCodeRequest: ShareKeyQrCodeRequest): ShareKeyQrCodeResponse? {
        return requestWithData(
            server = {
                vehicleCloud.weiXinMinCode(shareKeyQrCodeRequest)
            }
        )
    }

    /**
     * Sends the three values as one VehicleConfigRequestBean to saveVehicleConfig. It has the same
     * request shape as setVehicleConfig below but uses a different endpoint.
     */
    suspend fun saveVehicleConfig(
        sn: String?,
        configType: Int,
        configValue: String
    ): Boolean {
        return requestWithOutData(
            server = {
                vehicleCloud.saveVehicleConfig(
                    VehicleConfigRequestBean(
                        sn = sn,
                        configType = configType,
                        configValue = configValue
                    )
                )
            }
        )
    }

    suspend fun setVehicleConfig(
        sn: String?,
        configType: Int,
        configValue: String
    ): Boolean {
        return requestWithOutData(
            server = {
                vehicleCloud.setVehicleConfig(
                    VehicleConfigRequestBean(
                        sn = sn,
                        configType = configType,
                        configValue = configValue
                    )
                )
            }
        )
    }

    /**
     * Passes the raw result bean straight back so the caller can read both its code and its data.
     */
    suspend fun shareVehicleToWechat(request: VehicleShareToWechatRequestBean): BaseDataResultBean<VehicleShareToWechatBean> {
        return vehicleCloud.shareVehicleToWechat(request)
    }

    /**
     * The two trace headers travel in a map passed alongside the command body, so trace ids stay
     * out of the command bean itself.
     */
    suspend fun sendRemoteCommand(
        traceId: String,
        spanId: String,
        commandBean: RemoteCommandRequestBean
    ): BaseDataResultBean<RemoteCommandResultBean> {
        // 链路追踪请求头
        val headers: MutableMap<String, String> = HashMap()
        headers["X-Nokey-TraceId"] = traceId
        headers["X-nokey-SpanId"] = spanId
        return XKeyApiWrapper.Server.sendRemoteCommand(headers, commandBean)
    }

    /**
     * Reuses the stored device record when one exists, so fields that initWithResData does not set
     * keep their stored values; otherwise it starts from an empty bean. sn is assigned before
     * parsing so the record is saved under this serial.
     */
    suspend fun updateVehicleDevice(
        sn: String,
        res: ByteArray
    ): VehicleDeviceBean {
        var itemBean = getVehicleDevice(sn) ?: VehicleDeviceBean()
        itemBean.sn = sn
        itemBean.initWithResData(res)
        updateVehicleDevice(itemBean)
        return itemBean
    }

    /**
     * Merges the live device into the stored record, or into a new bean when none is stored, then
     * emits a DiTing trace event carrying the vehicle id before saving.
     */
    suspend fun updateVehicleDevice(device: VehicleDevice): VehicleDeviceBean {
        var itemBean = getVehicleDevice(device.sn) ?: VehicleDeviceBean()

        itemBean.updateWith(device)

        DiTing.INSTANCE.traceEvent(
            3015,
            mutableListOf(itemBean.vehicleID)
        )
        updateVehicleDevice(itemBean)

        return itemBean
    }

    /**
     * Final write shared by the other two overloads; it inserts the bean as given and runs on the
     * caller's dispatcher.
     */
    suspend fun updateVehicleDevice(itemBean: VehicleDeviceBean) {
        XKeyApiWrapper.DB.get().insertVehicleDevice(itemBean)
    }

    suspend fun rangeQuery(sn: String): RangeDataResultBean? {
        return requestWithData(
            server = {
                vehicleCloud.rangeQuery(VehicleSnRequestBean(sn = sn))
            }
        )
    }

    suspend fun setVehicleName(
        sn: String,
        vehicleName: String
    ): BaseDataResultBean<Any> {
        return XKeyApiWrapper.Server.setVehicleName(
            VehicleSetVehicleNameRequestBean(
                sn = sn,
                vehicleName = vehicleName
            )
        )
    }

    suspend fun restartVehicle(
        sn: String,
        restartType: Int
    ): Boolean {
        return requestWithOutData(
            server = {
                XKeyApiWrapper.Server.restartVehicle(
                    VehicleRestartRequestBean(
                        sn = sn,
                        restartType = restartType
                    )
                )
            }
        )
    }

    /**
     * When called with defaults, brandCode is "GAC" and vin is empty. The brand and vin go into
     * one bean and the serial and mileage count into a second, both passed to a single server
     * call.
     */
    suspend fun queryRemainMileage(
        sn: String,
        mileageCount: Int,
        brandCode: String = "GAC",
        vin: String = ""
    ): QueryRemandMileageResponseBean? {
        return requestWithData(
            server = {
                XKeyApiWrapper.Server.queryRemainMileage(
                    BrandCodeRequestBean(brandCode = brandCode, vehicleIDNO = vin),
                    QueryRemandMileageRequestBean(sn, mileageCount)
                )
            }
        )
    }

    suspend fun getOtaUpgradeLogs(sn: String): ArrayList<UpdateOtaRecordBean>? {
        return requestWithData(
            server = {
                vehicleCloud.getOtaUpgradeLogs(VehicleSnRequestBean(sn))
            }
        )
    }

    suspend fun getOtaDetailStatus(sn: String): OtaDetailStatusBean? {
        return requestWithData(
            server = {
                vehicleCloud.getOtaDetailStatus(VehicleSnRequestBean(sn))
            }
        )
    }

    suspend fun getVehicleLocation(sn: String): VehicleLocationBean? {
        return requestWithData(
            server = {
                vehicleCloud.getVehicleLocation(VehicleSnRequestBean(sn))
            }
        )
    }

    /**
     * Null or empty serials are ignored. Otherwise a PushSignalMsgSuspend is built for sn and
     * invoked immediately on the IO dispatcher.
     */
    suspend fun pushSignalMsg(sn: String?) {
        if (sn.isNullOrEmpty()) return
        withContext(Dispatchers.IO) {
            PushSignalMsgSuspend(sn)()
        }
    }

    /**
     * The local record is removed only when the server reports success, using deleteVehicle keyed
     * by user id and serial.
     */
    suspend fun unbindVehicle(sn: String, smsCode: String): Boolean {
        val result = requestWithOutData(
            server = {
                XKeyApiWrapper.Server.unbindVehicle(VehicleUnbindRequestBean(sn, smsCode))
            }
        )
        if (result) {
            val db = XKeyApiWrapper.DB.get()
            db.deleteVehicle(UserInfo.userId, sn)
        }
        return result
    }

    /**
     * Mirrors unbindVehicle but removes the local record through deleteFormSn, and again only
     * after a successful server result.
     */
    suspend fun deleteVehicle(sn: String): Boolean {
        val result = requestWithOutData(
            server = {
                XKeyApiWrapper.Server.deleteVehicle(VehicleDeleteRequestBean(sn))
            }
        )
        if (result) {
            val db = XKeyApiWrapper.DB.get()
            db.deleteFormSn(UserInfo.userId, sn)
        }
        return result
    }

    /**
     * After the server call, the action block reloads the local vehicle, marks it with
     * toTransferredStatus and writes it back. If no local record exists (for example an empty sn
     * or no logged-in user), the action returns early without writing.
     */
    suspend fun transferVehicle(request: VehicleTransferRequestBean): Boolean {
        val sn = request.sn
        return requestWithAction(
            server = {
                XKeyApiWrapper.Server.transferVehicle(request)
            }, action = {
                val entityBean = getLocalVehicle(sn) ?: return@requestWithAction
                entityBean.toTransferredStatus()
                val db = XKeyApiWrapper.DB.get()
                db.updateVehicle(entityBean)
            }
        )
    }

    // signal回存上报数据
    suspend fun signalUploadReport(sn: String, report: String, reqTime: Long, resTime: Long): Boolean {
        return requestWithOutData(
            server = {
                vehicleCloud.signalUploadReport(
                    SignalUploadReportRequestBean(
                        sn,
                        report,
                        reqTime,
                        resTime
                    )
                )
            }
        )
    }

    /**
     * The Boolean result of the helper is discarded, so callers cannot tell whether the request
     * succeeded.
     */
    suspend fun remoteConditionRequire(sn: String) {
        requestWithOutData(
            server = {
                vehicleCloud.remoteConditionRequire(VehicleSnRequestBean(sn))
            }
        )
    }

    // mqtt condition push confirm
    suspend fun stateSerialNumberConfirm(mqttConditionAckRequest: MqttConditionAckRequest) {
        requestWithOutData(
            server = {
                vehicleCloud.stateSerialNumberConfirm(mqttConditionAckRequest)
            }
        )
    }

    suspend fun getOtaFileUrl(
        sn: String,
        bleFirmwareVersion: String,
        vehicleControlVersion: String
    ): OtaFileUrlDownBean? {
        return requestWithData(
            server = {
                vehicleCloud.getOtaFileUrl(
                    VehicleOtaDownRequestBean(sn, bleFirmwareVersion, vehicleControlVersion)
                )
            }
        )
    }

    suspend fun checkVehicleOnLineState(sn: String): BaseDataResultBean<RemoteOnlineStateResultBean> {
        return XKeyApiWrapper.Server.checkRemoteOnlineState(VehicleSnRequestBean(sn = sn))
    }

    /**
     * Reports online only when the call succeeded and the returned data says online; the && stops
     * the data from being read when the call did not succeed.
     */
    suspend fun checkRemoteVehicleOnlineState(sn: String): Boolean {
        val result = checkVehicleOnLineState(sn)
        return result.isSuccess() && result.data.isOnline()
    }

    /**
     * Returns null without a request for a null or empty serial.
     */
    suspend fun checkOtaVersion(sn: String?): Ble4GFirmwareUpdateBean? {
        if (sn.isNullOrEmpty()) return null
        return requestWithData(
            server = {
                vehicleCloud.checkOtaVersion(VehicleSnRequestBean(sn))
            }
        )
    }

    /**
     * Same null or empty serial guard as checkOtaVersion, but the request also carries the current
     * firmware and vehicle control versions.
     */
    suspend fun checkBleOtaVersion(
        sn: String?,
        bleFirmwareVersion: String,
        vehicleControlVersion: String
    ): BleFirmwareUpdateBean? {
        if (sn.isNullOrEmpty()) return null
        return requestWithData(
            server = {
                vehicleCloud.checkBleOtaVersion(
                    VehicleOtaDownRequestBean(sn, bleFirmwareVersion, vehicleControlVersion)
                )
            }
        )
    }

    /**
     * Returns the raw result bean and leaves the local database untouched.
     */
    suspend fun deleteShareKey(
        sn: String,
        roleId: String
    ): BaseDataResultBean<Any> {
        return XKeyApiWrapper.Server
            .deleteShareKey(
                DeleteShareKeyRequestBean(
                    sn,
                    roleId
                )
            )
    }

    /**
     * Uses the helper variant that succeeds or throws, so a failed revoke surfaces as an exception
     * rather than a return value.
     */
    suspend fun revokeVehicleApply(key: KeyItemBean) {
        requestSuccessOrException(
            server = {
                XKeyApiWrapper.Server.revokeVehicleApply(
                    VehicleRevokeRequestBean(
                        key.sn,
                        key.oem,
                        key.roleId
                    )
                )
            }
        )
    }

    /**
     * Sends the same serial, oem and roleId triple as revokeVehicleApply, to the confirm endpoint.
     */
    suspend fun revokeVehicleConfirm(key: KeyItemBean) {
        requestSuccessOrException(
            server = {
                XKeyApiWrapper.Server.revokeVehicleConfirm(
                    VehicleRevokeRequestBean(
                        key.sn,
                        key.oem,
                        key.roleId
                    )
                )
            }
        )
    }

    /**
     * Maps the stored device fields onto the report: bleFirmwareVersion becomes firmwareVersion,
     * vehicleIDNO becomes vin and mainframeVersion becomes vehicleControlVersion. The server
     * response is discarded.
     */
    suspend fun reportVersion(itemBean: VehicleDeviceBean): Unit {
        val requestBean = ReportVersionRequestBean(
            firmwareVersion = itemBean.bleFirmwareVersion,
            sn = itemBean.sn,
            vin = itemBean.vehicleIDNO,
            vehicleControlVersion = itemBean.mainframeVersion
        )
        vehicleCloud.reportVersion(requestBean)
    }

    suspend fun shareKeyRevoke(
        sn: String,
        roleId: String
    ): Boolean {
        return requestWithOutData(
            server = {
                XKeyApiWrapper.Server.shareKeyRevoke(
                    ShareKeyRevokeRequestBean(sn, roleId)
                )
            }
        )
    }

    /**
     * Either argument may be null and is passed through unchanged into the request bean.
     */
    suspend fun keyListFromSn(sn: String?, roleStatusList: List<Int>?): List<KeyItemBean>? {
        return requestWithData(
            server = {
                XKeyApiWrapper.Server.keyListFromSn(
                    KeyListFromSnRequestBean(
                        sn,
                        roleStatusList
                    )
                )
            }
        )
    }

    /**
     * Downloads the full detail for one serial. It builds its request with
     * VehicleDeleteRequestBean because that bean carries the serial, and every refresh path above
     * feeds its result into updateVehicle.
     */
    private suspend fun downVehicleFromSn(sn: String): VehicleDetailBean? {
        return requestWithData(
            server = {
                XKeyApiWrapper.Server.downVehicleFromSn(VehicleDeleteRequestBean(sn))
            }
        )
    }

    /**
     * userRangeData defaults to null, so calling with only a serial uploads a request with no
     * range data.
     */
    suspend fun uploadCustomRangeData(sn: String, userRangeData: String? = null): Boolean {
        return requestWithOutData(
            server = {
                vehicleCloud.uploadCustomRangeData(
                    RangeDataUploadRequestBean(
                        sn = sn,
                        userRangeData = userRangeData
                    )
                )
            }
        )
    }

    /**
     * This overload of getOtaDetailStatus takes a vmiId and sends the serial and vmiId to the
     * changeVehicleModel endpoint, returning the helper's Boolean.
     */
    suspend fun getOtaDetailStatus(sn: String, vmiId: String): Boolean {
        return requestWithOutData(
            server = {
                vehicleCloud.changeVehicleModel(
                    VehicleSnVmiIdRequestBean(
                        sn = sn,
                        vmiId = vmiId
                    )
                )
            }
        )
    }

    suspend fun queryActivityProduct(sn: String): QueryActivityProductBean? {
        return requestWithData(
            server = {
                vehicleCloud.queryActivityProduct(VehicleSnRequestBean(sn = sn))
            }
        )
    }

    /**
     * The device public key for this serial is read before the request and sent with it.
     */
    suspend fun downloadVehicleTrustKey(sn: String): Boolean {
        val devicePublicKey = XKeyApiWrapper.BleKey.getDevicePublicKey(sn)
        val inputBean = VehicleApplyTrustKeyRequestBean(sn, devicePublicKey)
        var response = false
        // response stays false unless the save block runs, so the return value is true only when
        // the helper reaches its save step.
        requestWithSave(
            server = {
                XKeyApiWrapper.Ble.downloadVehicleTrustKey(inputBean)
            },
            save = {
                response = true
            }
        )
        return response
    }

    /**
     * taskId is sent as packageId and time as scheduleType; a null time is passed through as null.
     */
    suspend fun otaPlanSchedule(sn: String, taskId: Int, time: Int?): Boolean {
        return requestWithOutData(
            server = {
                XKeyApiWrapper.Server.otaPlanSchedule(
                    OtaPlanScheduleRequestBean(
                        sn = sn,
                        packageId = taskId,
                        scheduleType = time
                    )
                )
            }
        )
    }

    /**
     * Uses the same request bean as scheduling with scheduleType fixed to null, since a cancel
     * needs only the serial and package.
     */
    suspend fun otaCancelSchedule(sn: String, taskId: Int): Boolean {
        return requestWithOutData(
            server = {
                XKeyApiWrapper.Server.otaCancelSchedule(
                    OtaPlanScheduleRequestBean(
                        sn = sn,
                        packageId = taskId,
                        scheduleType = null
                    )
                )
            }
        )
    }

    /**
     * Uses the same bean shape as otaCancelSchedule with scheduleType null, and returns the plan
     * detail instead of a Boolean.
     */
    suspend fun otaPlanDetail(sn: String, taskId: Int): OtaUpdateDetailBean? {
        return requestWithData(
            server = {
                XKeyApiWrapper.Server.otaPlanDetail(
                    OtaPlanScheduleRequestBean(
                        sn = sn,
                        packageId = taskId,
                        scheduleType = null
                    )
                )
            }
        )
    }

    suspend fun feeList(sn: String): BaseDataResultBean<List<InteligentRenewParentBean>> {
        return vehicleCloud.feeList(VehicleSnRequestBean(sn = sn))
    }

    /**
     * Returns the raw result bean; failReason is sent as given, including when it is empty.
     */
    suspend fun reportOtaResult(
        sn: String,
        upgradeStatus: Int,
        taskId: Int,
        failReason: String
    ): BaseDataResultBean<Any> {
        return vehicleCloud.reportOtaResult(
            OtaResultReportBean(
                sn = sn,
                upgradeStatus = upgradeStatus,
                taskId = taskId,
                failReason = failReason
            )
        )
    }

    /**
     * Uses the Throwable variant of the no-data helper, unlike the other OTA calls that use
     * requestWithOutData.
     */
    suspend fun otaUpgrade(sn: String, taskId: Int): Boolean {
        return requestWithOutDataThrowable(
            server = {
                vehicleCloud.otaUpgrade(
                    VehicleOtaUpdateRequestBean(
                        sn = sn,
                        taskId = taskId
                    )
                )
            }
        )
    }

    /**
     * The first argument is sent as vehicleIDNO and the Int as brandCode.
     */
    suspend fun checkVehicleTypeForGac(sn: String, type: Int): QueryVehicleTypeSameAsVBox? {
        return requestWithData(
            server = {
                XKeyApiWrapper.Server.checkVehicleTypeForGac(
                    QueryVehicleTypeSameBean(
                        vehicleIDNO = sn, brandCode = type
                    )
                )
            }
        )
    }

    /**
     * Fetches the firmware body for binUrl and writes it to filePath.
     */
    suspend fun downloadFirmwareBin(binUrl: String, filePath: String): File? {
        val responseBody = vehicleCloud.downloadFirmwareBin(binUrl)
        return writeResponseBodyToFile(responseBody, filePath)
    }

    /**
     * Copies the body stream into the target file on the IO dispatcher, replacing any existing
     * content; both streams are closed by use even if the copy throws.
     */
    private suspend fun writeResponseBodyToFile(body: ResponseBody, filePath: String): File? {
        var file: File? = null
        withContext(Dispatchers.IO) {
            val target = File(filePath)
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            // file is set only after the copy finishes, so on normal completion the method returns
            // the target; an I/O error propagates as an exception instead of producing null.
            file = target
        }
        return file
    }
}
