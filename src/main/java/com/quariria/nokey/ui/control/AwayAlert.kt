/*
 * Keeps an in-memory list of warning codes for each vehicle serial number, turns that list into a
 * short alert string, and stores a per-vehicle on/off setting. updateAwayAlert fills the shared
 * alertSet map from vehicle info items, getAwayAlertContent reads the list back and formats it,
 * and clearAlertBySn empties it. The map lives in the companion object, so every caller in the
 * process shares it and it is lost when the process ends. The setting is saved through XCache
 * under a key built from the serial number.
 */
package com.quariria.nokey.ui.control

import com.google.gson.Gson
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.utils.generateId

class AwayAlert {

    companion object {
        /**
         * Maps a serial number to the warning codes last reported for it; the shown code always
         * replaces an entry with a new list and never merges into it.
         */
        private val alertSet = hashMapOf<String, ArrayList<Int>>()

        fun clearAlertBySn(sn: String) {
            alertSet[sn] = ArrayList()
        }

        /**
         * A null, empty or unknown serial number yields a new empty list, so callers never get
         * null.
         */
        private fun readAlert(sn: String?): ArrayList<Int> {
            if (sn.isNullOrEmpty()) return arrayListOf()
            return if (alertSet.containsKey(sn)) alertSet[sn]!! else ArrayList()
        }

        fun getAwayAlertContent(sn: String?, smartLockConfig: Boolean? = null): String {
            if (sn == null) {
                return ""
            }

            val alertArray = readAlert(sn)
            if (alertArray.isEmpty()) return ""

            val contentArray = ArrayList<CharSequence>()

            val textDoorOpen = ArrayList<String>()
            if (alertArray.contains(21)) {
                textDoorOpen.add("左前")
            }
            if (alertArray.contains(22)) {
                textDoorOpen.add("右前")
            }
            if (alertArray.contains(23)) {
                textDoorOpen.add("左后")
            }
            if (alertArray.contains(24)) {
                textDoorOpen.add("右后")
            }
            if (textDoorOpen.size > 0) {
                var content = ""
                textDoorOpen.indices.forEach { index ->
                    content += "，" + textDoorOpen[index]
                }
                // Each label was prefixed with a full-width comma, so drop(1) removes the leading
                // one.
                contentArray.add(content.drop(1) + " 车门未关闭")
            }

            val tagAlert = StringBuffer()
            if (alertArray.contains(30)) {
                tagAlert.append("尾门未关闭，")
            }
            // 车窗
            if (alertArray.contains(50) || alertArray.contains(51) || alertArray.contains(52) ||
                alertArray.contains(53) || alertArray.contains(54)
            ) {
                tagAlert.append("车窗未关闭，")
            }
            if (alertArray.contains(60)) tagAlert.append("引擎未熄火，")
            if (alertArray.contains(11) || alertArray.contains(12) || alertArray.contains(13) || alertArray.contains(14)) {
                // 门窗的告警
                if (textDoorOpen.size == 0) {
                    // 车门没问题-提示车门未锁
                    tagAlert.append("车门未锁，")
                }
            }

            var content: CharSequence = tagAlert.toString()
            if (content.endsWith("，")) {
                content = tagAlert.toString().dropLast(1)
            }

            if (content.isNotEmpty()) {
                contentArray.add(content)
            }
            // Door labels and the other alerts end up in separate entries; reversing puts the
            // other-alert entry first, and the list's toString wraps the result in brackets.
            // Example: codes 21, 23, 30 and 11 give "[尾门未关闭, 左前，左后 车门未关闭]"; code 11 adds nothing
            // because an open door is already reported.
            contentArray.reverse()
            return contentArray.toString()
        }

        /**
         * A null or empty map clears the vehicle's alerts. Otherwise only positive warnType values
         * are kept, in map iteration order, and duplicates stay in the list.
         */
        fun updateAwayAlert(sn: String, vehicleInfoMap: Map<String, VehicleInfoItem>?) {
            if (vehicleInfoMap == null || vehicleInfoMap.isEmpty()) {
                alertSet[sn] = ArrayList()
                return
            }
            val array = ArrayList<Int>()
            vehicleInfoMap.forEach { it ->
                if (it.value.warnType > 0) {
                    array.add(it.value.warnType)
                }
            }
            KLog.d("away alert content:${Gson().toJson(array)}")
            alertSet[sn] = array
        }

        fun getConfig(sn: String): Boolean {
            val key = "key_leave_alert_value_" + sn.generateId()
            // Defaults to true when nothing has been saved; unlike setConfig, this still reads a
            // key for an empty serial number.
            return XCache.getBoolean(key, true)
        }

        fun setConfig(sn: String, value: Boolean) {
            if (sn.isEmpty()) return
            val key = "key_leave_alert_value_" + sn.generateId()
            XCache.saveValue(key, value)
        }

    }
}
