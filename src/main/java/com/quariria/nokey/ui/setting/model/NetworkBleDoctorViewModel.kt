/*
 * Runs a signal diagnosis and uploads its report for server analysis. startDoctor stamps the
 * private start time, then calls the diagnosis. uploadDoctor passes the report, that start time
 * and the end time to the repository. Outcomes go out as Message codes with no loading dialog, and
 * a null or empty serial makes either call return at once.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.isSuccessResult
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

class NetworkBleDoctorViewModel : AppViewModel() {
    private val vehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    //报告
    val reportData = CustomMutableLiveData<String>()

    /**
     * Public and never set here, so callers write it before uploadDoctor, or 0 is sent.
     */
    val endTimeData = CustomMutableLiveData<Long>()
    private val starTimeData = CustomMutableLiveData<Long>()

    /**
     * 开始信号诊断
     */
    fun startDoctor(sn: String?) {
        if (sn.isNullOrEmpty()) return

        launchGo({
            starTimeData.setValueData(System.currentTimeMillis())
            val result = XKeyApiExtend.bleDoctor(sn)
            // The hex reply is decoded to bytes and judged by isSuccessResult. A failure forwards
            // the raw string with code 9.
            if(result.hexToByteArray().isSuccessResult()){
                sendMessage(Message(16))
            }else{
                sendMessage(Message(9, result))
            }
        }, isShowDialog = false)
    }

    /**
     * 服务器分析信号诊断报告
     */
    fun uploadDoctor(sn: String?,report:String) {
        if (sn.isNullOrEmpty()) return
        launchGo({
            if (vehicleRepository.signalUploadReport(
                    sn,
                    report,
                    starTimeData.value ?: 0L,
                    endTimeData.value ?: 0L
                )
            ) {
                sendMessage(Message(8))
            } else {
                sendMessage(Message(9))
            }
        }, isShowDialog = false)
    }
}
