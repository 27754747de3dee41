/*
 * Holds a run time and minimum and maximum loading times, defaulting to 3000, 2000 and 5000.
 */
package com.quariria.jsbridge.bean.command

import java.io.Serializable

data class CommandTimeBean(
    var runtime: Long = 3 * 1000L,
    var minLoadingTime: Long = 2 * 1000L,
    var maxLoadingTime: Long = 5 * 1000L
) : Serializable
