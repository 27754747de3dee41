/*
 * Collects app telemetry as protobuf ReportItem messages and hands each one, Base64-encoded, to a
 * callback supplied by the host. The single shared instance is set up through config, which stores
 * the identity fields and the two callbacks. Every traceEvent overload ends in the three-argument
 * version, which picks a sub-message by uri, stamps it with a shared header and sends it at once.
 * traceCounter instead buffers counter items and sends them as one batch once five have built up,
 * or when updateSN forces a flush. Every public entry point is synchronized, so the reused header
 * and counter builders are only touched while the instance lock is held.
 */
package com.quariria.jsbridge.diting

import android.util.Base64
import solvovo.AppReportItems
import solvovo.AppReportItems.CommonCommand
import solvovo.AppReportItems.CommonIntResult
import solvovo.AppReportItems.CommonModel
import solvovo.AppReportItems.CommonStringResult
import solvovo.AppReportItems.DKCounter
import solvovo.AppReportItems.DKHeader
import solvovo.AppReportItems.NetworkResponse
import solvovo.AppReportItems.OtaUpgradeInfo
import solvovo.AppReportItems.RangeData
import solvovo.AppReportItems.ReceivedNotification
import solvovo.AppReportItems.ReportItem
import solvovo.AppReportItems.SelectVehicleModel
import solvovo.AppReportItems.ShareKey
import com.google.protobuf.ByteString
import com.quariria.nokeeu.key.tools.ByteTools
import kotlin.LazyThreadSafetyMode

class DiTing private constructor() {
    /**
     * Called by the report path whenever sn is still empty, so the host can supply one; null until
     * config runs.
     */
    private var getSnEvent: (() -> Unit)? = null
    /**
     * Receives each encoded report; while it is null, sendMsg drops reports and flush keeps
     * buffered counter items.
     */
    private var event: ((String) -> Unit)? = null
    private var userId: String = ""
    private var deviceId: String = ""
    private var traceId: String = ""
    private var spanId: String  = ""
    private var sn: String  = ""
    private var appId: String  = ""
    /**
     * Counter items are batched until this many are buffered; with an empty buffer, the fifth
     * traceCounter call triggers a flush.
     */
    private val defaultFlushSize = 5

    /**
     * Lazily created counter buffer, reused across flushes and emptied after each batch is sent.
     */
    private var dkCounter: DKCounter.Builder ? = null
    /**
     * Header builder shared by every report; genDKHeader creates it on first use and rewrites its
     * fields each time.
     */
    private var dkHeader: DKHeader.Builder? = null

    companion object {
        /**
         * The constructor is private, so this lazily built, lock-guarded value is the only
         * instance and all the state above is shared by every caller.
         */
        val INSTANCE: DiTing by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { DiTing() }
    }

    /**
     * 发送数据，完成打点
     * [metaBytes] 发送的数据
     */
    @Synchronized
    private fun sendMsg(metaBytes: ByteArray) {
        // With no callback configured the bytes are discarded. NO_WRAP keeps the Base64 text on
        // one line with no trailing newline, so the callback gets a single token.
        event?.let {
            val result = Base64.encodeToString(metaBytes, Base64.NO_WRAP)
            it.invoke(result)
        }
    }

    /**
     * 上报数据
     * [uri] code
     */
    @Synchronized
    fun traceEvent(uri: Int) {
        // The null list resolves to the three-argument overload, so only the uri and header are
        // filled unless a branch supplies defaults.
        traceEvent(uri,null,0)
    }

    /**
     * 上报数据
     * [uri] code
     * [result] 参数
     */
    @Synchronized
    fun traceEvent(uri: Int, result: Int?) {
        // A null result is reported as 0 after going through the 3012 conversion, so
        // traceEvent(3012, null) sends 4000.
        mqttErrorCodeConvert(uri,result ?: 0)
    }

    /**
     * 上报数据
     * [uri] code
     * [result] 参数
     */
    @Synchronized
    fun traceEvent(uri: Int, result: String?) {
        // Wraps the string as a one-element list so branches reading index 0 see it; a null string
        // becomes a list holding null.
        traceEvent(uri, mutableListOf(result))
    }

    /**
     * 上报数据
     * [uri] code
     * [result] 参数
     */
    @Synchronized
    fun traceEvent(uri: Int, traceId: String, spanId: String, result: MutableList<in Any?>?) {
        // The ids apply to the next report only: the main overload clears both after sending, so
        // later calls without ids get a header with those fields cleared.
        this.traceId = traceId
        this.spanId = spanId
        traceEvent(uri, result)
    }

