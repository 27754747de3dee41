/*
 * Holds the compile-time constants used for event tracking: two trace header names, a tag string,
 * success and failure codes, numeric event types in Event and counter types in Counter. Each
 * number is an Int const val, so Kotlin copies it into every place that uses it, and callers must
 * be rebuilt after a value changes. Event types lie in 3001–3139 and Counter types in 3501–3518,
 * so the two ranges never overlap. Nested objects hold small state codes for single fields, and
 * these 0/1/2 codes repeat across objects with different meanings.
 */
package com.quariria.jsbridge.diting

/**
 * 埋点相关定义
 */
object ConstantSdk {

    /**
     * Only the header name is defined here; no value for it is produced in this object.
     */
    const val HEADER_TRACE_ID = "X-Nokey-TraceId" // 全链路ID
    /**
     * HTTP matches header names without regard to case, so the different capitalisation from
     * HEADER_TRACE_ID matters only where code compares these strings exactly, such as a
     * case-sensitive map key.
     */
    const val HEADER_SPAN_ID = "X-nokey-SpanId" // 链路段ID

    /**
     *  定义Protobuf的type
     *
     */
    object PBType {

        /**
         * Being a String const rather than an Int, it can go wherever Kotlin requires a
         * compile-time String, such as an annotation argument.
         */
        const val TAG = "appCounter"
        /**
         * 错误代码
         */
        object Error {

            /**
             * 成功
             */
            const val SUCCESS = 0

            /**
             * 错误
             */
            const val FAILED = 1
        }

        /**
         * Protobuf的type
         */
        object Event {

            /**
             * 计数器(设备信息,app信息,区域编码)
             */
            const val Counter = 3001

            /**
             * 蓝牙扫描开始
             */
            const val BleStartScan = 3002

            /**
             * 蓝牙最终连接目标(MQTT下发蓝牙指令或LBS查找到目标)
             */
            const val BleFindTargetDevice = 3003

            /**
             * SDK蓝牙连接开始
             */
            const val BleConnectStart = 3004

            /**
             * 蓝牙连接结束(连接成功)
             */
            const val BleConnectFinish = 3005

            /**
             * MQTT连接开始
             */
            const val MQTTConnectStart = 3006

            /**
             * 蓝牙请求车状态
             */
            const val VehicleStatusBle = 3007

            /**
             * 蓝牙请求车状态响应
             */
            const val VehicleStatusRsp = 3008

            /**
             * 蓝牙发送控车指令
             */
            const val VehicleCommandBle = 3009

            /**
             * 蓝牙发送控车指令响应
             */
            const val VehicleCommandRsp = 3010

            /**
             * 蓝牙连接断开
             */
            const val BleDisconnected = 3011

            /**
             * MQTT连接断开
             */
            const val MQTTDisconnected = 3012

            /**
             * 发送GPS信息
             */
            const val LocationData = 3013

            /**
             * 网络可达性
             */
            const val NetworkReachability = 3014

            /**
             * SDK获取车架号
             */
            const val VINBle = 3015

            /**
             * 蓝牙鉴权风险管控
             */
            const val SmartLockRiskManager = 3016

            /**
             * SDK获取车端身份识别Id
             */
            const val VehicleIDNO = 3017

            /**
             * 移动端信息
             */
            const val MobileInfo = 3018

            /**
             * 车辆基本信息
             */
            const val VehicleBaseInfo = 3019

            /**
             * 发送测距信息
             */
            const val RangeData = 3020

            /**
             * 远程控车指令
             */
            const val BleVehicleCommand = 3021

            /**
             * 远程控车指令响应
             */
            const val RSPVehicleCommand = 3022

            /**
             * 获取固件当前版本
             */
            const val OtaCurrentVersion = 3023

            /**
             * 开始固件升级
             */
            const val OtaStartUpdate = 3024

            /**
             * 接收到ota mqtt消息
             */
            const val OtaMqttMessage = 3025

            /**
             * ota升级结果
             */
            const val OtaUpdateResult = 3026

