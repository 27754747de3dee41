/*
 * Forwards every HidBle value this observer receives, null included, straight to onCPR on the
 * app-wide xPacemaker.
 */
package com.quariria.nokey.ui.v2.control

import androidx.lifecycle.Observer

import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.ble.HidBle

class VehicleBindObserver : Observer<HidBle?> {
    override fun onChanged(t: HidBle?) {
        App.instance().xPacemaker.onCPR(t)
    }
}
