/*
 * Holds one guide page's image resource id, title and notice text.
 */
package com.quariria.nokey.network.entity

data class GuideFunctionPageBean(
        var image: Int = 0,
        var title: String = "",
        var notice: String = ""
)
