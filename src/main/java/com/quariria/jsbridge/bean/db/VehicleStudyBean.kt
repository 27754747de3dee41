/*
 * Pairs a code string with an integer type in a serializable data class.
 */
package com.quariria.jsbridge.bean.db

import java.io.Serializable

data class VehicleStudyBean(
    var code: String,
    var type: Int,
) :
    Serializable
