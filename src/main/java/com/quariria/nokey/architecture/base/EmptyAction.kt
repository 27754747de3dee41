/*
 * A no-op function for callers that need a callback doing nothing.
 */
package com.quariria.nokey.architecture.base

fun emptyAction() {
}
