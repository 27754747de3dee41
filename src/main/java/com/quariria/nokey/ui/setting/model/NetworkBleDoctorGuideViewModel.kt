/*
 * Declares an empty view model on AppViewModel, adding no own state.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.app.base.AppViewModel

class NetworkBleDoctorGuideViewModel : AppViewModel()