    /**
     * 上报数据
     * [uri] code
     * [result] 参数
     */
    @Synchronized
    fun traceEvent(uri: Int, result: MutableList<in Any?>?){
        traceEvent(uri, result, 0)
    }

    /**
     * 上报数据
     * [uri] code
     * [result] 参数
     * [errorCode] 错误码
     */
    @Synchronized
    fun traceEvent(uri: Int, result: MutableList<in Any?>?, errorCode: Int) {
        // Asks the host for an sn before the header is built. Because the lock is reentrant, a
        // callback that calls setSNStr on this same thread gets through, and the new value lands
        // in this report's header.
        if (sn.isEmpty()) {
            getSnEvent?.invoke()
        }
        // Only the uri is set on the outer item up front; a uri matched by no branch below is
        // still sent with just that uri, e.g. traceEvent(9999) produces a ReportItem with uri 9999
        // and no sub-message.
        var builder = AppReportItems.ReportItem.newBuilder()
        builder.uri = uri
        // Each branch fills one sub-message with the same uri and a fresh header, reading the list
        // by position. A `?: default` applies only when the whole list is null; a value present at
        // that index must already have the exact boxed type, since `as` does not convert, e.g. an
        // Int passed where a Double is cast fails.
        when (uri) {
            3002,3003,3050,3051,3114,3115,3116,3118,
            3119,3120,3121,3122,3123,3124,3125,3126,3127,3128,3129-> {
                val DKContentBuilder = AppReportItems.CommonContentModel.newBuilder()
                DKContentBuilder.uri = uri
                DKContentBuilder.header = genDKHeader().build()
                // Content is read from index 0 and must be a String.
                DKContentBuilder.content = (result?.first() ?: "") as String
                builder.commonContentModel = DKContentBuilder.build()
            }
            3004 -> {
                var connectStart = AppReportItems.BleConnectStart.newBuilder()
                connectStart.uri = 3004
                connectStart.header = genDKHeader().build()
                builder.bleConnectStart = connectStart.build()
            }
            3005 -> {
                var connectEnd = AppReportItems.BleConnectFinish.newBuilder()
                connectEnd.uri = 3005
                connectEnd.header = genDKHeader().build()
                // A null list reports 0; otherwise index 0 must be an Int.
                connectEnd.result = (result?.first() ?: 0) as Int
                builder.bleConnectFinish = connectEnd.build()
            }
            3006 -> {
                var mqttStart = AppReportItems.MQTTConnectStart.newBuilder()
                mqttStart.uri = 3006
                mqttStart.header = genDKHeader().build()
                builder.mqttConnectStart = mqttStart.build()
            }
            3007 -> {
                var bleRsp = AppReportItems.VehicleStatusBle.newBuilder()
                bleRsp.uri = 3007
                bleRsp.header = genDKHeader().build()
                // Index 0 is hex text; ByteTools.hexStringToBytes turns it into bytes that are
                // copied into the ByteString. There is no default here, so a String must be
                // supplied.
                bleRsp.result = ByteString.copyFrom(ByteTools.hexStringToBytes(result?.first() as String))
                builder.vehicleStatusBle = bleRsp.build()
            }
            3008 -> {
                var mqttRsp = AppReportItems.VehicleStatusRsp.newBuilder()
                mqttRsp.uri = 3008
                mqttRsp.header = genDKHeader().build()
                mqttRsp.result = ByteString.copyFrom(ByteTools.hexStringToBytes(result?.first() as String))
                builder.vehicleStatusRsp = mqttRsp.build()
            }
            3009 -> {
                var bleCommand = AppReportItems.VehicleCommandBle.newBuilder()
                bleCommand.uri = 3009
                bleCommand.header = genDKHeader().build()
                bleCommand.command = (result?.first() ?: "") as String
                builder.vehicleCommandBle = bleCommand.build()
            }
            3010 -> {
                var mqttCommand = AppReportItems.VehicleCommandRsp.newBuilder()
                mqttCommand.uri = 3010
                mqttCommand.header = genDKHeader().build()
                mqttCommand.command = (result?.first() ?: "") as String
                builder.vehicleCommandRsp = mqttCommand.build()
            }
            3011 -> {
                var bleDisconnect = AppReportItems.BleDisconnected.newBuilder()
                bleDisconnect.uri = 3011
                bleDisconnect.header = genDKHeader().build()
                bleDisconnect.result = (result?.first() ?: 0) as Int
                builder.bleDisconnected = bleDisconnect.build()
            }
            3012 -> {
                var mqttDisconnect = AppReportItems.MQTTDisconnected.newBuilder()
                mqttDisconnect.uri = 3012
                mqttDisconnect.header = genDKHeader().build()
                mqttDisconnect.result = (result?.first() ?: 0) as Int
                builder.mqttDisconnected = mqttDisconnect.build()
            }
            3013 -> {
                var locationData = AppReportItems.LocationData.newBuilder()
                locationData.uri = 3013
                locationData.header = genDKHeader().build()
                // Positions are fixed: latitude, longitude, then the fix timestamp. A null list
                // reports 0.0, 0.0 and 0L.
                locationData.latitude = (result?.get(0) ?: 0.0) as Double
                locationData.longtitude = (result?.get(1) ?: 0.0) as Double
                locationData.locateTimestamp = (result?.get(2) ?: 0L) as Long
                builder.locationData = locationData.build()
            }
            3014 -> {
                var networkReachability = AppReportItems.NetworkReachability.newBuilder()
                networkReachability.uri = 3014
                networkReachability.header = genDKHeader().build()
                builder.networkReachability = networkReachability.build()
            }
            3015 -> {
                var bleVin = AppReportItems.VINBle.newBuilder()
                bleVin.uri = 3015
                bleVin.header = genDKHeader().build()
                bleVin.result = (result?.first() ?: "") as String
                builder.vinBle = bleVin.build()
            }
            3016 -> {
                var smartUnlock = AppReportItems.SmartUnlock.newBuilder()
                smartUnlock.uri = 3016
                smartUnlock.header = genDKHeader().build()
                smartUnlock.result = (result?.get(0) ?: 0) as Int
                builder.smartUnlock = smartUnlock.build()
            }
            3017,3034,3026,3049 -> {
                var stringBuilder = CommonStringResult.newBuilder()
                stringBuilder.uri = uri
                stringBuilder.header = genDKHeader().build()
                stringBuilder.result = (result?.first() ?: "") as String
                builder.commonStrResult = stringBuilder.build()
            }
            3018 -> {
                var phoneInfo = AppReportItems.DeviceBaseInfo.newBuilder()
                phoneInfo.uri = 3018
                phoneInfo.header = genDKHeader().build()
                // Four Strings in order: device model, system version, network type, app version.
                phoneInfo.deviceModleID = (result?.get(0) ?: "") as String
                phoneInfo.systemVersion = (result?.get(1) ?: "") as String
                phoneInfo.networkType = (result?.get(2) ?: "") as String
                phoneInfo.appVersion = (result?.get(3) ?: "") as String
                builder.deviceBaseInfo = phoneInfo.build()
            }
            3019 -> {
                var carInfo = AppReportItems.VehicleBaseInfo.newBuilder()
                carInfo.uri = 3019
                carInfo.header = genDKHeader().build()
                // Three Strings then three Ints, in the order sn, MAC address, vehicle model, key
                // status, owner flag, hardware type.
                carInfo.sn = (result?.get(0) ?: "") as String
                carInfo.macAddress = (result?.get(1) ?: "") as String
                carInfo.vechileModleID = (result?.get(2) ?: "") as String
                carInfo.keyStatus = (result?.get(3) ?: 0) as Int
                carInfo.isOwner = (result?.get(4) ?: 0) as Int
                carInfo.hardwareType = (result?.get(5) ?: 0) as Int
                builder.vehicleBaseInfo = carInfo.build()
            }
            3020 -> {
                var managerKeyInfo = RangeData.newBuilder()
                managerKeyInfo.uri = 3020
                managerKeyInfo.header = genDKHeader().build()
                managerKeyInfo.defaultRangeData = (result?.get(0) ?: "") as String
                managerKeyInfo.usingRangeData = (result?.get(1) ?: "") as String
                builder.rangeData = managerKeyInfo.build()
            }
            3021,3022,3133,3134 -> {
                var command = CommonCommand.newBuilder()
                command.uri = uri
                command.header = genDKHeader().build()
                // Both fields go through toString, so either a number or numeric text works for
                // the result, e.g. 12 or "12" both give 12; a null list gives an empty command and
                // 0.
                command.commandStr = (result?.get(0) ?: "").toString()
                command.result = (result?.get(1) ?: 0).toString().toInt()
                builder.commonCommand = command.build()
            }
            3023 -> {
                var upgradeInfo = OtaUpgradeInfo.newBuilder()
                upgradeInfo.uri = uri
                upgradeInfo.header = genDKHeader().build()
                upgradeInfo.currentFirmwareVersion = (result?.get(0) ?: "") as String
                upgradeInfo.targetFirmwareVersion = (result?.get(1) ?: "") as String
                builder.otaUpgradeInfo = upgradeInfo.build()
            }
            3024,3032,3036,3037,3038,3040,3043,3044,3047 -> {
                var intResultBuilder = CommonIntResult.newBuilder()
                intResultBuilder.uri = uri
                intResultBuilder.header = genDKHeader().build()
                var intResult = 0
                try {
                    // Conversion goes through toString, so numbers and numeric text both work: "7"
                    // and 7 give 7, while "abc" or 7.5 (text "7.5") make toInt throw and the catch
                    // leaves 0.
                    intResult = (result?.first() ?: 0).toString().toInt()
                }catch (e: Exception){
                    // 非数字结果按 0 上报
                }
                intResultBuilder.result = intResult
                builder.commonIntResult = intResultBuilder.build()
            }
            3025 -> {
                var DKContentBuilder = AppReportItems.CommonContentModel.newBuilder()
                DKContentBuilder.uri = uri
                DKContentBuilder.header = genDKHeader().build()
                DKContentBuilder.content = (result?.get(0) ?: "") as String
                builder.commonContentModel = DKContentBuilder.build()
            }
            3028,3031 -> {
                var commonModel = CommonModel.newBuilder()
                commonModel.uri = uri
                commonModel.header = genDKHeader().build()
                builder.commonModel = commonModel.build()
            }
            3035 -> {
                var shareKey = ShareKey.newBuilder()
                shareKey.uri = uri
                shareKey.header = genDKHeader().build()
                // Share type is an Int at index 0 and content a String at index 1.
                shareKey.shareType = (result?.get(0) ?: 0) as Int
                shareKey.content = (result?.get(1) ?: "") as String
                builder.shareKey = shareKey.build()
            }
            3039 -> {
                var selectVehicle = SelectVehicleModel.newBuilder()
                selectVehicle.uri = uri
                selectVehicle.header = genDKHeader().build()
                selectVehicle.vehicleModelID = (result?.get(0) ?: "") as String
                selectVehicle.vechilceModleName = (result?.get(1) ?: "") as String
                builder.selectVehicleModel = selectVehicle.build()
            }
            3041 -> {
                var messageNotification = ReceivedNotification.newBuilder()
                messageNotification.uri = uri
                messageNotification.header = genDKHeader().build()
                messageNotification.type = (result?.get(0) ?: 0) as Int
                messageNotification.messageId = (result?.get(1) ?: "") as String
                builder.receivedNotification = messageNotification.build()
            }
            3102,3112,3099,3052,3053,3055,3056,3057,3058,3059,3060,3062,3064,3065,
            3100,3101,3066,3067,3068,3069,3070,3071,3072,3073,3074,3075,3078,3079,
            3091,3092,3093,3085,3086,3080,3082,3083,3095,3096,3105,3106,3107,3110,
            3097,3098,3084,3111 -> {
                // Every uri in this list reports a path at index 0 and a result text at index 1,
                // both Strings.
                var response = NetworkResponse.newBuilder()
                response.uri = uri
                response.header = genDKHeader().build()
                response.path = (result?.get(0) ?: "") as String
                response.result = (result?.get(1) ?: "") as String
                builder.networkResponse = response.build()
            }
        }
        // The report is sent before the ids are reset below, so genDKHeader has already copied
        // traceId and spanId into the header.
        val metaBytes = builder.build().toByteArray()
        sendMsg(metaBytes)
        // Resetting the stored ids after each send is what limits ids passed to the four-argument
        // overload to the one report they came with.
        if (traceId.isNotEmpty()) {
            traceId = ""
        }
        if (spanId.isNotEmpty()) {
            spanId = ""
        }
    }

