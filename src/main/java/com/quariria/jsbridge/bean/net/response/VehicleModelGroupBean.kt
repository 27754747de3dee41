/*
 * Brand group holding its icon, name and a nullable list of VehicleModelBean.
 */
package com.quariria.jsbridge.bean.net.response

data class VehicleModelGroupBean(
    var vehicleBrandIcon: String? = "",
    var vehicleBrandName: String? = "",
    var vehicleModelList: ArrayList<VehicleModelBean>? = null
)
