/*
 * Delivers the raw reply bytes of a transmission to a suspended coroutine, or fails it with the
 * exception from a receive error or send failure. Send success is only logged; the coroutine
 * resumes on the first reply or error while it is still active.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class KeyStudyForCCListener(private var continuation: CancellableContinuation<ByteArray>)
    : XVehicleTransmissionListener() {

    override fun onReceived(data: ByteArray?) {
        super.onReceived(data)
        if (!continuation.isActive) return
        // A null payload is turned into an exception through Global.initThrowable instead of
        // resuming with no bytes, so the caller gets either a non-null array or a failure.
        data?.let {
            continuation.resume(data)
        } ?: continuation.resumeWithException(Global.initThrowable(data))
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive) return
        KLog.e("KeyPairForCCViewModel onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive) return
        KLog.e("KeyPairForCCViewModel onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("KeyPairForCCViewModel onSendSuccess")
    }
}