            /**
             * SSO
             */
            const val SSO = 3028

            /**
             * Token刷新开始
             */
            const val RefreshTokenStart = 3029

            /**
             * Token刷新结束
             */
            const val RefreshTokenResult = 3030

            /**
             * 用户登录状态
             */
            const val UserLogin = 3031

            /**
             * 用户登录
             */
            const val UserLoginResult = 3032

            /**
             * 蓝牙日志
             */
            const val BLELog = 3033

            /**
             * 车辆迁移
             */
            const val VehicleTransferResult = 3034

            /**
             * 成员分享
             */
            const val VehicleShare = 3035

            /**
             * 成员分享结果
             */
            const val VehicleShareResult = 3036

            /**
             * 用户操作
             */
            const val LoginOut = 3037

            /**
             * 扫码获取车端SN/CA
             */
            const val ScanVehicle = 3038

            /**
             * 更换车型
             */
            const val ChangeVehicleModel = 3039

            /**
             * 绑车
             */
            const val BindResult = 3040

            /**
             * 接受到推送消息
             */
            const val PushMessage = 3041

            /**
             * 续期申请
             */
            const val Renewal = 3042

            /**
             * 续期结果
             */
            const val RenewalResult = 3043

            /**
             * mqtt在线车辆状态
             */
            const val MqttVehicleState = 3044

            /**
             * 反注册
             */
            const val UnRegisterResult = 3047

            /**
             * 网络请求响应
             */
            const val NetRequestAndResponse = 3048

            /**
             * 蓝牙统计
             */
            const val BleAndRSPDoctor = 3049

            /**
             * 蓝牙连接耗时
             */
            const val BleConnectionTime = 3050

            /**
             * 车云交互耗时
             */
            const val BleFFExchangeTime = 3051

            /**
             * 登录
             */
            const val NetworkLogin = 3052

            /**
             * 发起验证码
             */
            const val NetworkSendCaptcha = 3053

            /**
             * 获取APP版本
             */
            const val NetworkOtaCheck = 3080

            /**
             * 查询用户信息
             */
            const val NetworkQueryUserInfo = 3091

            /**
             * 更新用户信息
             */
            const val NetworkUpdateUserInfo = 3092

            /**
             * 获取车辆定位信息
             */
            const val NetworkGetVehiclePosition = 3093

            /**
             * 获取远程检车服务状态
             */
            const val NetworkVehicleRemoteStatus = 3085

            /**
             * 获取远程检车结果
             */
            const val NetworkRemoteCmd = 3086

            /**
             * 保存车辆配置信息
             */
            const val NetworkSaveVehicleConfig = 3096

            /**
             * 设置车辆配置信息
             */
            const val NetworkSetVehicleConfig = 3097

            /**
             * 查询车辆配置信息
             */
            const val NetworkGetVehicleConfig = 3098

            /**
             * 获取远程车控唤醒状态
             */
            const val NetworkRemoteOTACheck = 3099

            /**
             * 远程升级
             */
            const val NetworkExeRemoteOTAUpgrade = 3100

            /**
             * 获取最终升级结状态
             */
            const val NetworkGetOTADetailStatus = 3101

            /**
             * From here on most Event codes carry no doc comment, and the numbers no longer follow
             * source order. Before picking a new code, search for the number itself rather than
             * reading the neighbours. Numbers not used by any shown constant include 3027, 3045,
             * 3046, 3061, 3076, 3077, 3081, 3087–3090, 3094, 3103, 3104, 3108, 3109, 3113, 3117
             * and 3130.
             */
            const val NetworkOTARetry = 3102

            /**
             * 3105–3107 form one consecutive block directly after NetworkOTARetry (3102), with
             * 3103 and 3104 left free.
             */
            const val NetworkCreateOrder = 3105
            const val NetworkOrderQuery = 3106
            const val NetworkOrderConfirm = 3107


