package com.quariria.nokey.ui.user

import com.dkey.patonkey.R
import com.quariria.nokey.network.entity.InteligentNavigateBean

/**
 * Pairs the icon at index i with the name at index i. The name array sets the count, and a missing
 * icon entry yields -1.
 */
fun UserIntelligentServiceActivity.getNavigateData(): MutableList<InteligentNavigateBean> {
    val list = mutableListOf<InteligentNavigateBean>()
    val typeArray = resources.obtainTypedArray(R.array.vip_icon_array)

    val strArray = resources.getStringArray(R.array.vip_name_array)
    var i = 0

    for (str in strArray) {
        list.add(InteligentNavigateBean(typeArray.getResourceId(i++, -1), str))
    }
    // Frees the TypedArray; it must come after the last getResourceId call.
    typeArray.recycle()
    return list
}


/**
 * Builds the same list as the other activity from the same two resource arrays.
 */
fun UserVipNewSalesActivity.getNavigateData(): MutableList<InteligentNavigateBean> {
    val list = mutableListOf<InteligentNavigateBean>()
    val typeArray = resources.obtainTypedArray(R.array.vip_icon_array)

    val strArray = resources.getStringArray(R.array.vip_name_array)
    var i = 0

    for (str in strArray) {
        list.add(InteligentNavigateBean(typeArray.getResourceId(i++, -1), str))
    }
    typeArray.recycle()
    return list
}
