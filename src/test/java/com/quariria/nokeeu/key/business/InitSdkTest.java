/*
 * Checks XKeyApi.initSDK on a Robolectric phone that reports Bluetooth LE and has its adapter
 * enabled, with the key API pointed at a loopback base URL. initSDK returns a start code at once
 * and reports the outcome later through a QuaririaCallback. keeping turns that outcome into a
 * string in an AtomicReference, and await pumps the main looper until the string is set.
 */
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(AndroidHost.class)
public class InitSdkTest {
    @Before
    public void phoneWithBluetoothLe() {
        // Both the LE feature flag and an enabled adapter are set before each test, since initSDK
        // runs against this simulated device state.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        XKeyApi.configKey("app", "http://127.0.0.1:1/api/");
    }

    /** A callback that keeps "ok" or "error CODE" in {@code result}. */
    private static QuaririaCallback keeping(AtomicReference<String> result) {
        // Writing to an AtomicReference makes a value set from any thread visible to the polling
        // loop in await.
        return new QuaririaCallback() {
            @Override public void onSuccess() { result.set("ok"); }
            @Override public void onError(QuaririaException cause) { result.set("error " + cause.getErrorCode()); }
        };
    }

    /** Runs the main looper until {@code result} is set or two seconds have passed. */
    private static void await(AtomicReference<String> result) throws InterruptedException {
        // 100 passes of 20 ms give about two seconds. A timeout ends the loop silently, so the
        // following assertEquals reports null instead of a timeout.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void initReachesItsInstalledStateOnceTheEnvironmentAndTaPass() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        int started = XKeyApi.initSDK(RuntimeEnvironment.getApplication(), keeping(result));
        // 0 is the code for an init that has started; the result arrives only through the
        // callback.
        assertEquals(0, started);
        await(result);
        assertEquals("ok", result.get());
        // A successful callback must leave InitCache marked as initialized.
        assertTrue(InitCache.getInstance().isInit());
    }

    @Test
    public void aSecondInitWhileOneRunsLeavesTheFirstCallerItsResult() throws Exception {
        AtomicReference<String> first = new AtomicReference<>();
        AtomicReference<String> second = new AtomicReference<>();
        assertEquals(0, XKeyApi.initSDK(RuntimeEnvironment.getApplication(), keeping(first)));
        // A call made while the first is still running is refused at once with 3001.
        assertEquals(3001, XKeyApi.initSDK(RuntimeEnvironment.getApplication(), keeping(second)));
        await(first);
        assertEquals("ok", first.get());
        // The refused call's callback is never invoked, and the first call still ends with "ok".
        assertNull(second.get());
    }
}