            /**
             * 3058 sits between NetworkCheckBindingQRCode (3057), declared a few lines below, and
             * NetworkBindVehicle (3059), declared further down. The run around it is spread over
             * several places in this object.
             */
            const val NetworkModels = 3058
            /**
             * 3061 is not assigned, so 3062 and 3063 begin a run that continues with
             * NetworkVehicleUpdate (3064) declared below.
             */
            const val NetworkVehicleByRoleId = 3062
            const val NetworkGetVehicleBySn = 3063

            /**
             * 3095 fills the slot between NetworkGetVehiclePosition (3093) and
             * NetworkSaveVehicleConfig (3096); 3094 is left free.
             */
            const val NetworkRestart = 3095
            /**
             * 3057 links NetworkReportToken (3056) with NetworkModels (3058), completing the run
             * 3052–3058 that is declared in pieces.
             */
            const val NetworkCheckBindingQRCode = 3057

            /*退出登录*/
            const val NetworkLogout = 3055

            /*解绑车辆*/
            const val NetworkVehicleUnbind = 3065
            /*保存车辆信息*/
            const val NetworkVehicleUpdate = 3064

            /**
             * The four timing codes are declared in falling order: 3134 and 3133 here, then 3132
             * and 3131 below.
             */
            const val Net4GExecuteTime = 3134
            const val Net4GCommunityTime = 3133

            /**
             * 3132 stays clear of the 3135–3139 block, so the timing codes and that block do not
             * collide.
             */
            const val BleExecuteTime = 3132

            /**
             * 3131 is the lowest timing code, and 3130 between it and BleAuthTime (3129) is free.
             */
            const val BleCommunityTime = 3131

            /**
             * 3135–3139 are consecutive and share the ExperienceProduct prefix; 3140 is the next
             * number, and no Event constant uses it.
             */
            const val ExperienceProductAgreeAutoPay = 3135
            const val ExperienceProductOrderDetail = 3136
            const val ExperienceProductRemove = 3137
            const val ExperienceProductPayOrder = 3138
            const val ExperienceProductInfo = 3139

            /**
             * 3128 falls inside the BLE run declared at the end of Event, between BlePair (3127)
             * and BleAuthTime (3129), even though it is written far above them.
             */
            const val BleCustomerDataTransfer = 3128

            /**
             * 3059 and 3060 continue on from NetworkModels (3058) above.
             */
            const val NetworkBindVehicle = 3059

            const val NetworkModifyVehicleModel = 3060

            /**
             * 3079 and 3078 are written in reverse order, and NetworkOtaCheck (3080) sits far
             * above them, so 3078–3080 is one run split across the file.
             */
            const val NetworkOtaUpgradeReport = 3079

            const val NetworkOtaReportVersion = 3078

            /**
             * 3082 and 3083 lead into NetworkVehicleOnlineStatue (3084) and
             * NetworkVehicleRemoteStatus (3085); 3081 is left free.
             */
            const val NetworkRangeQuery = 3082

            const val NetworkRangeUpdate = 3083

            /**
             * 3066 follows NetworkVehicleUnbind (3065), and NetWorkDownloadKey (3067) below
             * continues the run.
             */
            const val NetworkVehicleHide = 3066

            /*下载Key*/
            const val NetWorkDownloadKey = 3067

            /*钥匙列表*/
            const val NetworkKeyList = 3070
            /**
             * 3070–3075 are all taken by the key codes in this stretch, so the next free numbers
             * after them are 3076 and 3077.
             */
            const val NetworkKeyHide = 3071

            /*申请撤销*/
            const val NetworkKeyRevokeApply = 3072

            /*上报撤销*/
            const val NetworkKeyRevokeReport = 3073

            /**
             * 3074 and 3075 close the key run; NetworkOtaReportVersion (3078) is the next assigned
             * number above them.
             */
            const val NetworkKeyRevoke = 3074
            const val NetworkKeyTransfer = 3075

            /**
             * 3069 and 3068 are written in reverse order and fill the gap between
             * NetWorkDownloadKey (3067) and NetworkKeyList (3070).
             */
            const val NetworkShareKeyWithWechat = 3069

            const val NetworkShareKey = 3068

