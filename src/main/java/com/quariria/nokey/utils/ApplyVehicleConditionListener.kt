/*
 * Same pattern: an outbound vehicle transmission is awaited as a Boolean, with onSendSuccess
 * resuming true and onSendFailure resuming with the exception from Global.convertThrowable, while
 * incoming bytes and receive errors are just logged. The caller supplies both the continuation and
 * the hasCall flag, and the flag must start false or neither send callback will ever resume the
 * coroutine.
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

class ApplyVehicleConditionListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val hasCall: Ref.BooleanRef
) : XVehicleTransmissionListener() {
    override fun onReceived(data: ByteArray) {
        super.onReceived(data)
        KLog.d("applyVehicleCondition onReceived " + data.toHexString())
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        KLog.e("applyVehicleCondition onReceivedError = ", exception.errorMsg)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        // Skips a continuation that is cancelled or already completed, since resuming it again
        // would throw.
        if (!continuation.isActive) return
        if (!hasCall.element) {
            hasCall.element = true
            KLog.e("applyVehicleCondition 0x31 onFailure = ", exception.errorMsg)
            continuation.resumeWithException(Global.convertThrowable(exception))
        }
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("applyVehicleCondition onSendSuccess")
        if (!continuation.isActive) return
        // Setting hasCall before resuming marks the outcome as delivered, so a later failure
        // callback is ignored.
        if (!hasCall.element) {
            hasCall.element = true
            continuation.resume(true)
        }
    }
}
