/*
 * Turns the callbacks of a BLE OTA update transmission into a Boolean coroutine result. A reply is
 * parsed into a BleOtaResultBean and resumes with true on success, or with an exception from
 * Global.initThrowable otherwise. Receive or send failures resume with the QuaririaException
 * itself. The first callback to run while the continuation is active claims the shared flag, and
 * onSendSuccess only logs, so completion waits for a reply or an error.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.network.entity.BleOtaResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

// hasCall makes sure the continuation is resumed only once across all callbacks
class UpdateBleOtaListener(private val continuation: CancellableContinuation<Boolean>,private val hasCall:Ref.BooleanRef):
    XVehicleTransmissionListener() {
    override fun onReceived(data: ByteArray?) {
        super.onReceived(data)
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        // The result carries no payload: only isSuccess is read, and on failure the code and
        // message go into the exception.
        val updateBleOtaBean = BleOtaResultBean().initWithResponse(data)
        if (updateBleOtaBean.isSuccess){
            continuation.resume(true)
        }else{
            continuation.resumeWithException(Global.initThrowable(updateBleOtaBean.code,updateBleOtaBean.message))
        }
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        KLog.e("updateBleOta onReceivedError = ",exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        KLog.e("updateBleOta onSendFailure = ",exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("updateBleOta onSendSuccess")
    }
}
