/*
 * Sends a raw command from the developer settings' 4G dialog for a vehicle bound with
 * REMOTE_MODEL, then checks the server's recorded remote commands and the toast that carries the
 * response. The dialog comes prefilled with the bound vehicle's SN, so only the command is typed.
 */
package com.quariria.nokey.ui.develop

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.dkey.patonkey.R
import com.quariria.nokey.AndroidHost
import com.quariria.nokey.AppSession
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.vehicle.REMOTE_MODEL
import com.quariria.nokey.ui.vehicle.remoteCommands
import com.quariria.nokey.ui.vehicle.startWithVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J33: the developer settings' raw remote command, sent for the bound 4G vehicle through the server. */
@RunWith(AndroidHost::class)
class DevelopRemoteCommandTest {
    private val session = AppSession()

    @After
    fun stop() = session.stop()

    @Test
    fun rawCommandForTheBoundVehicleReachesTheServerAndItsAnswerShows() {
        session.startWithVehicle(REMOTE_MODEL)
        val settings = DevelopSteps.openDevelopSettings(session, session.activity as MainPageActivity)
        DevelopSteps.tapEntry(session, settings, "custom_4g_option")
        val dialog = session.dialog() as MaterialDialog
        assertEquals("SN20240001", dialog.findViewById<TextInputEditText>(R.id.custom_remote_sn).text.toString())
        dialog.findViewById<TextInputEditText>(R.id.custom_remote_command).setText("010101")
        session.tap(settings.getString(R.string.custom_remote_command_send))
        // waitFor returns the list once it is non-empty, and exactly one command must have reached
        // the server.
        assertEquals(listOf("lock:AQEB"), session.waitFor { session.remoteCommands().takeIf { it.isNotEmpty() } })
        // The toast is awaited by its prefix, and its full text must end with the response shown.
        assertEquals("车控发送成功, 响应结果:01000000", session.waitFor { session.toast()?.takeIf { it.startsWith("车控") } })
    }
}
