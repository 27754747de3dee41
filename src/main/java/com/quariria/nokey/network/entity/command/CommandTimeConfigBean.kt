/*
 * Keeps separate timing settings for each command alias, one for "ble" and one for remote, plus a
 * fallback default.
 */
package com.quariria.nokey.network.entity.command

data class CommandTimeConfigBean(
    val alias: String,
    val ble: CommandTimeBean,
    val remote: CommandTimeBean,
) {
    fun getCommandTimeBean(type: String = "ble"): CommandTimeBean {
        // Any type other than exactly "ble" selects the remote timing.
        return if (type == "ble") {
            ble
        } else {
            remote
        }
    }

    companion object {
        fun initDefault(): CommandTimeConfigBean {
            return CommandTimeConfigBean("default",
                CommandTimeBean(3000, 2000, 5000),
                CommandTimeBean(3000, 2000, 5000),
            )
        }
    }
}
