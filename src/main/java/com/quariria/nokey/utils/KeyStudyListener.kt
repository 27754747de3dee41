/*
 * Reduces the reply to a transmission to a Boolean for a suspended coroutine: isSuccessResult on
 * the received bytes chooses true or false, while a receive error or send failure resumes it with
 * the exception. Unlike the set-vehicle listeners, an unsuccessful reply here is a normal false
 * result, not an exception. Send success only logs, so the coroutine keeps waiting for the reply.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isSuccessResult
import com.quariria.nokey.architecture.utils.toHexString
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class KeyStudyListener(
    private var continuation:
    CancellableContinuation<Boolean>
) : XVehicleTransmissionListener() {

    override fun onReceived(data: ByteArray) {
        super.onReceived(data)
        KLog.d("keyStudy onReceived = ", data.toHexString())
        // Data arriving after cancellation or after a first result is still logged but does not
        // resume again.
        if (!continuation.isActive) return

        if (data.isSuccessResult()) {
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }

    /**
     * 接收失败处理
     */
    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive) return

        KLog.e("keyStudy onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    /**
     * 发送失败处理
     */
    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive) return
        KLog.e("keyStudy onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("keyStudy onSendSuccess")
    }
}
