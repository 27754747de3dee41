/*
 * Formats the app's version name followed by its version code in brackets.
 */
package com.quariria.nokey.utils

import com.blankj.utilcode.util.AppUtils

object AppUtilsExtend {

    /** The version name with the version code, e.g. "2.1.0(210)". */
    fun getFullAppVersionName(): String = "${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})"
}
