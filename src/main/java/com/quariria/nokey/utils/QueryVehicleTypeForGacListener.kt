/*
 * Suspends a coroutine until the vehicle answers a query for its type during key study, then hands
 * back the raw reply bytes. Unlike the Boolean listeners, it returns any non-null reply as it is,
 * for the caller to decode. Only a null reply, a receive error or a send failure resumes with an
 * exception.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * @ClassName QueryVehicleTypeForGacListener
 */
class QueryVehicleTypeForGacListener(val continuation: CancellableContinuation<ByteArray>) :
    XVehicleTransmissionListener() {
    override fun onReceived(hexData: ByteArray?) {
        super.onReceived(hexData)

        // Ignores late callbacks, so the continuation is never resumed twice.
        if (continuation.isActive.not()) {
            return
        }
        if (hexData != null) {
            continuation.resume(hexData)
        } else {
            continuation.resumeWithException(Global.initThrowable(hexData))
        }
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)

        if (continuation.isActive.not()) {
            return
        }
        KLog.e("get gac vehicle type for key study onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)

        if (continuation.isActive.not()) {
            return
        }
        KLog.e("get gac vehicle type for key study onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    /**
     * A successful send does not resume the continuation; only the reply or an error does.
     */
    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("get gac vehicle type for key study")
    }
}
