/*
 * Singleton that delivers one location to a Callback. onStartLocate checks both location
 * permissions and a LocationManager. It then returns a cached last-known fix, from the best
 * matching provider or any enabled one. Only if none exists does startLocate request live updates
 * on a worker thread and arm a 30-second timeout. A live fix or the timeout goes through
 * onLocationGet, which cancels the timeout, unregisters the listener and reports success or
 * failure. The callback field is shared, so a second onStartLocate replaces the callback of a
 * locate still waiting.
 */
package com.quariria.nokeeu.key.compat.stone.business.gps;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 获取GPS定位
 */

public class LocationGetter {
    private static final LocationGetter instance = new LocationGetter();
    /**
     * Created with the looper of the thread that loads this class, so the timeout runs there while
     * live fixes arrive on the LocationRunnable thread.
     */
    private Handler handler = new Handler();
    private LocationManager locationManager;
    private Callback callback;
    /**
     * A single shared listener, so one removeUpdates call with it unregisters both the GPS and the
     * network requests.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocationGet(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtils.d(LocationGetter.class, "onStatusChanged:" + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtils.d(LocationGetter.class, "onProviderEnabled：" + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationGetter() {
    }

    /**
     * 检测位置权限
     */
    private boolean checkLocatePermission(Context context) {
        // Both permissions must be granted; holding only coarse location fails.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static LocationGetter getInstance() {
        return instance;
    }

    /**
     * 位置服务是否可用
     */
    public static boolean isLocationEnabled(Context context) {
        // On API 28 and later the manager answers directly. Older versions, or a null manager,
        // fall back to the LOCATION_MODE secure setting, where a missing setting counts as
        // disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                return locationManager.isLocationEnabled();
            }
        }
        try {
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 解绑位置监听器
     */
    private void onDestroy() {
        // Called once a result is delivered, including the failure reported by the 30 s timeout.
        if (locationManager != null && locationListener != null) {
            try {
                locationManager.removeUpdates(locationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 返回位置数据
     */
    private void onLocationGet(Location location) {
        LogUtils.i(LocationGetter.class, "获取定位信息" + (location == null ? "定位数据为空" : location.toString()));
        // A null token removes every pending callback, which cancels the 30-second timeout so it
        // does not report a second result after a fix.
        handler.removeCallbacksAndMessages(null);
        onDestroy();
        if (location == null) {
            callback.onLocatedResult(false, null, new QuaririaException("定位信息为空"));
        } else {
            // Success still passes a non-null exception built with no arguments, so the success
            // flag, not the exception, tells the outcome.
            callback.onLocatedResult(true, location, new QuaririaException());
        }
    }

    /**
     * 启动定位过程
     */
    private void startLocate() {
        LogUtils.d(LocationGetter.class, "start location...");
        new Thread(new LocationRunnable(locationManager, locationListener)).start();
        //超时停止定位
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(LocationGetter.class, "stop location...");
                onLocationGet(null);
            }
        }, 30 * 1000);
    }

    /**
     * 启动获取定位
     */
    public void onStartLocate(Context context, Callback callback) {
        // A null callback is replaced by a no-op Callback, so later code can invoke it without
        // null checks.
        this.callback = (callback == null ? new Callback() : callback);
        if (!checkLocatePermission(context)) {
            this.callback.onLocatedResult(false, null, new QuaririaException("没有定位权限"));
            return;
        }
        // The manager is looked up on the first call and reused afterwards.
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager == null) {
            this.callback.onLocatedResult(false, null, new QuaririaException("不支持定位"));
            return;
        }

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setBearingRequired(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        Location location = null;
        // With enabledOnly true, getBestProvider returns null when no enabled provider matches,
        // which the isEmpty check covers.
        String mProvider = locationManager.getBestProvider(criteria, true);
        if (!TextUtils.isEmpty(mProvider)) {
            location = locationManager.getLastKnownLocation(mProvider);
        }
        //已有最近定位则直接返回
        if (location != null) {
            onLocationGet(location);
        } else {
            //遍历所有定位提供者,值为true时只去判断当前可以使用的定位提供者
            for (String provider : locationManager.getProviders(true)) {
                location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    break;
                }
            }

            if (location != null) {
                onLocationGet(location);
            } else {
                // Only here does a live request start; cached hits report synchronously on the
                // caller's thread.
                startLocate();
            }
        }
    }

    //位置信息回馈
    public static class Callback {
        public void onLocatedResult(boolean success, Location location, QuaririaException exception) {

        }
    }
}
