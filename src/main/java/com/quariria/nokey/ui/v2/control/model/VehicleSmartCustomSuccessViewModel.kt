/*
 * Holds an observable five-byte range array that starts at zero and a flag that starts false.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel

class VehicleSmartCustomSuccessViewModel : AppViewModel() {
    //五档范围
    val customRangeData = MutableLiveData<ByteArray>(byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00))

    val fromSpecialData = MutableLiveData<Boolean>(false)
}
