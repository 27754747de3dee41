/*
 * Vehicle ability kinds, each carrying an integer code: BLE is 1 and REMOTE is 2.
 */
package com.quariria.jsbridge.state

enum class VehicleAbilityState(val code: Int) {
    BLE(1),
    REMOTE(2)
}
