/*
 * Turns the vehicle's reply to a reboot-device command into a suspending Boolean result. The
 * caller's CancellableContinuation resumes with true when isSuccessResult accepts the reply. It
 * resumes with an exception when the reply is rejected, the receive fails or the send fails.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isSuccessResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * @ClassName RebootVehicleDeviceListener
 */
class RebootVehicleDeviceListener(val continuation: CancellableContinuation<Boolean>) :
    XVehicleTransmissionListener() {
    override fun onReceived(hexData: ByteArray?) {
        super.onReceived(hexData)

        // Skips callbacks that come after cancellation, or after an earlier callback has already
        // resumed the continuation.
        if (continuation.isActive.not()) {
            return
        }
        if (hexData.isSuccessResult()) {
            continuation.resume(true)
        } else {
            continuation.resumeWithException(Global.initThrowable(hexData))
        }
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)

        if (continuation.isActive.not()) {
            return
        }
        KLog.e("rebootVehicleDevice onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)

        if (continuation.isActive.not()) {
            return
        }
        KLog.e("rebootVehicleDevice onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    /**
     * Logged only; after a successful send the coroutine still waits for the reboot reply.
     */
    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("rebootVehicleDevice onSendSuccess")
    }
}
