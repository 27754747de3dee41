/*
 * Holds one OTA update's details (device sn, appointment and plan times, target version, task id,
 * notes) as a Serializable data class.
 */
package com.quariria.jsbridge.bean.db

import java.io.Serializable

data class OtaUpdateDetailBean(
    var sn:String? = null,
    var appointTime:Long = 0,
    var createPlanTime: Long = 0L,
    var exitAppoint: Boolean = false,
    var systemAppointTime:String? = null,
    var targetVersion:String? = null,
    var taskId:Int = 0,
    var noteList:List<NoteBean>? = null,
) : Serializable {

}
