/*
 * Extension helpers for MainPageActivity and Context that send the app to the background, forward
 * a nested "extra_intent" to an activity of this package, publish lock, unlock and trunk launcher
 * shortcuts, and install a downloaded update APK. Both the shortcuts and toMainPageWithVehicle
 * build their intent from getAwakeMainPageIntent. That intent reuses a running MainPageActivity
 * rather than stacking a new one. toMainPageWithVehicle stores the "extra_intent" that
 * checkExtraJumpIntent later reads. The update path runs from a dialog that starts a download
 * manager, and installApk later looks for the APK named after the same version.
 */
package com.quariria.nokey.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.dkey.patonkey.R
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.network.entity.message.VehicleRelationBean
import com.quariria.nokey.ui.develop.DevelopTrigger
import com.quariria.nokey.ui.updateApp.AppUpdateDownloadManager
import com.quariria.nokey.ui.v2.MainPageViewModel
import com.quariria.nokey.ui.v2.control.VehicleHomeFragment
import com.quariria.nokey.ui.v2.mine.MineFragment
import com.quariria.nokey.utils.getDownloadFilePath

import java.io.File

import kotlinx.coroutines.delay
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.insert
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.keyId
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.pushSelect
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.roleId
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.shortcuts
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

fun MainPageActivity.background() {
    val home = Intent(Intent.ACTION_MAIN)
        .apply {
            // Assigning flags replaces any earlier flags. ACTION_MAIN with CATEGORY_HOME opens the
            // launcher, so the app moves to the background without finishing.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            addCategory(Intent.CATEGORY_HOME)
        }
    startActivity(home)
}

fun MainPageActivity.checkExtraJumpIntent(viewModel: MainPageViewModel?) {
    // Returns early when no nested intent was attached, for example when toMainPageWithVehicle got
    // a null extraIntent.
    val jumpIntent = intent?.getParcelableExtra<Intent>("extra_intent") ?: return
    val target = jumpIntent.resolveActivity(packageManager) ?: return
    // Only intents that resolve to an activity of this app's own package are forwarded. Any other
    // target is dropped without a message.
    if (target.packageName != packageName) return
    // Pinning the resolved component means the later start cannot resolve to a different activity.
    jumpIntent.component = target
    // ANDing with the inverted mask clears only the four URI-grant bits and keeps the rest. For
    // example, READ plus NEW_TASK becomes NEW_TASK alone, so the forwarded intent passes on none
    // of this app's URI permissions.
    jumpIntent.flags = jumpIntent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
    viewModel?.launch {
        // The start waits 500 ms inside the view model's scope. With a null viewModel, nothing is
        // launched.
        delay(500)
        startActivity(jumpIntent)
    }
}

@TargetApi(Build.VERSION_CODES.N_MR1)
private fun Context.createLockShortcut(): ShortcutInfo {
    val shortcutIntent = getAwakeMainPageIntent()
    shortcutIntent.shortcuts = true
    // This data URI and the shortcut id are the only differences between the three shortcut
    // intents. The fixed id lets a republished shortcut replace the earlier one.
    shortcutIntent.data = Uri.parse("content://control/lock")
    val builder = ShortcutInfo.Builder(this, "one_key_lock")
    return builder.setShortLabel(this.getString(R.string.shortcuts_lock))
        .setLongLabel(this.getString(R.string.shortcuts_lock_long))
        .setIcon(Icon.createWithResource(this, R.drawable.shortcuts_lock_icon))
        .setIntent(shortcutIntent)
        .build()
}

@TargetApi(Build.VERSION_CODES.N_MR1)
private fun Context.createOpenTrunkShortcut(): ShortcutInfo {
    val shortcutIntent = getAwakeMainPageIntent()
    shortcutIntent.shortcuts = true
    shortcutIntent.data = Uri.parse("content://control/open_trunk")
    val builder = ShortcutInfo.Builder(this, "one_key_open_trunk")
    return builder.setShortLabel(this.getString(R.string.shortcuts_open_trunk))
        .setLongLabel(this.getString(R.string.shortcuts_open_trunk_long))
        .setIcon(Icon.createWithResource(this, R.drawable.shortcuts_open_trunk_icon))
        .setIntent(shortcutIntent)
        .build()
}

@TargetApi(Build.VERSION_CODES.N_MR1)
private fun Context.createUnlockShortcut(): ShortcutInfo {
    val shortcutIntent = getAwakeMainPageIntent()
    shortcutIntent.shortcuts = true
    shortcutIntent.data = Uri.parse("content://control/unlock")
    val builder = ShortcutInfo.Builder(this, "one_key_unlock")
    return builder.setShortLabel(this.getString(R.string.shortcuts_unlock))
        .setLongLabel(this.getString(R.string.shortcuts_unlock_long))
        .setIcon(Icon.createWithResource(this, R.drawable.shortcuts_unlock_icon))
        .setIntent(shortcutIntent)
        .build()
}

