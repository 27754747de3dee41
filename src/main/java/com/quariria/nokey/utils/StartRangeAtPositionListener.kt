/*
 * Adapts the start-range-at-position transmission callbacks to a suspended coroutine: whichever of
 * onReceived, onReceivedError or onSendFailure runs first while the continuation is active sets
 * the shared flag and resumes it. A reply becomes a RangeResultBean, which is returned on success
 * or turned into an exception through Global.initThrowable. Transport failures resume with the
 * QuaririaException. onSendSuccess only logs, so a successful send never completes the call by
 * itself.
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
class StartRangeAtPositionListener(private val continuation: CancellableContinuation<RangeResultBean>,private val hasCall:Ref.BooleanRef): XVehicleTransmissionListener() {
    override fun onReceived(data: ByteArray?) {
        super.onReceived(data)
        // A callback that arrives after completion or cancellation returns here without setting
        // hasCall.
        if (!continuation.isActive)return
        if (hasCall.element)return
        hasCall.element = true
        // A reply that parses but reports failure still uses up the flag, so no later callback can
        // resume the continuation with a different outcome.
        val startRangeResultBean = RangeResultBean().initWithResponse(data,true)
        if (startRangeResultBean.isSuccess){
            continuation.resume(startRangeResultBean)
        }else{
            continuation.resumeWithException(Global.initThrowable(startRangeResultBean.code,startRangeResultBean.message))
        }
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        if (!continuation.isActive)return
        if (hasCall.element)return
        hasCall.element = true
        KLog.e("startRangeAtPosition onReceivedError = ",exception.errorMsg)
        // The QuaririaException is passed through unchanged, unlike SyncRangeDataListener, which
        // converts it first.
        continuation.resumeWithException(exception)
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        if (!continuation.isActive)return
        if (hasCall.element)return
        hasCall.element = true
        KLog.e("startRangeAtPosition onSendFailure = ",exception.errorMsg)
        continuation.resumeWithException(exception)
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("startRangeAtPosition onSendSuccess")
    }
}
