/*
 * Suspends the caller for a fixed 3000 ms without blocking its thread.
 */
package com.quariria.nokey.ui.v2.control.model

import kotlinx.coroutines.delay

suspend fun VehicleViewModel.handleDependCommandDelay() {
    delay(3000)
}
