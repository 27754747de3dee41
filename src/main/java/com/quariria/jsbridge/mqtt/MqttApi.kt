/*
 * Keeps one MQTT connection for the app. configMqtt stores the broker config and listener, then
 * initClientThenConnect either builds a MqttAndroidClient and connects, or asks the existing
 * client to reconnect. Connect results arrive in the connect listener, while lost links,
 * reconnects and incoming messages arrive in the global callback. Both feed onConnectStateChanged,
 * which updates MqttCache and then the listener. A main-looper handler carries delayed work: a
 * lost link is reported after 5 seconds and a failed connect is retried after 4 minutes, and every
 * confirmed success clears both. Client, config and callbacks are shared state of the one
 * INSTANCE.
 */
package com.quariria.jsbridge.mqtt

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.quariria.jsbridge.R
import com.quariria.jsbridge.diting.ConstantSdk
import com.quariria.jsbridge.diting.DiTing
import com.quariria.jsbridge.mqtt.bean.MqttListener
import com.quariria.jsbridge.mqtt.bean.XBaseIoTConfigBean
import com.quariria.jsbridge.mqtt.cache.MqttCache
import com.quariria.jsbridge.mqtt.utils.Notify
import com.quariria.jsbridge.state.ConnectState
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.jsbridge.utils.JSContextProvider
import com.quariria.nokeeu.key.components.implementation.log.LogUtils

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

import info.mqtt.android.service.MqttAndroidClient

class MqttApi {

    companion object {

        /**
         * Created on first access under a lock, so every caller shares one client, config and
         * handler.
         */
        val INSTANCE: MqttApi by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MqttApi()
        }

        const val TAG = "MqttApi"
        const val LOST = 1
        const val RETRY_CONNECTED = 2
    }

    /**~~~~~~~~~~~~~~ basic  ~~~~~~~~~~~~~*/
    private var mqttClient: MqttAndroidClient? = null // 通道
    /**
     * Replaced as a whole by configMqtt; initConnectOptions, the subscribe methods and
     * pushSignalMsg read topics and credentials from whichever bean was set last.
     */
    private var configBean = XBaseIoTConfigBean() // 通道入参

    /**~~~~~~~~~~~~~~ call back  ~~~~~~~~~~~~~*/
    private var mqttListener: MqttListener? = null
    private var globalCallback: MqttCallbackExtended? = null
    /**
     * Built once, and the same object is given to every client created later, including one
     * created after onDestroy.
     */
    private fun getGlobalCallback(): MqttCallbackExtended {
        if (globalCallback == null) {
            globalCallback = initGlobalCallback()
        }

        return globalCallback!!
    }

    private var connListener: IMqttActionListener? = null
    /**
     * Same lazy single instance as the global callback, used as the connect listener of every new
     * client.
     */
    private fun getConnectListener(): IMqttActionListener {

        if (connListener == null) {
            connListener = initConnectListener()
        }

        return connListener!!
    }

