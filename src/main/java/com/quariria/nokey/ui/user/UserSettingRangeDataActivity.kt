/*
 * Calibrates vehicle range data by taking four range values typed into input fields plus a version
 * and encoding them as one hex string. That string is either written to the vehicle over Bluetooth
 * or, inside a JSON bean, shared as text. initView registers the view model's vehicle listener
 * with VehicleEventSource, which onDestroy removes, and asks the view model to load vehicle and
 * range data. Event code 8 then runs loadData, which creates the bean that generateTotalRangeData
 * later fills with the encoded string. Each read or write action first checks the Bluetooth link
 * and copies the result into clickEnableData.
 */
package com.quariria.nokey.ui.user

import android.os.Build
import android.os.Bundle
import android.view.View
import app.databinding.UserSettingRangeDataBinding
import com.dkey.patonkey.R
import com.google.gson.Gson
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.shareText
import com.quariria.nokey.architecture.utils.toIntToHexString
import com.quariria.nokey.network.entity.SettingRangePageModelBean
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.user.model.UserSettingDistanceRangeModel
import com.quariria.nokey.utils.isBleConnected
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 设置里面的标定里程数据
 */
class UserSettingRangeDataActivity : AppActivity<UserSettingDistanceRangeModel, UserSettingRangeDataBinding>() {

    override fun layoutId() = R.layout.activity_user_setting_distance_range

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            MSG_VEHICLE_DIS_CONNECT -> {
                // The dialog's exit button finishes the activity, since calibration cannot go on
                // without the vehicle.
                showSingleDialog("车辆断开", "车辆已经断开，无法继续标定，请重新连接车辆", R.string.exit,
                        { finish() }, false)
            }
            // If totalRangeData holds no bean yet, generateTotalRangeData skips its apply block
            // and onViewClick sends nothing, so this event must arrive before writes can work.
            8 -> {
                loadData()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setActivity(this)
        mBinding?.setModel(viewModel)

        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)
        viewModel?.loadVehicleAndRangeData()

        showSingleDialog(
                "",
                "请确保车端智能解闭锁功能已经打开")
    }

    /** 需要检查蓝牙是否有连接 */
    private fun checkConnected(): Boolean {
        // Besides returning the link state, this updates clickEnableData, so every check also
        // refreshes the enabled state of the bound controls.
        val connected = viewModel?.snStr.isBleConnected()
        viewModel?.clickEnableData?.setValueData(connected)
        if (!connected) {
            return false
        }
        return true
    }

    override fun onDestroy() {
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        super.onDestroy()
    }

    fun onShare(view: View) {
        generateTotalRangeData()
        var settingStandardBean = viewModel?.totalRangeData?.value
        // The time is set on the bean itself just before serialising, so each share carries the
        // moment it was made.
        settingStandardBean?.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        KLog.d("settingStandardBean=${settingStandardBean}")
        val result = Gson().toJson(settingStandardBean)
        shareText(result)
    }

    /**
     * 生成所有的里程标定数据
     */
    private fun generateTotalRangeData() {
        // If the binding is null, the string template yields the text "null", which is what
        // toIntToHexString then receives.
        val rangeStart: String = "${mBinding?.rangeStartInput?.text}"
        val rangeRemainStartStr = rangeStart.toIntToHexString()

        val rangeTrunk: String = "${mBinding?.rangeExtraInput?.text}"
        val rangeRemainTrunkIntStr = rangeTrunk.toIntToHexString()

        val rangeEnd: String = "${mBinding?.rangeEndInput?.text}"
        val rangeRemainEndIntStr = rangeEnd.toIntToHexString()

        val rangUnit: String = "${mBinding?.rangeUnitInput?.text}"
        val rangeRemainUnitIntStr = rangUnit.toIntToHexString()

        // The version is padded to two characters: null becomes "0" and then "00", an empty string
        // becomes "00", "5" becomes "05", and longer values are kept as they are.
        var versionStr = viewModel?.versionData?.value ?: "0"

        if (versionStr.isEmpty()) {
            versionStr = "00"
        } else {
            if (versionStr.length == 1) {
                versionStr = "0$versionStr"
            }
        }
        viewModel?.totalRangeData?.value?.apply {
            // The parts are joined in a fixed order: version, start, extra, end, unit. The length
            // of each hex part depends on what toIntToHexString returns.
            rangeData = versionStr + rangeRemainStartStr + rangeRemainTrunkIntStr + rangeRemainEndIntStr + rangeRemainUnitIntStr
        }
    }

    private fun loadData() {
        // loadData reads the link state on its own rather than through checkConnected, so it never
        // stops early.
        viewModel?.clickEnableData?.setValueData(viewModel?.snStr.isBleConnected())

        var totalRangeData = SettingRangePageModelBean()
        totalRangeData.sn = viewModel?.snStr
        totalRangeData.phoneBrand = Build.BRAND
        totalRangeData.phoneModel = Build.MODEL
        totalRangeData.phoneOSVersion = Build.VERSION.RELEASE
        viewModel?.totalRangeData?.setValueData(totalRangeData)

    }


    /**
     * 判断是否有蓝牙连接
     * 获取车辆里程数据
     */
    fun getRangeDataAtPosition(view: View) {
        // Like onViewClick, this sends nothing when the vehicle is not connected; the tapped view
        // goes to the view model along with the serial.
        if (!checkConnected()) {
            return
        } else {
            viewModel?.sendRequest(viewModel?.snStr, view)
        }
    }

    fun onViewClick(view: View) {
        if (!checkConnected()) {
            return
        }

        // The encoded string is rebuilt from the current inputs on every tap, so edits made since
        // the last tap are included.
        generateTotalRangeData()
        val rangeData = viewModel?.totalRangeData?.value?.rangeData
        // The hex string is converted to bytes and sent only when it exists and is not empty.
        if (rangeData != null && rangeData.isNotEmpty())
            viewModel?.updateVehicle(viewModel?.snStr, rangeData.hexToByteArray())
    }

    companion object {
        /**
         * handleEvent matches this code to show the disconnect dialog.
         */
        const val MSG_VEHICLE_DIS_CONNECT = 1
    }
}
