/*
 * Checks scanned QR text and reports the outcome to VehicleQRCodeScanActivity as messages. The
 * text is first parsed locally, and only a parsed code is sent to the server. The server's success
 * or failure is traced and turned into a valid or invalid message.
 */
package com.quariria.nokey.ui.bind

import androidx.lifecycle.MutableLiveData
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.QRCodeDataBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message

class VehicleQRCodeViewModel : AppViewModel(){

    /**
     * Torch state that the activity reads and toggles. It starts off.
     */
    val cameraTorchMode = MutableLiveData(false)

    /**
     * Both null input and any exception from the QRCodeDataBean constructor give null.
     */
    private fun parseQRCode(data: String?): QRCodeDataBean? {
        return try {
            if (data != null) QRCodeDataBean(data) else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun checkVehicleQRCode(data: String?) {
        val qr = parseQRCode(data)
        // Unparseable text never reaches the server. No reason is passed, so the activity uses its
        // default text.
        if (qr == null) {
            sendMessage(
                Message(
                    VehicleQRCodeScanActivity.MSG_INVALID_QR_CODE
                )
            )
            return
        }

        launchWithData(
            {
                XKeyApiWrapper.Server.checkBindQRCode(qr)
            },
            {
                //上报二维码校验结果
                DiTing.INSTANCE.traceEvent(3038, 0)
                // The result is passed as obj, which the activity casts to QRCodeResultBean.
                sendMessage(Message(VehicleQRCodeScanActivity.MSG_VALID_QR_CODE, "", 0, 0, it))
            },
            {
                DiTing.INSTANCE.traceEvent(3038, 1)
                // The server's errMsg becomes the toast text.
                sendMessage(Message(VehicleQRCodeScanActivity.MSG_INVALID_QR_CODE, it.errMsg))
            }
        )
    }
}
