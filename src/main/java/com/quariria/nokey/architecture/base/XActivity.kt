/*
 * Gives activities a shared base that tracks whether the screen is resumed, starts other
 * activities by class, and shows messages through toasts, a big toast or a snackbar. Each message
 * helper posts its work with runOnUiThread, so it can be called from background threads. The toast
 * helpers create one view on first use and reuse it. The IntentOptions companion adds typed
 * extension properties to Intent, so callers can write extras when building an intent and read
 * them on the receiving screen.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quariria.nokey.architecture.utils.BigToast
import com.quariria.nokey.architecture.widget.XSnackBar
import com.quariria.nokey.architecture.widget.XToast
import com.quariria.nokey.architecture.widget.XToastWithIcon

open class XActivity : AppCompatActivity() {
    
    /**
     * The flag is cleared before super.onPause and set after super.onResume, so it is true only
     * while the activity is fully resumed.
     */
    var showing = false
    
    override fun onPause() {
        showing = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        showing = true
    }
    
    /**
     * Returns an explicit intent without starting it, so callers can set IntentOptions extras
     * first.
     */
    open fun buildIntent(cls: Class<*>): Intent {
        return Intent().setClass(this, cls)
    }

    /**
     * Builds its own intent rather than calling buildIntent, so overriding buildIntent does not
     * change what this starts.
     */
    open fun startActivityTo(cls: Class<*>) {
        startActivity(
                Intent().setClass(
                        this, cls
                )
        )
    }
    
    /**
     * Both toast views are created on the first call that needs them and reused afterwards; the
     * create calls run only inside runOnUiThread blocks.
     */
    var xToast: XToast? = null
    var xToastIcon: XToastWithIcon? = null

    /**
     * Unlike the other helpers, this keeps no instance and calls BigToast.show on every message.
     */
    fun showDialogToast(msg: String) {
        runOnUiThread { BigToast.show(this, msg) }
    }
    
    fun showDialogToastWithIcon(msg: String, icon: Int) {
        runOnUiThread {
            if (xToastIcon == null) {
                xToastIcon = XToastWithIcon.create(this)
            }
            xToastIcon?.show(msg, icon)
        }
    }

    open fun showToast(msg: String): Unit = runOnUiThread {
        if (xToast == null)
            xToast = XToast.create(this)
        xToast?.show(msg)
    }

    /**
     * Shares the cached xToast with showToast and differs only by the extra argument passed to
     * show.
     */
    fun showLongToast(msg: String) = runOnUiThread {
        if (xToast == null)
            xToast = XToast.create(this)
        xToast?.show(msg, 1)
    }

    /**
     * The string resource is looked up inside the UI block, just before it is shown.
     */
    open fun showToast(msgId: Int): Unit = runOnUiThread {
        if (xToast == null)
            xToast = XToast.create(this)
        xToast?.show(getString(msgId))
    }

    fun showSnackBar(msg: String) {
        // Returns at once if the content view is missing; the view is looked up again inside the
        // posted block.
        findViewById<View>(android.R.id.content) ?: return
        runOnUiThread {
            XSnackBar.show(findViewById<View>(android.R.id.content), msg)
        }
    }

    /**
     * The default back action finishes the activity, while next and retry do nothing unless a
     * subclass overrides them.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onBackPress(view: View?) {
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onNextPress(view: View?) {

    }

    @Suppress("UNUSED_PARAMETER")
    open fun onRetryPress(view: View?) {

    }

    /**
     * Each property is delegated to an IntentExtra delegate, so reads and writes go through that
     * class; the Boolean and Int properties are declared non-null.
     */
    companion object IntentOptions {

        // 车辆的sn码
        var Intent.sn: String? by IntentExtraString()

        // 蓝牙地址
        var Intent.macAddress: String? by IntentExtraString()

        // 车辆授权码
        var Intent.pin: String? by IntentExtraString()

        // 角色ID
        var Intent.roleId: String? by IntentExtraString()

        var Intent.keyId: String? by IntentExtraString()

        //手机号
        var Intent.mobile: String? by IntentExtraString()

        //车型id
        var Intent.modelId: String? by IntentExtraString()

        //车型名
        var Intent.modelName: String? by IntentExtraString()

        //上传的数据
        var Intent.extraData: String? by IntentExtraString()

        //跳转过来的界面名
        var Intent.fromPageName: String? by IntentExtraString()

        //是否返回home界面
        var Intent.finishToHome: Boolean by IntentExtraBoolean()

        //跳转的url
        var Intent.webUrl: String? by IntentExtraString()

        //固件版本
        var Intent.firmwareVersion: String? by IntentExtraString()

        var Intent.taskId: Int by IntentExtraInt()
        var Intent.sso: Boolean by IntentExtraBoolean()

        var Intent.shortcuts: Boolean by IntentExtraBoolean()
        var Intent.insert: Boolean by IntentExtraBoolean()

        //id list
        var Intent.intIdList: ArrayList<Int>? by IntentExtraIntArray()

        //分享成功是否是微信好友
        var Intent.shareSuccessIsWechat: Boolean by IntentExtraBoolean()
        //开始时间
        var Intent.starTimeStr: String? by IntentExtraString()
        //结束时间
        var Intent.endTimeStr: String? by IntentExtraString()
        //更新数据是否成功
        var Intent.updateSuccess: Boolean by IntentExtraBoolean()

        var Intent.isEdit: Boolean by IntentExtraBoolean()

        var Intent.isDelete: Boolean by IntentExtraBoolean()

        //位图字符串
        var Intent.bitmapStr: String? by IntentExtraString()

        //刷新远控界面车辆状态
        var Intent.refreshRemote: Boolean by IntentExtraBoolean()

        var Intent.showRepairBtn: Boolean by IntentExtraBoolean()

        var Intent.rangeDataStr: String? by IntentExtraString()

        var Intent.fromGuide: Boolean by IntentExtraBoolean()

        var Intent.fromSpecical: Boolean by IntentExtraBoolean()

        var Intent.isSuccess: Boolean by IntentExtraBoolean()

        var Intent.pushSelect: Boolean by IntentExtraBoolean()

    }
}
