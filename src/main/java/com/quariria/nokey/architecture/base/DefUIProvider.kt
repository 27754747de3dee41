/*
 * Factory that hands each caller a fresh BaseViewModel.UIChange per call.
 */
package com.quariria.nokey.architecture.base

internal object DefUIProvider: () -> BaseViewModel.UIChange {
    override fun invoke(): BaseViewModel.UIChange {
        return BaseViewModel.UIChange()
    }
}
