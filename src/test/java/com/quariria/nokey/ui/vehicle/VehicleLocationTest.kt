/*
 * Follows the vehicle's position from the server to the screens. The vehicle page shows the fix
 * the server reports as the address that AmapWebApi returns for it, and the map screen shows it as
 * the only marker. A listener added to MqttListenerSet then receives a second push. AmapWebApi
 * runs beside the session and is stopped with it after each test.
 */
package com.quariria.nokey.ui.vehicle

import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.common.Constant
import com.quariria.nokey.network.entity.VehicleLocationBeanFromMqtt
import com.quariria.nokey.ui.global.remote.MqttListenerSet
import com.quariria.nokey.ui.global.remote.MqttPositionListener
import com.quariria.nokey.ui.v2.map.VehicleMapLocationActivity
import com.quariria.stub.map.AmapWebApi
import com.quariria.stub.map.ShadowAMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow

/**
 * J15: where the vehicle is: the vehicle page shows the address of the position the server has (reverse geocoded by
 * AMap's web service), its map screen the car there; positions the vehicle pushes (MQTT type 18) reach the app.
 */
@RunWith(AndroidHost::class)
class VehicleLocationTest {
    private val session = AppSession()
    /**
     * Created with the test class instance, so each test gets its own; stop() closes it after the
     * session.
     */
    private val amap = AmapWebApi().start()

    @After
    fun stop() {
        session.stop()
        amap.stop()
    }

    @Test
    fun showsWhereTheVehicleIsOnTheMap() {
        // Set before the app starts, so the page's reverse geocoding goes to this server.
        Constant.URL.amapApiUrl = amap.baseUrl()
        // places by their map coordinates (the vehicle's GPS fixes, shifted as the map has them)
        amap.place(23.1265, 113.2698, "Tianhe Road 1")
        amap.place(23.1365, 113.2798, "Huacheng Avenue 2")
        val page = session.startWithVehicle(REMOTE_MODEL)
        // A raw fix with heading 90; the page is expected to show the address registered for the
        // shifted coordinates, not for these.
        session.server.reportVehiclePosition("SN20240001", 23.1291, 113.2644, 90f)
        // Leaving and returning makes the vehicle page load the position again, now the one just
        // reported.
        session.leaveAndReturn()
        val address = page.mBinding!!.contentInclude.tvThree
        session.waitFor { address.text.toString().takeIf { it == "Tianhe Road 1" } }
        session.tapPage("Tianhe Road 1")
        val screen = session.waitFor { session.activity as? VehicleMapLocationActivity }
        session.tap(screen.getString(R.string.dialog_privacy_protection_agree))  // the map's privacy hint
        val aMap = screen.mBinding!!.mapView.map
        val map = Shadow.extract<ShadowAMap>(aMap)
        // single() fails unless the car is the map's only marker.
        val car = map.markers.single()
        // The marker sits at the first place's map coordinates, within 0.001 degree, not at the
        // reported fix.
        assertEquals(23.1265, car.position.latitude, 0.001)
        assertEquals(113.2698, car.position.longitude, 0.001)
        // The reported heading becomes the marker's rotation unchanged.
        assertEquals(90f, car.rotateAngle)
        // The camera is centred on the car, at zoom 17.
        assertEquals(car.position.latitude, aMap.cameraPosition.target.latitude, 1e-6)
        assertEquals(car.position.longitude, aMap.cameraPosition.target.longitude, 1e-6)
        assertEquals(17f, aMap.cameraPosition.zoom)
        assertTrue("Tianhe Road 1" in session.texts())

        // the vehicle drives on: its push reaches the app's position listeners; the open map keeps its car, as it says
        val pushed = ArrayList<VehicleLocationBeanFromMqtt>()
        // The listener is kept under the key "test" and collects every position list pushed to it.
        MqttListenerSet.instance.addPositionListener("test", object : MqttPositionListener {
            override fun syncUpdatePosition(position: MutableList<VehicleLocationBeanFromMqtt>) {
                pushed.addAll(position)
            }
        })
        session.server.reportVehiclePosition("SN20240001", 23.1391, 113.2744, 180f)
        // singleOrNull stays null until exactly one position has arrived; a second one would keep
        // it null, and the wait would not end.
        val moved = session.waitFor { pushed.singleOrNull() }
        // The push carries the fix as reported, not shifted for the map.
        assertEquals(listOf("SN20240001", 23.1391, 113.2744, 180f), listOf(moved.sn, moved.latitude, moved.longitude, moved.angle))
        assertEquals(1, map.markers.size)
        // back on the vehicle page, it shows where the vehicle is now
        session.back()
        // The vehicle page then shows the address registered for the new position.
        session.waitFor { address.text.toString().takeIf { it == "Huacheng Avenue 2" } }
    }
}
