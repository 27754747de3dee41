/*
 * Response with base and user range data for an sn; string fields default to null, the flag to
 * false.
 */
package com.quariria.nokey.network.entity.response

data class RangeDataResultBean(
    var baseRangeData: String? = null,
    var sn: String? = null,
    var userRangeData: String? = null,
    var baseRangeDataFlag: Boolean? = false

)
