/*
 * Describes an app update offered by the server and classifies it as none (-1), suggested (0) or
 * forced (1). readUpgradeType runs the private shouldUpgrade check first, and only then does
 * isForce choose between the two upgrade levels; forceUpdate just tests for level 1.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.compareVersion

import java.io.Serializable

data class AppVersionBean(
    var appVersion: String,
    var content: String,
    var downloadUrl: String,
    var isForce: Int,//1:强制性更新 0:没有强制性更新
    var osType: Int,
) : Serializable {

    /**
     * 需要升级的情况
     * 1. appVersion需要是合法值
     * 2. downloadUrl需要是合法值
     * [checkSkip] 检查版本是否已跳过升级
     */
    private fun shouldUpgrade(checkSkip: Boolean = true): Boolean {
        if (appVersion.isEmpty()) {
            //appVersion需要是合法值
            return false
        }
        if (downloadUrl.isEmpty()) {
            //downloadUrl需要是合法值
            return false
        }
        // A version stored under the skip_app_version key is not offered when checkSkip is true;
        // passing false ignores that stored value, so the same version can still be offered.
        val skipVersion: String? = XConfig.getString("skip_app_version", "")
        if (checkSkip && appVersion == skipVersion) {
            return false
        }
        //与1.5.0比较版本
        return appVersion.compareVersion("1.5.0")
    }

    /**
     * 强制更新
     */
    fun forceUpdate(checkSkip: Boolean = true): Boolean {
        return readUpgradeType(checkSkip) == 1
    }

    /**
     * 不需要升级-1
     * 建议升级0
     * 强制升级1
     */
    fun readUpgradeType(checkSkip: Boolean = true): Int {
        if (shouldUpgrade(checkSkip)) {
            return if (isForce == 1) {
                //强制升级
                1
            } else {
                //建议升级
                0
            }
        }
        //不需要升级
        return -1
    }

}
