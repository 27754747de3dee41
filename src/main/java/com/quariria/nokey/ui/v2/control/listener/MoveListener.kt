/*
 * Declares callbacks for a movement gate, a float move amount, and an up event.
 */
package com.quariria.nokey.ui.v2.control.listener

interface MoveListener {
    fun canMove(): Boolean
    fun moveCall(move: Float)
    fun upCall()
}
