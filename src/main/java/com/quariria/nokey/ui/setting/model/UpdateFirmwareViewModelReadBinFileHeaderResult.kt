/*
 * Returns the bin file header that OtaTool reads for the given serial number.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.ui.setting.ota.OtaTool

fun readBinFileHeaderResult(sn: String): ByteArray {
    return OtaTool.readBinFileHeader(sn)
}
