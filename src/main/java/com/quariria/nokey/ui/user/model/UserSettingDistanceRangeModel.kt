/*
 * A view model that loads the vehicle in use and its stored range values, reads one position's
 * value from the vehicle when a button is clicked, and writes a full range byte array back.
 * loadVehicleAndRangeData fills nowVehicleData, which snStr reads, and callers pass that sn into
 * sendRequest and updateVehicle. Each reading goes to the LiveData picked by the clicked view's
 * id. A successful write reloads the stored data, and a connect event on this page's key hides the
 * loading view.
 */
package com.quariria.nokey.ui.user.model

import android.view.View
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.tools.ByteTools
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.network.entity.RangeResultBean
import com.quariria.nokey.network.entity.SettingRangePageModelBean
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

class UserSettingDistanceRangeModel : AppViewModel() {
    private val vehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    val totalRangeData = CustomMutableLiveData<SettingRangePageModelBean>() // 当前需要上传的数据
    val clickEnableData = CustomMutableLiveData<Boolean>() //记录所有的按钮是否已经点击过了
    val preRangeData = CustomMutableLiveData<String>() //车端已经保存的range值
    val nowVehicleData = CustomMutableLiveData<VehicleDetailBean>() //当前车辆的信息
    val versionData = CustomMutableLiveData<String>() // 车端上的版本号
    val driverData = CustomMutableLiveData<String>() //实时获取的车端数据
    val nearData = CustomMutableLiveData<String>()
    val farData = CustomMutableLiveData<String>()
    val lockData = CustomMutableLiveData<String>()

    /**
     * Handles only ConnectEvent, on the UI thread, and returns false for every event.
     */
    val vehicleEventListener = object : VehicleEventListener {
        override fun handleEvent(event: VehicleEvent): Boolean {
            runOnUI {
                when(event){
                    is ConnectEvent ->{
                        setLoadingView(View.GONE)
                        sendMessage(Message(1))
                    }

                }
            }
            return false
        }

        override fun getReceivePageKey(): String {
            return activityPageKey
        }
    }

    companion object{
        private const val activityPageKey = "range_page"
    }


    //获取当前车辆信息及车端已保存的range数据
    fun loadVehicleAndRangeData() {
        // If there is no vehicle in use, the error is shown and nothing is set, so snStr stays
        // empty.
        launchGo(block = {
            val vehicle = vehicleRepository.getUseVehicle()
            if (vehicle == null) {
                showErrorResult("数据异常，车辆数据为空")
                return@launchGo
            }
            nowVehicleData.setValueData(vehicle)

            val rangeData  = XKeyApiExtend.syncRangeDataFromVehicle(vehicle.sn)
            versionData.setValueData(rangeData.version.toString())

            preRangeData.setValueData(rangeData.parseDataToShow())
            sendMessage(Message(8))
        })
    }

    /**
     * 发送请求给车端,获取当前请求部分的值,并更新到界面上
     */
    fun sendRequest(sn:String?,view: View) {
        // A null sn returns at once, with no error shown.
        if (sn==null) return
        launchGo(block = {
            val rangeResultBean = XKeyApiExtend.startRangeAtPosition(sn)
            updateRangeDataToUI(rangeResultBean,view)
        }, err = {
            showErrorResult(it.description)
        })

    }

    /**
     * 更新数据内容到车端
     */
    fun updateVehicle(sn:String?,rangeData:ByteArray) {
        if (sn==null) return
        // After a successful write, the stored data is reloaded so preRangeData and versionData
        // show what the vehicle now holds.
        launchGo(block = {
            XKeyApiExtend.updateTotalRangeDataToVehicle(sn,rangeData)
            showInfoResult("车端更新成功")
            loadVehicleAndRangeData()
        }, err = {
            showErrorResult(it.description)
        })
    }

    /**
     * @param rangeResult 收发的数据
     * @param view 被点击的
     */
    private fun updateRangeDataToUI(
        rangeResult: RangeResultBean,
        view: View
    ) {
        versionData.setValueData(rangeResult.version.toString())
        // The hex reply is parsed and only its first byte is used: for data "0A10" the bytes are
        // [10, 16], so "10" is shown.
        val bytesData = ByteTools.hexStringToBytes(rangeResult.data)
        if (bytesData.isEmpty()) return
        // Byte is signed, so a byte of 0xFF is shown as "-1".
        val dataInt = bytesData[0] //只读取第一个字节
        // Any other view id is ignored, although versionData has already been updated above.
        when (view.id) {
            R.id.tv_driver -> {
                driverData.setValueData(dataInt.toString())
            }
            R.id.tv_left_far_door -> {
                farData.setValueData(dataInt.toString())
            }
            R.id.tv_left_near_door -> {
                nearData.setValueData(dataInt.toString())
            }
            R.id.tv_lock -> {
                lockData.setValueData(dataInt.toString())
            }
            else -> {

            }
        }

    }
    fun getMobile(): String {
        // Joins brand, model and OS version with underscores. If totalRangeData has no value, this
        // gives "null_null_null".
        return "${totalRangeData.value?.phoneBrand}_${totalRangeData.value?.phoneModel}_${totalRangeData.value?.phoneOSVersion}"
    }

    /**
     * Gives an empty string until a vehicle has been loaded.
     */
    val snStr get() = nowVehicleData.value?.sn ?: ""
}
