/*
 * Holds the pairing outcome as observable data, defaulting to success until the result screen sets
 * it.
 */
package com.quariria.nokey.ui.keypairforcc.viewmodel

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData

class KeyPairForCCResultViewModel : AppViewModel() {
    var keyPairResultSuccess: CustomMutableLiveData<Boolean> =
        CustomMutableLiveData(true)
}
