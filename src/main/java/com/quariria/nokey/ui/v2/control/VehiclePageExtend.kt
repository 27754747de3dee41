package com.quariria.nokey.ui.v2.control

import com.quariria.nokey.ui.v2.control.model.VehicleViewModel

import kotlinx.coroutines.delay

/**
 * Waits one second before starting the BLE connection; this suspends the coroutine rather than
 * blocking the thread.
 */
suspend fun delayAndStartConnectBle(viewModel: VehicleViewModel) {
    delay(1000)
    viewModel.startConnectBle()
}