fun Context.getAwakeMainPageIntent(): Intent {
    return Intent(this, MainPageActivity::class.java).apply {
        action = Intent.ACTION_VIEW
        // CLEAR_TOP together with SINGLE_TOP delivers the intent to an existing MainPageActivity
        // through onNewIntent rather than recreating it.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}

/**
 * The tab getters rely on the fragment order: index 0 for the vehicle tab and index 1 for the mine
 * tab, matching getTabIndex. They return null when the list is empty or the element has another
 * type.
 */
val MainPageActivity.vehicleTab: VehicleHomeFragment? get() = if (fragments.size == 0) null else fragments[0] as? VehicleHomeFragment
val MainPageActivity.mineTab: MineFragment? get() = if (fragments.size == 0) null else fragments[1] as? MineFragment

fun MainPageActivity.onTabRepeatClick(index: Int) {
    when (index) {
        0 -> {
            // Only repeat taps on tab 0 are handled. The info dialog appears only when
            // DevelopTrigger reports that its trigger fired.
            if (DevelopTrigger.INSTANCE.onLogImportTrigger()) {
                showAppInfoDialog()
            }
        }
    }
}

fun getTabIndex(tag: String): Int = when (tag) {
    "MINE_FRAGMENT" -> 1
    else -> 0
}

fun MainPageActivity.hasFragment(tag: String): Boolean {
    return supportFragmentManager.findFragmentByTag(tag) != null
}

fun MainPageActivity.generateShortcuts(
    supportLock: Boolean = false,
    supportUnlock: Boolean = false,
    supportOpenTrunk: Boolean = false
) {
    // ShortcutManager exists only from API 25, so older devices publish nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
    val shortcuts = ArrayList<ShortcutInfo>()
    if (supportLock) shortcuts.add(createLockShortcut())
    if (supportUnlock) shortcuts.add(createUnlockShortcut())
    if (supportOpenTrunk) shortcuts.add(createOpenTrunkShortcut())
    // Setting dynamicShortcuts replaces the whole set. Calling this with all flags false publishes
    // an empty list, which removes shortcuts published earlier.
    getSystemService(ShortcutManager::class.java)?.dynamicShortcuts = shortcuts
}

fun MainPageActivity.installApk(viewModel: MainPageViewModel?) {
    val value = viewModel?.versionData?.value ?: return
    val filePath = getDownloadFilePath()
    val targetFile =
        File(filePath, "nokkee_" + value.appVersion + ".apk")
    if (!targetFile.exists()) return
    val path = targetFile.absolutePath
    startActivity(installIntent(path))
}

fun Context.installIntent(path: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val data: Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        data = FileProvider.getUriForFile(
            applicationContext,
            packageName + ".app.update.FileProvider", File(path)
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        data = Uri.fromFile(File(path))
        // This resets the flags to NEW_TASK alone, which is the value already added above.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    intent.setDataAndType(data, "application/vnd.android.package-archive")
    return intent
}

fun MainPageActivity.showAppUpdateHintMultiDialog(viewModel: MainPageViewModel) {
    val value = viewModel.versionData.value ?: return
    // The dialog is kept in appUpdateDialog. Confirming creates and stores the download manager
    // and starts loading the APK. Cancelling records the version under "skip_app_version" in
    // XConfig.
    appUpdateDialog = showMultiDialog(
        "版本更新 ${value.appVersion}",
        content = value.content,
        positiveBtn = R.string.update_app_dialog_btn_ok,
        negativeButton = R.string.cancel,
        sure = {
            appUpdateDownloadManager = AppUpdateDownloadManager(versionBean = value, activity = this)
            appUpdateDownloadManager?.loadApk()
            showNotice("升级中，请稍后")
        },
        cancel = {
            XConfig.saveValue("skip_app_version", value.appVersion)
        }
    )
}

fun MainPageActivity.keepForceUpdateApp(viewModel: MainPageViewModel?) {
    val value = viewModel?.versionData?.value ?: return
    // Shows the single-button dialog only when the version data demands a forced update. Otherwise
    // this does nothing.
    if (value.forceUpdate()) {
        showAppUpdateHintSingleDialog()
    }
}

fun Context.toMainPageWithVehicle(
    relation: VehicleRelationBean,
    extraIntent: Intent? = null,
    insertVehicle:Boolean = false
) {
    getAwakeMainPageIntent().apply {
        // These extras are written through IntentOptions extension properties on the intent.
        this.sn = relation.sn
        this.roleId = relation.roleId
        this.keyId = relation.keyId
        this.insert = insertVehicle
        this.pushSelect = relation.pushSelect
        // Starting an activity from a non-Activity context requires NEW_TASK.
        if (this@toMainPageWithVehicle !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (extraIntent != null) {
            // This is the extra that checkExtraJumpIntent reads and forwards after
            // MainPageActivity receives the intent.
            putExtra("extra_intent", extraIntent)
        }
        startActivity(this)
    }
}
