/*
 * Reads the SIM operator name from TelephonyManager, returning null when that system service
 * cannot be obtained; BaseNetworkKits logs it on registration.
 */
package com.quariria.nokey.kits

import android.content.Context
import android.telephony.TelephonyManager

object NetworkUtil {


    /**
     * 获取SIM卡运营商名称
     *
     * 中国移动、如中国联通、中国电信
     *
     * @param context 上下文
     * @return 运营商名称
     */
    fun getOperatorName(context: Context): String? {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephonyManager?.simOperatorName
    }

}
