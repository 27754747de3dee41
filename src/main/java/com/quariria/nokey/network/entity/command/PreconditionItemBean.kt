/*
 * Describes a precondition and, through dissatisfyResult, turns it into a Result.
 */
package com.quariria.nokey.network.entity.command

import com.quariria.nokey.common.Result

data class PreconditionItemBean(var alias: String, var code: Int? = -1, var discontent: String, var support: Boolean? = true) {

    val isUnSupport: Boolean get() = support == false

    /**
     * A null code becomes -1 and a null support becomes true.
     */
    fun dissatisfyResult() = Result(code ?: -1, discontent, support ?: true)
}
