/*
 * Content provider whose creation does nothing beyond reporting success.
 */
package com.quariria.nokey.component.provider

internal class XKeyApiInitProvider : EmptyContentProvider() {

    override fun onCreate() = true
}
