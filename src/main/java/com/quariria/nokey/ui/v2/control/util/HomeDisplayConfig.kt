/*
 * Saves and loads one HomeDisplayInfoBean for each role id. setDisplay turns the bean into JSON
 * with GsonUtils and stores it in XCache under the id, and getDisplay reads that key back.
 */
package com.quariria.nokey.ui.v2.control.util

import com.blankj.utilcode.util.GsonUtils
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.network.entity.HomeDisplayInfoBean

class HomeDisplayConfig {

    companion object {
        fun getDisplay(roleId: String): HomeDisplayInfoBean {
            var displayConfig = HomeDisplayInfoBean()
            var configString = XCache.getString(roleId)
            // If the cached string is empty, the default-constructed bean is returned and Gson is
            // not called.
            if (configString.isNotEmpty()) {
                displayConfig = GsonUtils.fromJson(configString, HomeDisplayInfoBean::class.java)
            }
            return displayConfig
        }

        fun setDisplay(roleId: String, homeDisplayInfoBean: HomeDisplayInfoBean?) {
            // An empty id or a null bean writes nothing, so any earlier entry for that id stays.
            if (roleId.isNotEmpty() && homeDisplayInfoBean != null) {
                var configString = GsonUtils.toJson(homeDisplayInfoBean)
                XCache.saveValue(roleId, configString)
            }
        }
    }

}
