/*
 * Declares a view model that adds no state or behaviour to AppViewModel.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.app.base.AppViewModel

class VehicleSmartCustomGuideViewModel : AppViewModel()
