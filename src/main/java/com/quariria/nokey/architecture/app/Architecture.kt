/*
 * Holds one GlobalConfig; reading config before install throws, as it is lateinit.
 */
package com.quariria.nokey.architecture.app

object Architecture {
    private lateinit var mConfig: GlobalConfig
    fun install(config: GlobalConfig) {
        mConfig = config
    }

    val config: GlobalConfig
        get() = mConfig
}
