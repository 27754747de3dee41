/*
 * Callback for a click on an item in a vehicle list.
 */
package com.quariria.nokey.ui.control.listener

import com.quariria.jsbridge.bean.db.VehicleListBean

interface SelectItemListener {

    fun selectItemClick(item: VehicleListBean)

}