            /**
             * 3084 comes right before NetworkVehicleRemoteStatus (3085), which is declared much
             * higher up.
             */
            const val NetworkVehicleOnlineStatue = 3084
            /**
             * 3056 sits between NetworkLogout (3055) and NetworkCheckBindingQRCode (3057).
             */
            const val NetworkReportToken = 3056

            /**
             * With NetworkLogin (3052), NetworkSendCaptcha (3053), NetworkLogout (3055) and
             * NetworkReportToken (3056), this makes 3052–3056 a full run.
             */
            const val NetworkRefreshToken = 3054

            /**
             * 3110–3112 are consecutive. 3113 is left free before BleConnectPreCondition (3114),
             * and 3117 is skipped in the BLE run that follows.
             */
            const val NetworkLogoff = 3110

            const val NetworkQueryActiveProduct = 3111
            /**
             * 车辆配置信息
             */
            const val NetworkVehicleConfig = 3112

            /**
             * phone连接BLE预判断
             */
            const val BleConnectPreCondition = 3114

            /**
             * 手机蓝牙长期标志管理
             */
            const val BleConnectProperty = 3115

            /**
             * phone准备连接Device
             */
            const val BlePrepareConnect = 3116

            /**
             * GATT连接回调前的空隙
             */
            const val BleGattStartConnect = 3118

            /**
             * GATT连接成功
             */
            const val BleGattConnectSuccess = 3119

            /**
             * GATT Notification通道监听成功
             */
            const val BleOpenNotify = 3120

            /**
             * MTU交换
             */
            const val BleMtuExchange = 3121

            /**
             * BLE devdata交换
             */
            const val BleFFExchange = 3122

            /**
             * BLE修改SlaverData Key
             */
            const val BleRTCCalibration = 3123

            /**
             * BLE鉴权启动
             */
            const val BleAuthStart = 3124

            /**
             * BLE鉴权结果
             */
            const val BleAuthResult = 3125

            /**
             * BLE免钥开始ID认证
             */
            const val BleIdentificationFinish = 3126

            /**
             * BLE免钥配对
             */
            const val BlePair = 3127

            /**
             * BLE鉴权耗时
             */
            const val BleAuthTime = 3129

            /**
             * MQTT判断是否联网
             */
            object MqttIsOnLine {

                /**
                 * 在线
                 */
                const val onLine = 1

                /**
                 * 离线
                 */
                const val offLine = 0
            }

            /**
             * 网络类型
             */
            object NetWorkAbility {

                /**
                 * 未知
                 */
                const val NET_UNKNOWN = 0

                /**
                 * 其他
                 */
                const val NET_OTHER = 1

                /**
                 * wifi
                 */
                const val NET_WIFI = 2

                /**
                 * 2G
                 */
                const val NET_2G = 3

                /**
                 * 3G
                 */
                const val NET_3G = 4

                /**
                 * 4G
                 */
                const val NET_4G = 5

                /**
                 * 5G
                 */
                const val NET_5G = 6

                /**
                 * 没网
                 */
                const val NET_NAN = -1
            }

            /**
             * 分享方式
             */
            object ShareType {

                /**
                 * 手机号
                 */
                const val mobile = 1

                /**
                 * 微信
                 */
                const val wechat = 2

                /**
                 * 扫码
                 */
                const val qrCode = 3
            }
        }


        /**
         * 计数器(设备信息,app信息)
         */
        object Counter {

            /**
             * RSP连接状态
             */
            const val RspConnectState = 3501

            /**
             * RSP车辆状态
             */
            const val RspVehicleStatus = 3502

            /**
             * MQTT连接结束
             */
            const val MQTTConnectFinish = 3503

            /**
             * 设置智能退出开关
             */
            const val SettingSwitchSmartLock = 3504

            /**
             * 设置定位范围
             */
            const val SettingLocation = 3505

            /**
             * 内存管理
             */
            const val MemoryStatus = 3506

            /**
             * CPU管理
             */
            const val CpuLoadStatus = 3507

            /**
             * 定位开关状态
             */
            const val SwitchLocationState = 3509

