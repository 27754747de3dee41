/*
 * Base activity for the app's screens. In initView it subscribes to LiveEventBus channels for
 * single sign-on, logout, vehicle push updates, push tokens and global toasts, and most handlers
 * act only while `showing` is true. Vehicle pushes run in viewModel.launchGo coroutines that write
 * to the vehicle repository and, when the affected vehicle is the selected one, set
 * App.updateCurrentVehicle and refresh MainPageActivity directly. Logout flows end in one of two
 * login-page launchers that share a 5-second debounce key. The class also provides toast and
 * dialog helpers, which return null once the activity is finishing, and forwards lifecycle calls
 * to an optional AgentWeb.
 */
package com.quariria.nokey.app.base

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.dkey.patonkey.R
import com.quariria.jsbridge.diting.ConstantSdk
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.BaseActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.NoticeLevel
import com.quariria.nokey.common.Result
import com.quariria.nokey.kits.BaseKitsService
import com.quariria.nokey.network.entity.message.VehicleOperateTypeBean
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.control.Controller
import com.quariria.nokey.ui.develop.DevelopOptionActivity
import com.quariria.nokey.ui.global.remote.FetchSyncDataListener
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.splash.SplashPageActivity
import com.quariria.nokey.utils.FixFragmentHelper
import com.quariria.nokey.utils.Global
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.WaterMarkUtil
import com.quariria.nokey.utils.createCustomX
import com.quariria.nokey.utils.createMapHint
import com.quariria.nokey.utils.createOptionalX
import com.quariria.nokey.utils.createSingleX
import com.quariria.nokey.utils.createSpannable
import com.quariria.nokey.widget.agentweb.AgentWeb
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.DebouncingUtils
import kotlinx.coroutines.delay
import me.aurelion.x.ui.view.watermark.WaterMarkView
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

