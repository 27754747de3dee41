/*
 * Like the QR code model, it adds nothing beyond what AppViewModel provides.
 */
package com.quariria.nokey.ui.share.model

import com.quariria.nokey.app.base.AppViewModel

class VehicleShareSuccessViewModel : AppViewModel()
