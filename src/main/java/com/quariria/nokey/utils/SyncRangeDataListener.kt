/*
 * Resumes a suspended coroutine with the result of a sync-range-data transmission. A reply is
 * parsed into a RangeResultBean and either returned or turned into an exception via
 * Global.initThrowable, while receive or send failures are resumed as exceptions after passing
 * through Global.convertThrowable. Unlike the sibling listeners it takes no shared flag, so
 * continuation.isActive is the only guard against a second resume.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.network.entity.RangeResultBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SyncRangeDataListener(private val continuation: CancellableContinuation<RangeResultBean>): XVehicleTransmissionListener() {
    override fun onReceived(data: ByteArray?) {
        super.onReceived(data)
        if (!continuation.isActive)return
        val updateRangeResultBean = RangeResultBean().initWithResponse(data,true)
        if (updateRangeResultBean.isSuccess){
            continuation.resume(updateRangeResultBean)
        }else{
            continuation.resumeWithException(Global.initThrowable(updateRangeResultBean.code,updateRangeResultBean.message))
        }
    }

    override fun onReceivedError(exception: QuaririaException) {
        super.onReceivedError(exception)
        // Logging comes before the isActive check, so errors that arrive after completion or
        // cancellation are still written to the log.
        KLog.e("syncRangeDataFromVehicle onReceivedError = ",exception.errorMsg)
        if (!continuation.isActive)return
        // convertThrowable maps the QuaririaException, so callers see a different type than from the
        // other listeners.
        continuation.resumeWithException(Global.convertThrowable(exception))
    }

    override fun onSendFailure(exception: QuaririaException) {
        super.onSendFailure(exception)
        KLog.e("syncRangeDataFromVehicle onSendFailure = ",exception.errorMsg)
        if (!continuation.isActive)return
        continuation.resumeWithException(Global.convertThrowable(exception))
    }

    override fun onSendSuccess() {
        super.onSendSuccess()
        KLog.d("startRangeAtPosition onSendSuccess")
    }
}
