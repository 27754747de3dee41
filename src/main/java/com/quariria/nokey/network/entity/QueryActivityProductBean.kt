/*
 * Holds free-trial activity state and service fees, and builds the trial's due-date text. Both
 * text properties take the ended branch when isExpire is true or dueDate is null, passing that
 * text through allRed with remark_color. Otherwise they format dueDate, a millisecond timestamp,
 * as yyyy/MM/dd.
 */
package com.quariria.nokey.network.entity

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.TimeUtils
import com.dkey.patonkey.R
import com.quariria.nokey.architecture.utils.allRed
import java.io.Serializable

data class QueryActivityProductBean(
    //  到期时间 时间戳，单位：毫秒。
    var dueDate: Long? = 0,
    // true：已过期  false：未过期
    var isExpire: Boolean? = false,
    var isActivity: Int? = 0,
    var marketServiceFee: Double? = 0.0,
    var productionId: Int? = 0,
    //售后服务费
    var saleServiceFee: Double? = 0.0,
    var sn: String? = ""
) : Serializable {

    /**
     * A null isExpire counts as not expired, and isActivity must equal 1.
     */
    fun isExpireActivity() = isExpire == true && isNewSale()

    fun isNewSale() = isActivity == 1

    val dueHomeDate: SpannableStringBuilder
        get() {
            return if (isExpire == true || dueDate == null)
                SpannableStringBuilder("免费体验已结束").allRed(R.color.remark_color)
            else
                SpannableStringBuilder(
                    "${TimeUtils.millis2String(
                        dueDate!!,
                        "yyyy/MM/dd"
                    )}体验结束"
                )
        }

    val dueDate_2: SpannableStringBuilder
        get() {
            return if (isExpire == true || dueDate == null)
                // A null dueDate leaves the date out of the ended message.
                SpannableStringBuilder(dueDate?.let { "免费体验已于${TimeUtils.millis2String(it, "yyyy/MM/dd")}结束" } ?: "免费体验已结束").allRed(R.color.remark_color)
            else
                SpannableStringBuilder("免费体验有效期至${TimeUtils.millis2String(dueDate!!, "yyyy/MM/dd")}")
        }

    /**
     * Example: a market fee of 99.0 with a sale fee of 49.0 gives true; a null, zero or equal
     * market fee gives false.
     */
    fun hasMarketPrice() = (marketServiceFee ?: 0.0) > 0.0 && marketServiceFee != saleServiceFee

}
