/*
 * Property delegate for a Boolean extra on an Intent. The extra is named by the given key, or by
 * the property's name when no key is given.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraBoolean(private val key: String? = null) {

    private fun getExtraName(property: KProperty<*>): String {
        return key ?: property.name
    }

    operator fun getValue(intent: Intent, property: KProperty<*>): Boolean {
        // An absent extra reads as false.
        return intent.getBooleanExtra(getExtraName(property), false)
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: Boolean?) {
        intent.putExtra(getExtraName(property), value)
    }
}
