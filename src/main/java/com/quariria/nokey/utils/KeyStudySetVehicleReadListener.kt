/*
 * Bridges one vehicle transmission for the key-study set and read step to a suspended coroutine.
 * The caller supplies a CancellableContinuation, and this listener resumes it at most once: with
 * true for an accepted reply, or with an exception otherwise.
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
 * @ClassName KeyStudySetVehicleReadListener
 */
class KeyStudySetVehicleReadListener(val continuation: CancellableContinuation<Boolean>) :
    XVehicleTransmissionListener() {
    override fun onReceived(hexData: ByteArray?) {
        super.onReceived(hexData)

        // Drops callbacks that arrive after the continuation has completed or been cancelled,
        // since resuming an already resumed continuation throws IllegalStateException.
        if (continuation.isActive.not()) {
            return
        }
        // Any reply that isSuccessResult rejects is turned into an exception built by
        // Global.initThrowable from the raw bytes.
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
        KLog.e("keyStudySetVehicleRead onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)

        if (continuation.isActive.not()) {
            return
        }
        KLog.e("keyStudySetVehicleRead onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    /**
     * Only logs here; the continuation stays suspended until a reply or an error callback arrives.
     */
    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("keyStudySetVehicleRead onSendSuccess")
    }
}
