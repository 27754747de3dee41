/*
 * Only logs the throwable's errMsg at error level; no other state changes.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.network.ResponseThrowable

suspend fun VehicleViewModel.handleLeaveWarningSwitchError(throwable: ResponseThrowable) {
    KLog.e(throwable.errMsg)
}
