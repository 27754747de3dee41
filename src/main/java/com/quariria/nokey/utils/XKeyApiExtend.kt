/*
 * Wraps the vehicle Bluetooth key SDK in two kinds of helpers: plain functions that read or clear
 * Android bond state and open or close vehicle links, and suspend functions that each send one
 * vehicle command and wait for its answer. Each command function builds an XVehicleTransmission
 * (or a custom request) from the sn, a two-byte uri, a payload and a timeout, then passes its
 * continuation to a listener built for that command; the caller stays suspended until that
 * listener resumes it or the coroutine is cancelled. Most command functions first check
 * sn.isBleConnected() and, when it is false, resume at once with an exception from
 * Global.initThrowable(-1, message) and send nothing. The object holds no fields, so calls share
 * no state here.
 */
package com.quariria.nokey.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

import com.dkey.patonkey.R
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.diting.ConstantSdk
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokeeu.key.ble.bean.send.BlePESetRequest
import com.quariria.nokeeu.key.ble.bean.send.BleRevokeKeyRequest
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokeeu.key.xplan.tool.DByteTool
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.network.entity.RangeResultBean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stateless singleton: every member works only on its arguments and on the SDK and Android
 * Bluetooth objects it looks up per call.
 */
object XKeyApiExtend {

    /**
     * Returns false when there is no Bluetooth adapter or the address is not valid. It returns
     * true when the direct bond removal succeeds, when nothing is bonded, or when no bonded device
     * matches. Otherwise it returns the removal result for the matching bonded device.
     */
    @SuppressLint("MissingPermission")
    fun clearBleBonded(context: Context = Utils.getApp(), address: String? = ""): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bluetoothAdapter: BluetoothAdapter = bluetoothManager?.adapter ?: return false
        // checkBluetoothAddress rejects null, the default empty string and lower-case hex, so
        // "aa:bb:cc:dd:ee:ff" gives false here while "AA:BB:CC:DD:EE:FF" goes on.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return false
        }
        val device = bluetoothAdapter.getRemoteDevice(address)
        if (device != null) {
            // First attempt works on the device object built from the address; only when that
            // removal reports false does the code fall back to scanning the bonded set.
            if (XKeyApiWrapper.BleKey.removeBonded(device)) {
                return true
            }
        }

        val pairedDevices: Set<BluetoothDevice> = bluetoothAdapter.bondedDevices
        // No bonded devices means there is no bond left to clear, which is treated as success.
        if (pairedDevices.isEmpty()) {
            return true
        }

        for (cur in pairedDevices) {
            val name: String? = cur.name
            // A bonded device with a null or empty name is skipped even when its address matches,
            // so such a device ends in the final return true.
            if (name?.isNotEmpty() == true
                && cur.getAddress() == address
            ) {
                val success = XKeyApiWrapper.BleKey.removeBonded(cur)
                KLog.d("try to remove " + device.name + " bond " + success)
                return success
            }
        }
        return true
    }

    @SuppressLint("MissingPermission")
    fun clearAllBleBonded(context: Context) {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                ?: return
        val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter ?: return
        val pairedDevices: Set<BluetoothDevice>? = bluetoothAdapter.bondedDevices
        if (pairedDevices == null || pairedDevices.isEmpty()) {
            return
        }

        for (cur in pairedDevices) {
            if (cur.name?.startsWith("iKey", ignoreCase = true) == true) {
                val success = XKeyApiWrapper.BleKey.removeBonded(cur)
                KLog.d("try to remove ${cur.name} bond $success")
            }
        }
    }

    /**
     * True only when the device at a valid address is in BOND_BONDED; BOND_BONDING and BOND_NONE
     * both give false, as do a missing adapter or an invalid address.
     */
    @SuppressLint("MissingPermission")
    fun isBleBonded(context: Context, address: String? = ""): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter: BluetoothAdapter = manager?.adapter ?: return false
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return false
        }
        val device = adapter.getRemoteDevice(address) ?: return false
        return device.bondState == BluetoothDevice.BOND_BONDED
    }

    /**
     * Disconnects every sn in the list except snBesides and any sn that is not connected. With the
     * default "" as snBesides, only an empty sn would be kept, so in effect every connected
     * vehicle is disconnected.
     */
    fun disconnect(sns: List<String>, snBesides: String? = "") {
        for (sn in sns) {
            if (sn == snBesides) {
                continue
            }
            if (!sn.isBleConnected()) {
                continue
            }
            XKeyApiWrapper.BleKey.disconnectVehicle(sn)
        }

    }

    /**
     * A null item is ignored. Otherwise the connect request uses the item's sn and macAddress with
     * the same fixed peripheralType and vehicleSecureKeyPolicy as the String overload below.
     */
    fun connectVehicleExtend(vehicleItem: VehicleDetailBean?) {
        vehicleItem ?: return
        val quaririaVehicleProperty = QuaririaVehicleProperty()
        //车辆sn
        quaririaVehicleProperty.sn = vehicleItem.sn
        //车辆mac地址
        quaririaVehicleProperty.address = vehicleItem.macAddress
        quaririaVehicleProperty.peripheralType = 1
        quaririaVehicleProperty.vehicleSecureKeyPolicy = 4
        // The trace event is sent right after the connect request is issued, so it records that a
        // connection was started, not that it succeeded.
        XKeyApiWrapper.BleKey.connectVehicle(quaririaVehicleProperty)
        //埋点
        DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.BleConnectStart)
    }

    /**
     * Same request as the VehicleDetailBean overload, but it takes the sn and address directly,
     * with no null guard.
     */
    fun connectVehicleExtend(sn: String, address: String) {
        val quaririaVehicleProperty = QuaririaVehicleProperty()
        //车辆sn
        quaririaVehicleProperty.sn = sn
        //车辆mac地址
        quaririaVehicleProperty.address = address
        quaririaVehicleProperty.peripheralType = 1
        quaririaVehicleProperty.vehicleSecureKeyPolicy = 4
        XKeyApiWrapper.BleKey.connectVehicle(quaririaVehicleProperty)
        //埋点
        DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.BleConnectStart)
    }

    /**
     * 续航
     * 车控指令
     * */
    suspend fun syncRangeDataFromVehicle(sn: String) = suspendCancellableCoroutine<RangeResultBean> {
        KLog.d("try to syncRangeDataFromVehicle ${DKString.captchaString(sn)}")
        // Guard shared by most command functions: when not connected it resumes with an error
        // built from code -1 and the resource string, then leaves the block before anything is
        // sent.
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.cant_continue_with_no_connect))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        // Range commands share uri 0x00 0x32 and are told apart by the first data byte: 0x02 here,
        // 0x00 in startRangeAtPosition and 0x01 in updateTotalRangeDataToVehicle.
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x32)
                this.data = byteArrayOf(0x02)
                this.timeoutMillisecond = 3000
            },
            SyncRangeDataListener(it)
        )
    }

    /**
     * 续航
     * 车控指令
     * */
    suspend fun startRangeAtPosition(sn: String) = suspendCancellableCoroutine<RangeResultBean> {
        KLog.d("try to startRangeAtPosition ${DKString.captchaString(sn)}")
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x32)
                this.data = byteArrayOf(0x00) // 开始测距
                this.timeoutMillisecond = 12000
            },
            StartRangeAtPositionListener(it, Ref.BooleanRef())
        )
    }

    /**
     * Sends the range payload to the vehicle behind a 0x01 sub-command byte on the shared range
     * uri.
     */
    suspend fun updateTotalRangeDataToVehicle(sn: String, rangeData: ByteArray) = suspendCancellableCoroutine<RangeResultBean> {
        KLog.d("try to updateTotalRangeDataToVehicle ${DKString.captchaString(sn)}")
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.cant_continue_with_no_connect))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x32)
                // Adds one leading byte to the payload: 4 bytes of rangeData such as [a, b, c, d]
                // become the 5 bytes [0x01, a, b, c, d]. An empty rangeData sends just [0x01].
                val toVehicleData = ByteArray(rangeData.size + 1)
                toVehicleData[0] = 0x01
                System.arraycopy(rangeData, 0, toVehicleData, 1, rangeData.size)
                this.data = toVehicleData
                this.timeoutMillisecond = 3000
            },
            UpdateTotalRangeDataListener(it, Ref.BooleanRef())
        )
    }

    /**
     * 车控指令
     * 获取车辆信息
     * */
    suspend fun requestVehicleDeviceInfo(sn: String) = suspendCancellableCoroutine<ByteArray?> {
        KLog.d("try to requestVehicleDeviceInfo ${DKString.captchaString(sn)}")
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.cant_continue_with_no_connect))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x35)
                this.timeoutMillisecond = 3000
            },
            RequestVehicleDeviceInfoListener(it)
        )
    }

    /**
     * 车控指令
     * */
    suspend fun keyStudy(sn: String) = suspendCancellableCoroutine<Boolean> {
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x45)
                this.data = byteArrayOf(0x02)
                this.timeoutMillisecond = 8000
            },
            KeyStudyListener(it)
        )
    }

    /**
     * 车控指令
     * */
    suspend fun keyStudyForCC(sn: String, pin: String) = suspendCancellableCoroutine<ByteArray> {
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.need_connect_to_ctrl_key_study))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x48)
                // Layout is 1 byte type + 1 byte length + 4 bytes pin. The length byte 0x04
                // matches the fixed 4-byte copy below.
                this.data = ByteArray(1 + 1 + 4).apply {
                    this[0] = 0x01 // 认证类型
                    this[1] = 0x04 // 认证长度
                    // Copies exactly the first 4 bytes of pin.hexToByteArray(). If that array has
                    // fewer than 4 bytes, System.arraycopy throws IndexOutOfBoundsException and
                    // nothing is sent.
                    System.arraycopy(pin.hexToByteArray(), 0, this, 2, 4)
                }
                this.timeoutMillisecond = 6000
            },
            KeyStudyForCCListener(it)
        )
    }

    /**
     * 车控指令
     * 切换车型
     * */
    suspend fun keyStudySetVehicleModel(sn: String, deviceType: Byte = 0x00) = suspendCancellableCoroutine<Boolean> {
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.need_connect_to_set_unlock))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x49)
                this.data = byteArrayOf(deviceType) // 设备类型
                this.timeoutMillisecond = 15000
            },
            KeyStudySetVehicleModelListener(it)
        )
    }

    /**
     * 车控指令
     * */
    suspend fun keyStudySetVehicleRead(sn: String, dataHex: ByteArray) = suspendCancellableCoroutine<Boolean> {
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.need_connect_to_set_unlock))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x4B)
                this.data = dataHex
                this.timeoutMillisecond = 15000
            },
            KeyStudySetVehicleReadListener(it)
        )
    }

    /**
     * 车控指令
     * 切换适配器
     * */
    suspend fun keyStudySetVehicleAdapter(sn: String) = suspendCancellableCoroutine<Boolean> {
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.need_connect_to_set_unlock))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x4A)
                this.data = byteArrayOf(0x01)
                this.timeoutMillisecond = 15000
            },
            KeyStudySetVehicleAdapterListener(it)
        )
    }

    /**
     * 车控指令
     * 查询车型
     * */
    suspend fun queryVehicleTypeForGAC(sn: String) = suspendCancellableCoroutine<ByteArray> {
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.need_connect_to_ctrl_key_study))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x4F)
                this.data = byteArrayOf()
                this.timeoutMillisecond = 3000
            },
            QueryVehicleTypeForGacListener(it)
        )
    }

    /**
     * Unlike the transmission calls, this goes through sendCustomData with a BlePESetRequest whose
     * VIN field is set to the sn and whose open flag carries isOpen.
     */
    suspend fun setSmartUnlock(sn: String, isOpen: Boolean) =
        suspendCancellableCoroutine<Boolean> {
            if (!sn.isBleConnected()) {
                val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.need_connect_to_set_unlock))
                it.resumeWithException(throwable)
                return@suspendCancellableCoroutine
            }
            XKeyApiWrapper.BleKey.sendCustomData(
                sn,
                BlePESetRequest().apply {
                    setVin(sn)
                    setOpen(isOpen)
                },
                SetSmartUnlockListener(it)
            )
        }

    /**
     * 车控指令
     * 重启车机
     * */
    suspend fun rebootVehicleDevice(sn: String, deviceType: Byte = 0x00) =
        suspendCancellableCoroutine<Boolean> {
            if (!sn.isBleConnected()) {
                val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.need_connect_to_set_unlock))
                it.resumeWithException(throwable)
                return@suspendCancellableCoroutine
            }
            XKeyApiWrapper.BleKey.sendVehicleTransmission(
                XVehicleTransmission().apply {
                    this.sn = sn
                    this.uri = byteArrayOf(0x00, 0x41)
                    this.data = byteArrayOf(deviceType)
                    this.timeoutMillisecond = 3000
                },
                RebootVehicleDeviceListener(it)
            )
        }

    /**
     * 车控指令
     * */
    suspend fun setVehicleLocationState(sn: String, swicthType: Byte = 0x00) = suspendCancellableCoroutine<Boolean> {
        KLog.d("try to requestVehicleLocationInfo ${DKString.captchaString(sn)}")
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.cant_continue_with_no_connect))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x42)
                this.data = byteArrayOf(swicthType)
                this.timeoutMillisecond = 3000
            },
            VehicleLocationStateListener(it)
        )
    }

    /**
     * 车控指令
     * */
    suspend fun ackCondition(sn: String) = suspendCancellableCoroutine<Boolean> {
        KLog.d("try to ackCondition ${DKString.captchaString(sn)}")
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x44)
                this.timeoutMillisecond = 3000
            },
            AckConditionListener(it, Ref.BooleanRef())
        )
    }

    /**
     * 车控指令
     * */
    suspend fun applyVehicleCondition(sn: String) = suspendCancellableCoroutine<Boolean> {
        KLog.d("try to applyVehicleCondition ${DKString.captchaString(sn)}")
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x31)
                this.timeoutMillisecond = 3000
            },
            ApplyVehicleConditionListener(it, Ref.BooleanRef())
        )
    }

    /**
     * 固件升级
     * */
    suspend fun updateBleOtaFirmwareData(sn: String, requestData: ByteArray? = null) = suspendCancellableCoroutine<Boolean> {
        KLog.d("${DKString.captchaString(sn)}")

        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.cant_continue_with_no_connect))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x26)
                this.messageType = 0x01
                this.data = requestData
                this.timeoutMillisecond = 4000
            },
            UpdateBleOtaFirmwareDataListener(it, Ref.BooleanRef())
        )
    }

    /**
     * 固件升级
     * */
    suspend fun updateBleOta(sn: String, step: XFirmwareUpgradeTransmission.Step? = null, requestData: ByteArray? = null) = suspendCancellableCoroutine<Boolean> {
        KLog.d("${DKString.captchaString(sn)}")
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.cant_continue_with_no_connect))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x25)
                // Four steps send an empty payload. FIRMWARE_HEADER sends 0x02 followed by
                // requestData. A null step leaves data as XVehicleTransmission sets it by default.
                when (step) {
                    XFirmwareUpgradeTransmission.Step.UPGRADE_REQUEST,
                    XFirmwareUpgradeTransmission.Step.CANCEL_UPGRADE,
                    XFirmwareUpgradeTransmission.Step.VBOX_VERSION,
                    XFirmwareUpgradeTransmission.Step.VERIFY_UPGRADE_RESULT -> this.data = byteArrayOf()
                    XFirmwareUpgradeTransmission.Step.FIRMWARE_HEADER -> {
                        // Array size is the requestData size plus one: a 10-byte header gives 11
                        // bytes, [0x02, h0..h9].
                        val firmwareHeaderData = ByteArray(if (DByteTool.isEmpty(requestData)){0} else{requestData!!.size} + 0x01)
                        firmwareHeaderData[0] = 0x02
                        // requestData must be non-null for this step, because the !! throws
                        // NullPointerException otherwise. An empty array copies 0 bytes and sends
                        // just [0x02].
                        System.arraycopy(requestData!!, 0, firmwareHeaderData, 1, if (DByteTool.isEmpty(requestData)){0} else{requestData.size})
                        this.data = firmwareHeaderData
                    }
                    // 无步骤时不设置数据
                    else -> {}
                }
                this.timeoutMillisecond = 6000
            },
            UpdateBleOtaListener(it, Ref.BooleanRef())
        )
    }

    /**
     * Requests a factory reset on uri 0x00 0x30 with no data. When not connected, the error text
     * comes from the firmware_update_fail_hint resource.
     */
    suspend fun setVehicleBleFactoryReset(sn: String) = suspendCancellableCoroutine<Boolean> {
        if (!sn.isBleConnected()) {
            val throwable = Global.initThrowable(-1, StringUtils.getString(R.string.firmware_update_fail_hint))
            it.resumeWithException(throwable)
            return@suspendCancellableCoroutine
        }
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x30)
                this.timeoutMillisecond = 3000
            },
            SetVehicleBleFactoryResetListener(it)
        )
    }

    /**
     * Sends an empty payload on uri 0x00 0x4D with a 10000 ms timeout and no connection check. The
     * answer arrives as a String through the listener.
     */
    suspend fun bleDoctor(sn: String) = suspendCancellableCoroutine<String> {
        XKeyApiWrapper.BleKey.sendVehicleTransmission(
            XVehicleTransmission().apply {
                this.sn = sn
                this.uri = byteArrayOf(0x00, 0x4D)
                this.data = byteArrayOf()
                this.timeoutMillisecond = 10000
            },
            BleDoctorListener(it)
        )
    }

    suspend fun revokeKey(sn: String, userId: String) = suspendCancellableCoroutine<Boolean> {
        // The sn and user id are joined and passed through DKString.captchaString before logging,
        // as the sn is in the other log lines.
        KLog.d("try to revoke ${DKString.captchaString(sn + userId)}")
        // the SDK writes nothing and answers nothing for a vehicle not connected
        if (!sn.isBleConnected()) {
            it.resumeWithException(Global.initThrowable(-1, StringUtils.getString(R.string.cant_continue_with_no_connect)))
            return@suspendCancellableCoroutine
        }
        // The revoke goes out as custom data whose VIN field holds the sn and whose user field
        // holds userId. Its own fresh flag goes to the listener.
        XKeyApiWrapper.BleKey.sendCustomData(
            sn,
            BleRevokeKeyRequest().apply {
                setVin(sn)
                this.setUserId(userId)
            },
            RevokeKeyListener(it, Ref.BooleanRef())
        )
    }

}
