/*
 * Extension functions on VehicleShareActivity that share a vehicle key through WeChat, either as a
 * mini-program chat message or as a QR code request. shareToWechat shows a bottom sheet whose
 * button calls the model's getRoleId. getWechatUnionId exchanges a WeChat code for openid and
 * unionid inside the model's launchSingle, then branches to openWechatMiniProgram or qrCodeShare.
 * Both branches read nowVehicle with a non-null assertion, so a vehicle must be selected first.
 * Both use the string resource as the remark when the user left it empty, and both log trace event
 * 3035, tagged 2 for the mini program and 3 for the QR code.
 */
package com.quariria.nokey.ui.share

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dkey.patonkey.R
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.bmpToByteArray
import com.quariria.nokey.architecture.utils.buildTransaction
import com.quariria.nokey.common.Constant
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.network.entity.ShareKeyQrCodeRequest
import com.quariria.nokey.network.entity.getShareKeyTitle
import com.quariria.nokey.utils.getWechatAccessToken
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Builds the mini-program page path with key details as query parameters. For example, roleId "5"
 * yields "...&roleId=5&userId=..." followed by the remaining fields in this fixed order.
 */
private fun VehicleShareActivity.getMiniProgramPath(
    roleId: String,
    openid: String,
    unionid: String,
): String {
    // Throws if no vehicle is selected.
    val vehicleDetailBean = mBinding?.model?.nowVehicle?.value!!
    val shareRemark =
        if (mBinding?.model?.shareRemark?.value.isNullOrEmpty()) getString(R.string.share_key_bottom_hint)
        else mBinding?.model?.shareRemark?.value
    val userProfile = App.userProfile
    return "pages/getTheKey/getTheKey?sn=${vehicleDetailBean.sn}" +
            "&roleId=$roleId&userId=${UserInfo.userId}" +
            "&openId=$openid" +
            "&unionId=$unionid" +
            "&carName=${vehicleDetailBean.vehicleModelName}" +
            "&nickName=${userProfile?.userNickName}" +
            "&shareWeiXinUserFaceUrl=${userProfile?.userFaceUrl}" +
            "&startDate=${viewModel?.getDateFormTimestamp(viewModel?.datePickerStart?.value ?: 0L, false)}" +
            "&endDate=${viewModel?.endDateStr}" +
            "&mark=${shareRemark}"
}

/**
 * Decodes the bundled logo into the message cover bytes and recycles the bitmap only after
 * bmpToByteArray has produced the array.
 */
private fun VehicleShareActivity.getThumb(): ByteArray {
    val decodeResource = BitmapFactory.decodeResource(resources, R.drawable.share_weixin_person_logo)
    return decodeResource.bmpToByteArray(true)!!.also { decodeResource.recycle() }
}

/**
 * roleId is used only on the mini-program branch; isQrCodeShare chooses the branch.
 */
fun VehicleShareActivity.getWechatUnionId(code: String, roleId: String, isQrCodeShare: Boolean) {
    mBinding?.model?.launchSingle {
        getWechatAccessToken(code)?.run {
            // A null token result skips run entirely, and an empty openid or unionid ends the
            // coroutine without sharing or reporting anything.
            if (openid.isNullOrEmpty() || unionid.isEmpty()) {
                return@launchSingle
            } else {
                if (isQrCodeShare) {
                    qrCodeShare(openid!!, unionid)
                } else {
                    openWechatMiniProgram(roleId, openid!!, unionid)
                }
            }
        }
    }
}

fun VehicleShareActivity.openWechatMiniProgram(roleId: String, openid: String, unionid: String) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    val miniProgramObj = WXMiniProgramObject().apply {
        webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
        // Only production builds open the release mini program; every other environment opens the
        // preview type.
        miniprogramType = if (Constant.URL.isPROD()) WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW// 正式版:0，测试版:1，体验版:2
        userName = "YOUR_MINI_PROGRAM_USERNAME"     // 小程序原始id
        path = getMiniProgramPath(roleId, openid, unionid)//小程序页面路径
    }

    DiTing.INSTANCE.traceEvent(3035, mutableListOf(2, miniProgramObj.path))

    val msg = WXMediaMessage(miniProgramObj).apply {
        title = "分享给你${mBinding?.model?.nowVehicle?.value!!.vehicleModelName}的车钥匙"// 小程序消息title
        description = "钥匙有效期至：${viewModel?.endDateStr}" // 小程序消息desc
        thumbData = getThumb()// 小程序消息封面图片
    }

    val req = SendMessageToWX.Req().apply {
        transaction = "miniProgram".buildTransaction()
        message = msg
        scene = SendMessageToWX.Req.WXSceneSession//会话
    }

    api.sendReq(req) // 将请求发送到微信
    // Set as soon as the request is handed to sendReq, whatever sendReq returns.
    wechatShared = true//记录分享到微信事件
}

private fun VehicleShareActivity.qrCodeShare(openid: String, unionid: String) {
    val vehicleDetailBean = mBinding?.model?.nowVehicle?.value!!
    val remarkStr =
        if (mBinding?.model?.shareRemark?.value.isNullOrEmpty()) getString(R.string.share_key_bottom_hint)
        else mBinding?.model?.shareRemark?.value
    // dropLast(1) strips the trailing '?', giving "pages/getTheKey/getTheKey"; the key details
    // travel as request fields instead of a query string.
    val path = "pages/getTheKey/getTheKey?".dropLast(1)
    val request = ShareKeyQrCodeRequest(
        path = path,
        sn = vehicleDetailBean.sn,
        openId = openid,
        note = remarkStr,
        unionId = unionid,
        startTime = viewModel?.datePickerStart?.value ?: 0,
        endTime = viewModel?.datePickerEnd?.value ?: 0
    )
    DiTing.INSTANCE.traceEvent(
        3035,
        mutableListOf(3, GsonUtils.toJson(request))
    )
    // The QR code itself is fetched by the model from this request.
    mBinding?.model?.loadQrCodeStr(request)
}

fun VehicleShareActivity.shareToWechat() {
    // Each call creates a new dialog and replaces the stored reference, so iv_close dismisses only
    // the latest one.
    shareToWechatDialog = BottomSheetDialog(this)
    val from = LayoutInflater.from(this)
    val view = from.inflate(R.layout.layout_share_key_weixin, null)
    view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
        shareToWechatDialog?.dismiss()
    }
    view.findViewById<AppCompatTextView>(R.id.tv_share_to_weixin).setOnClickListener {
        // 向服务器申请分享角色，成功后请求微信授权
        mBinding?.model?.getRoleId()
    }
    view.findViewById<AppCompatTextView>(R.id.tv_vehicle_name).text =
        mBinding?.model?.nowVehicle?.value?.getShareKeyTitle()
    view.findViewById<AppCompatTextView>(R.id.tv_vehicle_end_time).text =
        viewModel?.wecatShareStartAndEndDateStr
    shareToWechatDialog?.setContentView(view)
    shareToWechatDialog?.setOwnerActivity(this)
    // Clears the default background of the sheet container behind the inflated layout; this lookup
    // must follow setContentView.
    shareToWechatDialog?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        ?.setBackgroundResource(android.R.color.transparent)
    shareToWechatDialog?.show()
}
