/*
 * Turns a raw push payload string into a typed message and hands it to one callback of a
 * PushMessageConvertInterceptor. takePushMessageJson reads msg_id and follows the nested extra,
 * msg and messageBody.type path. It reports the type and id to DiTing tracing, then picks a bean
 * type by that number, decodes the msg text with Gson and calls the matching interceptor method.
 * The shared instance is built once, on first access, and the class keeps no other state, so each
 * call works only on its arguments.
 */
package com.quariria.nokey.push

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.diting.ConstantSdk
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.network.entity.PushOtaUpdateMsgBean
import com.quariria.nokey.network.entity.message.AlertBean
import com.quariria.nokey.network.entity.message.MessageBean
import com.quariria.nokey.network.entity.message.OtaPushResultBean
import com.quariria.nokey.network.entity.message.SnBean
import com.quariria.nokey.network.entity.message.VehicleRelationBean
import org.json.JSONObject
import kotlin.LazyThreadSafetyMode

/**
 * 解析推送消息 JSON，并按业务类型分发给拦截器
 */
open class PushDataSyncCenter {

    companion object {
        const val TAG = "RemoteDataSyncCenter"

        /**
         * SYNCHRONIZED mode makes threads that race on the first read all get the same single
         * object.
         */
        val instance: PushDataSyncCenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PushDataSyncCenter()
        }
    }

    fun takePushMessageJson(
        pushMessageJson: String,
        interceptor: PushMessageConvertInterceptor
    ) {
        // These defaults survive any parse failure below: bizType stays -1, so the trace reports
        // -1, no when branch matches and the interceptor is not called.
        var bizType = -1
        var messageBodyJson = ""
        var msgId = ""
        try {
            val msgObject = JSONObject(pushMessageJson)

            val extra = msgObject.optString("extra")

            // msg_id is read before the nested parsing, so it still reaches the trace even if
            // extra or msg turns out not to be valid JSON.
            msgId = msgObject.optString("msg_id")

            // extra and msg each hold JSON as text, so each is parsed again; the msg text is kept
            // whole because the branches below decode it into a MessageBean.
            messageBodyJson = JSONObject(extra).optString("msg")

            // A missing messageBody gives -1, and a messageBody without type gives 0 from optInt;
            // both match no branch. Example: msg {"messageBody":{"type":4}} gives bizType 4, which
            // routes to onVehicleBeShared.
            bizType = JSONObject(messageBodyJson).optJSONObject("messageBody")?.optInt("type") ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            e.let { KLog.e(TAG, "takePushMessageJson $e") }
        }


        // This only logs; execution goes on so the invalid type is still traced.
        if (bizType <= 0) {
            KLog.e(TAG, "takePushMessageJson, catch invalid bizType")
        }

        // 埋点：上报消息类型与消息 id
        DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.PushMessage, mutableListOf(bizType, msgId))

        // Types not listed here, such as 1 or 3, are traced but reach no callback.
        when (bizType) {

            // 车辆密钥变化
            20 -> {
                val messageBean =
                    GsonUtils.fromJson<MessageBean<VehicleRelationBean>>(
                        messageBodyJson,
                        object : TypeToken<MessageBean<VehicleRelationBean>>() {}.type
                    )
                interceptor.onVehicleKeyChanged(messageBean)
            }

            // 异常报警
            2 -> {
                val messageBean =
                    GsonUtils.fromJson<MessageBean<AlertBean>>(
                        messageBodyJson,
                        object : TypeToken<MessageBean<AlertBean>>() {}.type
                    )
                interceptor.onVehicleAbnormalWarn(messageBean)
            }
            // 分享车
            4 -> {
                val messageBean =
                    GsonUtils.fromJson<MessageBean<VehicleRelationBean>>(
                        messageBodyJson,
                        object : TypeToken<MessageBean<VehicleRelationBean>>() {}.type
                    )
                interceptor.onVehicleBeShared(messageBean)
            }
            // 转让车
            6 -> {
                val messageBean =
                    GsonUtils.fromJson<MessageBean<VehicleRelationBean>>(
                        messageBodyJson,
                        object : TypeToken<MessageBean<VehicleRelationBean>>() {}.type
                    )
                interceptor.onVehicleBeTransferred(messageBean)
            }
            // 智能服务推送
            10, 11 -> {
                val messageBean =
                    GsonUtils.fromJson<MessageBean<SnBean>>(
                        messageBodyJson,
                        object : TypeToken<MessageBean<SnBean>>() {}.type
                    )
                interceptor.onVehicleVipNotice(messageBean)
            }

            // 单点登录触发
            12 -> {
                val messageBean =
                    GsonUtils.fromJson<MessageBean<Int>>(
                        messageBodyJson,
                        object : TypeToken<MessageBean<Int>>() {}.type
                    )
                interceptor.onAppSSOTrigger(messageBean)
            }

            // 智能锁提醒
            13 -> {
                val messageBean =
                    GsonUtils.fromJson<MessageBean<Int>>(
                        messageBodyJson,
                        object : TypeToken<MessageBean<Int>>() {}.type
                    )
                interceptor.onVehicleSmartLockCaution(messageBean)
            }


            //OTA相关推送
            17 -> {
                val messageBean = GsonUtils.fromJson<MessageBean<PushOtaUpdateMsgBean>>(
                    messageBodyJson,
                    object : TypeToken<MessageBean<PushOtaUpdateMsgBean>>() {}.type
                )

                interceptor.onUpdateOtaMsg(messageBean)
            }
            // 26 and 27 decode the same OtaPushResultBean shape and differ only in which callback
            // receives it.
            26 -> {
                val messageBean = GsonUtils.fromJson<MessageBean<OtaPushResultBean>>(
                    messageBodyJson,
                    object : TypeToken<MessageBean<OtaPushResultBean>>() {}.type
                )

                interceptor.onUpdateOtaPushResult(messageBean)
            }
            27 -> {
                val messageBean = GsonUtils.fromJson<MessageBean<OtaPushResultBean>>(
                    messageBodyJson,
                    object : TypeToken<MessageBean<OtaPushResultBean>>() {}.type
                )

                interceptor.onUpdateOtaSuspend(messageBean)
            }
        }

    }
}
