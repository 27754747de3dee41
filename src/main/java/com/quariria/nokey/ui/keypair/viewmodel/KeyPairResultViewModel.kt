package com.quariria.nokey.ui.keypair.viewmodel

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData

class KeyPairResultViewModel : AppViewModel() {
    /**
     * Set from the launching intent in initView.
     */
    var keyPairResultSuccess: CustomMutableLiveData<Boolean> = CustomMutableLiveData(true)
}