abstract class AppActivity<VM : AppViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /**
     * Set by subclasses that host a web view; when it is non-null, onResume, onPause and onDestroy
     * forward to its webLifeCycle, and when it is null that forwarding is skipped.
     */
    var agentWeb: AgentWeb? = null

    /**水印*/
    private var waterMarkView: WaterMarkView? = null

    /**
     * Kept so each new frozen notice cancels the previous one, leaving at most one such dialog
     * open from this activity.
     */
    private var smartUnlockFrozenDialog: MaterialDialog? = null

    private var fetchSyncDataListener: FetchSyncDataListener? = null

    /**
     * 检测到当前环境为测试环境的情况下绘制水印
     */
    private fun drawWaterMarkView() {
        // In release builds nothing is drawn, so waterMarkView stays null and the safe call in
        // onDestroy skips release.
        if (Constant.URL.isReleaseType()) return
        waterMarkView = WaterMarkUtil.draw(this)
    }

    /**
     * 接收分享车辆推送
     */
    private fun receiveShareVehicle(operateType: VehicleOperateTypeBean) {
        // Every live AppActivity observes the same channel, so this guard leaves the work to
        // instances where `showing` is true.
        if (!showing) return
        val repo = InjectorUtil.getVehicleRepository()
        // Runs in the view model's coroutine scope with isShowDialog = false; with no viewModel
        // the push is dropped.
        viewModel?.launchGo(block = {
            if (repo.getVehicleCount() == 0) {
                //只有当前账户下车辆数为0的时候才更新选中车辆SN并且刷新首页
                App.updateCurrentVehicle = true
                // Only MainPageActivity refreshes right away; on any other screen only the
                // App.updateCurrentVehicle flag is left set.
                if (this@AppActivity is MainPageActivity)
                    this@AppActivity.updateSpecifiedVehicle(operateType.sn)
            }

        }, isShowDialog = false)
    }

    private fun showGlobalToast(msg: String) {
        if (!showing) {
            return
        }
        // Empty messages from the event bus are dropped rather than shown as a blank toast.
        if (msg.isEmpty()) return
        showToast(msg)
    }

    private fun showSmartUnlockFrozenDialog() {
        if (!showing) {
            return
        }
        KLog.e("showSmartUnlockFrozenDialog")
        // Cancels any frozen dialog still open before replacing the reference.
        smartUnlockFrozenDialog?.cancel()
        val tips = getString(R.string.smart_unlock_frozen_tips)
        smartUnlockFrozenDialog = showSingleDialog(content = tips)
    }

    private fun showVehicleMovingTips() {
        if (!showing) {
            return
        }
    }

    /**
     * Open so a subclass can report a different build type; the default gives the same answer as
     * the watermark check.
     */
    open fun isRelease(): Boolean {
        return Constant.URL.isReleaseType()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which is where the framework restores fragments from
        // savedInstanceState.
        FixFragmentHelper.intercept(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // The kits service is not started from the splash and login screens; it starts from every
        // other subclass.
        if (this !is SplashPageActivity && this !is LoginActivity) {
            BaseKitsService.start(this)
        }
    }

    private fun takeSSOEvent() {
        // Debounced for 5000 ms under its own key: a second SSO event 3 s after the first is
        // ignored, and one 6 s later passes.
        if (!DebouncingUtils.isValid("AppActivityTakeSSOEvent", 5000L)) return
        DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.SSO)
        // -2 is the value takeLogoutResult tests in msg.arg1 to choose the SSO notice over a
        // default Result.
        onReceiveLogoutRequest(-2)
    }

    open fun onReceiveLogoutRequest(errorCode: Int = 0) {
        KLog.v("onReceiveLogoutRequest   ------------------------------")
        viewModel?.prepareLogout(errorCode)
    }

    open fun takeLogoutResult(msg: Message) {
        KLog.v("takeLogoutResult   ------------------------------")
        // Any arg1 other than -2 leads to the login page with a default Result.
        var exitLoginResult = Result()
        if (msg.arg1 == -2) {
            exitLoginResult = Result(
                -2,
                getString(R.string.sso_tips)
            )
        }
        toLoginPageWithClearTask(exitLoginResult)
    }

    fun toLoginPage(result: Result = Result.SUCCESS) {
        // Shares its debounce key with toLoginPageWithClearTask, so a call to either one blocks
        // both for the next 5 seconds.
        if (!DebouncingUtils.isValid("AppActivityToLoginPage", 5000L)) return
        KLog.v("toLoginPage   ------------------------------")
        // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the back stack and finishes
        // the activities above it instead of stacking a new instance.
        val intent = Intent(this, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("extra_result", result)
        }
        startActivity(intent)
        // Here login data is cleared after the login page is launched; the clear-task variant
        // clears it first.
        App.clearAllLoginData()
        KLog.v("toLoginPage   ---------------clearAllLoginData---------------")
        finish()
        // Passing 0, 0 suppresses the exit animation so the switch to login looks immediate.
        overridePendingTransition(0, 0)
    }

    private fun toLoginPageWithClearTask(result: Result = Result.SUCCESS) {
        if (!DebouncingUtils.isValid("AppActivityToLoginPage", 5000L)) return
        KLog.v("toLoginPage   ------------------------------")
        // Clears login data before the launch, so nothing in the old task still sees the session.
        App.clearAllLoginData()
        val intent = Intent(this, LoginActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK removes every activity in the task and makes LoginActivity
            // its root.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("extra_result", result)
        }
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Code 22 is routed to the logout result; every other code gets only the base class
            // handling.
            22 -> {
                takeLogoutResult(msg)
            }
        }
    }

    /*根据推送的操作类型更新本地车辆状态*/
    private fun updateVehicle(operateType: VehicleOperateTypeBean) {
        if (!showing) return
        val repo = InjectorUtil.getVehicleRepository()
        // If getLocalVehicle finds nothing for the pushed sn, the block returns and nothing is
        // written.
        viewModel?.launchGo(block = {

            val vehicle = repo.getLocalVehicle(operateType.sn) ?: return@launchGo
            when (operateType.operateType) {
                // Type 5 sets keyStatus 5 and unfreezes; 7 only freezes; 8 unfreezes with
                // keyStatus 1; 9 unfreezes with keyStatus 4; 20 sets keyStatus 12 and leaves the
                // freeze flag alone. Any other type saves the vehicle unchanged.
                5 -> {
                    vehicle.keyStatus = 5
                    vehicle.isFreeze = 0
                }
                7 -> {
                    vehicle.isFreeze = 1
                }
                8 -> {
                    vehicle.isFreeze = 0
                    vehicle.keyStatus = 1
                }

                9 ->{
                    vehicle.isFreeze = 0
                    vehicle.keyStatus = 4
                }

                20->{
                    vehicle.keyStatus = 12
                }
            }
            repo.updateVehicle(vehicle)
            if (vehicle.sn == App.selectSn) {
                //更新当前车辆信息
                App.updateCurrentVehicle = true
                // Only a change to the selected vehicle (sn equal to App.selectSn) flags a
                // refresh; other vehicles are just saved.
                if (this@AppActivity is MainPageActivity)
                    this@AppActivity.updateSpecifiedVehicle(vehicle.sn)
            }
        }, err = {
            KLog.e("updateVehicle", it.description)
        }, isShowDialog = false)
    }

    /*接收车辆被转移的推送*/
    private fun transferVehicle(operateType: VehicleOperateTypeBean) {
        if (!showing) return
        val repo = InjectorUtil.getVehicleRepository()
        // Reads the vehicle with getNewVehicle rather than getLocalVehicle and, if found, always
        // marks it keyStatus 12 and frozen before saving.
        viewModel?.launchGo(block = {
            val vehicle = repo.getNewVehicle(operateType.sn) ?: return@launchGo
            vehicle.keyStatus = 12
            vehicle.isFreeze = 1
            repo.updateVehicle(vehicle)
            if (vehicle.sn == App.selectSn) {
                //更新当前车辆信息
                App.updateCurrentVehicle = true
                if (this@AppActivity is MainPageActivity)
                    this@AppActivity.updateSpecifiedVehicle(vehicle.sn)
            }
        }, err = {
            KLog.e("updateVehicle", it.description)
        }, isShowDialog = false)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        drawWaterMarkView()
        // Observers are bound to this activity's lifecycle, so they stop when it is destroyed; SSO
        // handling also requires `showing`.
        LiveEventBus.get("event_sso", String::class.java).observe(this, {
            if (showing) {
                takeSSOEvent()
            }
        })

        // The visible activity goes to login; every hidden AppActivity finishes itself, so all of
        // them leave the back stack on one event.
        LiveEventBus.get("event_logout_app", String::class.java).observe(this, {
            if (showing) {
                toLoginPage()
            } else {
                finish()
            }
        })

        // A false payload is ignored; only true opens the frozen dialog.
        LiveEventBus.get("event_smart_unlock_frozen", Boolean::class.java).observe(this, {
            if (it) {
                showSmartUnlockFrozenDialog()
            }
        })

        LiveEventBus.get("event_interrupt_cause_vehicle_moving", String::class.java)
            .observe(this, {
                showVehicleMovingTips()
            })

        LiveEventBus.get("event_push_update_vehicle", VehicleOperateTypeBean::class.java)
            .observe(this, {
                updateVehicle(it)
            })

        LiveEventBus.get("event_push_transferred_vehicle", VehicleOperateTypeBean::class.java)
            .observe(this, {
                transferVehicle(it)
            })

        LiveEventBus.get("event_push_receive_share_vehicle", VehicleOperateTypeBean::class.java)
            .observe(this, {
                receiveShareVehicle(it)
            })

        // Hands the token to registerPushToken, which subclasses override.
        LiveEventBus.get("event_register_push_token", String::class.java)
            .observe(this, {
                registerPushToken(it)
            })

        LiveEventBus.get("event_show_toast", String::class.java)
            .observe(this, {
                showGlobalToast(it)
            })

    }

    /**
     * No-op by default; a subclass that registers push tokens overrides it.
     */
    open fun registerPushToken(token: String) {

    }

    override fun showResult(msg: Message) {
        super.showResult(msg = msg)
        // Message code -1 gives a failure notice and 0 a success notice; any other code gets only
        // the base handling.
        if (msg.code == -1) {
            showFailureNotice(msg.msg)
        } else if (msg.code == 0) {
            showSuccessNotice(msg.msg)
        }
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onPause() {
        // The web view is paused before super.onPause, mirroring onResume, where it resumes after
        // super.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        //释放水印view
        waterMarkView?.release()
        // The watermark and web view are released before super.onDestroy.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * 获取应用实例
     */
    val app: App
        get() = application as App

    fun showUndoneToast() {
        showFailureNotice(getString(R.string.undone_function))
    }

    /**
     * [msg]: 消息体
     * [level]: notice级别
     * [showTime]: 显示时长
     * [actionCallback]：回调
     */
    fun showToastInfo(
        msg: String = "执行成功",
        level: NoticeLevel = NoticeLevel.INFO,
        showTime: Float = 2.0f,
        actionCallback: (() -> Unit)? = null
    ) {

        // Only times strictly above 2.0 use a long toast: the 2.5 s failure default is long, and
        // the 2.0 s default is short.
        if (showTime > 2.0f) {
            showLongToast(msg)
        } else {
            showToast(msg)
        }
        if (actionCallback != null)
            // The callback runs after showTime seconds, for example 2.0 gives 2000 ms; with a null
            // viewModel it is never scheduled.
            viewModel?.launch {
                delay((showTime * 1000).toLong())
                actionCallback.invoke()
            }
    }

    /**
     * 自定义对话框
     * [viewRes] : [view] : 自定义内容 (二选一)
     * [cancelable] : 点击外部是否可以关闭弹窗
     * [lifecycleBind] : 是否绑定生命周期
     */
    fun showCustomDialog(
        viewRes: Int? = null, view: View? = null,
        cancelable: Boolean = true, lifecycleBind: Boolean = true
    ): MaterialDialog? {
        // Returns null once the activity is finishing or destroyed, so callers must handle a
        // missing dialog.
        if (this.isDestroyed || this.isFinishing) {
            return null
        }
        // The activity is passed as owner only when lifecycleBind is true; otherwise null is
        // passed.
        return (MaterialDialog(this)).createCustomX(
            viewRes = viewRes, view = view,
            cancelable = cancelable, if (lifecycleBind) this else null
        )
    }

    /**
     * 单选对话框
     * [title] : 标题
     * [content] : 内容
     * [btnTitleRes] : 按钮标题 "i know"
     * [cancelable] : 点击外部是否可以关闭弹窗
     */
    fun showSingleDialog(
        title: String = "", content: String, @StringRes btnTitleRes: Int = R.string.dialog_i_know,
        singleAction: ((MaterialDialog) -> Unit)? = null, cancelable: Boolean = true
    ): MaterialDialog? {
        if (this.isDestroyed || this.isFinishing) {
            return null
        }
        val dialog = MaterialDialog(this)
        dialog.createSingleX(
            title = title,
            message = content,
            btnTitleRest = btnTitleRes,
            singleAction = singleAction,
            cancelable = cancelable,
            owner = this
        )
        return dialog
    }

    /**
     * 多选对话框
     * [title] : 标题
     * [content] : 内容
     * [positiveBtn] : 右按钮标题
     * [sure] : 右按钮回调
     * [negativeButton] : 左按钮标题
     * [cancel] : 左按钮回调
     */
    fun showMultiDialog(
        title: String = "", content: String,
        positiveBtn: Int = R.string.dialog_sure,
        sure: ((MaterialDialog) -> Unit)? = null,
        negativeButton: Int = R.string.dialog_cancel,
        cancel: ((MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true
    ): MaterialDialog? {
        if (this.isDestroyed || this.isFinishing) {
            return null
        }
        return (MaterialDialog(this)).apply {
            // Building happens on the UI thread, so off-main-thread callers get the dialog object
            // back before it has been configured.
            runOnUiThread {
                this.createOptionalX(
                    title = title,
                    message = content,
                    positiveTitleRes = positiveBtn,
                    positiveAction = sure,
                    negativeTitleRes = negativeButton,
                    negativeAction = cancel,
                    cancelable = cancelable,
                    owner = this@AppActivity
                )
            }
        }
    }

    /**
     * 隐私多选对话框
     * [title] : 标题
     * [content] : 内容
     * [positiveBtn] : 右按钮标题
     * [sure] : 右按钮回调
     * [negativeButton] : 左按钮标题
     * [cancel] : 左按钮回调
     */
    fun showPrivacyMultiDialog(
        title: String = "", content: SpannableStringBuilder,
        positiveBtn: Int = R.string.dialog_sure,
        sure: ((MaterialDialog) -> Unit)? = null,
        negativeButton: Int = R.string.dialog_cancel,
        cancel: ((MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true
    ): MaterialDialog? {
        if (this.isDestroyed || this.isFinishing) {
            return null
        }
        return (MaterialDialog(this)).apply {
            // Same pattern as showMultiDialog, but the message keeps the spans of the
            // SpannableStringBuilder.
            runOnUiThread {
                this.createSpannable(
                    title = title,
                    message = content,
                    positiveTitleRes = positiveBtn,
                    positiveAction = sure,
                    negativeTitleRes = negativeButton,
                    negativeAction = cancel,
                    cancelable = cancelable,
                    owner = this@AppActivity
                )
            }
        }
    }

    /**
     * Returns an empty string when the launching intent carries no sn.
     */
    fun readSn(): String = intent.sn ?: ""

    open fun showAppInfoDialog() {
        // The developer_option flag decides whether the left button opens DevelopOptionActivity or
        // only closes; the right button shares the app log. The dialog cannot be dismissed by
        // tapping outside.
        val isDebug = XConfig.getBoolean("developer_option", false)
        showMultiDialog(title = "应用基本构建信息", content = Global.readAppInfo(),
            positiveBtn = R.string.upload_log,
            sure = { Controller.shareAppLog(this) },
            negativeButton = if (isDebug) R.string.debug_page else R.string.close,
            cancel = {
                if (isDebug) startActivity(Intent(this, DevelopOptionActivity::class.java))
            },
            cancelable = false)
    }

    /**
     * 成功提示
     */
    fun showSuccessNotice(
        msg: String,
        callback: (() -> Unit)? = null,
        displayTime: Float = 2.0f
    ) {
        // The success callback runs displayTime seconds after the toast appears.
        showToastInfo(msg, NoticeLevel.INFO, displayTime, callback)
    }

    /**
     * 失败提示
     */
    fun showFailureNotice(msg: String, displayTime: Float = 2.5f) {
        // The 2.5 s default is above 2.0, so failure notices use a long toast unless a shorter
        // time is passed.
        showToastInfo(msg, NoticeLevel.WARNING, displayTime)
    }

    /**
     * 提示
     */
    fun showNotice(msg: String, showTime: Float = 2.0f) {
        // Same as showSuccessNotice, but without a callback.
        showToastInfo(msg, NoticeLevel.INFO, showTime)
    }

    /**地图隐私协议弹窗*/
    fun showMapHintDialog(
        okAction: ((MaterialDialog) -> Unit)? = null,
        closeAction: ((MaterialDialog) -> Unit)? = null,
        privacyAction: View.OnClickListener? = null
    ): MaterialDialog? {
        // Same finishing/destroyed guard as the other dialog helpers.
        if (this.isDestroyed || this.isFinishing) {
            return null
        }
        val dialog = MaterialDialog(this)
        dialog.createMapHint(
            okAction = okAction,
            closeAction = closeAction,
            privacyAction = privacyAction,
            owner = this
        )
        return dialog
    }

    open fun showNo4GToast() {
        // Wrapped in runOnUiThread so connection callbacks on other threads can call it.
        runOnUiThread {
            val vehicleConnectedErrorMsg = getString(R.string.vehicle_connected_error_msg)
            this.showToast(vehicleConnectedErrorMsg)
        }
    }

    open fun showNoBleToast() {
        runOnUiThread {
            val onlyRemoteConnectedErrorMsg = getString(R.string.only_remote_connected_error_msg)
            this.showToast(onlyRemoteConnectedErrorMsg)
        }
    }

}
