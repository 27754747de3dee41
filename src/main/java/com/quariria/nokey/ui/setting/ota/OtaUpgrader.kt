/*
 * Wraps the callback-based BLE firmware transmission into a suspending call. requestUpgrade sends
 * an UPGRADE_REQUEST step for the serial number through BleKey, then suspends until the listener
 * answers. Success lets the caller continue, while failure rethrows the QuaririaException in the
 * caller. The nested helper builds the same request the same way.
 */
package com.quariria.nokey.ui.setting.ota

import com.quariria.jsbridge.XKeyApiWrapper.BleKey
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class OtaUpgrader {

    /**
     * 请求升级
     */
    suspend fun requestUpgrade(sn: String) {

        /**
         * 校验升级结果
         */
        suspend fun verifyUpgradeResult(sn: String) {
            // The callback is bridged into a coroutine: failure rethrows the QuaririaException in
            // the caller, success resumes with 0.
            suspendCoroutine<Int> {
                val info = XFirmwareUpgradeTransmission()
                info.sn = sn
                info.step = XFirmwareUpgradeTransmission.Step.UPGRADE_REQUEST
                BleKey.sendFirmwareUpgradeTransmission(info, object : XFirmwareUpgradeTransmissionListener() {
                    override fun onFailure(exception: QuaririaException) {
                        // The base listener's handling runs before the coroutine resumes.
                        super.onFailure(exception)
                        it.resumeWithException(exception)
                    }
                    override fun onSuccess() {
                        super.onSuccess()
                        it.resume(0)
                    }
                })

            }
        }

        // The caller stays suspended until one listener callback fires, so if neither fires
        // requestUpgrade never returns. A second resume on the same continuation would throw
        // IllegalStateException.
        suspendCoroutine<Int> {
            val info = XFirmwareUpgradeTransmission()
            info.sn = sn
            info.step = XFirmwareUpgradeTransmission.Step.UPGRADE_REQUEST
            BleKey.sendFirmwareUpgradeTransmission(info, object : XFirmwareUpgradeTransmissionListener() {
                override fun onFailure(exception: QuaririaException) {
                    super.onFailure(exception)
                    it.resumeWithException(exception)
                }
                override fun onSuccess() {
                    super.onSuccess()
                    it.resume(0)
                }
            })

        }
    }

}
