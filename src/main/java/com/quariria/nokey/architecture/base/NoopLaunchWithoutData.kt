/*
 * Holds an empty callback for launches that return no data.
 */
package com.quariria.nokey.architecture.base

internal val NoopLaunchWithoutData: () -> Unit = {}
