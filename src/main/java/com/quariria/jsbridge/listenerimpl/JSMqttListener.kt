/*
 * Receives MQTT payloads and connection-state changes, and acts only while the cached SDK login
 * state is LOGINED. msgCallback reads messageBody.type from the raw JSON, then parses the full
 * message with Gson into the bean for that type. Type 3 is only checked for validity. Type 1 sends
 * two acknowledgements, loads the stored vehicle record through JSScope, and pushes the decoded
 * condition map to the listener set through setListener. Connection changes are forwarded to the
 * shared JSVehicleEvent singleton.
 */
package com.quariria.jsbridge.listenerimpl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.js.response.JSVehicleEvent
import com.quariria.jsbridge.bean.mqtt.MessageBean
import com.quariria.jsbridge.bean.mqtt.OnlineStatusBean
import com.quariria.jsbridge.bean.mqtt.RemoteConditionBean
import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.cache.VehicleCache
import com.quariria.jsbridge.cache.refreshVehicleStatusRegulation
import com.quariria.jsbridge.condition.ConditionExtend
import com.quariria.jsbridge.db.XDatabase
import com.quariria.jsbridge.mqtt.bean.MqttListener
import com.quariria.jsbridge.state.ConnectState
import com.quariria.jsbridge.state.LoginState
import com.quariria.jsbridge.utils.JSScope
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles MQTT messages and connection state changes while the SDK is logged in.
 */
class JSMqttListener private constructor(): MqttListener {

    companion object {
        val instance : JSMqttListener by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            JSMqttListener()
        }
    }

    /**
     * Receives decoded condition maps; while null, the results are computed but go nowhere.
     */
    private var innerListener : JSListener? = null

    /**
     * JSONObject throws on text that is not a JSON object, and the exception propagates to the
     * caller.
     */
    @Throws(JSONException::class)
    override fun msgCallback(msg: String) {
        if (JSCache.instance.get().sdkLoginState != LoginState.LOGINED)
            return

        val body = JSONObject(msg)
        // optJSONObject gives null when messageBody is missing or is not an object, so such
        // messages are ignored.
        val messageBody = body.optJSONObject("messageBody")
        if (messageBody != null){
            // optInt gives 0 when type is absent or not numeric; 0 matches no branch, so the
            // message is dropped.
            val type = messageBody.optInt("type")
            when (type){
                3 -> {
                    val bean = Gson().fromJson<MessageBean<OnlineStatusBean>>(msg, object : TypeToken<MessageBean<OnlineStatusBean>>(){}.type)
                    if (!bean.messageBody.data.isValid)
                        return
                }
                1 -> {
                    val bean = Gson().fromJson<MessageBean<RemoteConditionBean>>(msg, object : TypeToken<MessageBean<RemoteConditionBean>>(){}.type)
                    val data = bean.messageBody.data
                    if (!data.isValid)
                        return
                    val sn = data.sn
                    val messageId = data.messageId
                    val vehicleStatusBytes = data.vehicleStatusBytes
                    // Both acknowledgements run before the lookup is launched, so they do not
                    // depend on the vehicle record being found.
                    ConditionExtend.replayToRemoteConditionACK(sn, messageId)
                    ConditionExtend.remoteConditionAck(sn, vehicleStatusBytes)
                    // Parsed by the regulation in the vehicle's stored detail, the condition goes to the page.
                    JSScope.launchData(block = {
                        XDatabase.getInstance().localData().getVehicle(sn, JSCache.instance.get().userId)
                    }, success = {
                        val cache = VehicleCache(sn, itemBean = it)
                        cache.updateConditions(refreshVehicleStatusRegulation(cache), vehicleStatusBytes)
                        innerListener?.onCondition(cache.latestConditionMap)
                    }, {})
                }
            }
        }
    }

    /**
     * Messages arriving by topic are ignored; only msgCallback processes payloads.
     */
    override fun topicMsgCallback(topic: String?, msg: String) {

    }

    override fun onConnectStateChanged(state: ConnectState) {
        // Changes that arrive while the SDK is not logged in are dropped, not stored in
        // JSVehicleEvent.
        if (JSCache.instance.get().sdkLoginState != LoginState.LOGINED)
            return
        JSVehicleEvent.instance.updateMqttState(state)
    }

    fun setListener(listener : JSListener?){
        this.innerListener = listener
    }
}
