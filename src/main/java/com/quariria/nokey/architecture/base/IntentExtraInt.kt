/*
 * Property delegate for an Int extra on an Intent. The extra is named by the given key, or by the
 * property's name when no key is given.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraInt(private val key: String? = null) {

    private fun getExtraName(property: KProperty<*>): String {
        return key ?: property.name
    }

    operator fun getValue(intent: Intent, property: KProperty<*>): Int {
        // An absent extra reads as 0.
        return intent.getIntExtra(getExtraName(property), 0)
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: Int?) {
        intent.putExtra(getExtraName(property), value)
    }
}
