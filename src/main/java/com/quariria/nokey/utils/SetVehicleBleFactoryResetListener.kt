/*
 * Waits for the vehicle to confirm a BLE factory reset and exposes the outcome to a coroutine as a
 * Boolean. The result is true when isSuccessResult accepts the reply; otherwise it is an exception
 * built from the reply, the receive error or the send failure.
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
 * @ClassName SetVehicleBleFactoryResetListener
 */
class SetVehicleBleFactoryResetListener(val continuation: CancellableContinuation<Boolean>) :
    XVehicleTransmissionListener() {
    override fun onReceived(hexData: ByteArray?) {
        super.onReceived(hexData)

        // Returning early keeps a late or duplicate callback from resuming a finished
        // continuation, which would throw.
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
        KLog.e("setVehicleBleFactoryReset onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)

        if (continuation.isActive.not()) {
            return
        }
        KLog.e("setVehicleBleFactoryReset onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    /**
     * Only logs here; the reset result is delivered through onReceived or an error callback.
     */
    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("setVehicleBleFactoryReset onSendSuccess")
    }
}
