/*
 * Fetches device info from the vehicle through a suspending call, resuming the caller's
 * continuation with the reply bytes on success. A rejected reply, whether or not it is flagged as
 * an unsupported URI, resumes with an empty array rather than throwing. Receive errors and send
 * failures resume with the exception. Callers must treat an empty array as meaning that no info is
 * available.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isSuccessResult
import com.quariria.nokey.architecture.utils.isUnSupportUri
import com.quariria.nokey.architecture.utils.toHexString
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RequestVehicleDeviceInfoListener(val continuation: CancellableContinuation<ByteArray>) :
    XVehicleTransmissionListener() {
    override fun onReceived(data: ByteArray) {
        super.onReceived(data)

        if (continuation.isActive.not()) {
            return
        }
        // Logged before the checks, so the raw reply stays visible even when it is later mapped to
        // an empty array.
        KLog.d("requestVehicleDeviceInfo onReceived = ", data.toHexString())
        if (data.isSuccessResult()) {
            continuation.resume(data)
        } else if (data.isUnSupportUri()) {
            KLog.e("requestVehicleDeviceInfo un support uri")
            continuation.resume(byteArrayOf())
        } else {
            KLog.e("requestVehicleDeviceInfo fail ")
            continuation.resume(byteArrayOf())
        }
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)

        if (continuation.isActive.not()) {
            return
        }

        KLog.e("requestVehicleDeviceInfo onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)

        if (continuation.isActive.not()) {
            return
        }

        KLog.e("requestVehicleDeviceInfo onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()

        KLog.d("requestVehicleDeviceInfo onSendSuccess")
    }
}
