/*
 * Carries app-wide settings; viewModelFactory defaults to a new ViewModelFactory and can be
 * replaced.
 */
package com.quariria.nokey.architecture.app

import androidx.lifecycle.ViewModelProvider

import com.quariria.nokey.architecture.base.ViewModelFactory

class GlobalConfig {
    var viewModelFactory: ViewModelProvider.NewInstanceFactory = ViewModelFactory()
}
