/*
 * Delivers one push of each app message type to a logged-in session and checks the effects: which
 * types post a notification, and which events reach the bus in what order. It then checks that
 * tapping the service notice leads to the intelligent-service page for the vehicle in the message.
 * Messages go through PushSteps.deliver with its default titles "message <type>", which is how the
 * notifications are matched.
 */
package com.quariria.nokey.push

import androidx.core.app.NotificationCompat
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.user.UserIntelligentServiceActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Push messages of a logged-in user, from the push SDK to their effects. */
@RunWith(AndroidHost::class)
class PushTest {
    private val session = AppSession()
    private val sn = "SN20240001"

    @After
    fun stop() = session.stop()

    @Test
    fun eachMessageTypeHasItsEffectAndATapOpensItsPage() {
        session.start()
        session.login()
        // The wait lasts until the app holds a push device token, before any message is delivered.
        session.waitFor { App.instance().pushDeviceTokenData.value }
        // Observers are attached before the first delivery, so the list records the bus events the
        // messages cause, in the order they arrive.
        val events = PushSteps.events("event_push_receive_share_vehicle", "event_push_transferred_vehicle",
            "event_push_update_vehicle", "event_push_ota_update_msg")
        val vehicle = JSONObject().put("sn", sn).put("roleId", "R1")
        // Pairs of type and data: types 4, 20 and 6 carry the vehicle with its role, type 13 a
        // bare number, and the rest a JSON object with the SN.
        val messages = listOf(2 to JSONObject().put("alertType", 1).put("alertMessage", "door open"), 13 to 1,
            17 to JSONObject().put("sn", sn).put("targetVersion", "2.0.0"), 4 to vehicle, 10 to JSONObject().put("sn", sn),
            26 to JSONObject().put("sn", sn), 27 to JSONObject().put("sn", sn), 20 to vehicle, 6 to vehicle)
        for ((type, data) in messages) PushSteps.deliver(session, type, data)

        // every type but the OTA reminder shows its notification; the reminder and the vehicle changes go on the bus
        val shown = PushSteps.notifications().associateBy { it.extras.getString(NotificationCompat.EXTRA_TITLE) }
        // Type 17 must be absent from the titles. Only titles starting with "message" are
        // compared, so other notifications the app posts don't count.
        assertEquals(listOf(2, 13, 4, 10, 26, 27, 20, 6).map { "message $it" }.toSet(), shown.keys.filter { it!!.startsWith("message") }.toSet())
        // The order follows delivery: 17 posts with no operateType, then 4, 20 and 6 with their
        // types.
        assertEquals(listOf("event_push_ota_update_msg:", "event_push_receive_share_vehicle:4", "event_push_update_vehicle:20",
            "event_push_transferred_vehicle:6"), events)

        // a tap on the service notice opens the main page with the vehicle, then the service page
        shown["message 10"]!!.contentIntent.send()
        val page = session.waitFor { session.activity as? UserIntelligentServiceActivity }
        // The service page must carry the same SN that message 10 sent.
        assertEquals(sn, page.readSn())
    }
}