            /**
             * 开行李箱开关状态
             */
            const val SwitchTrunkState = 3510

            /**
             * 退出开关状态
             */
            const val SwitchLeaveState = 3511

            /**
             * 智能开关状态
             */
            const val SwitchSmartState = 3512

            /**
             * 寻车声开关状态
             */
            const val SwitchSoundState = 3513

            /**
             * 定位权限状态
             */
            const val PermissionLocationState = 3514

            /**
             * 蓝牙权限状态
             */
            const val PermissionBleState = 3515

            /**
             * 相机权限状态
             */
            const val PermissionCameraState = 3516

            /**
             * GPS权限状态
             */
            const val PermissionGPSState = 3517

            /**
             * 文件读写权限状态
             */
            const val PermissionFileState = 3518


            /**
             * 1 means online and 0 offline, the same numbers as MqttIsOnLine under Event. Since
             * all of them are plain Ints, the compiler will not catch a value taken from the wrong
             * object.
             */
            object RspConnectStateObj {

                /**
                 * 在线
                 */
                const val OnLine = 1

                /**
                 * 离线
                 */
                const val OffLine = 0
            }


            /**
             * This object has the same 1/0 values as RspConnectStateObj, so only the field being
             * filled tells the two apart.
             */
            object RspVehicleStatusObj {

                /**
                 * 在线
                 */
                const val OnLine = 1

                /**
                 * 离线
                 */
                const val OffLine = 0
            }

            /**
             * Unlike the 0/1 objects, this has three states ordered 0, 1, 2 from not connected to
             * connected. A check such as value >= Connecting therefore matches both connecting and
             * connected.
             */
            object MQTTConnectFinishObj {

                /**
                 * 未连接
                 */
                const val NotConnected = 0

                /**
                 * 连接中
                 */
                const val Connecting = 1

                /**
                 * 已连接
                 */
                const val Connected = 2
            }

            /**
             * Here 1 is open and 0 closed, as in SettingLocationObj and BtnStateObj, but the
             * reverse of SettingSwitchObj at the end of Counter.
             */
            object SettingSwitchSmartLockObj {

                /**
                 * 开
                 */
                const val Open = 1

                /**
                 * 关
                 */
                const val Close = 0
            }

            /**
             * This object has the same 1-open, 0-closed scheme as SettingSwitchSmartLockObj.
             */
            object SettingLocationObj {

                /**
                 * 开
                 */
                const val Open = 1

                /**
                 * 关
                 */
                const val Close = 0
            }

            /**
             * Open is 1 and Close is 0, matching the other setting objects except
             * SettingSwitchObj.
             */
            object BtnStateObj {

                /**
                 * 开
                 */
                const val Open = 1

                /**
                 * 关
                 */
                const val Close = 0
            }

            /**
             * 权限统计
             */
            object PermissionObj {

                /**
                 * 同意
                 */
                const val Allow = 0

                /**
                 * 拒绝
                 */
                const val Deny = 1
            }

            /**
             * The numbers do not follow the state cycle: 0 is turning off, 1 off, 2 turning on, 3
             * on and 4 unknown. A reading of 0 is therefore a transitional state, not off, and
             * range checks on these values give wrong groupings.
             */
            object BluetoothStateObj {

                /**
                 * 关闭(用户手动)
                 */
                const val StateOff = 1

                /**
                 * 打开中(系统自动)
                 */
                const val StateTurnOn = 2

                /**
                 * 打开
                 */
                const val StateOn = 3

                /**
                 * 关闭中(系统自动)
                 */
                const val StateTurningOff = 0

                /**
                 * 未知
                 */
                const val StateUnknown = 4
            }

            /**
             * Here Open is 0 and Close is 1, the reverse of SettingSwitchSmartLockObj,
             * SettingLocationObj and BtnStateObj. Decoding one field with another object's codes
             * flips open and closed.
             */
            object SettingSwitchObj {

                /**
                 * 开
                 */
                const val Open = 0

                /**
                 * 关
                 */
                const val Close = 1
            }
        }
    }
}
