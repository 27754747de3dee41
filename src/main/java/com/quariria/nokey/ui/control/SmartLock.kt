/*
 * Persists a per-vehicle boolean in XCache under a key built from the serial number, defaulting to
 * false; setConfig ignores an empty serial number, while getConfig still reads one.
 */
package com.quariria.nokey.ui.control

import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.utils.generateId

class SmartLock {

    companion object {

        fun getConfig(sn: String): Boolean {
            val key = "key_smart_lock_value_" + sn.generateId()
            return XCache.getBoolean(key, false)
        }

        fun setConfig(sn: String, value: Boolean) {
            if (sn.isEmpty()) return
            val key = "key_smart_lock_value_" + sn.generateId()
            XCache.saveValue(key, value)
        }
    }
}
