/*
 * Pairs a command alias with the precondition items listed for it.
 */
package com.quariria.nokey.network.entity.command

import java.util.ArrayList

data class CommandPreconditionItemBean(
    var commandAlias: String,
    var preconditionItemList: ArrayList<PreconditionItemBean>
)
