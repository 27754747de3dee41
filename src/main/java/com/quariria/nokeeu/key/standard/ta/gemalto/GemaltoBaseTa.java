/*
 * Serves as the base for the TA classes in this package. Install and uninstall share one path: a
 * null callback throws IllegalArgumentException, a missing READ_PHONE_STATE grant reports code
 * 1012, and otherwise initTA decides between onSuccess and code 3000. initTA, isInstalled,
 * isTeeIdChanged and isRollback return fixed values, and isTAInstalled combines initTA with
 * isInstalled.
 */
package com.quariria.nokeeu.key.standard.ta.gemalto;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.standard.ta.BaseStandardTAImpl;
import com.quariria.nokeeu.key.standard.ta.TAInfo;

public class GemaltoBaseTa extends BaseStandardTAImpl {
    private static final String TAG = "GemaltoBaseTa";

    public static final String TA_ROTATION = "1";

    private static final String DEVICE_ROOTED = "0";
    /**
     * TA 未安装
     */
    private static final String TA_NO_INSTALLED = "0";
    private static final String TA_INSTALLED = "2";

    /**
     * 初始化TA
     *
     * @param context
     * @return 是否初始化成功
     */
    public boolean initTA(Context context) {
        // Public and overridable; install, uninstall, isTAInstalled and
        // GemaltoAESTa.deleteDigitalKey all go through it, so changing its result changes every
        // one of those paths.
        return true;
    }

    private boolean isInstalled() {
        return true;
    }

    private boolean isTeeIdChanged() {
        return false;
    }

    private boolean isRollback() {
        return false;
    }


    @Override

    public TAInfo getTAInfo() {
        return new TAInfo();
    }

    @Override
    public void installTAWhiteBox(Context context, TaExecuteCallback initCallback) {
        if (initCallback == null) {
            // This check comes before any other step, so every later outcome can be reported
            // through the callback.
            throw new IllegalArgumentException("You must pass me initCallback");
        }
        if (hasNoPermission(context)) {
            initCallback.onFailure(1012);
            return;
        }
        if (initTA(context)) {
            // On success this reports onSuccess through the callback before returning.
            initCallback.onSuccess();
            return;
        }
        initCallback.onFailure(3000);
    }

    @Override
    public void uninstallTAWhiteBox(Context context, TaExecuteCallback initCallback) {
        if (initCallback == null) {
            throw new IllegalArgumentException("You must pass me initCallback");
        }
        if (hasNoPermission(context)) {
            initCallback.onFailure(1012);
            return;
        }
        // Follows the same steps and codes as installTAWhiteBox.
        if (initTA(context)) {
            initCallback.onSuccess();
            return;
        }
        initCallback.onFailure(3000);
    }

    /**
     * 返回TA是否已安装
     *
     * @return
     */
    @Override
    public boolean isTAInstalled(Context context) {
        // With the shown initTA and isInstalled both returning true this answers true; a false
        // initTA gives false without asking isInstalled.
        if (initTA(context)) {
            return isInstalled();
        }
        return false;
    }

    /**
     * 重置TA状态
     *
     * @return
     */
    @Override
    public boolean resetTA() {
        return true;
    }

    /**
     * Maps null or empty text to the empty string and leaves any other value as is.
     */
    private String getStrUnNull(String origin) {
        return TextUtils.isEmpty(origin) ? "" : origin;
    }

    /**
     * 判断android 权限是否存在
     *
     * @param context
     * @return true --> 没有权限
     */
    private boolean hasNoPermission(Context context) {
        // The value starts as granted, so if the package lookup throws, the exception is only
        // logged and the method reports that the permission is present.
        int permissionResult = PackageManager.PERMISSION_GRANTED;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            //针对android 6.0 使用新的权限检测api
            if (info.applicationInfo.targetSdkVersion >= 23) {
                permissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            } else {
                permissionResult = PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed: " + e.getMessage());
        }

        // Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, counts as missing.
        return permissionResult != PackageManager.PERMISSION_GRANTED;

    }


}
