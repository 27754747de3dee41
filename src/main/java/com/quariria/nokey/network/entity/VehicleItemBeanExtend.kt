/*
 * Extension functions on a nullable VehicleDetailBean that turn its flags, key status, due date
 * and control-command list into booleans, status text, styled strings and page states. Each
 * function accepts a null receiver and then returns false, empty text, a placeholder, a
 * borrower-side state, or does nothing. The permission checks (canUseVehicle,
 * canShareUseToValidVehicle, isVehicleBorrower) are reused by the status and due-date formatters.
 * Due-date text is chosen by comparing getDateDifferCount against 60 and 0. The trunk helpers
 * rewrite a single entry of vehicleCtrlCmdList in place, so they change the bean that callers
 * share.
 */
package com.quariria.nokey.network.entity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.utils.allRed
import com.quariria.nokey.architecture.utils.getDateDiffer
import com.quariria.nokey.architecture.utils.getDateDifferCount
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.v2.control.bean.VehiclePageState

/**
 * Only the "--" value clears needUpdateFirmware; any other version string leaves the flag as it
 * was.
 */
fun VehicleDetailBean?.checkLocalBleFirmwareVersion(bleFirmwareVersion: String){
    if(bleFirmwareVersion == "--" && this != null){
        needUpdateFirmware = false
    }
}

fun VehicleDetailBean?.checkNeedUpdateApp() : Boolean{
    return this?.needUpdateAPP == true
}

fun VehicleDetailBean?.convertModelName(): String {

    // An empty name and a null name (or a null receiver) both yield "---", so the else branch runs
    // only with a non-null receiver and name.
    return if (this?.vehicleModelName == "" || this?.vehicleModelName == null)"---"
    else this.vehicleModelName
}

fun VehicleDetailBean?.currentFirmwareVersionIsNotEmpty(): Boolean {
    if (this == null) {
        return false
    }
    // "--" counts as empty here, the same value checkLocalBleFirmwareVersion treats as a missing
    // version.
    return currentFirmwareVersion?.isNotEmpty() == true && currentFirmwareVersion != "--"
}

fun VehicleDetailBean?.canUseVehicle(): Boolean {
    if (this == null) {
        return false
    }

    // A pending app update blocks use before any key-state flag is checked; canShareUseVehicle
    // skips this check.
    if (checkNeedUpdateApp()){
        return false
    }

    if (isTransferred) {
        return false
    } else if (isFrozen) {
        return false
    } else if (!isCanUseState) {
        return false
    }

    return true
}

/**
 * Same checks as canUseVehicle, except that the app-update flag is ignored and the user must also
 * be a borrower (isOwner != 1).
 */
fun VehicleDetailBean?.canShareUseVehicle(): Boolean {
    if (this == null) {
        return false
    }
    if (isTransferred) {
        return false
    } else if (isFrozen) {
        return false
    } else if (!isCanUseState) {
        return false
    } else if (!isVehicleBorrower()) {
        return false
    }

    return true
}

/**
 * A looser check than canShareUseVehicle: it ignores isCanUseState and the borrower role, so a key
 * that is not yet usable still passes.
 */
fun VehicleDetailBean?.canShareUseToValidVehicle(): Boolean {
    if (this == null) {
        return false
    }
    if (isTransferred) {
        return false
    } else return !isFrozen
}

fun VehicleDetailBean?.isOwnerUnbind(): Boolean {
    return this?.isOwner == 1 && this.keyStatus == 1
}

fun VehicleDetailBean?.showKeyStudy(): Boolean {
    return this != null && isCanUseState && isValidVehicleOwner
}

fun VehicleDetailBean?.getStatusDes(): String {
    if (this == null) {
        return ""
    }
    // Frozen takes precedence over every keyStatus. Codes 1 and 2 show text only when the matching
    // permission check passes, and unknown codes give "".
    return if (isFrozen) {
        "已冻结"
    } else when (this.keyStatus) {
        1 -> {
            // For example, keyStatus 1 on a vehicle that needs an app update returns "" because
            // canUseVehicle is false.
            if (canUseVehicle()) {
                "使用中"
            } else {
                ""
            }
        }
        2 -> {
            if (canShareUseToValidVehicle()) {
                "待生效"
            } else {
                ""
            }
        }
        4 -> "已过期"
        5 -> "已撤回"
        6 -> {
            // Code 6 reads differently for the owner and for everyone else.
            if (isVehicleOwner) {
                "撤回中"
            } else {
                "使用中"
            }
        }
        11 -> "已解绑"
        // Code 12 is the value toTransferredStatus writes.
        12 -> "已转移"
        else -> ""
    }
}

