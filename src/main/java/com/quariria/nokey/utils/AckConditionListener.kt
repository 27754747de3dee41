/*
 * Turns one outbound vehicle transmission into a Boolean result for a suspended coroutine. Send
 * success resumes it with true, and send failure resumes it with an exception built by
 * Global.convertThrowable. Received data and receive errors are only logged and never resume it.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.toHexString
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class AckConditionListener(private val continuation :
                           CancellableContinuation<Boolean>,private val hasCall: Ref.BooleanRef):
        XVehicleTransmissionListener() {

    override fun onReceived(data: ByteArray) {
        super.onReceived(data)
        KLog.d( "ackCondition onReceived "+data.toHexString())
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        KLog.e("ackCondition onReceivedError = ",exception.errorMsg)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        // Resuming a continuation that was cancelled or already resumed throws, so inactive ones
        // are skipped.
        if (!continuation.isActive) return
        // hasCall is passed in by reference, so the flag can be shared with the caller; whichever
        // send callback sets it first decides the result, and the other does nothing.
        if (!hasCall.element)
        {
            hasCall.element = true
            KLog.e("ackCondition onFailure = ",exception.errorMsg)
            continuation.resumeWithException(Global.convertThrowable(exception))
        }
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("ackCondition onSendSuccess")
        if (!continuation.isActive) return
       if (!hasCall.element) {
           hasCall.element = true
           continuation.resume(true)
       }
    }
}
