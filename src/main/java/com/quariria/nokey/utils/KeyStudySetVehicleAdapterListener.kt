/*
 * Awaits a transmission's reply for a suspended coroutine that only ever resumes with true: a
 * reply passing isSuccessResult yields true, while any other reply becomes an exception from
 * Global.initThrowable. Receive errors and send failures resume with their own exception, and send
 * success only logs.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isSuccessResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class KeyStudySetVehicleAdapterListener(
    private var continuation: CancellableContinuation<Boolean>
) : XVehicleTransmissionListener() {

    override fun onReceived(data: ByteArray?) {
        super.onReceived(data)
        // Checked first so a late or repeated reply cannot resume a finished or cancelled
        // continuation.
        if (!continuation.isActive) return
        // Callers therefore see a failed reply only as an exception, never as false.
        if (data.isSuccessResult()) continuation.resume(true) else continuation.resumeWithException(
            Global.initThrowable(data)
        )
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive) return
        KLog.e("keyStudySetVehicleAdapter onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive) return
        KLog.e("keyStudySetVehicleAdapter onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("keyStudySetVehicleAdapter onSendSuccess")
    }
}
