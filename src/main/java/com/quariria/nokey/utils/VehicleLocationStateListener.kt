/*
 * Waits for the vehicle's reply to a location-info request and resumes a Boolean continuation. A
 * reply that passes isSuccessResult yields true, and any other reply becomes an exception built
 * from the raw bytes by Global.initThrowable. Receive or send failures resume with the
 * QuaririaException. There is no shared flag; continuation.isActive alone stops a second resume.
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

class VehicleLocationStateListener(private val continuation: CancellableContinuation<Boolean>): XVehicleTransmissionListener() {
    override fun onReceived(data: ByteArray) {
        super.onReceived(data)
        // The reply is logged as hex before the isActive check, so late replies still appear in
        // the log.
        KLog.d("requestVehicleLocationInfo onReceived = ", data.toHexString())
        if (!continuation.isActive) return
        if (data.isSuccessResult()){
            continuation.resume(true)
        }else{
            continuation.resumeWithException(Global.initThrowable(data))
        }
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if(!continuation.isActive)return
        KLog.e("requestVehicleLocationInfo onReceivedError = ",exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive) return
        KLog.e("requestVehicleLocationInfo onSendFailure = ",exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("requestVehicleLocationInfo onSendSuccess")
    }
}