fun VehicleDetailBean?.getActionTitle(): String {
    if (this == null) {
        return ""
    }
    return if (isValidVehicleOwner) {
        Utils.getApp().getString(R.string.action_unbind)
    } else {
        Utils.getApp().getString(R.string.action_delete)
    }
}

fun VehicleDetailBean?.getShareKeyTitle(): SpannableStringBuilder {
    if (this == null) {
        return SpannableStringBuilder("")
    }
    val builder = SpannableStringBuilder("")
    val vehicleName = vehicleName
    val title = "分享 $vehicleName 的车钥匙"
    builder.append(title)
    // The title begins with two characters plus a space, so the name starts at index 3. The span
    // [2, length+3) covers the space and the name. For the name "Car" it colors indices 2–5.
    val length = vehicleName.length

    builder.setSpan(
        ForegroundColorSpan(ColorUtils.getColor(R.color.theme_color)),
        2,
        length + 3,
        18
    )

    return builder
}

fun VehicleDetailBean?.getFirmwareTitle(): String {
    if (this == null) {
        return ""
    }
    return if (isValidVehicleOwner) {
        /*固件升级*/
        StringUtils.getString(R.string.firmware_update)
    } else {
        /*固件版本*/
        StringUtils.getString(R.string.firmware_version)
    }
}


/*撤回时间 */
fun VehicleDetailBean?.getShareRevocationTime(): String {
    if (this == null) {
        return ""
    }
    // endTime is formatted as milliseconds into minute precision before it is inserted into the
    // string resource.
    val times = TimeUtils.millis2String(endTime, "yyyy-MM-dd HH:mm")
    return StringUtils.getString(R.string.vehicle_key_share_revocation_time, times)
}

fun VehicleDetailBean?.isElectric(): Boolean {
    if (this == null) {
        return false
    }
    return this.electricCar == 1
}


/**
 * A non-null vehicle shows the entrance unless Constant.URL reports a release type.
 */
fun VehicleDetailBean?.showDebugEntrance(): Boolean {
    if (this == null) {
        return false
    } else if (Constant.URL.isReleaseType()) {
        return false
    }
    return true
}
fun VehicleDetailBean?.showOwnerDebugEntrance(): Boolean {
    if (this == null) {
        return false
    }
    return showDebugEntrance() && isValidVehicleOwner
}

/*大于60为正常*/
fun VehicleDetailBean?.getUserPageVehicleDueDate(): SpannableStringBuilder {
    // A null receiver counts as 0 days, which selects getVehicleDueDateStr, and that returns an
    // empty builder for null.
    val differCount = if (this == null) 0 else vehicleDueDate.getDateDifferCount()
    return if (differCount > 60) {
        this.getVehicleDueDateEnd()
    } else {
        this.getVehicleDueDateStr()
    }

}

fun VehicleDetailBean?.vipLogoState(): Boolean {
    if (this == null) {
        return false
    } else if (isVehicleBorrower()) {
        return false
    } else if (isFrozen) {
        return false
    } else if (isTransferred) {
        return false
    }
    // The VIP logo is shown only to a non-borrower whose vehicle is neither frozen nor transferred
    // and has a positive result from TimeUtils.getTimeSpanByNow on the due date.
    return TimeUtils.getTimeSpanByNow(vehicleDueDate, 1) > 0
}

/**
 * A null receiver falls back to the borrower variant, the same as a non-owner.
 */
fun VehicleDetailBean?.getFrozenType(): VehiclePageState {
    if (this == null) {
        return VehiclePageState.FROZEN_BORROWER
    }
    return if (isVehicleOwner) {
        VehiclePageState.FROZEN_MASTER
    } else {
        VehiclePageState.FROZEN_BORROWER
    }
}


/**
 * Mirrors getFrozenType, so the same null fallback applies to the borrower state.
 */
fun VehicleDetailBean?.getTransferType(): VehiclePageState {
    if (this == null) {
        return VehiclePageState.TRANSFERED_BORROWER
    }
    return if (isVehicleOwner) {
        VehiclePageState.TRANSFERED_MASTER
    } else {
        VehiclePageState.TRANSFERED_BORROWER
    }
}

fun VehicleDetailBean?.getVipPageVehicleDueDate(): SpannableStringBuilder {
    val differCount = if (this == null) 0 else vehicleDueDate.getDateDifferCount()
    // The threshold here is 0, not 60. Any positive count shows the plain end date, and otherwise
    // the expired-and-renew text is shown.
    return if (differCount > 0) {
        this.getVehicleDueDateEnd()
    } else {
        this.getVipPageVehicleDueDateEnd()
    }
}

