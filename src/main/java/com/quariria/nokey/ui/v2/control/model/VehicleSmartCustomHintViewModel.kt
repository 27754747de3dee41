/*
 * Holds observable state for setting a custom range: a five-byte array that starts at zero and a
 * flag that starts false.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel

class VehicleSmartCustomHintViewModel : AppViewModel() {

    //要设置的五档范围
    val customRangeData = MutableLiveData<ByteArray>(byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00))

    //是否已开始设置范围
    val starRangeIngData = MutableLiveData<Boolean>(false)
}