    /**
     *  @description mqtt错误码转换
     *  @note uri 为 3012 且错误码小于32000时加4000
     */
    private fun mqttErrorCodeConvert(uri: Int, error: Int = 0) {
        // Only uri 3012 is changed, and only below 32000: error 5 becomes 4005, while 32000 and
        // 32105 pass through unchanged; other uris report the error as given.
        traceEvent(uri, mutableListOf(when (uri) {
            3012 ->  if (error < 32000) error + 4000 else error
            else -> error
        }))
    }

    /**
     * 打点数据配置
     * [uid] 用户id
     * [did] 设备id
     * [getSnEvent] 获取sn事件
     * [event] 回调打点事件
     */
    @Synchronized
    fun config(uid: String, did: String, sn: String?, appId: String, getSnEvent: () -> Unit, event: (String) -> Unit) {
        // Until this runs, event is null, so earlier reports are discarded and counter items stay
        // buffered. A null sn is stored as empty, which makes the next report call getSnEvent.
        this.getSnEvent = getSnEvent
        this.event = event
        userId = uid
        deviceId = did
        this.sn = sn ?: ""
        this.appId = appId
    }
    @Synchronized
    fun setSNStr(sn: String?) {
        // Replaces sn without flushing, unlike updateSN, so buffered counter items carry this
        // value in their header when they are flushed.
        this.sn = sn ?: ""
    }

