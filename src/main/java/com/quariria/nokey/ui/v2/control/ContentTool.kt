/*
 * Merges several results into one message for the user. An unsupported result short-circuits the
 * merge, and otherwise the messages are joined in list order.
 */
package com.quariria.nokey.ui.v2.control

import com.quariria.nokey.common.Result

import java.util.ArrayList

object ContentTool {
    fun buildMultiResultContent(resultList: ArrayList<Result>): String {
        // An unsupported result's message is shown as is; otherwise all messages are joined
        val support = resultList.firstOrNull { it.support == false }
        if(support != null) {
            return support.message
        }
        val message = StringBuilder()
        message.append("请")
        resultList.forEachIndexed { index, item ->
            message.append(item.message)
            // Slashes go only between items, so messages A, B, C give prefix + "A/B/C" + suffix.
            // An empty list gives just the prefix and suffix.
            if(index != resultList.size - 1) {
                message.append("/")
            }
        }
        message.append("后再试")
        return message.toString()
    }
}
