/*
 * Turns raw MQTT message strings into typed updates for the app. The listener from getMqttListener
 * reads messageBody.type (or the topic), parses the whole string with Gson into a MessageBean, and
 * hands it to the dispatcher from getDispatcherListener. The dispatcher either updates app-wide
 * state on App.instance() or passes the payload to every listener registered in MqttListenerSet.
 * Condition and online messages both end in remoteConditionUpdate, which sends condition bytes on
 * only for the vehicle whose serial number is current, and sends an acknowledgement when a
 * messageId is present.
 */
package com.quariria.nokey.ui.global.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.diting.DiTing
import com.quariria.jsbridge.mqtt.bean.MqttListener
import com.quariria.jsbridge.mqtt.cache.MqttCache
import com.quariria.jsbridge.state.ConnectState
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.takeHeadTail
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.network.entity.MqttMessageAckRequest
import com.quariria.nokey.network.entity.OtaUpdateResultBean
import com.quariria.nokey.network.entity.OtaUpdateStateBean
import com.quariria.nokey.network.entity.VehicleLocationBeanFromMqtt
import com.quariria.nokey.network.entity.message.MessageBean
import com.quariria.nokey.network.entity.message.MqttMessageBean
import com.quariria.nokey.network.entity.message.OnlineStatusBean
import com.quariria.nokey.network.entity.message.RemoteConditionBean
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.launchIO
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import org.json.JSONException
import org.json.JSONObject

/**
 * The opt-in marker is required because remoteConditionUpdate launches work in GlobalScope, and it
 * carries that requirement to callers of this class.
 */
@DelicateCoroutinesApi
class MqttCenter {

