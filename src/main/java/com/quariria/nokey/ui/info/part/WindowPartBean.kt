/*
 * Gathers single window parts into one row whose sub-items stay hidden. addWindow collects the
 * non-null parts, and the row counts as open if any collected window is on.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean
import com.quariria.nokey.ui.info.part.base.VehicleSinglePartBean

class WindowPartBean(key: String = "车窗状态") : VehicleGroupPartBean(key) {

    override fun displaySubItems(): Boolean {
        return false
    }

    /**
     * Returns this so that several windows can be chained, and null parts are skipped without
     * notice.
     */
    fun addWindow(item: VehicleSinglePartBean?): WindowPartBean {
        if(item != null){
            addSinglePart(item)
        }
        return this
    }

    override fun getPartValue(): String {
        // Counts the windows that are on. With none, including an empty list, the row shows the
        // closed label, otherwise the not-closed label.
        var count = 0
        getSinglePartList().forEach { item ->
            if(item.isOn()){
                count++
            }
        }
        return if(count == 0){
            //车窗全关闭
            "已关"
        }else{
            "未关"
        }
    }

    override fun isOn(): Boolean {
        // Stops at the first window that is on, and an empty list gives false.
        getSinglePartList().forEach { item ->
            if(item.isOn()){
                return true
            }
        }
        return false
    }



}