fun VehicleDetailBean?.getCardItemDateString(): SpannableStringBuilder {
    val differCount = if (this == null) 0 else vehicleDueDate.getDateDifferCount()
    // Uses the same 60 threshold as getUserPageVehicleDueDate but the card-specific remaining-days
    // text.
    return if (differCount > 60) {
        this.getVehicleDueDateEnd()
    } else {
        this.getCardVehicleDueDateStr()
    }
}

fun VehicleDetailBean?.getHomeCardConfirmText(): String {
    val differCount = if (this == null) 0 else vehicleDueDate.getDateDifferCount()
    // Three bands: above 60, 1 to 60 inclusive, and 0 or below (a null receiver included).
    return when {
        differCount > 60 -> {
            "查看详情"
        }
        differCount in 1..60 -> {
            "立即续费"
        }
        else -> "重新激活"
    }
}

fun VehicleDetailBean?.getHomeCardHintPoint() :Int{
    val differCount = if (this == null) 0 else vehicleDueDate.getDateDifferCount()
    // 0 is not a valid drawable resource id, so callers receive no hint drawable when the count
    // exceeds 60.
    return if(differCount > 60){
        0
    }else{
        R.drawable.bg_item_remark_point
    }
}

fun VehicleDetailBean?.homeVipCardShow(): Boolean {
    if(this == null){
        return false
    }
    // Needs both owner validity and supportRemote, a member not defined in these functions.
    return  isValidVehicleOwner && supportRemote()
}

fun VehicleDetailBean?.getCardVehicleDueDateStr(): SpannableStringBuilder {
    return (if (this == null) {
        SpannableStringBuilder("")
    } else {
        when {
            // Frozen and transferred vehicles get empty text before the due date is examined.
            isFrozen -> {
                SpannableStringBuilder("")
            }
            isTransferred -> {
                SpannableStringBuilder("")
            }
            else -> {
                // Only a positive result from TimeUtils.getTimeSpanByNow on the due date builds the remaining-days text;
                // anything else shows "已过期".
                if (TimeUtils.getTimeSpanByNow(vehicleDueDate, 1) > 0) {
                    val days = vehicleDueDate.getDateDiffer()
                    val startStr = "剩余 "
                    // ---- i18n -----
                    val endStr = days.substring(0,days.length -1)
                    val endStr1 = " 天到期"
                    val builder =
                        SpannableStringBuilder(startStr + endStr + endStr1)
                    // The color starts after the 3-character prefix and covers only the trimmed
                    // day text. With 2 kept characters it spans indices 3–4.
                    builder.setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(R.color.remark_color)),
                        startStr.length,
                        startStr.length + days.substring(0,days.length -1).length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder
                } else {
                    SpannableStringBuilder("已过期")
                }
            }
        }
    })
}

fun VehicleDetailBean?.getVehicleDueDateEnd(): SpannableStringBuilder {
    return if (this == null) {
        SpannableStringBuilder("")
    } else {
        when {
            isFrozen -> {
                SpannableStringBuilder("")
            }
            isTransferred -> {
                SpannableStringBuilder("")
            }
            else -> {
                // The due date is formatted as a date only, with the time part dropped.
                val format = TimeUtils.millis2String(vehicleDueDate, "yyyy/MM/dd")
                // ----------------------------- i18n -----------------------------
                val end = "到期"
                SpannableStringBuilder("$format$end")
            }
        }
    }
}

fun VehicleDetailBean?.getVehicleDueDateStr(): SpannableStringBuilder {
    return (if (this == null) {
        SpannableStringBuilder("")
    } else {
        when {
            // Unlike the other formatters, this one returns empty text for borrowers as well.
            isVehicleBorrower() -> {
                SpannableStringBuilder("")
            }
            isFrozen -> {
                SpannableStringBuilder("")
            }
            isTransferred -> {
                SpannableStringBuilder("")
            }
            else -> {
                // Uses the day-count helper, not the getTimeSpanByNow check that the card variant
                // uses, so the two can decide "expired" differently.
                if (vehicleDueDate.getDateDifferCount() > 0) {
                    val days = vehicleDueDate.getDateDiffer()
                    val startStr = "剩余 "
                    // ---- i18n -----
                    val endStr = "到期"
                    val builder = SpannableStringBuilder("$startStr$days$endStr")
                    // The whole text is colored, and the builder returned by allRed becomes the
                    // branch value.
                    builder.allRed(R.color.remark_color)
                } else {
                    val builder = SpannableStringBuilder("已过期")
                    builder.allRed(R.color.remark_color)
                }
            }
        }
    })
}

