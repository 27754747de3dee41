/*
 * Queries the server for remaining mileage by packing brandCode, mileageCount, sn and vin into one
 * request bean.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.QueryRemandMileageRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.QueryRemandMileageResponseBean

class QueryRemainMileageSuspend(
    private val brandCode: String,
    private val mileageCount: Int,
    private val sn: String,
    private val vin: String,
) {
    suspend operator fun invoke(): BaseDataResultBean<QueryRemandMileageResponseBean> {
        // The arguments are positional, so their order must match the
        // QueryRemandMileageRequestBean constructor. Swapping the two strings sn and vin would
        // still compile.
        return XKeyApiWrapper.Server.queryRemainMileage(
            QueryRemandMileageRequestBean(
                brandCode, mileageCount, sn, vin
            )
        )
    }
}
