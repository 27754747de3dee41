/*
 * Property delegate for a String extra on an Intent. The extra is named by the given key, or by
 * the property's name when no key is given.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraString(private val key: String? = null) {

    private fun getExtraName(property: KProperty<*>): String {
        return key ?: property.name
    }

    operator fun getValue(intent: Intent, property: KProperty<*>): String? {
        // Returns null when the extra is absent.
        return intent.getStringExtra(getExtraName(property))
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: String?) {
        intent.putExtra(getExtraName(property), value)
    }
}
