/*
 * Stores an integer brand setting per vehicle serial number in XCache, defaulting to 0, and
 * answers brand checks by comparing it with 1, 2 or 3. The checks that take no argument read
 * App.selectSn at call time and fall back to an empty string.
 */
package com.quariria.nokey.ui.control

import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.utils.generateId

class BrandConfig {

    companion object {

        fun getConfig(sn: String): Int {
            val key = "key_brand_config_" + sn.generateId()
            return XCache.getInt(key, 0)
        }

        fun setConfig(sn: String, value: Int) {
            if (sn.isEmpty()) return
            val key = "key_brand_config_" + sn.generateId()
            XCache.saveValue(key, value)
        }

        fun isCCBrand(sn: String = App.selectSn ?: ""): Boolean {
            return getConfig(sn) == 3
        }

        fun isGACGroupBrand(): Boolean {
            return getConfig(App.selectSn ?: "") == 1
        }

        fun isToyotaBrand(): Boolean {
            return getConfig(App.selectSn ?: "") == 2
        }
    }
}