/**~~~~~~~~~~~~~~ options  ~~~~~~~~~~~~~*/

    private var cls: Class<*>? = null
    private var mqttConnectOptions: MqttConnectOptions? = null
    /**
     * Reuses one options object but copies username and password from the current configBean on
     * each call, so a new config takes effect on the next client connect. Clean session means the
     * broker keeps no subscriptions across connections, which is why both topics are subscribed
     * again after each reconnect.
     */
    private fun initConnectOptions(): MqttConnectOptions {
        if (mqttConnectOptions == null) {
            mqttConnectOptions = MqttConnectOptions()
        }

        mqttConnectOptions?.userName = configBean.username
        mqttConnectOptions?.password = configBean.password.toCharArray()
        mqttConnectOptions?.isAutomaticReconnect = true // 自动重连
        mqttConnectOptions?.keepAliveInterval = 60 // 每隔60秒发送一次消息
        mqttConnectOptions?.isCleanSession = true // 设置连接的清楚回话为true，断开连接后不再接收离线消息
        return mqttConnectOptions!!
    }

    /**
     * Runs on the main thread. LOST and RETRY_CONNECTED are only posted with a delay, so any
     * success path that calls removeCallbacksAndMessages(null) in the meantime cancels them;
     * returning false lets Handler fall through to its own handleMessage.
     */
    val handler: Handler = Handler(Looper.getMainLooper()) { msg ->

        when(msg.what) {
            // Reached 5 seconds after connectionLost when nothing confirmed the link in between;
            // the cause message travels in obj and may be null.
            LOST -> {
                val obj = msg.obj
                LogUtils.e(TAG, "global mqtt connectionLost ${obj as? String}")

                DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.MQTTDisconnected, 1)

                onConnectStateChanged(ConnectState.DISCONNECTED)
            }

            // Posted 4 minutes after a failed connect; it acts only if the client still exists and
            // is still down, and then passes through reconnect and its debounce.
            RETRY_CONNECTED -> {
                // 尝试 断线重连
                if (mqttClient != null) {
                    val connected = mqttClient!!.isConnected
                    if (!connected) {
                        reconnect()
                    }
                }
            }
        }

        false
    }

    /**
     * If the link is already up, CONNECTED is sent again and pending handler messages are cleared;
     * otherwise the shared connect path runs, which reuses the existing client.
     */
    private fun reconnect() {
        if (isConnected()) {
            LogUtils.d(TAG, "mqtt reconnect isConnected ")
            // 防止不回调
            updateConnectStateSuccess()
            return
        }
        LogUtils.d(TAG, "mqtt reconnect ----- ")

        initClientThenConnect()
    }

