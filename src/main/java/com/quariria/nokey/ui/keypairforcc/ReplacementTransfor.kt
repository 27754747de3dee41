package com.quariria.nokey.ui.keypairforcc

import android.text.method.ReplacementTransformationMethod

/**
 * Shows the typed PIN in capitals; the text itself keeps what was typed.
 */
class ReplacementTransfor : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = ('a'..'z').toList().toCharArray()

    override fun getReplacement(): CharArray = ('A'..'Z').toList().toCharArray()
}