    companion object {
        const val TAG = "MqttCenter"

        /**
         * A single shared instance, created on first access; the synchronized lazy guarantees that
         * only one is ever built.
         */
        val instance: MqttCenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MqttCenter() }
    }

    /**
     * Created on the first getDispatcherListener call and reused afterwards.
     */
    private var dispatcher: FetchSyncDataListener? = null // 分发同步数据

    private var listener: MqttListener? = null // mqtt相关监听

    /**
     * Resolved on first use; only the acknowledgement in remoteConditionUpdate needs it.
     */
    private val userRepository: UserRepository by lazy { InjectorUtil.getUserRepository() }

    fun getDispatcherListener(): FetchSyncDataListener =
        dispatcher ?: run {
            dispatcher = getNewFetchSyncDataListener()
            dispatcher!!
        }

    private fun getNewFetchSyncDataListener() =
        object : FetchSyncDataListener {
            override fun syncDataVehicleCondition(data: MessageBean<RemoteConditionBean>) {
                // Passes the message's own messageId, so a condition message that carries an id is
                // acknowledged to the server.
                data.messageBody.data.run {
                    remoteConditionUpdate(messageId, sn, getVehicleStatusBytes())
                }
            }

            override fun syncDataVehicleOnLine(data: MessageBean<OnlineStatusBean>) {
                data.messageBody.data.run {
                    KLog.d(
                        TAG,
                        "syncDataVehicleOnLine: sn = ${
                            sn.takeHeadTail()
                        } isOnline = $isOnline"
                    )
                    // Condition bytes are only pushed when the vehicle is online, and the empty
                    // messageId means no acknowledgement is sent for them.
                    val onlineState = if (isOnline) 1 else 0
                    if (onlineState == 1) {
                        remoteConditionUpdate("", sn, vehicleStatusBytes)
                    }
                    DiTing.INSTANCE.traceEvent(
                        3044,
                        onlineState
                    )
                    // The same flag drives both the MQTT cache state and the app's observable
                    // connect state, so the two stay in step.
                    val state = if (onlineState == 1) {
                        ConnectState.CONNECTED
                    } else {
                        ConnectState.DISCONNECTED
                    }
                    MqttCache.get().updateMqttState(state)
                    App.instance().mqttApiConnectState.setValueData(
                        onlineState == 1)
                }
            }

            override fun syncSignalRatioResult(data: MessageBean<MqttMessageBean>) {
                data.messageBody.data.let { mqttMessageBean ->
                    if (mqttMessageBean.supportRtt() && App.instance().signalMap.get(
                            mqttMessageBean.clientTime
                        ) != null
                    ) {
                        // Round trip is local elapsed time plus the vehicle's reported part, e.g.
                        // now 10500, clientTime 10000, vehicleRtt 120 gives 620. Both range bounds
                        // are exclusive, and only the first matching entry counts.
                        val rtt =
                            System.currentTimeMillis() - mqttMessageBean.clientTime + mqttMessageBean.vehicleRtt
                        val targetList = mqttMessageBean.signalRatioList.filter {
                            rtt > it.start && rtt < it.end
                        }
                        if (targetList.getOrNull(0)?.level == "weak") {
                            App.instance().signalData.setValueData(true)
                            // Returning here skips the reset below. Every other path, including no
                            // matching range, no RTT support or an unknown clientTime, sets
                            // signalData to false.
                            return
                        }
                    }
                }
                App.instance().signalData.setValueData(false)
            }

            override fun syncUpdateOtaResult(data: MessageBean<OtaUpdateResultBean>) {
                // Each registered OTA listener receives the same parsed body.
                MqttListenerSet.instance.otaMap.forEach {
                    it.value.syncUpdateOtaResult(data.messageBody.data)
                }
            }

            override fun syncUpdateOtaState(data: MessageBean<OtaUpdateStateBean>) {
                MqttListenerSet.instance.otaMap.forEach {
                    it.value.syncUpdateOtaState(data.messageBody.data)
                }
            }

            override fun syncUpdateVehiclePosition(data: MessageBean<List<VehicleLocationBeanFromMqtt>>) {
                MqttListenerSet.instance.positionMap.forEach {
                    // Each listener gets its own mutable copy, so changes one makes do not reach
                    // the others.
                    it.value.syncUpdatePosition(data.messageBody.data.toMutableList())
                }
            }
        }

    /**
     * Built once and cached in the same way as the dispatcher.
     */
    fun getMqttListener(): MqttListener =
        listener ?: run {
            listener = object : MqttListener {
                @Throws(JSONException::class)
                override fun msgCallback(msg: String) {
                    // Malformed JSON makes the constructor throw JSONException, which is not
                    // caught here. A missing messageBody, a missing type (optInt gives 0) or any
                    // unlisted type is silently ignored.
                    val jsonObject = JSONObject(msg)
                    jsonObject.optJSONObject("messageBody")?.let {
                        when (it.optInt("type")) {
                            1 -> {
                                // Gson parses the full message string rather than only
                                // messageBody, so the bean mirrors the outer envelope.
                                getDispatcherListener().syncDataVehicleCondition(
                                    Gson().fromJson(
                                        msg,
                                        object : TypeToken<MessageBean<RemoteConditionBean>>() {}.type
                                    )
                                )
                            }
                            3 -> {
                                getDispatcherListener().syncDataVehicleOnLine(
                                    Gson().fromJson(
                                        msg,
                                        object : TypeToken<MessageBean<OnlineStatusBean>>() {}.type
                                    )
                                )
                            }
                            18 -> {
                                getDispatcherListener().syncUpdateVehiclePosition(
                                    Gson().fromJson(
                                        msg,
                                        object :
                                            TypeToken<MessageBean<List<VehicleLocationBeanFromMqtt>>>() {}.type
                                    )
                                )
                            }
                            15 -> { // OTA状态
                                getDispatcherListener().syncUpdateOtaState(
                                    Gson().fromJson(
                                        msg,
                                        object : TypeToken<MessageBean<OtaUpdateStateBean>>() {}.type
                                    )
                                )
                            }
                            16 -> { // OTA结果
                                getDispatcherListener().syncUpdateOtaResult(
                                    Gson().fromJson(
                                        msg,
                                        object :
                                            TypeToken<MessageBean<OtaUpdateResultBean>>() {}.type
                                    )
                                )
                            }
                        }
                    }
                }

                override fun topicMsgCallback(topic: String?, msg: String) {
                    when (topic) {
                        // Only messages on the configured down topic are handled, as
                        // signal-quality results; all other topics are dropped.
                        UserInfo.ioTConfig.downTopic -> {
                            getDispatcherListener().syncSignalRatioResult(
                                Gson().fromJson(
                                    msg,
                                    object : TypeToken<MessageBean<MqttMessageBean>>() {}.type
                                )
                            )
                        }
                    }
                }

                override fun onConnectStateChanged(state: ConnectState) {
                    // Writes only when the value actually changes. A null current value never
                    // equals a Boolean, so the first state change is always written.
                    if (App.instance().mqttApiConnectState.value != (state == ConnectState.CONNECTED)) {
                        App.instance().mqttApiConnectState.setValueData(
                            state == ConnectState.CONNECTED)
                    }
                }
            }
            listener!!
        }

    /**
     * Synchronized on the instance so that concurrent callbacks pass condition bytes on one at a
     * time.
     */
    @Synchronized
    fun remoteConditionUpdate(messageId: String, sn: String, bytes: ByteArray) {
        // Empty payloads stop here, before logging, tracing and acknowledging.
        if (bytes.isEmpty()) {
            return
        }

        KLog.d("Condition", "${bytes.toHexString()}   remoteConditionUpdate: ${sn.takeHeadTail()}")
        // Updates for any serial number other than the currently selected vehicle are dropped
        // without an acknowledgement.
        if (sn != SuperVehicle.INSTANCE.getPresentSn()) {
            KLog.d(TAG, "not now sn, discard remote condition")
            return
        }

        DiTing.INSTANCE.traceEvent(
            3008,
            mutableListOf(bytes.toHexString())
        )
        VehicleConditionEventSource.INSTANCE.updateVehicleCondition(sn, bytes)
        // messageId非空时向服务端回执
        if (messageId.isNotEmpty()) {
            // The acknowledgement runs on an IO coroutine that is not tied to any lifecycle. It
            // first flips the connect state to true only if it is explicitly false; a null value
            // is left as it is.
            GlobalScope.launchIO {
                if (App.instance().mqttApiConnectState.value == false) {
                    App.instance().mqttApiConnectState.setValueData(true)
                }
                userRepository.stateDataAckMqtt(
                    MqttMessageAckRequest(
                        sn,
                        messageId
                    )
                )
            }
        }
    }
}
