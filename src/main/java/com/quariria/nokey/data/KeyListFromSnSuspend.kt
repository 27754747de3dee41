/*
 * Asks the server for the key list tied to sn, filtered by the given role status codes. Both
 * values are packed into one request bean on each call.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.jsbridge.bean.net.request.ShareKeyListFromSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

class KeyListFromSnSuspend(
    private val sn: String,
    private val roleStatusList: List<Int>,
) {
    suspend operator fun invoke(): BaseDataResultBean<List<KeyItemBean>> {
        val request = ShareKeyListFromSnRequestBean(sn, roleStatusList)
        return XKeyApiWrapper.Server.keyListFromSn(request)
    }
}