    /**
     * 自定义数据
     * [uri]  code
     * [value] 数据
     */
    @Synchronized
    fun traceCounter(uri: Int, value: List<Any>) {
        val counterItem = AppReportItems.DKCounterItem.newBuilder()
        counterItem.uri = uri
        // Only index 0 is read, and it must be an Int. The item keeps its own timestamp from when
        // it was recorded; the header timestamp is set later, at flush.
        counterItem.value = value.first() as Int
        counterItem.timestamp = System.currentTimeMillis()
        val counter = genDKCounter()
        counter.addItems(counterItem.build())
        // E.g. with four items buffered, the fifth call reaches 5 and flushes all five in one
        // report. If no callback is set yet, flush returns early and the buffer keeps growing,
        // with a new attempt on each later call.
        if (counter.itemsCount >= defaultFlushSize) {
            flush()
        }
    }

    @Synchronized
    private fun flush() {
        // Nothing is sent when there is no callback, no buffer yet or an empty buffer, so flush
        // can be called at any time without sending an empty batch.
        if (event == null || dkCounter == null || dkCounter?.itemsCount == 0) {
            return
        }
        val counter = dkCounter!!
        // The header is taken at flush time, so it carries the sn and timestamp current now, not
        // those from when the items were added.
        counter.header = genDKHeader().build()
        // The batch uses uri 3001 both inside the counter and on the outer item.
        counter.uri = 3001
        val builder = ReportItem.newBuilder()
        builder.uri = 3001
        builder.counter = counter.build()
        val metaBytes = builder.build().toByteArray()
        sendMsg(metaBytes)
        // Items are cleared only after sending; the builder itself, with its header, is kept for
        // the next batch.
        counter.clearItems()
    }

