/*
 * Lists the ways a vehicle can be controlled, each with an Int code: BLE is 1 and REMOTE is 2.
 */
package com.quariria.jsbridge.bean.control

enum class VehicleAbility(val code: Int) {
    BLE(1),
    REMOTE(2),
}
