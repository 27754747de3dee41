package com.quariria.nokey.ui.keypair.viewmodel

import com.quariria.nokey.app.base.AppViewModel

/**
 * The pairing success page only shows fixed text; it needs nothing beyond AppViewModel.
 */
class KeyPairResultSuccessViewModel : AppViewModel()