/**~~~~~~~~~~~~~~ outside constructor  ~~~~~~~~~~~~~*/

    fun isConnected(): Boolean {
        if (mqttClient == null) {
            return false
        }

        return mqttClient!!.isConnected
    }

    /**
     * Clears every pending LOST and RETRY_CONNECTED before reporting CONNECTED. Example: the link
     * drops at 0 s, LOST is queued for 5 s, the client reconnects at 3 s, so DISCONNECTED is never
     * reported.
     */
    fun updateConnectStateSuccess() {
        LogUtils.i(TAG, "updateConnectStateSuccess")
        handler.removeCallbacksAndMessages(null)
        onConnectStateChanged(ConnectState.CONNECTED)
    }

    /**
     * A null listener keeps the previous one, while cls is overwritten even with null and is only
     * read when a new client is built. True means a connect or reconnect was started or the link
     * was already up, not that it succeeded.
     */
    fun configMqtt(configBean: XBaseIoTConfigBean, listener: MqttListener?, cls: Class<*>? = null) : Boolean {
        this.configBean = configBean
        if (listener != null) this.mqttListener = listener

        this.cls = cls
        return initClientThenConnect()
    }

    private fun initClientThenConnect(context: Context = JSContextProvider.get()) : Boolean {

        // Calls within 2000 ms of the last accepted one return false without touching the client;
        // for example, configMqtt at 0 s followed by a reconnect request at 1.5 s is ignored.
        if (!DebouncingUtils.isValid("initClientThenConnect", 2000L)) {
            return false
        }

        LogUtils.d(TAG, "mqtt init : ")

        // An invalid bean stops here before any client is built, and nothing is reported to the
        // listener.
        if (!configBean.isValid()) {
            LogUtils.d(TAG, "invalid config for mqtt")
            return false
        }

        // When the client is already connected, no new connect is made, but the CONNECTED state is
        // pushed again so listeners still get a callback; the channel is configured.
        if (mqttClient != null && mqttClient!!.isConnected) {
            LogUtils.d(TAG, "mqtt init isConnected")

            // 防止不回调
            updateConnectStateSuccess()
            return true
        }

        // The new client gets the shared lazy callback and connect listener, and it is stored only
        // after connect has been issued.
        if (mqttClient == null) {
            LogUtils.d(TAG, "mqttClient == null")
            val client = MqttAndroidClient(context, configBean.brokerServerUrl, configBean.clientId)

            // From Android O on, the service runs in the foreground with notification id 1124, and
            // tapping the notification opens cls; cls may be null when the caller passes nothing
            // (the JS bridge's login), and the notification then opens no screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val intent = (cls?.let { Intent(context, it) } ?: Intent()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                }

                client.setForegroundService(Notify.foregroundNotification(
                    context,
                    context.getString(R.string.notifyForeground_title),
                    intent,
                    R.string.notifyForeground), 1124
                )
            }

            client.setCallback(getGlobalCallback())

            // The string is only the user context, which onSuccess logs.
            client.connect(initConnectOptions(), "Nokkee", getConnectListener())

            DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.MQTTConnectStart)
            mqttClient = client
        } else {
            // An existing client is asked to reconnect; any exception is swallowed and the method
            // still returns true.
            try {
                LogUtils.d(TAG, "mqtt init reconnect ")
                mqttClient?.reconnect()
            } catch (e: Exception) {
            }
        }

        return true
    }

    private fun initConnectListener(): IMqttActionListener {
        return object : IMqttActionListener {
            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                LogUtils.e(TAG, "mqtt connect failure ${exception?.message}   asyncActionToken?.exception?.reasonCode = ${asyncActionToken?.exception?.reasonCode}    msg = " + asyncActionToken?.exception?.message)

                // For reason code 32110, only pending handler messages are cleared; no state is
                // reported and no retry is queued.
                if (asyncActionToken?.exception?.reasonCode == 32110) {

                    handler.removeCallbacksAndMessages(null)
                    return
                }
                // Reason code 32100 is handled as a success and reported as CONNECTED.
                if (asyncActionToken?.exception?.reasonCode == 32100) {

                    updateConnectStateSuccess()
                    return
                }

                DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.MQTTDisconnected, asyncActionToken?.exception?.reasonCode)
                // The state is read from the client itself: CONNECTED if it says it is connected,
                // otherwise DISCONNECTED, including when mqttClient is null.
                onConnectStateChanged(
                    if (mqttClient != null && mqttClient!!.isConnected) {
                        ConnectState.CONNECTED
                    }
                    else {
                        ConnectState.DISCONNECTED
                    }
                )

                // A retry is queued only while the client exists and is down; 4 * 60 * 1000 =
                // 240000 ms, which is four minutes.
                if (mqttClient != null && !mqttClient!!.isConnected) {
                    // 尝试断线重连
                    handler.sendEmptyMessageDelayed(RETRY_CONNECTED, 4 * 60 * 1000)
                }
            }

            override fun onSuccess(asyncActionToken: IMqttToken?) {
                LogUtils.d(TAG, "mqtt connect success ${(asyncActionToken?.userContext)}   √√√√√√√√√√√√√√√√√√√√" )

                // Cancels any queued LOST or RETRY_CONNECTED before reporting CONNECTED, then sets
                // the offline buffer and subscribes both topics.
                handler.removeCallbacksAndMessages(null)
                onConnectStateChanged(ConnectState.CONNECTED)

                // While offline, up to 100 publishes are kept in memory only, and the oldest are
                // not dropped when the buffer is full.
                val bufferOptions = DisconnectedBufferOptions()
                bufferOptions.isBufferEnabled = true
                bufferOptions.bufferSize = 100 // 100 个 FIFO 队列
                bufferOptions.isPersistBuffer = false
                bufferOptions.isDeleteOldestMessages = false

                mqttClient?.setBufferOpts(bufferOptions)

                subscribeTopic(configBean.topic)

                subscribeSignalTopic()
            }
        }
    }

    /**~~~~~~~~~~~~~~ global connection  ~~~~~~~~~~~~~*/
    fun subscribeTopic(topic: String, qos: Int = 0) {

        // Without a client nothing happens. With a disconnected client, a connect is started
        // without waiting for it, and subscribe failures are logged and dropped.
        if (mqttClient == null) {
            LogUtils.e(TAG, "MQTT client not init")
            return
        }

        if (!mqttClient!!.isConnected) {
            mqttClient!!.connect()
        }

        try {
            mqttClient!!.subscribe(topic, qos)
        } catch (e: Exception) {
            LogUtils.e(TAG, "catch exception when subscribeTopic $topic")
            e.printStackTrace()
        }
    }

    fun subscribeSignalTopic(qos: Int = 0) {

        if (mqttClient == null) {
            LogUtils.e(TAG, "MQTT client not init subscribeSignalTopic")
            return
        }

        // downTopic may be null or empty, and then the signal subscription is skipped;
        // configBean.topic is subscribed separately by subscribeTopic.
        val topic = configBean.downTopic

        if (topic.isNullOrEmpty()) {
            LogUtils.e(TAG, "MQTT subscribeSignalTopic  topic is null")
            return
        }

        LogUtils.e(TAG, "MQTT topic = $topic")
        try {
            mqttClient!!.subscribe(topic, qos)

        } catch (e: Exception) {
            LogUtils.e(TAG, "catch exception when subscribeSignalTopic $topic")
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        // Queued handler messages are cleared first so no LOST or retry fires after teardown. The
        // state goes straight into MqttCache, so the listener is not told about DISCONNECTED here.
        handler.removeCallbacksAndMessages(null)
        MqttCache.get().updateMqttState(ConnectState.DISCONNECTED)
        try {
            // Only the main topic is unsubscribed. Errors from unsubscribe, disconnect or close
            // are swallowed, so mqttClient is still nulled and the next configMqtt builds a new
            // client.
            mqttClient?.unsubscribe(configBean.topic)

            mqttClient?.disconnect()
            mqttClient?.close()
        } catch (e: Exception) {
        }
        mqttClient = null
        LogUtils.d(TAG, "mqtt onDestroy  ${mqttClient}")
    }

    fun pushSignalMsg(msg: String) {
        // Sends to upTopic only when it is set and the link is up; otherwise the message is
        // dropped, not buffered, because publish is never called. The payload is the UTF-8 bytes
        // of msg.
        if (configBean.upTopic.isNullOrEmpty()) {
            LogUtils.e(TAG, "MQTT pushSignalMsg  topic is null")
            return
        }

        val message = MqttMessage().apply {
            payload = msg.toByteArray()
        }

        if (isConnected()) {
            LogUtils.e(TAG, "mqtt 4G signal publish upTopic = ${configBean.upTopic} ----- ")
            mqttClient?.publish(configBean.upTopic!!, message)
        }
    }

    /**~~~~~~~~~~~~~~ inside callback  ~~~~~~~~~~~~~*/
    private fun initGlobalCallback(): MqttCallbackExtended {
        return object : MqttCallbackExtended {
            /**
             * Messages on configBean.topic also count as proof the link is alive and go to
             * msgCallback; any other topic, such as downTopic, goes to topicMsgCallback with its
             * name.
             */
            override fun messageArrived(topic: String?, message: MqttMessage?) {

                LogUtils.e(TAG, "global messageArrived from $topic : ${message?.toString()}")

                if (message == null) {
                    return
                }

                // Decoded as UTF-8, the default Kotlin uses for String(ByteArray).
                val content = String(message.payload)

                if (topic == configBean.topic) {
                    updateConnectStateSuccess()

                    mqttListener?.msgCallback(content)
                } else {
                    mqttListener?.topicMsgCallback(topic, content)
                }
            }

            override fun connectionLost(cause: Throwable?) {

                // The report is delayed 5 seconds so that a reconnect completing first can cancel
                // it through updateConnectStateSuccess.
                val msg = Message().let {
                    it.what = LOST
                    it.obj = cause?.message
                    it
                }
                handler.sendMessageDelayed(msg, 5000) // 稍微延时一下

            }

            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                // Only reconnects resubscribe here. The first connection subscribes and reports
                // CONNECTED in the connect listener's onSuccess, so that branch only logs and
                // traces.
                if (reconnect) {
                    LogUtils.i(TAG, "connectComplete   Reconnected")
                    updateConnectStateSuccess()

                    // 连接成功再定义设备订阅的topic
                    subscribeTopic(configBean.topic)

                    subscribeSignalTopic()
                } else {
                    DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.MQTTDisconnected, 0)
                    LogUtils.i(TAG, "connectComplete   Connected")
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                // do nothing
            }
        }
    }

    /**
     * MqttCache is updated before the listener, so a listener that reads the cache sees the new
     * state.
     */
    internal fun onConnectStateChanged(newState: ConnectState) {
        MqttCache.get().updateMqttState(newState)
        mqttListener?.onConnectStateChanged(newState)
    }
}
