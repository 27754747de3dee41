/*
 * Empty AppViewModel subclass giving the privacy dialog its view-model type.
 */
package com.quariria.nokey.ui.login

import com.quariria.nokey.app.base.AppViewModel

class PrivacyProtectionViewModel : AppViewModel()
