package com.quariria.jsbridge.bean.command

import java.io.Serializable

/**
 *    desc   : 业务命令可选条件
 */
data class PreconditionBean(
    var commandAlias: String="",
    var preconditionItemList: MutableList<PreconditionItemBean> = mutableListOf(),
) : Serializable
