/*
 * Waits for the reply to a transmission and hands it back to a suspended coroutine as a String:
 * the first received bytes resume it with their hex form, and a receive error or send failure
 * resumes it with the raw exception. A successful send only logs, so the coroutine stays suspended
 * until data or an error arrives.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.toHexString
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 *  BleDoctor协程交互监听
 */
class BleDoctorListener(
    private var continuation:
    CancellableContinuation<String>,
) : XVehicleTransmissionListener() {

    override fun onReceived(data: ByteArray) {
        super.onReceived(data)
        KLog.d("bleDoctor onReceived = ", data.toHexString())
        // The isActive check keeps a second reply, or a reply after cancellation, from resuming
        // the same continuation twice.
        if (!continuation.isActive) return
        continuation.resume(data.toHexString())
    }

    /**
     * 接收失败处理
     */
    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive) return

        KLog.e("bleDoctor onReceivedError = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    /**
     * 发送失败处理
     */
    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive) return

        KLog.e("bleDoctor onSendFailure = ", exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("bleDoctor onSendSuccess")
    }
}
