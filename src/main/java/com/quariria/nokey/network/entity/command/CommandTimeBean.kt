/*
 * Holds a command's runtime and its minimum and maximum loading times.
 */
package com.quariria.nokey.network.entity.command

data class CommandTimeBean(
    var runtime: Long,
    var minLoadingTime: Long,
    var maxLoadingTime: Long,
)