    /**
     * Not synchronized itself; it is called only from the synchronized report and flush methods,
     * so the shared builder is filled under the instance lock.
     */
    private fun genDKHeader(): DKHeader.Builder {
        // The header builder is created once and reused for every report. Each call overwrites sn,
        // deviceId, userId and timestamp. traceId and spanId are written when they are non-empty
        // and cleared otherwise, so no ids carry over from an earlier report.
        val header = dkHeader ?: DKHeader.newBuilder().also {
            dkHeader = it
        }
        header.sn = sn
        header.deviceId = deviceId
        header.userId = userId
        if (traceId.isNotEmpty()) {
            header.traceId = traceId
        } else {
            header.clearTraceId()
        }
        if (spanId.isNotEmpty()) {
            header.spanId = spanId
        } else {
            header.clearSpanId()
        }
        header.timestamp = System.currentTimeMillis()
        return header
    }

    /**
     * Creates the counter buffer on first use and returns the same builder afterwards, so items
     * accumulate across traceCounter calls until flush clears them.
     */
    private fun genDKCounter(): DKCounter.Builder {
        return dkCounter ?: DKCounter.newBuilder().also {
            dkCounter = it
        }
    }

    @Synchronized
    fun updateSN(sn: String) {
        // Flushing first sends buffered counter items under the old sn, so items recorded before
        // the change are not reported with the new one.
        flush()
        this.sn = sn
    }
}
