/*
 * Moves the sending of a vehicle command onto the main thread's Looper, handing the command and
 * listener to XKeyApi.sendVehicleCommand there.
 */
package com.quariria.jsbridge.extend

import android.os.Handler
import android.os.Looper

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener
import com.quariria.nokeeu.key.xplan.XKeyApi

object VehicleCommandExtend : BaseExtend() {

    private var cmdExecuting = false

    private fun runCommandOnMainThread(cmd: QuaririaVehicleCommand, listener: VehicleCommandSendListener) {
        // A new Handler bound to the main Looper is made on each call. post returns at once, so
        // the command is sent later, after the caller continues.
        Handler(Looper.getMainLooper()).post {
            XKeyApi.sendVehicleCommand(cmd, listener)
        }
    }

}
