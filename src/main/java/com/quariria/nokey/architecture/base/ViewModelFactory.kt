package com.quariria.nokey.architecture.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory
 * Creates ViewModel instances through their no-arg constructor
 */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Works only for ViewModels with a public no-arg constructor; any other throws at creation.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }
}
