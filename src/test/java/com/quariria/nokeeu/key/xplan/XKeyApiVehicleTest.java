package com.quariria.nokeeu.key.xplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.cache.InitCache;
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty;
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation;
import com.quariria.nokeeu.key.config.vehicleinfo.convert.VehicleInfoConvertor;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.listener.VehicleCommandListener;
import com.quariria.nokeeu.key.listener.VehicleConnectListener;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.standard.ta.TAProxy;
import com.quariria.nokeeu.key.xplan.user.XUser;
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice;
import com.quariria.nokeeu.security.operator.keystore.TKeyStore;
import com.quariria.stub.keystore.StubKeyStore;
import com.quariria.stub.vehicle.StubVehicle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The app's BLE key path through XKeyApi against the vehicle stand-in: with a bound vehicle and its trust
 * key in the TA the SDK connects, authenticates and locks, and the condition shows locked; a vehicle that
 * cannot prove the key of the bound one is refused by the SDK. AndroidKeyStore (and the AndroidOpenSSL
 * provider of the ephemeral keys) are stood in by StubKeyStore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XKeyApiVehicleTest {

    private static final String VIN = "LSVAB2BM5KN123456", USER = "U1001";

    /**
     * Gives a fresh P-256 key pair per call; checked exceptions are wrapped so the helper fits
     * inside expressions.
     */
    static KeyPair ecKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Holds the latest value of each callback by event name. Connect and command failures share
     * the "failed" key, so a test reading it sees whichever came last.
     */
    private final Map<String, Object> seen = new HashMap<>();

    @Before
    public void setUp() {
        StubKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the permissions, the BLE feature, an enabled adapter and location switched on,
        // the phone state that scanning and connecting start from.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);

        InitCache.getInstance().setAppContext(app);
        final boolean[] installed = {false};
        TAProxy.getInstance().getTA().installTAWhiteBox(app, new TaExecuteCallback() {
            @Override public void onSuccess() { installed[0] = true; }
            @Override public void onFailure(int errorCode) { }
        });
        // Holds only if installTAWhiteBox calls back before returning.
        assertTrue(installed[0]);
        // Account state is set before any key call; the token time is the current clock.
        AccountCache.getInstance().setUserId(USER).setUserTicket("ticket").setSdkLoginTokenTime(System.currentTimeMillis());
        XUser.setLoginStatus(true);

        // as the app configures the SDK (AppExtend)
        assertEquals(0, XKeyApi.setBlePeripheralProperty(new BlePeripheralProperty.Builder().setBleNamePrefix("iKey")
                .setBleMtuSize(203).setLocationType(2).setBleNameType(2).setBleAdvertisingType(1).build()));
        XKeyApi.setGattVersion(1);
        // The setters that return a code answer 0 when they accept the value.
        assertEquals(0, XKeyApi.setVehicleActivationType(2));
        // Listeners are registered before any connect, so no callback the tests wait for can be
        // missed.
        XKeyApi.setVehicleConnectListener(new VehicleConnectListener() {
            @Override public void onConnected(VehicleDevice device) { seen.put("connected", device); }
            @Override public void onConnectFail(String sn, QuaririaException e) { seen.put("failed", e); }
            @Override public void onReceiveVehicleStatus(String sn, byte[] bytes) { seen.put("condition", bytes); }
        });
        XKeyApi.setVehicleCommandListener(new VehicleCommandListener() {
            @Override public void onExecuteSuccess(QuaririaVehicleCommandResponse response) { seen.put("executed", response); }
            @Override public void onExecuteFail(QuaririaVehicleCommandResponse response, QuaririaException e) { seen.put("failed", e); }
        });
    }

    /** The trust key the server issues for the phone's device key: records signed last by the vehicle's key. */
    private static byte[] trustKey(KeyPair vehicleKey, byte[] vehiclePoint, byte[] devicePoint) throws Exception {
        // Records go in this order: 0x01 key id, 0x03 expiry, 0x05 role, 0x06 device point, 0x07
        // vehicle point, 0x09 VIN, 0x0b user. The closing signature covers every byte written
        // before the 0xFF record.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, 0x01, "R1001".getBytes(StandardCharsets.UTF_8));
        // Four big-endian bytes (ByteBuffer's default order) holding epoch seconds one hour ahead.
        record(out, 0x03, ByteBuffer.allocate(4).putInt((int) (System.currentTimeMillis() / 1000 + 3600)).array());
        record(out, 0x05, new byte[]{1});
        record(out, 0x06, devicePoint);
        record(out, 0x07, vehiclePoint);
        record(out, 0x09, VIN.getBytes(StandardCharsets.UTF_8));
        record(out, 0x0b, USER.getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(vehicleKey.getPrivate());
        signature.update(out.toByteArray());
        // ECDSA signatures in DER run about 70 to 72 bytes, so the record's length byte still
        // fits.
        record(out, 0xFF, signature.sign());
        return out.toByteArray();
    }

    private static void record(ByteArrayOutputStream out, int type, byte[] value) {
        // The length byte counts the type byte as well, so a 17-byte VIN is written as 18.
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so a value must stay within
        // 254 bytes.
        out.write(value.length + 1);
        out.write(type);
        out.write(value, 0, value.length);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 300 rounds of 50 ms looper time plus 10 ms real sleep for background
        // threads, 15 s of looper time in all. It returns without failing, leaving the assertions
        // after it to report a timeout.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void connectsAuthenticatesLocksAndShowsLocked() throws Exception {
        String sn = "SN20240001", mac = "AA:BB:CC:00:11:22";
        StubVehicle vehicle = new StubVehicle(sn, VIN, mac, ecKeyPair());
        // The SDK's device public key for this sn, decoded from Base64 to the point bytes placed
        // in the 0x06 record.
        byte[] devicePoint = Base64.decode(XKeyApi.getDevicePublicKey(sn), Base64.NO_WRAP);
        byte[] vehiclePoint = TKeyStore.get().convertToUncompressedPoint((ECPublicKey) vehicle.keyPair.getPublic());
        byte[] key = trustKey(vehicle.keyPair, vehiclePoint, devicePoint);
        assertTrue(XKeyApi.storeTrustKey(sn, Base64.encodeToString(key, Base64.NO_WRAP)));
        assertTrue(vehicle.learnKey(key));
        // Starting unlocked makes the lock command change the condition from 1 to 0.
        vehicle.locked = false;
        vehicle.attach(RuntimeEnvironment.getApplication());

        XKeyApi.connectVehicle(new QuaririaVehicleProperty().setSn(sn).setAddress(mac));
        await(() -> seen.containsKey("connected") || seen.containsKey("failed"));
        // Asserted before the cast below, so a failure shows its exception rather than a null
        // pointer.
        assertNull(seen.get("failed"));
        assertEquals(VIN, ((VehicleDevice) seen.get("connected")).getVin());
        // 0 is the connected status; the refused vehicle in the other test reads 1.
        assertEquals(0, XKeyApi.getVehicleConnectionStatus(sn));
        assertTrue(vehicle.isConnected());

        // First waits for a condition report, which arrives after connecting and must show the
        // vehicle unlocked.
        await(() -> lock(seen.get("condition")) == 1);
        assertEquals(1, lock(seen.get("condition")));
        XKeyApi.sendVehicleCommand(new QuaririaVehicleCommand.Builder().setVin(sn)
                .initWithData(new byte[]{StubVehicle.LOCK, 0x01, 0x00}).setTimeout(3).create());
        // Both the command's success and a later condition showing locked must arrive, and either
        // can come first.
        await(() -> seen.containsKey("executed") && lock(seen.get("condition")) == 0);
        assertNull(seen.get("failed"));
        assertNotNull(seen.get("executed"));
        assertTrue(vehicle.locked);
        assertEquals(0, lock(seen.get("condition")));
    }

    /** The front left lock in the condition the SDK delivered (1 unlocked, 0 locked), read with the vehicle's regulation; -1 without one. */
    private static int lock(Object condition) {
        Regulation regulation = new Gson().fromJson(StubVehicle.REGULATION, Regulation.class);
        // A null condition gives -1, so awaits on 1 or 0 keep polling until the first report.
        return condition == null ? -1 : (Integer) VehicleInfoConvertor.convertVehicleInfo((byte[]) condition, regulation).get("frontLeftLock").value;
    }

    @Test
    public void refusesAVehicleThatCannotProveTheBoundKey() throws Exception {
        String sn = "SN20240002", mac = "AA:BB:CC:00:11:33";
        KeyPair bound = ecKeyPair();
        StubVehicle other = new StubVehicle(sn, VIN, mac, ecKeyPair());
        byte[] devicePoint = Base64.decode(XKeyApi.getDevicePublicKey(sn), Base64.NO_WRAP);
        byte[] boundPoint = TKeyStore.get().convertToUncompressedPoint((ECPublicKey) bound.getPublic());
        assertTrue(XKeyApi.storeTrustKey(sn, Base64.encodeToString(trustKey(bound, boundPoint, devicePoint), Base64.NO_WRAP)));
        // the other vehicle knows the phone's key, but signs with its own vehicle key
        assertFalse(other.learnKey(trustKey(bound, boundPoint, devicePoint)));
        assertTrue(other.learnKey(trustKey(other.keyPair, boundPoint, devicePoint)));
        other.attach(RuntimeEnvironment.getApplication());

        XKeyApi.connectVehicle(new QuaririaVehicleProperty().setSn(sn).setAddress(mac));
        await(() -> seen.containsKey("connected") || seen.containsKey("failed"));
        assertNull(seen.get("connected"));
        // The SDK reports this refusal with error code 5002, and the status stays 1 rather than 0.
        assertEquals(5002, ((QuaririaException) seen.get("failed")).getErrorCode());
        assertEquals(1, XKeyApi.getVehicleConnectionStatus(sn));
    }
}
