/*
 * Switches to the IO dispatcher and runs the block through launchSingleTry there, so exceptions it
 * throws are caught and logged.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun launchSingleIo(crossinline block: suspend () -> Unit) {
    withContext(Dispatchers.IO) { launchSingleTry(block) }
}
