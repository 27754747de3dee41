/*
 * Links sn, keyId and roleId; pushSelect defaults to true and the strings default to empty.
 */
package com.quariria.nokey.network.entity.message

data class VehicleRelationBean(
    var sn: String = "",

    var keyId: String = "",

    var roleId: String = "",

    var pushSelect:Boolean = true
)
