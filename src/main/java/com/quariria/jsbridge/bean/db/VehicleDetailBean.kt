/*
 * Holds one vehicle's key and service record as a Serializable bean and derives permission and
 * capability flags from its raw integer codes. The getters read keyStatus, isFreeze, isOwner,
 * hardwareType and vehicleEndUri on every call, so changing a var changes the flags at once.
 * isValidVehicleOwner combines the transfer, freeze, key-state and ownership checks, and the
 * remote methods combine it with the hardwareType bit test.
 */
package com.quariria.jsbridge.bean.db

import com.quariria.nokey.network.entity.AirConditionBean
import com.quariria.jsbridge.bean.command.VehicleEndUriBean
import com.quariria.jsbridge.bean.control.VehicleAbility
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean
import java.io.Serializable

/**
 * 车辆详情实体
 */
class VehicleDetailBean(
    var sn: String = "", //车辆唯一标识ID
    var vin: String?, //车辆识别号，用来区分车辆的唯一编号，如果没有获取到车辆信息，返回为空
    var startTime: Long = 0, // 服务开始时间
    var endTime: Long = 0, // 服务结束时间
    var electricCar: Int = 0, //0汽油车 1电动车 2混动车
    var keyStatus: Int = 0,  //车辆钥匙状态 1:启用,2:等待线下开通. 3:待完善,4:待审核,5:已禁用,6:已过期,7:等待线下过期,8:待激活,9:激活失败待重新激活,10:待激活预开通,11:预开通激活失败待重新激活,12:已转移
    var keyId: String?, //车辆钥匙ID
    var isFreeze: Int = 0, // 芯片是否被冻结(0-未冻结,1-冻结)
    var isOwner: Int = 0, //该车辆是否拥有(0-不拥有,1-车钥匙拥有者,2-有过有效过的车钥匙,3-有过但都过期的车钥匙,9-未被授权登录)
    var userId: String = "", //当前用户ID
    var roleId: String = "", //当前用户角色ID
    var ownerUserMobile: String = "", //车主手机号
    var transferUserMobile: String?, //受让人手机号
    var kpre: String = "", //蓝牙钥匙开启指令需要的前缀
    var vehicleName: String = "", //车辆名称
    var vehicleModelName: String = "", //车型名
    var vehicleModelId: String = "", //这个是车型模型ID
    var vehicleModelIcon: String?, //车型模型Icon
    var macAddress: String = "", //蓝牙BT名称
    var vehicleStatusData: String = "", //车辆状态获取命令
    var vehicleCtrlCmdList: ArrayList<String>?, //车控状态命令
    var selected: Boolean = false, //是否被选中
    var airCondition: AirConditionBean?, //ac空调
    var needUpdateAPP: Boolean?, //是否需要更新App
    var needUpdateFirmware: Boolean?, //是否需要更新车辆固件
    var currentFirmwareVersion: String?, //当前车辆固件版本
    var latestFirmwareVersion: String?, //最新车辆固件版本
    var latestFirmwareContent: String?, //最新固件更新内容
    var commandPreconditionList: String?, //远程异步指令前提条件
    var vehicleDueDate: Long = 0, //车辆过期时间
    var revocationTime: Long = 0, //车辆撤销时间
    var hardwareType: Int = 1, //0-9:无能力 1:蓝牙能力,2:远程能力,4:车内能力
    var vehicleBrandIcon: String = "", //车辆品牌icon
    var fuelVolumeMax: Int = 0, //燃油总容量，燃油车专用,
    var mileageMax: Int?, //续航上限
    var uiDisplayRelation: String = "", //UI配置关系命令
    var taskId: Int?, //任务ID
    var vehicleBrandCode: String = "", //车辆品牌Code
    var vehicleStudy: VehicleStudyBean?,    //学习状态
    var configMap: ArrayList<VehicleSettingConfigMapBean>?,//车辆配置
    var vehicleControlTime: String?, //车辆控制时间:
    var vehicleModelPicture: String?, //车型为后台上传参数
    var vehicleStatusLowFrequency: String?,
    var vehicleStatusHighFrequency: String?,
    var vehicleEndUri: ArrayList<VehicleEndUriBean>?
) : Serializable {

    //钥匙状态是否可用(1:启用 或 6)
    val isCanUseState: Boolean
        get() = keyStatus == 1 || keyStatus == 6

    //是否冻结
    val isFrozen: Boolean
        get() = isFreeze == 1

    //第一个channelType为1的URI中是否包含004d
    val isHasBleDoctorUri: Boolean
        get() {
            // Keeps entries whose channelType is 1, takes the first, splits its uriContent on
            // commas and matches any token; a null list, no such entry or null content yields
            // false via the elvis.
            return (vehicleEndUri?.filterIndexed { _, vehicleEndUriBean ->
                vehicleEndUriBean.channelType == 1
            }?.getOrNull(0))?.uriContent?.split(",")?.any {
                // Case is ignored, so a content of "0001,004D" gives true.
                it.equals("004d", ignoreCase = true)
            } ?: false
        }

    // Key status 12 marks the key as handed to someone else.
    val isTransferred: Boolean
        get() = keyStatus==12

    //是否可用车主身份使用车辆
    val isValidVehicleOwner: Boolean
        get() {
            // Checks run in order and any failure returns false, so a transferred key fails even
            // if isOwner is 1.
            if (isTransferred) {//是否已经轉移给别人
                return false
            }
            if (isFrozen) {//车辆是否被冻结
                return false
            }
            // Only key statuses 1 and 6 pass here.
            if (!isCanUseState) {//车辆state能否使用
                return false
            }
            // Only isOwner 1 qualifies; values 2, 3 and 9 fall through to false.
            return if (isVehicleOwner) {//是否车主
                true
            } else {
                false
            }
        }

    //是否车主
    val isVehicleOwner: Boolean
        get() = isOwner == 1


    // False for both a null and an empty vin.
    val isVinNotEmpty: Boolean
        get() = vin != null && vin!!.isNotEmpty()

    //需要远程升级固件
    fun remoteNeedUpdateFirmware(): Boolean {
        // needUpdateFirmware is nullable, so null counts as false.
        return supportRemote() && needUpdateFirmware == true
    }

    //是否支持BLE蓝牙能力
    fun supportBle(): Boolean {
        // The infix and binds tighter than the comparison, so this tests the BLE bit; hardwareType
        // 0 also counts as BLE.
        return hardwareType == 0 || hardwareType and VehicleAbility.BLE.code > 0
    }

    //车辆是否支持远程控制能力
    fun supportRemote(): Boolean {
        // With hardwareType 0 the masked value is 0, so remote is unsupported.
        return hardwareType and VehicleAbility.REMOTE.code > 0
    }

    //是否支持远程并且具有使用权限
    fun supportRemoteAndCanUse(): Boolean {
        // Requires both the remote bit and every owner check in isValidVehicleOwner.
        return supportRemote() && isValidVehicleOwner
    }

    //拥有者权限校验
    fun supportRemoteAndOwnerCanUse(): Boolean {
        // Uses the same two conditions as supportRemoteAndCanUse.
        return supportRemote() && isValidVehicleOwner
    }
}
