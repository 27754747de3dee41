package com.quariria.nokey

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dkey.patonkey.R
import com.quariria.nokey.ui.bind.VehicleBindModelListActivity
import com.quariria.nokey.ui.bind.VehicleQRCodeScanActivity
import com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity
import com.quariria.nokey.ui.v2.control.VehicleEmptyFragment
import com.quariria.nokey.ui.v2.control.VehicleFragment
import com.quariria.nokey.ui.control.VehicleSelectListActivity
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.splash.SplashPageActivity
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.stub.media.StubMediaStore
import com.quariria.stub.server.StubServer
import com.quariria.stub.vehicle.StubVehicle
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The started app against the server stand-in, driven through its screens as a user would, on a phone with
 * Bluetooth LE switched on, location allowed and a media player: [start] runs the program from its launcher up to the login
 * screen, [login] signs in there with a phone number and the SMS code the server sent. Screens the one in front
 * starts are opened in turn (the one left is paused, and destroyed once it finishes), services the app starts run
 * as Android runs them. Call [stop] when done.
 */
class AppSession {
    val server = StubServer()
    private val screens = ArrayList<Activity>()
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** The app's services Android runs (created at their first start), by class name. */
    val services = HashMap<String, ServiceController<out Service>>()
    private var serviceStarts = 0

    /** What the app asked other apps for (camera, gallery ...), oldest first. */
    val otherApps = ArrayList<Intent>()

    /** The screen in front; setting it puts a screen the test opened itself in front. */
    var activity: Activity
        get() = screens.last()
        set(value) {
            screens.add(value)
        }

