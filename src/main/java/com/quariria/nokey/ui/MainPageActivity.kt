/*
 * Hosts the main screen, a two-tab host whose vehicle home and mine pages share one frame layout
 * and are swapped by fragment transactions. Startup waits on the app's SDK preparation state:
 * prepareBaseData observes it, and only the finishing step sets up MQTT and the server wrapper for
 * a valid user and builds the page, while other steps send the user to login or restart
 * preparation. Intents arriving at launch (initData) or later (onNewIntent) are sorted into SSO,
 * shortcut, insert-vehicle and push-selection cases and turned into a logout or vehicle-page
 * updates, using a serial number read from the intent or a cached default. App updates flow from
 * bus messages into dialogs driven by the view model's version, progress and download-success live
 * data, with AppUpdateDownloadManager doing the download. A shake while the activity is resumed
 * opens an app info dialog.
 */
package com.quariria.nokey.ui

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.LayoutInflater
import com.afollestad.materialdialogs.MaterialDialog
import com.dkey.patonkey.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quariria.jsbridge.ServerEventListener
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.app.App
import com.quariria.nokey.app.startPrepareSDK
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.BaseFragment
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.log.Log4aInit
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.isServiceRunning
import com.quariria.nokey.architecture.utils.isInsertVehicle
import com.quariria.nokey.architecture.utils.isPushSelected
import com.quariria.nokey.architecture.utils.isSSO
import com.quariria.nokey.architecture.utils.isShortcuts
import com.quariria.nokey.architecture.utils.readFinishToHome
import com.quariria.nokey.architecture.utils.readSn
import com.quariria.nokey.architecture.utils.registerSensorEventListener
import com.quariria.nokey.architecture.utils.unregisterSensorEventListener
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.InitStep
import com.quariria.nokey.common.Result
import com.quariria.nokey.data.UserInfo
import app.databinding.PageNavigationBinding
import com.quariria.nokey.network.interceptor.InterceptorExtend
import com.quariria.nokey.ui.control.Controller
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.media.SoundAlerter
import com.quariria.nokey.ui.global.remote.MqttCenter
import com.quariria.nokey.ui.updateApp.AppUpdateDownloadManager
import com.quariria.nokey.ui.updateApp.AppUpdateHomeCallback
import com.quariria.nokey.ui.v2.MainPageViewModel
import com.quariria.nokey.ui.v2.init
import com.quariria.nokey.ui.v2.control.VehicleHomeFragment
import com.quariria.nokey.ui.v2.mine.MineFragment
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.Global
import com.quariria.nokey.widget.pagerbottomtabstrip.NavigationController
import com.quariria.nokey.widget.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.delay
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

/**
 * Its view model holds version, download progress and vehicle selection state, and its binding
 * supplies the bottom navigation view and the fragment frame layout.
 */
class MainPageActivity : AppActivity<MainPageViewModel, PageNavigationBinding>() {

    /**
     * 新版版本更新
     */
    var appUpdateDialog: MaterialDialog? = null
    /**
     * Created only when the download dialog opens with no update service running; stopped in
     * onDestroy.
     */
    var appUpdateDownloadManager: AppUpdateDownloadManager? = null

    companion object {
        /**
         * Tab indexes match the order setupTabFragment adds pages to fragments, so switchPage and
         * isTabShow can index that list directly.
         */
        const val TAB_VEHICLE = 0
        const val TAB_MINE = 1
    }

    /**
     * Null until initView builds it, so the safe calls on it do nothing before then.
     */
    private var tabController: NavigationController? = null

    /**
     * Rebuilt by each setupTabFragment call to hold exactly the vehicle page then the mine page.
     */
    var fragments: ArrayList<BaseFragment<*,*>> = ArrayList()

    /**
     * Falls back to 0, the vehicle tab, while no controller exists.
     */
    val tabIndex: Int
        get() = tabController?.selected ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the current server type under "last_env_name"; prepareBaseData writes the same
        // value again.
        XConfig.saveValue("last_env_name", Constant.URL.getAppServerType())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        tabController = mBinding?.pageNavigationView?.let {
            it.init()
        }

