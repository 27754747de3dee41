/*
 * Handles a failed activity product query by discarding the throwable, with no logging.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.architecture.network.ResponseThrowable

private fun queryActivityProductError(throwable: ResponseThrowable) {
    // Failures are ignored.
}
