/*
 * Runs the success callback for a request that carries no data.
 */
package com.quariria.nokey.architecture.base

internal fun successWithoutData(success: () -> Unit) = success()
