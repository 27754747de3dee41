/*
 * Checks what the MQTT channel tells the vehicle page: the server's online-state message for the
 * vehicle's 4G box, and the signal probe's round trip. Each test starts with the 4G model and
 * waits for SuperVehicle to report the remote channel online. It then has the server change its
 * answer. The same text view, tvOne, carries both the offline state and the weak-signal hint.
 */
package com.quariria.nokey.watch

import android.view.View
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.vehicle.REMOTE_MODEL
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.ui.vehicle.startWithVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** J35: the vehicle channel on MQTT, connected with the login answer's IoT info: the vehicle's 4G box online state, the signal probe's answer. */
@RunWith(AndroidHost::class)
class MqttChannelTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    /** The server tells the vehicle's 4G box went off line (type 3): the page says the vehicle is not online, until it is back. */
    @Test
    fun theVehicleGoingOffAndOnLineShowsOnThePage() {
        val page = session.startWithVehicle(REMOTE_MODEL)
        session.waitFor { SuperVehicle.INSTANCE.isRemoteOnline().takeIf { it } }
        val state = page.mBinding!!.contentInclude.tvOne
        // While the vehicle is online, the state text is empty.
        assertEquals("", state.text.toString())

        session.server.vehicleOnline("SN20240001", false)
        session.waitFor { (state.text.toString() == "车辆不在线").takeIf { it } }
        // The app's mqttApiConnectState also turns false.
        assertEquals(false, App.instance().mqttApiConnectState.value)

        session.server.vehicleOnline("SN20240001", true)
        // Back online, the remote state and the cleared text must hold together.
        session.waitFor { (SuperVehicle.INSTANCE.isRemoteOnline() && state.text.isEmpty()).takeIf { it } }
    }

    /** The page probes the 4G link (up topic); the box's answer on the down topic shows a weak signal, a quick one none. */
    @Test
    fun aSlowSignalAnswerShowsTheWeakSignalHint() {
        val page = session.startWithVehicle(REMOTE_MODEL)
        session.waitFor { SuperVehicle.INSTANCE.isRemoteOnline().takeIf { it } }
        val hint = page.mBinding!!.contentInclude.tvOne
        // The box answers the probe after 3000 ms, which counts as slow; leaving and returning
        // makes the page probe again.
        session.server.signalRoundTrip("SN20240001", 3000)
        session.leaveAndReturn()
        session.waitFor { (hint.visibility == View.VISIBLE).takeIf { it } }

        // A 100 ms answer counts as quick; idle(20000) lets 20 s of the app's time pass so the
        // next probe gets it.
        session.server.signalRoundTrip("SN20240001", 100)
        session.idle(20000)
        session.waitFor { (hint.visibility == View.GONE).takeIf { it } }
        // The app's signalData flag is then false as well.
        assertFalse(App.instance().signalData.value!!)
    }
}
