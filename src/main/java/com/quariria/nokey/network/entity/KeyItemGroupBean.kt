/*
 * Bundles a titled group of KeyItemBean entries with an in-use flag; keyList may be null.
 */
package com.quariria.nokey.network.entity

import com.quariria.jsbridge.bean.db.KeyItemBean

data class KeyItemGroupBean(
    var groupTitle: String = "",
    var isInUse: Boolean = false,
    //车钥匙列表
    var keyList: ArrayList<KeyItemBean>? = null
)
