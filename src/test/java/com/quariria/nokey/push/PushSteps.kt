/*
 * Simulates pushes arriving for the app. deliver wraps an app message in the push SDK's
 * custom-message envelope, hands it to PushAgent, then idles the session so the service the SDK
 * starts can run. notifications and events let tests observe the two kinds of effect: posted
 * notifications and events on LiveEventBus.
 */
package com.quariria.nokey.push

import android.app.Notification
import android.app.NotificationManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariria.nokey.AppSession
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push server's side: a message handed to the push SDK, which starts the app's push service with it. */
object PushSteps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's message of [type] with [data] (JSON), in the push SDK's envelope; the session runs the service it starts. */
    fun deliver(session: AppSession, type: Int, data: Any, title: String = "message $type") {
        // The app's own payload: a title, content, and a body holding the type and data. It
        // travels as a JSON string under extra.msg.
        val message = JSONObject().put("messageTitle", title).put("messageContent", "content of $type")
            .put("messageBody", JSONObject().put("type", type).put("data", data))
        // msg_id is built from the type, for example m13 for type 13.
        val envelope = JSONObject().put("display_type", "custom").put("msg_id", "m$type")
            .put("body", JSONObject().put("title", title)).put("extra", JSONObject().put("msg", message.toString()))
        PushAgent.getInstance(app).deliver(UMessage(envelope))
        // Idling runs the started service before the caller checks its effects.
        session.idle()
    }

    fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Records "event:type" for each of the push events on the app's bus. */
    fun events(vararg keys: String): List<String> = ArrayList<String>().also { seen ->
        for (key in keys) LiveEventBus.get(key, Any::class.java).observeForever { seen.add("$key:${(it as? com.quariria.nokey.network.entity.message.VehicleOperateTypeBean)?.operateType ?: ""}") }
    }
}
