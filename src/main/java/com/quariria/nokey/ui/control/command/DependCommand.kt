/*
 * Checks once whether a command response matches a given part tag and action byte, then reports
 * whether its result equals the expected value. All fields are fixed in the constructor except
 * efficacy. checkDepend clears efficacy on the first response whose tag and action match, so every
 * later call returns false. With the defaults, commandId is -1 and all three bytes are zero.
 */
package com.quariria.nokey.ui.control.command

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.nokey.architecture.utils.getLastByte

/**
 * 功能：与车控命令强依赖的相关指令类实现
 */
class DependCommand {

    companion object {

        /** 车控命令 -- 开启空调 */
        const val ID_OPEN_AIR_CONDITIONER = 0
    }

    /** 依赖命令ID */
    val commandId: Int

    /** 依赖车控TAG */
    private val dependCommandTag: Byte

    /** 依赖车控开/关 */
    private val dependCommandAction: Byte

    /** 依赖命令结果 */
    private val dependCommandResult: Byte

    /**
     * 效力：校验通过一次后失效
     */
    private var efficacy: Boolean

    public constructor(
            efficacy: Boolean = true,
            commandId: Int = -1,
            dependCommandTag: Byte = 0,
            dependCommandAction: Byte = 0,
            dependCommandResult: Byte = 0
    ) {
        this.efficacy = efficacy
        this.commandId = commandId
        this.dependCommandTag = dependCommandTag
        this.dependCommandAction = dependCommandAction
        this.dependCommandResult = dependCommandResult
    }

    /**
     * 验证指令依赖性 仅生效一次
     */
    fun checkDepend(res: QuaririaVehicleCommandResponse?): Boolean {

        // 响应为空不依赖判断
        if (null == res) {
            return false
        }

        // 无效不依赖判断
        if (!efficacy) {
            return false
        }

        // 车控 TAG 不同不依赖判断
        if (res.commandTag != dependCommandTag) {
            return false
        }

        // 车控命令 开/关 不同不依赖判断
        val action = res.commandValue.getLastByte()
        // getLastByte may yield null. A null or different last byte counts as no match and leaves
        // efficacy unchanged.
        if (null == action || action != dependCommandAction) {
            return false
        }

        // 有效一次
        efficacy = false

        // The comparison is done as Int, so an expected result of 0 returns true only when
        // res.result is 0. Efficacy is already used up even when this returns false.
        return dependCommandResult.toInt() == res.result

    }

}
