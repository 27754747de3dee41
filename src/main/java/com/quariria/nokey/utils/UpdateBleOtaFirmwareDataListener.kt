/*
 * Completes a suspended firmware-data transfer from send-side callbacks alone. onSendSuccess
 * resumes the continuation with true, and onReceivedError or onSendFailure resume it with the
 * QuaririaException. Whichever fires first while the continuation is active sets the shared flag,
 * so later callbacks are ignored.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

// hasCall makes sure the continuation is resumed only once across all callbacks
class UpdateBleOtaFirmwareDataListener(private val continuation: CancellableContinuation<Boolean>,private val hasCall:Ref.BooleanRef):
    XVehicleTransmissionListener() {
    /**
     * Replies are not inspected; the outcome is settled as soon as the send succeeds or fails.
     */
    override fun onReceived(data: ByteArray?) {
        super.onReceived(data)

    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        KLog.e("updateBleOtaFirmwareData onReceivedError = ",exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        KLog.e("updateBleOtaFirmwareData onSendFailure = ",exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("updateBleOtaFirmwareData onSendSuccess")
        // Checking isActive before the flag means that a cancelled continuation leaves hasCall
        // false.
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        continuation.resume(true)
    }
}
