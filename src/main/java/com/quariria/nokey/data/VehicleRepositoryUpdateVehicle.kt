/*
 * Upserts a vehicle: a lookup by its sn and UserInfo.userId decides between inserting a new row
 * and updating the existing one.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean

suspend fun updateVehicleBean(itemBean: VehicleDetailBean) {
    if (XKeyApiWrapper.DB.get().getVehicleSync(itemBean.sn, UserInfo.userId) == null) {
        XKeyApiWrapper.DB.get().insertVehicle(itemBean)
    } else {
        XKeyApiWrapper.DB.get().updateVehicle(itemBean)
    }
}