fun VehicleDetailBean?.getVipPageVehicleDueDateEnd(): SpannableStringBuilder {
    return if (this == null) {
        SpannableStringBuilder("")
    } else {
        when {
            isFrozen -> {
                SpannableStringBuilder("")
            }
            isTransferred -> {
                SpannableStringBuilder("")
            }
            else -> {
                val format = TimeUtils.millis2String(vehicleDueDate, "yyyy/MM/dd")
                // ----------------------------- i18n -----------------------------
                val end = "已于$format" + "到期， 请立即续费"
                SpannableStringBuilder(end)
            }
        }
    }
}

fun VehicleDetailBean?.isOwnerFrozen(): Boolean {
    return this?.isOwner == 1 && this.isFreeze == 1
}

fun VehicleDetailBean?.isVehicleBorrower(): Boolean {
    return this != null && this.isOwner != 1
}

fun VehicleDetailBean?.isOnlyOpenTrunk(): Boolean {
    // "trunk_open" without "trunk" means only the open command applies. The earlier contains check
    // makes the list non-null, which the !! relies on.
    return if (this != null && this.vehicleCtrlCmdList?.contains("trunk_open") == true) {
        !this.vehicleCtrlCmdList?.contains("trunk")!!
    } else {
        false
    }
}

fun VehicleDetailBean?.isCanCloseTrunk(): Boolean {
    // The mirror of isOnlyOpenTrunk: "trunk" present and "trunk_open" absent.
    return if (this != null && this.vehicleCtrlCmdList?.contains("trunk") == true) {
        !this.vehicleCtrlCmdList?.contains("trunk_open")!!
    } else {
        false
    }
}

fun VehicleDetailBean?.setOnlyOpenTrunk() {
    if (this != null) {
        if (this.vehicleCtrlCmdList.isNullOrEmpty()) {
            return
        } else {
            // Finds the first "trunk" entry, or else the first "trunk_open" entry, which is
            // rewritten to the same value.
            val index = (if (this.vehicleCtrlCmdList?.indexOf("trunk")!! > -1) {

                this.vehicleCtrlCmdList?.indexOf("trunk")
            } else {
                this.vehicleCtrlCmdList?.indexOf("trunk_open")
            })!!
            // Neither command is present, so the list is left untouched.
            if (index == -1) {
                return
            }
            this.vehicleCtrlCmdList!!.set(index, "trunk_open")
        }
    }
}

fun VehicleDetailBean?.setCanCloseTrunk() {
    if (this != null) {
        if (this.vehicleCtrlCmdList.isNullOrEmpty()) {
            return
        } else {
            // Prefers the "trunk_open" entry, so ["lock","trunk_open"] becomes ["lock","trunk"].
            val index = (if (this.vehicleCtrlCmdList?.indexOf("trunk_open")!! > -1) {

                this.vehicleCtrlCmdList?.indexOf("trunk_open")
            } else {
                this.vehicleCtrlCmdList?.indexOf("trunk")
            })!!
            if (index == -1) {
                return
            }
            this.vehicleCtrlCmdList!!.set(index, "trunk")
        }
    }
}

/**
 * Opening the trunk switches the entry to "trunk", which makes isCanCloseTrunk true. Closing it
 * switches the entry to "trunk_open", which makes isOnlyOpenTrunk true.
 */
fun VehicleDetailBean?.setTrunkSate(isOpen: Boolean) {
    if (isOpen) {
        setCanCloseTrunk()
    } else {
        setOnlyOpenTrunk()
    }
}

fun VehicleDetailBean?.supportTrunk(): Boolean {
    return if (this == null) {
        false
    } else {
        (this.vehicleCtrlCmdList?.contains("trunk_open") == true) || (this.vehicleCtrlCmdList?.contains(
            "trunk"
        ) == true)
    }
}

fun VehicleDetailBean?.supportAirCondition(): Boolean {
    return if (this == null) {
        false
    } else {
        // Present but invalid air-conditioning data counts as unsupported.
        this.airCondition != null && this.airCondition!!.isValid()
    }
}

fun VehicleDetailBean?.toTransferredStatus() {
    // Writes the code that getStatusDes reports as transferred. A null receiver is ignored.
    this?.apply { keyStatus = 12 }
}
