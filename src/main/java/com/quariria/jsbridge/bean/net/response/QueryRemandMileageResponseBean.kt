/*
 * Holds the next and remaining mileage counts as Ints, and both must be given.
 */
package com.quariria.jsbridge.bean.net.response

data class QueryRemandMileageResponseBean(
    val nextMileageCount: Int, val remainMileageCount: Int
)
