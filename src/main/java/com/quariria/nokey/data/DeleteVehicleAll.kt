/*
 * Invoking it calls deleteAll on the local database, passing no user id.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper

class DeleteVehicleAll {
    suspend operator fun invoke() {
        XKeyApiWrapper.DB.get().deleteAll()
    }
}
