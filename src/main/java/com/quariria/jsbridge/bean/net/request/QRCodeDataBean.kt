package com.quariria.jsbridge.bean.net.request

/**
 * @Description: qr code data bean
 */
data class QRCodeDataBean(
    var content: String
)
