/*
 * Groups a renewal fee list under an sn; sn defaults to empty and the list to null.
 */
package com.quariria.nokey.network.entity

data class InteligentRenewParentBean(
    var sn: String? = "",
    var feeList: MutableList<InteligentRenewBean>? = null
)
