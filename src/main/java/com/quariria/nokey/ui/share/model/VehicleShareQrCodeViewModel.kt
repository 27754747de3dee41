/*
 * Declares no members of its own, so all behaviour comes from AppViewModel.
 */
package com.quariria.nokey.ui.share.model

import com.quariria.nokey.app.base.AppViewModel

class VehicleShareQrCodeViewModel : AppViewModel()
