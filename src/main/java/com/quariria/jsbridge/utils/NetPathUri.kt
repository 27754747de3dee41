package com.quariria.jsbridge.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime-retained annotation carrying an integer path id, defaulting to 0, readable by
 * reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class NetPathUri(
    val uri: Int = 0
)
