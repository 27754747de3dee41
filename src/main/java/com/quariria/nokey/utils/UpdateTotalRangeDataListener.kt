/*
 * Suspends until a total-range update sent to the vehicle is answered. onReceived parses the reply
 * into a RangeResultBean and resumes with it, or with an exception built from its code and
 * message. onReceivedError and onSendFailure resume with the QuaririaException. All three check
 * that the continuation is active and then claim the shared flag before resuming, so only the
 * first of them takes effect, while onSendSuccess just logs.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.network.entity.RangeResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

// hasCall makes sure the continuation is resumed only once across all callbacks
class UpdateTotalRangeDataListener(private val continuation: CancellableContinuation<RangeResultBean>,private val hasCall:Ref.BooleanRef):
    XVehicleTransmissionListener() {
    override fun onReceived(data: ByteArray?) {
        super.onReceived(data)
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        // Uses the one-argument initWithResponse, unlike the start and sync range listeners, which
        // pass true as a second argument.
        val updateRangeResultBean = RangeResultBean().initWithResponse(data)
        if (updateRangeResultBean.isSuccess){
            continuation.resume(updateRangeResultBean)
        }else{
            continuation.resumeWithException(Global.initThrowable(updateRangeResultBean.code,updateRangeResultBean.message))
        }
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        KLog.e("updateTotalRangeDataToVehicle onReceivedError = ",exception.errorMsg)
        // The QuaririaException is rethrown unchanged rather than converted.
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive)return
        if(hasCall.element) return
        hasCall.element = true
        KLog.e("updateTotalRangeDataToVehicle onSendFailure = ",exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("updateTotalRangeDataToVehicle onSendSuccess")
    }
}
