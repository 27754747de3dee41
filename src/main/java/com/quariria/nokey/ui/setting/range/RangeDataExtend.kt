package com.quariria.nokey.ui.setting.range

/**
 * Checks that a hex range string decodes to at least five bytes.
 */
object RangeDataExtend {

    /**
     * 校验range值是否合理
     * 长度至少为5
     */
    fun isValidRangeValue(value: String?): Boolean {
        return value.rangeDataToByteArray().size >= 5
    }

}
