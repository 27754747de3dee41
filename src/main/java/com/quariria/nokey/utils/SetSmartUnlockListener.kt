/*
 * Maps the vehicle's custom-data reply to a smart-unlock setting onto a suspending Boolean. The
 * result is true when the reply's hex form is "00", and otherwise an exception with code -1
 * carrying that hex string. Transport failures are converted by Global.convertThrowable rather
 * than passed through, and nothing is logged.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomDataResponse
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener
import com.quariria.nokey.architecture.utils.toHexString
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * @ClassName SetSmartUnlockListener
 */
class SetSmartUnlockListener(val continuation: CancellableContinuation<Boolean>) :
    VehicleCustomDataListener() {
    override fun onFailure(response: QuaririaVehicleCustomDataResponse, ex: QuaririaException) {
        super.onFailure(response, ex)

        if (continuation.isActive) {
            continuation.resumeWithException(Global.convertThrowable(ex))
        }
    }

    override fun onSuccess(response: QuaririaVehicleCustomDataResponse) {
        super.onSuccess(response)

        // Ignores replies that arrive after cancellation or after an earlier resume.
        if (continuation.isActive.not()) {
            return
        }
        val toHexString = response.responseData.toHexString()
        if (toHexString == "00") {
            continuation.resume(true)
        } else {
            continuation.resumeWithException(Global.initThrowable(-1, "执行失败[${toHexString}]"))
        }
    }
}
