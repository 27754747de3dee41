/*
 * Holds one nullable oil string, defaulting to empty rather than null.
 */
package com.quariria.nokey.network.entity

data class UiDisplayRelationBean (
    var oil:String? = ""
)
