/*
 * Keeps a range's maximum, minimum and step as strings, none of them null.
 */
package com.quariria.nokey.network.entity

import java.io.Serializable

data class RangeBean(
    val maxValue: String,
    val minValue: String,
    val step: String
) :Serializable
