/*
 * Resolves a revoke-key request, sent as vehicle custom data, into a suspending Boolean. The
 * Ref.BooleanRef hasCall comes from whoever creates this listener and acts as a once-only latch.
 * The first of onFailure or onSuccess to run while the continuation is active sets the latch and
 * resumes, and later callbacks are ignored.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomDataResponse
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.toHexString
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * @ClassName RevokeKeyListener
 */
class RevokeKeyListener(
    val continuation: CancellableContinuation<Boolean>,
    val hasCall: Ref.BooleanRef
) : VehicleCustomDataListener() {
    override fun onFailure(response: QuaririaVehicleCustomDataResponse, ex: QuaririaException) {
        super.onFailure(response, ex)

        if (continuation.isActive && hasCall.element.not()) {
            // Set before resuming, so a second callback, or other code holding the same ref, sees
            // the call as already handled.
            hasCall.element = true
            KLog.e("revokeKey onFailure = ", ex.errorMsg)
            continuation.resumeWithException(ex)
        }
    }

    override fun onSuccess(response: QuaririaVehicleCustomDataResponse) {
        super.onSuccess(response)

        if (continuation.isActive && hasCall.element.not()) {
            hasCall.element = true
            val toHexString = response.responseData.toHexString()
            KLog.d("revoke result = $toHexString")
            // Only a response whose hex form is exactly "00" counts as revoked. Anything else, for
            // example "01", fails with code -1 and that hex string in the message.
            if (toHexString == "00") {
                continuation.resume(true)
            } else {
                continuation.resumeWithException(Global.initThrowable(-1, "错误码[$toHexString]"))
            }
        }
    }
}
