/*
 * Points a restored Bundle at the given context's class loader before its stored values are read.
 */
package com.quariria.nokey.utils

import android.content.Context
import android.os.Bundle

object FixFragmentHelper {

    fun intercept(context: Context, savedInstanceState: Bundle?) {
        savedInstanceState?.classLoader = context.classLoader
    }
}
