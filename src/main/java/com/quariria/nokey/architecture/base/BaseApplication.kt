/*
 * Installs a GlobalConfig with a fresh ViewModelFactory in attachBaseContext, so
 * Architecture.config is set before activities and fragments are created.
 */
package com.quariria.nokey.architecture.base

import android.app.Application
import android.content.Context

import com.quariria.nokey.architecture.app.Architecture
import com.quariria.nokey.architecture.app.GlobalConfig

open class BaseApplication :Application(){
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Architecture.install(GlobalConfig().apply {
            viewModelFactory=ViewModelFactory()
        })
    }
}
