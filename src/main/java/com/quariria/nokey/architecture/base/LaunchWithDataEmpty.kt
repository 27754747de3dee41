/*
 * An empty inline function: calling it runs no code and just returns Unit.
 */
package com.quariria.nokey.architecture.base

inline fun launchWithDataEmpty() {
}
