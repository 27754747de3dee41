package com.quariria.nokeeu.key.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.cache.InitCache;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.XKeyApi;
import com.quariria.nokey.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(AndroidHost.class)
public class InitSdkTest {
    @Test
    public void initReachesItsInstalledStateOnceTheEnvironmentAndTaPass() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        XKeyApi.configKey("app", "http://127.0.0.1:1/api/");
        AtomicReference<String> result = new AtomicReference<>();
        int started = XKeyApi.initSDK(RuntimeEnvironment.getApplication(), new QuaririaCallback() {
            @Override public void onSuccess() { result.set("ok"); }
            @Override public void onError(QuaririaException cause) { result.set("error " + cause.getErrorCode()); }
        });
        assertEquals(0, started);
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ok", result.get());
        assertTrue(InitCache.getInstance().isInit());
    }

    @Test
    public void aSecondInitWhileOneRunsLeavesTheFirstCallerItsResult() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        XKeyApi.configKey("app", "http://127.0.0.1:1/api/");
        AtomicReference<String> first = new AtomicReference<>();
        AtomicReference<String> second = new AtomicReference<>();
        assertEquals(0, XKeyApi.initSDK(RuntimeEnvironment.getApplication(), new QuaririaCallback() {
            @Override public void onSuccess() { first.set("ok"); }
            @Override public void onError(QuaririaException cause) { first.set("error " + cause.getErrorCode()); }
        }));
        assertEquals(3001, XKeyApi.initSDK(RuntimeEnvironment.getApplication(), new QuaririaCallback() {
            @Override public void onSuccess() { second.set("ok"); }
            @Override public void onError(QuaririaException cause) { second.set("error " + cause.getErrorCode()); }
        }));
        for (int i = 0; i < 100 && first.get() == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ok", first.get());
        assertNull(second.get());
    }
}
