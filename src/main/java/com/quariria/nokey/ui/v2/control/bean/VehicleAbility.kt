/*
 * Gives each vehicle ability a fixed integer code: BLE is 1 and REMOTE is 2.
 */
package com.quariria.nokey.ui.v2.control.bean

enum class VehicleAbility(val code: Int) {
    BLE(1), REMOTE(2);
}
