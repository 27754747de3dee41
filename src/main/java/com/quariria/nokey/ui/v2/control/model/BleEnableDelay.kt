/*
 * Suspends the caller, not its thread, for delayTimeMillis; zero or negative values return at
 * once.
 */
package com.quariria.nokey.ui.v2.control.model

import kotlinx.coroutines.delay

suspend fun VehicleViewModel.bleEnableToConnectDelay(delayTimeMillis: Long) {
    delay(delayTimeMillis)
}
