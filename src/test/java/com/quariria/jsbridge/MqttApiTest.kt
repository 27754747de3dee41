/*
 * Starts an in-process Moquette broker on a free loopback port before each test and points the
 * MqttApi singleton at it, with a listener that records connection states and received messages. A
 * separate Paho client then publishes a type 1 message on vehicle/SN0001/down, and the test parses
 * the first message the listener got. waitFor polls until a condition holds and idles the
 * Robolectric main looper on every pass, so work queued there runs while the client and broker
 * threads do theirs. Teardown ends the singleton's session before it stops the broker.
 */
package com.quariria.jsbridge

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.mqtt.MessageBean
import com.quariria.jsbridge.bean.mqtt.RemoteConditionBean
import com.quariria.jsbridge.mqtt.MqttApi
import com.quariria.jsbridge.mqtt.bean.MqttListener
import com.quariria.jsbridge.mqtt.bean.XBaseIoTConfigBean
import com.quariria.jsbridge.state.ConnectState
import com.quariria.jsbridge.utils.JSContextProvider
import io.moquette.broker.config.IConfig
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.net.ServerSocket
import java.util.Properties
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MqttApi connects to a broker on loopback, subscribes to its topic and hands a vehicle-condition
 * message (messageBody.type 1) published there to its listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MqttApiTest {
    /**
     * Binding port 0 lets the OS pick a free port; use closes the socket right away so the broker
     * can bind the same port.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val broker = Server()

    @Before
    fun startBroker() {
        // Android creates the manifest's providers before the app runs; MqttApi takes its context from this one.
        Robolectric.setupContentProvider(JSContextProvider::class.java)
        // Persistence is turned off so the broker writes nothing to disk, and anonymous clients
        // are allowed.
        broker.startServer(MemoryConfig(Properties().apply {
            setProperty(IConfig.HOST_PROPERTY_NAME, "127.0.0.1")
            setProperty(IConfig.PORT_PROPERTY_NAME, port.toString())
            setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false")
            setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "true")
        }))
    }

    @After
    fun stopBroker() {
        // MqttApi.INSTANCE is shared by every test in the JVM, so its session is closed here
        // before the broker goes away.
        MqttApi.INSTANCE.onDestroy()
        broker.stopServer()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The limit is 15 seconds; when it passes, assertTrue fails with the name of the awaited
        // step.
        val deadline = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun connectsSubscribesAndHandsTypeOneMessageToListener() {
        val states = mutableListOf<ConnectState>()
        val messages = mutableListOf<String>()
        val listener = object : MqttListener {
            override fun msgCallback(msg: String) {
                messages += msg
            }

            override fun topicMsgCallback(topic: String?, msg: String) {}

            override fun onConnectStateChanged(state: ConnectState) {
                states += state
            }
        }
        // The test later publishes to the first of the three topic strings, vehicle/SN0001/down.
        val config = XBaseIoTConfigBean(
            "127.0.0.1", port.toString(), "app-client", "user", "secret",
            "vehicle/SN0001/down", "vehicle/SN0001/up", "vehicle/SN0001/signal"
        )

        // configMqtt only returns whether the setup was accepted; the connection completes
        // asynchronously, hence the wait below.
        assertTrue(MqttApi.INSTANCE.configMqtt(config, listener, Activity::class.java))
        // Requires both the API's own flag and a CONNECTED state reported to the listener.
        waitFor("connection") { MqttApi.INSTANCE.isConnected() && ConnectState.CONNECTED in states }

        val body = """{"messageId":"m1","messageBody":{"type":1,"data":{"messageId":"m1","sn":"SN0001","vehicleStatusData":"AQID"}}}"""
        // A client id distinct from app-client matters because MQTT brokers drop an existing
        // session when another client connects with the same id.
        val publisher = MqttClient("tcp://127.0.0.1:$port", "test-publisher", MemoryPersistence())
        publisher.connect()
        // The subscription is made after the connect succeeds; publish until it is in place.
        waitFor("message") {
            // Messages are sent at QoS 1 and not retained, so anything published before the
            // subscription exists is lost; publishing again on every pass covers that gap.
            // Duplicates are possible, which is why only messages[0] is checked.
            if (messages.isEmpty()) publisher.publish("vehicle/SN0001/down", body.toByteArray(), 1, false)
            messages.isNotEmpty()
        }
        publisher.disconnect()
        publisher.close()

        // The anonymous TypeToken subclass keeps the generic argument RemoteConditionBean, which
        // Gson needs to build the nested data object.
        val bean = Gson().fromJson<MessageBean<RemoteConditionBean>>(
            messages[0], object : TypeToken<MessageBean<RemoteConditionBean>>() {}.type
        )
        assertEquals(1, bean.messageBody.type)
        assertEquals("SN0001", bean.messageBody.data.sn)
        // contentEquals compares array contents; equals on arrays would compare references.
        assertTrue(bean.messageBody.data.vehicleStatusBytes.contentEquals(byteArrayOf(1, 2, 3)))
    }
}
