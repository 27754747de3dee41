/*
 * Same contract as the vehicle adapter listener, for the model step: the suspended coroutine
 * resumes with true when the reply passes isSuccessResult and with an exception otherwise, built
 * by Global.initThrowable from the reply bytes. Receive errors and send failures pass their
 * exception through unchanged, and send success is only logged while the reply is awaited.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isSuccessResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class KeyStudySetVehicleModelListener(
    private var continuation: CancellableContinuation<Boolean>
) : XVehicleTransmissionListener() {

    override fun onReceived(data: ByteArray?) {
        super.onReceived(data)
        // Resuming twice throws, so a reply that arrives after the coroutine was cancelled or
        // completed is dropped.
        if (!continuation.isActive) return
        if (data.isSuccessResult()) continuation.resume(true) else continuation.resumeWithException(
            Global.initThrowable(data)
        )
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive) return
        KLog.e("keyStudySetVehicleModel onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive) return
        KLog.e("keyStudySetVehicleModel onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("keyStudySetVehicleModel onSendSuccess")
    }
}
