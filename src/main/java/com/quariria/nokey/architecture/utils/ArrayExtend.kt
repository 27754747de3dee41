/*
 * Helpers to test a list for a string and flatten a string array.
 */
package com.quariria.nokey.architecture.utils

import java.util.ArrayList

infix fun ArrayList<*>.hasPart(str: String) = indexOf(str) != -1

fun Array<String>.toCleanString(): String {
    return contentToString().replace(",", "").replace("[", "").replace("]", "")
}
