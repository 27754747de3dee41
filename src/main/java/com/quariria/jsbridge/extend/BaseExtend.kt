/*
 * Gives every extension object one lazily built repository that combines the cloud instance with
 * the local database's data source.
 */
package com.quariria.jsbridge.extend

import com.quariria.jsbridge.db.XDatabase
import com.quariria.jsbridge.network.JSCommonCloud
import com.quariria.jsbridge.network.JSCommonRepository

open class BaseExtend {

    val cloudRepository: JSCommonRepository by lazy {
        JSCommonRepository.getInstance(
            JSCommonCloud.instance,
            XDatabase.getInstance().localData()
        )
    }
}
