/*
 * Property delegate that stores an ArrayList of Int as an Intent extra. The extra is named by the
 * given key, or by the property's name when no key is given.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import java.util.ArrayList
import kotlin.reflect.KProperty

class IntentExtraIntArray(private val key: String? = null) {

    private fun getExtraName(property: KProperty<*>): String {
        return key ?: property.name
    }

    operator fun getValue(intent: Intent, property: KProperty<*>): ArrayList<Int>? {
        // Returns null when the extra is absent.
        return intent.getIntegerArrayListExtra(getExtraName(property))
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: ArrayList<Int>?) {
        intent.putExtra(getExtraName(property), value)
    }
}