    fun start(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }  // the app's sounds: 1 s each
        Robolectric.setupContentProvider(StubMediaStore::class.java, MediaStore.AUTHORITY)  // the phone's pictures
        server.start()
        Constant.URL.serverUrlOverride = server.baseUrl()
        Constant.URL.ossUrl = server.storage().baseUrl()
        open(Intent(app, SplashPageActivity::class.java))
        return waitFor { activity as? LoginActivity }
    }

    /** Installs the WeChat app, signed with its certificate (the one its SDK checks). */
    fun installWechat() {
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        @Suppress("DEPRECATION")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(certificate)) })
    }

    /** Logs in on the login screen in front: privacy dialog (first run), phone, code request, code, login. */
    fun login(phone: String = "13800001111"): MainPageActivity {
        val login = activity as LoginActivity
        if (login.supportFragmentManager.findFragmentByTag("PrivacyProtectionDialog") != null) tap(login.getString(R.string.dialog_privacy_protection_agree))
        val screen = login.mBinding!!
        screen.passwordInput.setText(phone)
        tap(login.getString(R.string.login_agree_terms))
        tap(login.getString(R.string.get_captcha))
        screen.phoneInput.setText(waitFor { server.captcha(phone, "app_login") })
        waitFor { true.takeIf { dialog() == null } }  // the code request's loading dialog gone
        tap(login.getString(R.string.login))
        return waitFor { activity as? MainPageActivity }
    }

    /** Runs the main looper and its clock by [ms], then brings the screens up to date. */
    fun idle(ms: Long = 100): Activity {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        return follow()
    }

    /** Opens the screens started meanwhile (a new task clears the others; CLEAR_TOP those above), closes the finished ones; answers the one in front. */
    fun follow(): Activity {
        runServices()
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (next.component?.packageName != RuntimeEnvironment.getApplication().packageName) {  // another app's (camera, gallery ...): see answer
                otherApps.add(next)
                continue
            }
            // CLEAR_TOP: the screens above an open one of that kind close; with SINGLE_TOP that one takes the intent
            val top = screens.lastOrNull { !it.isFinishing && it.javaClass.name == next.component!!.className }?.takeIf { next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 }
            top?.let { screens.drop(screens.indexOf(it) + 1).forEach { above -> above.finish() } }
            if (top != null && next.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                controllers[top]?.newIntent(next)
                continue
            }
            top?.finish()
            val left = activity
            controllers[left]?.pause()
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) screens.forEach { it.finish() }
            open(next)
            controllers[left]?.stop()
        }
        val back = screens.lastOrNull { !it.isFinishing }
        if (activity.isFinishing && back != null) {
            val left = activity
            controllers[left]?.pause()?.stop()
            screens.remove(back)
            screens.add(back)
            controllers[back]?.restart()
            // its result, when it was started for one
            runCatching { shadowOf(back).receiveResult(left.intent, shadowOf(left).resultCode, shadowOf(left).resultIntent) }
            controllers[back]?.resume()
        }
        screens.filter { it.isFinishing && it !== activity }.forEach { controllers.remove(it)?.destroy() }
        screens.removeAll { it.isFinishing && it !== activity }
        return activity
    }

    /** Runs the services started meanwhile, each start handed on; the system answers the network callbacks they register with its default network. */
    private fun runServices() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        while (true) {
            val start = shadowOf(app).nextStartedService ?: break
            if (start.component?.packageName != app.packageName) continue
            val callbacks = shadowOf(connectivity).networkCallbacks.toSet()
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(start.component!!.className) {
                Robolectric.buildService(Class.forName(start.component!!.className) as Class<out Service>, start).create()
            }.withIntent(start).startCommand(0, ++serviceStarts)
            (shadowOf(connectivity).networkCallbacks - callbacks).forEach { it.onAvailable(connectivity.activeNetwork!!) }
        }
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        screens.add(controller.get())
    }

    /** The other app asked last answers the screen in front, as for startActivityForResult. */
    fun answer(resultCode: Int, data: Intent? = null): Activity {
        shadowOf(activity).receiveResult(otherApps.removeLast(), resultCode, data)
        return idle()
    }

    /** Idles the app (background threads and the server answer meanwhile) until [found] gives a value. */
    fun <T> waitFor(seconds: Int = 20, found: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            found()?.let { return it }
            idle()
            Thread.sleep(20)
        }
        return found() ?: throw AssertionError("not reached in $seconds s; in front: ${activity.javaClass.simpleName} ${texts()}")
    }

    /** The user presses Back on the screen in front. */
    fun back(): Activity {
        activity.onBackPressed()
        return idle()
    }

    /** The user switches to another app and back: the screen in front is paused and stopped, then restarted and resumed. */
    fun leaveAndReturn(): Activity {
        controllers[activity]?.pause()?.stop()?.restart()?.resume()
        return idle()
    }

    /** The dialog in front, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && screenOf(it.context) === activity }

    private fun screenOf(context: android.content.Context): android.content.Context =
        if (context is android.content.ContextWrapper && context !is Activity) screenOf(context.baseContext) else context

    /**
     * Taps what shows [text] (its word, or the label of an icon) or its clickable parent, as a finger can: only a view
     * shown with a width and a height; in the dialog in front, else on the screen in front.
     */
    fun tap(text: String): Activity {
        fun find(view: View): View? = when {
            !view.isShown || view.width == 0 || view.height == 0 -> null
            view is TextView && view.text?.toString() == text || view.contentDescription?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(dialog()?.window?.decorView ?: activity.window.decorView) ?: throw AssertionError("no \"$text\" shown in ${texts()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        if (!view.isEnabled) throw AssertionError("\"$text\" is not enabled")
        view.performClick()
        return idle()
    }

    /** Taps [text] once it shows (data binding shows a view on its next frame). */
    fun tapShown(text: String) = waitFor { runCatching { tap(text) }.getOrNull() }

    /** Saves what the screen in front (or the dialog in front) shows to target/screens/[name].png; needs GraphicsMode NATIVE. */
    fun screenshot(name: String) {
        val root = dialog()?.window?.decorView ?: activity.window.decorView
        val shot = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(shot))
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/$name.png").outputStream().use { shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The texts the screen in front shows. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last toast shown (the app's toasts carry their own text view). */
    @Suppress("DEPRECATION")
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> t.view?.let { texts(it).joinToString() } }
        ?: ShadowToast.getTextOfLatestToast()

    fun stop() = server.stop()
    /**
     * Binds a vehicle the server knows as made, from the home page in front, as a user does: the empty page's bind
     * button (with a vehicle shown: its name, then the vehicle list's add button), the QR scan (its stand-in fed the vehicle's QR text), the model named [model], the name, bind; each
     * screen hands its result back to the one that opened it. Ends on the home page showing the vehicle, which then
     * downloads the vehicle's trust key into the SDK's TA.
     */
    fun bindVehicle(sn: String = "SN20240001", name: String = "My car", model: String = "Quariria BLE", pin: String = "13572468",
                    vin: String = "LSVAB2BM5KN123456", mac: String = "AA:BB:CC:00:11:22"): MainPageActivity {
        val main = activity as MainPageActivity
        scanVehicleQRCode(server.addVehicle(sn, pin, vin, mac))
        waitFor { (activity as? VehicleBindModelListActivity)?.takeIf { model in texts() } }
        tap(model)
        val naming = waitFor { activity as? VehicleSetVehicleNameActivity }
        naming.mBinding!!.nameEditText.setText(name)
        tap(naming.getString(R.string.finish))
        return waitFor { main.takeIf { activity === main && name in texts() } }
    }

    /** Opens the QR scan from the home page in front (camera allowed) and has it read [qr]; answers the scan screen. */
    fun scanVehicleQRCode(qr: String): VehicleQRCodeScanActivity {
        val main = activity as MainPageActivity
        // camera for the scan; storage, which the home page of a bound vehicle asks for, as the user allows it
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the empty page's bind button; with a vehicle shown, the add button of the vehicle list its name opens
        val page = waitFor { main.supportFragmentManager.find(VehicleEmptyFragment::class.java) ?: main.supportFragmentManager.find(VehicleFragment::class.java) }
        waitFor { (dialog() == null).takeIf { it } }  // the page's loading done
        if (page is VehicleEmptyFragment) tap(main.getString(R.string.binding_vehicle))
        else {
            tap((page as VehicleFragment).mBinding!!.contentInclude.tvFour.text.toString())
            waitFor { activity as? VehicleSelectListActivity }
            tap(main.getString(R.string.vehicle_title_scan))
        }
        val scan = waitFor { activity as? VehicleQRCodeScanActivity }
        (VehicleQRCodeScanActivity::class.java.getDeclaredField("captureHelper").apply { isAccessible = true }
            .get(scan) as com.king.zxing.CaptureHelper).onResult(qr)
        return scan
    }

    /**
     * Powers on the bound vehicle's BLE key module near the phone (it knows the keys the server issued for it) while
     * its home page is in front; the system's Bluetooth switch, already on, answers the page at once. Answers the
     * vehicle once the page is connected to it over BLE.
     */
    fun vehicleNearby(sn: String = "SN20240001", vin: String = "LSVAB2BM5KN123456", mac: String = "AA:BB:CC:00:11:22"): StubVehicle {
        val vehicle = StubVehicle(sn, vin, mac, server.vehicleKeyPair(sn))
        waitFor { server.issuedKeys(sn).takeIf { it.isNotEmpty() } }.forEach { vehicle.learnKey(it) }
        vehicle.attach(activity)
        waitFor { otherApps.lastOrNull()?.takeIf { it.action == BluetoothAdapter.ACTION_REQUEST_ENABLE } }
        answer(Activity.RESULT_OK)
        return waitFor { vehicle.takeIf { it.isConnected() && SuperVehicle.INSTANCE.isBleOnline() } }
    }

    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.filter { it.isAdded }.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

}