        setupTabFragment(savedInstanceState)

        // A token that is present now is reported here; tokens arriving later are reported through
        // registerPushToken.
        val token = App.instance().pushDeviceTokenData.value
        if (token != null && token.isNotEmpty()) {
            viewModel?.reportMpaasDeviceToken(App.instance().pushDeviceTokenData.value!!)
        }
    }

    override fun prepareBaseData(savedInstanceState: Bundle?) {
        XConfig.saveValue("last_env_name", Constant.URL.getAppServerType())
        SoundAlerter.instance.init(this)
        // Every step the app emits is forwarded with the original saved state, so a restored page
        // can be rebuilt once the finishing step arrives; the observer is removed in
        // takeLogoutResult and onDestroy.
        app.appPrepareState.observe(this) { step ->
            onSDKPrepare(step, savedInstanceState)
        }
    }

    override fun initData() {
        // Started first so versionData can be filled before messages 4 and 5 open update dialogs.
        viewModel?.checkNewVersion()
        // At launch only the SSO and push-selection intents act; shortcut and insert-vehicle
        // intents match but do nothing here and are handled only in onNewIntent. The first
        // matching check wins.
        if (intent != null && intent.isSSO()) {
            onReceiveLogoutRequest(-2)
        } else if (intent != null && intent.isShortcuts()) {
            // no action for shortcut intents here
        } else if (intent != null && intent.isInsertVehicle()) {
            // no action for insert-vehicle intents here
        } else if (intent != null && intent.isPushSelected()) {
            pushSelectVehicle()
        }

        // Runs after the branch for every intent, including ones matching no case.
        checkExtraJumpIntent(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so shake detection only runs while the activity
        // is in the foreground.
        this.registerSensorEventListener(sensorEventListener)
        keepForceUpdateApp(this.viewModel)

    }

    private fun onSDKPrepare(step: InitStep, savedInstanceState: Bundle?) {
        KLog.d("MainPage", "onSDKPrepare ${step.title}")
        // Code 2 goes to login with the step's own error result, 4 and 6 go to login with
        // Result(-4), -1 restarts SDK preparation and 5 finishes setup; any other code is ignored.
        when (step.code) {
            2 ->
                this.toLoginPage(step.errorResult)

            4,
            6 ->
                this.toLoginPage(Result(-4))

            -1 ->
                app.startPrepareSDK()

            5 ->
                this.onSdkPrepareFinish(savedInstanceState)
        }
    }

    /**
     * Controller.checkShakeEvent decides whether a reading counts as a shake and runs the callback
     * only then; accuracy changes are ignored.
     */
    private val sensorEventListener = object : SensorEventListener{
        override fun onSensorChanged(event: SensorEvent) {
            Controller.checkShakeEvent(event) {
                showAppInfoDialog()
            }
        }
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    override fun onPause() {
        this.unregisterSensorEventListener(sensorEventListener)
        super.onPause()
    }

    @DelicateCoroutinesApi
    private fun onSdkPrepareFinish(savedInstanceState: Bundle?) {
        // Without valid user info no wrapper is set up and a logout request is raised instead.
        // Both wrappers get the same MqttCenter listener, and the server's forceLogout callback is
        // forwarded to InterceptorExtend.
        if (UserInfo.isValid()) {
            XKeyApiWrapper.Mqtt.init(UserInfo.xIoTConfig, MqttCenter.instance.getMqttListener(),MainPageActivity::class.java)
            // Server
            XKeyApiWrapper.Server.configHeader(UserInfo.loginSdkBean,
                    Global.getAppDeviceId() ?: "",
                    MqttCenter.instance.getMqttListener(),
                    object : ServerEventListener{
                        override fun forceLogout() {
                            InterceptorExtend.forceLogout()
                        }
                    },
                    MainPageActivity::class.java)
            // Reached only after both wrappers have been configured.
            this.createPage(savedInstanceState)
        } else {
            this.onReceiveLogoutRequest()
        }
    }

    override fun takeLogoutResult(msg: Message) {
        // Dropping the observer first stops later preparation steps from routing to login or
        // restarting the SDK during logout.
        app.appPrepareState.removeObservers(this)
        super.takeLogoutResult(msg)
    }

    /**
     * With tabs present it selects the vehicle tab and passes the values on, turning a null
     * shortcut into an empty string; with no tabs yet it builds them from bundle instead and does
     * not apply the values.
     */
    private fun callVehiclePageUpdate(sn: String? = "", shortcuts: String? = "", isShowDialog: Boolean, needRefresh: Boolean = false, bundle: Bundle? = null) {
        if (fragments.size > 0) {
            tabController?.setSelect(TAB_VEHICLE, true)
            vehicleTab?.updateVehicle(sn, shortcuts ?: "", needRefresh, isShowDialog)
        } else {
            this.setupTabFragment(bundle)
        }
    }

    private fun setupTabFragment(savedInstanceState: Bundle?) {

        KLog.d("MainPage", "setupTabFragment savedInstanceState is empty:${savedInstanceState == null}")

        // Selection goes to switchPage and a repeated tap to onTabRepeatClick.
        tabController?.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                switchPage(index, old)
            }

            override fun onRepeat(index: Int) {
                this@MainPageActivity.onTabRepeatClick(index)
            }
        })

        val fragmentManager = supportFragmentManager

        if (fragments.isEmpty()) {
            fragments = ArrayList()
        }
        fragments.clear()

        val vehicleTab = VehicleHomeFragment.newInstance()
        val mineTab = MineFragment.newInstance()

        fragments.add(vehicleTab)
        fragments.add(mineTab)

        // A fresh start adds only the vehicle page; the mine page is added lazily the first time
        // switchPage selects it.
        if (savedInstanceState != null) {
            if (vehicleTab.isAdded) {
                fragmentManager.beginTransaction().show(vehicleTab).hide(mineTab).commit()
            } else {
                fragmentManager.beginTransaction().replace(mBinding?.frameLayout!!.id, vehicleTab, vehicleTab.xTag).commit()
            }
        } else {
            fragmentManager.beginTransaction().add(mBinding?.frameLayout!!.id, vehicleTab, vehicleTab.xTag).commit()
        }

        // The start index is looked up by the vehicle page's name rather than taken from
        // TAB_VEHICLE.
        tabController?.setSelect(getTabIndex("vehicle_home_fragment"))
    }

    private fun switchPage(index: Int, old: Int) {
        // Both indexes must lie inside fragments. Example: the first switch from 0 to 1 finds the
        // mine page not added, adds it, stops the vehicle page, then hides it and shows the mine
        // page in one transaction.
        if (index == old) return
        val oldFragment = fragments[old]
        val newFragment = fragments[index]
        if (newFragment.isAdded && this.hasFragment(newFragment.xTag)) {
            newFragment.onStart()
        } else {
            supportFragmentManager.beginTransaction().add(mBinding?.frameLayout!!.id, newFragment, newFragment.xTag).commit()
        }
        oldFragment.onStop()
        supportFragmentManager.beginTransaction().hide(oldFragment).show(newFragment).commit()
    }

    private fun pushSelectVehicle() {
        // readSN also caches the serial, and runOnUiThread makes the page update run on the UI
        // thread whatever thread the selection callback uses.
        val sn = readSN()
        viewModel?.selectVehicle(sn) {
            runOnUiThread{
                callVehiclePageUpdate(sn, isShowDialog = false, needRefresh = true)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets readSN, readShortcutsData and checkExtraJumpIntent read
        // the new one.
        this.intent = intent
        KLog.d("MainPage", "call onNewIntent")
        if (intent != null && intent.isSSO()) {
            this.onReceiveLogoutRequest(-2)
        } else if (intent != null && intent.isShortcuts()) {
            this.callVehiclePageUpdate(readSN(), shortcuts = readShortcutsData(), isShowDialog = false)
        } else if (intent != null && intent.isInsertVehicle()) {
            this.updateSpecifiedVehicle()
        } else if (intent != null && intent.isPushSelected()) {
            this.pushSelectVehicle()
        } else {
            // Any intent matching no flag still re-reads the serial and forces a vehicle page
            // refresh.
            val sn = readSN()
            this.callVehiclePageUpdate(sn, isShowDialog = false, needRefresh = true)
        }
        checkExtraJumpIntent(viewModel)
    }

    private fun updateSpecifiedVehicle() {
        // The scope makes the sn and roleId extension properties usable; both must be non-empty
        // before the tab switches.
        val option = IntentOptions
        val sn = with(option) { intent.sn }
        val roleId = with(option) { intent.roleId }
        if (!sn.isNullOrEmpty() && !roleId.isNullOrEmpty()) {
            tabController?.setSelect(TAB_VEHICLE, true)
            vehicleTab?.updateSpecifiedVehicle(sn)
        }
    }

    /**
     * Entry point for callers that pass the serial directly, with no role check.
     */
    fun updateSpecifiedVehicle(sn: String?) {
        if (sn.isNullOrEmpty()) {
            return
        }
        tabController?.setSelect(TAB_VEHICLE, true)
        vehicleTab?.updateSpecifiedVehicle(sn)
    }

    /**
     * Example: an intent carrying "A" caches and returns "A"; a later intent without a serial
     * returns "A" from the cache; with nothing cached the result is "".
     */
    private fun readSN():String {
        var sn = intent?.let {
            it.sn
        }
        if (sn.isNullOrEmpty()) {
            sn = XCache.getString("default_vehicle_sn", "")
        } else {
            XCache.saveValue("default_vehicle_sn", sn)
        }
        return sn
    }

    /**
     * Only an ACTION_VIEW intent with data yields its URI string; clearing data makes a second
     * read return "", so one shortcut is not handled twice.
     */
    private fun readShortcutsData(): String {
        val fullUrl = intent?.data ?: return ""
        val action = intent?.action ?: return ""
        return if (Intent.ACTION_VIEW == action) {
            val fullPath = fullUrl.toString()
            intent.data = null
            fullPath
        } else {
            ""
        }
    }

    /**
     * Flushes logs first, then releases the event source, MQTT, the vehicle page view, sound,
     * vehicle capabilities, the prepare observer and any running download before the base
     * teardown.
     */
    override fun onDestroy() {
        KLog.d("MainPage", "onDestroy")
        Log4aInit.flush()
        VehicleConditionEventSource.INSTANCE.onDestroy()
        XKeyApiWrapper.Mqtt.destroy()
        vehicleTab?.onDestroyView()
        SoundAlerter.instance.destroy()
        SuperVehicle.INSTANCE.depriveAllCapability()
        app.appPrepareState.removeObservers(this)
        appUpdateDownloadManager?.stop()
        super.onDestroy()
    }

    /**
     * The base class sees each message first; code 21 refreshes the vehicle page with a dialog, 4
     * and 5 open the two update dialogs.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            21 -> callVehiclePageUpdate(
                isShowDialog = true
            )
            4 -> showAppUpdateHintSingleDialog()
            5 -> showAppUpdateHintMultiDialog()
        }
    }

    /**
     * An index past the list is reported as hidden; a page counts as shown only when added and
     * visible.
     */
    private fun isTabShow(tabId: Int): Boolean {
        if (tabId >= fragments.size) return false
        return fragments[tabId].isAdded && fragments[tabId].isVisible
    }

    /**
     * Back from the mine tab returns to the vehicle tab; otherwise a confirmation dialog finishes
     * the activity on confirm.
     */
    override fun onBackPressed() {
        if (isTabShow(TAB_MINE)) {
            tabController?.setSelect(TAB_VEHICLE, true)
        } else {
            showMultiDialog(
                "",
                getString(R.string.exit_app_tips),
                R.string.exit,
                { finish() }
            )
        }
    }

    fun showAppUpdateHintMultiDialog() {
        this.showAppUpdateHintMultiDialog(viewModel!!)
    }


    fun showAppUpdateHintSingleDialog() {
        // With no update service running, a hint dialog offers a button that opens the progress
        // dialog and starts a new download. With the service running, a finished download is
        // installed at once, otherwise the progress dialog resumes from the stored progress.
        val isServiceRun = isServiceRunning("com.quariria.nokey.ui.updateApp.UpdateService")
        if (!isServiceRun) {
            appUpdateDialog =  showSingleDialog("版本更新 " + viewModel?.versionData?.value?.appVersion,
                        viewModel?.versionData?.value?.content.toString(),
                        R.string.update_app_dialog_btn_ok,
                        {
                            makeAppUpdateDialogView(false)
                        }, false)
        } else {
            // Comparing with true treats a missing value as not downloaded.
            val newApkSuccessDown = viewModel?.isApkDownSuccessData?.value == true
            if(newApkSuccessDown){
                installApk(viewModel)
            }else {
                val progress = viewModel?.progressData?.value
                makeAppUpdateDialogView(true, progress)
            }
        }
    }


    /**
     * False when no update dialog has been created.
     */
    fun isAppUpdateDialogShow(): Boolean {
        return appUpdateDialog?.isShowing ?: false
    }

    /**
     * The dialog cannot be cancelled. Progress is seeded with progressValue, then every live-data
     * value is truncated into the indicator, so 42.7 shows as 42.
     */
    private fun makeAppUpdateDialogView(isServiceRun: Boolean, progressValue: Float? = 0F) {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.fragment_home_app_update, null)
        val progress: CircularProgressIndicator? = view?.findViewById(R.id.progress_bar_update)

        appUpdateDialog = showCustomDialog(view = view, cancelable = false)

        viewModel?.progressData?.setValueData(progressValue)
        viewModel?.progressData?.observe(this,{
            progress?.progress = it.toInt()
        })

        // A download starts only when no service is running; otherwise the dialog just mirrors
        // progress.
        if (!isServiceRun) {
            val versionBean = viewModel?.versionData?.value
            appUpdateDownloadManager = AppUpdateDownloadManager(
                    versionBean!!,
                    viewModel?.progressData,
                    viewModel?.isApkDownSuccessData,
                    this,
                    object : AppUpdateHomeCallback{
                        // On failure progress is reset, the dialog closed and, after one second in
                        // the view model's scope, the hint dialog shown again so the user can
                        // retry.
                        override fun updateLoadError() {
                            viewModel?.progressData?.setValueData(0f)
                            appUpdateDialog?.dismiss()
                            viewModel?.launch {
                                delay(1000)
                                showAppUpdateHintSingleDialog()
                            }
                        }
                        // On success progress is reset and the dialog closed before installing.
                        override fun updateLoadSuccess() {
                            viewModel?.progressData?.setValueData(0f)
                            appUpdateDialog?.dismiss()

                            this@MainPageActivity.installApk(viewModel)
                        }
                    })
            appUpdateDownloadManager?.loadApk()
        }

    }

    /**
     * Every token the base class receives is also reported through the view model.
     */
    override fun registerPushToken(token: String) {
        super.registerPushToken(token)
        viewModel?.reportMpaasDeviceToken(token)
    }

    /**
     * The returned serial is written into this activity's intent so later readSN calls see it; the
     * page refreshes only when the app has a vehicle.
     */
    fun onResultFromVehicleList(data: Intent?) {
        val finishToHome = data.readFinishToHome()
        intent?.let { it.sn = data.readSn() }
        if (finishToHome) {
            tabController?.setSelect(TAB_VEHICLE, true)
        }

        if (App.instance().hasVehicle()) {
            this.callVehiclePageUpdate(intent?.let { it.sn }, isShowDialog = false)
        }
    }

    override fun layoutId() = R.layout.activity_main

}
