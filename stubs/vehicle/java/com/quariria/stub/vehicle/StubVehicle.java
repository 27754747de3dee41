// Stand-in for the vehicle's BLE key module (Robolectric runs and tests only): a vehicle on Robolectric's
// Bluetooth shadows that advertises as the key SDK scans for it and answers the SDK's frames from its state.
package com.quariria.stub.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.xplan.transport.XPackage;
import com.quariria.nokeeu.security.QuaririaTrustKey;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The vehicle's key module: it advertises the SDK's service UUID under the SDK's name prefix, serves the
 * write and notify characteristics, puts the phone's XPackage fragments together and answers each message
 * by its URI: feature exchange (00 FF), trust-key authentication (00 03), RTC (00 05), vehicle commands
 * (00 04: tag | 01 | value), smart unlock (00 20), key revocation (00 21), and the transmissions of the
 * jobs (condition 00 31 / 00 44, range 00 32: ranging, write, read, device info 00 35: firmware, VIN and
 * smart unlock units, key study 00 45 / 00 48 / 00 49-00 4B / 00 4F, firmware 00 23-00 26, restart 00 41,
 * diagnosis 00 4D: its report follows as event 00 4E, the phone's signal | MTU(2) as the module has them). After
 * authentication and after each change it sends its condition (event 00 10), whose layout {@link #REGULATION}
 * gives: time(4) | version 01 | serial(2) | doors(4) | locks(4) | windows(4) | trunk | power | gear | mode |
 * air conditioner | its temperature | fan level (0 with it off) | inside temperature | mileage(4) | range(2) | smart unlock,
 * under the keys the app reads. It trusts the keys issued for it: trust keys signed by its own key.
 */
public class StubVehicle {

    /**
     * Command tags (tag | 01 | value): lock (value 0 locks, 1 unlocks), window, skylight, trunk (1 opens),
     * engine (1 starts), search (no state), air conditioner (1 on), its temperature (in half degrees), fan level.
     */
    public static final byte LOCK = 1, WINDOW = 2, SKYLIGHT = 3, SEARCH = 4, AIR_CONDITIONER = 5, TRUNK = 6,
            AIR_TEMPERATURE = 7, ENGINE = 8, AIR_VOLUME = 0x0A, AIR_CONDITION = 0x0B;
    /** The condition layout in the SDK's regulation form (VehicleInfoConvertor), as the app's vehicle data gives it. */
    public static final String REGULATION = "{\"meta\":{\"version\":1,\"length\":272,\"minLength\":272,\"headerLength\":56},"
            + "\"items\":[" + item("frontLeftDoor", "左前门", 21) + "," + item("frontRightDoor", "右前门", 22) + "," + item("rearLeftDoor", "左后门", 23)
            + "," + item("rearRightDoor", "右后门", 24) + "," + item("frontLeftLock", "左前门锁", 11) + "," + item("frontRightLock", "右前门锁", 12)
            + "," + item("rearLeftLock", "左后门锁", 13) + "," + item("rearRightLock", "右后门锁", 14) + "," + item("frontLeftWindow", "左前车窗", 51)
            + "," + item("frontRightWindow", "右前车窗", 52) + "," + item("rearLeftWindow", "左后车窗", 53) + "," + item("rearRightWindow", "右后车窗", 54)
            + "," + item("trunk", "尾门", 30) + "," + number("power", "电源", 8, "", "") + "," + number("positionP", "P挡", 8, "", "")
            + "," + number("vehicleMode", "车辆模式", 8, "", "") + "," + item("acSwitch", "空调开关")
            + "," + number("acLeftTemp", "空调温度", 8, "℃", "\"operator\":\"/\",\"factor\":2,") + "," + number("currentWindLevel", "空调风量", 8, "", "")
            + "," + number("temperatureInside", "车内温度", 8, "℃", "\"operator\":\"-\",\"factor\":40,") + "," + number("totalMileage", "总里程", 32, "km", "")
            + "," + number("continuationMileage", "续航里程", 16, "km", "") + "," + item("smartUnlock", "智能解锁") + "]}";
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String sn, vin, mac;
    public final KeyPair keyPair;
    public boolean locked = true, trunkOpen, windowOpen, engineOn, smartUnlock, bonded = true, keyStudied;
    /** The rest of its condition: doors, gear out of P, local mode, air conditioner; temperatures in ℃, kilometres. */
    public boolean doorsOpen, moving, localMode, airConditionerOn;
    public int airTemperature = 24, airVolume = 2, insideTemperature = 20, mileage = 12000, range = 420;
    public String firmware = "1.0.0";
    /** The phone is within its radio range; out of it (or powered off), the module answers no connection attempt. */
    public boolean inReach = true;
    /** Its firmware runs the BLE / network diagnosis (00 4D); without it, the module answers as to a URI it lacks. */
    public boolean doctor = true;
    /** The phone's signal strength as the module hears it, dBm. */
    public int signal = -60;
    /** The module's own check of a received firmware image fails (verify answers status 0). */
    public boolean imageFaulty;
    public byte vehicleModel;
    /** The PIN (8 hex digits) its immobiliser pairs a key with (00 48); its power as the module reads it (00 4F). */
    public String pin = "";
    public boolean electric;
    public byte[] rangeData = new byte[0];
    /** Where the vehicle measures the phone when asked to range (00 32 with 00): the unlock / lock value it answers. */
    public byte rangePosition;
    /** Seconds the vehicle's clock is ahead of the phone's; past a minute the SDK calibrates it. */
    public long clockOffset;
    private final Map<String, QuaririaTrustKey> keys = new HashMap<>();
    private final Map<Short, ByteArrayOutputStream> incoming = new HashMap<>();
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothGattService service;
    private BluetoothGattCharacteristic notify;
    private BluetoothGattServer server;
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private VehicleSession session;
    private int mtu = 23;
    private short transactionId, serial;

    public StubVehicle(String sn, String vin, String mac, KeyPair keyPair) {
        this.sn = sn;
        this.vin = vin;
        this.mac = mac;
        this.keyPair = keyPair;
    }

    /** A two-state item named as its maker shows it; its "on" value (open, unlocked) raises the alert of type [warnType] when the driver leaves. */
    private static String item(String key, String name, int... warnType) {
        return "{\"key\":\"" + key + "\",\"name\":\"" + name + "\",\"length\":8,\"type\":\"int\",\"multiState\":1,\"onValue\":1,\"offValue\":0"
                + (warnType.length > 0 ? ",\"warnValues\":[1],\"warnType\":" + warnType[0] : "") + "}";
    }

    private static String number(String key, String name, int length, String unit, String operation) {
        return "{\"key\":\"" + key + "\",\"name\":\"" + name + "\",\"length\":" + length + "," + operation + "\"type\":\"int\",\"unit\":\"" + unit + "\"}";
    }

    /** Keeps a key issued for this vehicle (a trust key whose last record signs the others with the vehicle key). */
    public boolean learnKey(byte[] trustKey) {
        QuaririaTrustKey key = QuaririaTrustKey.parseTrustKey(trustKey);
        if (key == null || key.sign == null || key.keyId == null || key.devicePublicKey == null
                || !VehicleSession.verify(keyPair.getPublic(), Arrays.copyOf(trustKey, trustKey.length - key.sign.length - 2), key.sign)) {
            return false;
        }
        keys.put(Arrays.toString(key.keyId), key);
        return true;
    }

    public boolean isConnected() {
        return phone != null;
    }

    /** Powers the module on: a GATT server with the SDK's service, a connectable device, an advertisement. */
    public StubVehicle attach(Context context) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager.getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        String name = SDKConfigManager.getBlePeripheralPrefix() + mac.replace(":", "");
        shadowOf(device).setName(name);
        UUID serviceUuid = UUID.fromString(SDKConfigManager.getBleServiceUUID());
        service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(SDKConfigManager.getBleCharacteristicWriteUUID()),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(UUID.fromString(SDKConfigManager.getBleCharacteristicNotifyUUID()),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        server = manager.openGattServer(context, new BluetoothGattServerCallback() {
            @Override
            public void onCharacteristicWriteRequest(BluetoothDevice d, int id, BluetoothGattCharacteristic c, boolean prepared,
                                                     boolean needed, int offset, byte[] value) {
                // This server never calls sendResponse, although the characteristic is
                // write-with-response. On Android a GATT server answers such a write itself. Here
                // Link gives the phone its onCharacteristicWrite before the module has seen the
                // data.
                main.post(() -> receive(value));
            }
        });
        server.addService(service);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        int uuid16 = (int) (serviceUuid.getMostSignificantBits() >>> 32) & 0xFFFF;
        byte[] advertised = VehicleSession.concat(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) uuid16, (byte) (uuid16 >> 8),
                (byte) (name.length() + 1), 0x09}, name.getBytes(StandardCharsets.US_ASCII));
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            // The scan result is added once, with the signal at attach time. Later changes to
            // signal or inReach do not change what a scan finds. A real advertiser is found only
            // while it is in range.
            shadowOf(scanner).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advertised), signal, System.nanoTime()));
        }
        return this;
    }

    /** The phone's GATT client connects: the link carries its writes to the GATT server, the notifications back. */
    private void accept(BluetoothGatt gatt) {
        if (!inReach) return;  // no answer: the phone's attempt times out
        this.gatt = gatt;
        phone = shadowOf(gatt).getGattCallback();
        session = null;
        incoming.clear();
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        shadowOf(gatt).setGattCallback(new Link(phone));
        main.post(() -> phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Drops the link, as when the vehicle goes out of range. */
    public void disconnect() {
        BluetoothGattCallback callback = phone;
        phone = null;
        session = null;
        if (callback != null) {
            callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Link(BluetoothGattCallback to) {
            this.to = to;
        }

        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { to.onConnectionStateChange(g, status, state); }
        @Override public void onServicesDiscovered(BluetoothGatt g, int status) { to.onServicesDiscovered(g, status); }
        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { to.onDescriptorWrite(g, d, status); }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            StubVehicle.this.mtu = mtu;
            to.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue();
            to.onCharacteristicWrite(g, c, status);
            shadowOf(server).notifyOnCharacteristicWriteRequest(g.getDevice(), 0, c, false, false, 0, value);
        }
    }

    /** One fragment from the phone; a whole message goes to its handler. */
    private void receive(byte[] fragment) {
        XPackage pack = XPackage.bytesToPackage(fragment);
        if (pack == null || phone == null) {
            return;
        }
        ByteArrayOutputStream message = incoming.computeIfAbsent(pack.sTransactionId, k -> new ByteArrayOutputStream());
        message.write(pack.data, 0, pack.data.length);
        if (!pack.mf) {
            incoming.remove(pack.sTransactionId);
            try {
                handle(pack.type, pack.sTransactionId, message.toByteArray());
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void handle(int type, short id, byte[] pdu) throws GeneralSecurityException {
        byte[] uri = Arrays.copyOf(pdu, 2), body = Arrays.copyOfRange(pdu, 2, pdu.length);
        switch (uri[1] & 0xFF) {
            case 0xFF:
                send(2, id, VehicleSession.concat(uri, exchange(body)));
                return;
            case 0x03:
                send(2, id, VehicleSession.concat(uri, authenticate(body)));
                if (session != null) {
                    sendCondition();
                }
                return;
            case 0x05:
                clockOffset = (ByteBuffer.wrap(body).getInt() & 0xFFFFFFFFL) - System.currentTimeMillis() / 1000;
                send(2, id, VehicleSession.concat(uri, new byte[]{0}));
                return;
            default:
        }
        if (session == null) {
            return;
        }
        byte[] data = type == 0 && body.length > 0 ? session.decrypt(body) : body;
        byte[] reply = data == null ? null : transact(uri[1] & 0xFF, data);
        if (type == 0) {
            send(2, id, VehicleSession.concat(uri, reply == null ? new byte[]{1, 1} : session.encrypt(reply)));
        }
        int u = uri[1] & 0xFF;
        if (u == 0x04 || u == 0x20 || u == 0x31) {
            sendCondition();
        } else if (u == 0x45) {
            sendEvent(0x46, new byte[]{(byte) (keyStudied ? 2 : 1)});  // 01 failed, 02 matched
        } else if (u == 0x4A && reply != null) {
            main.postDelayed(() -> {  // the adapter reads the vehicle's ECU, a second, and reports what it read
                try {
                    if (session != null) sendEvent(0x4C, ecuInfo());
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }, 1000);
        } else if (u == 0x4D && reply != null) {
            sendEvent(0x4E, new byte[]{(byte) signal, (byte) (mtu >> 8), (byte) mtu});
        }
    }

    /** Feature exchange: the phone's version, then length | type | value units; the answer likewise. */
    private byte[] exchange(byte[] request) {
        long phoneTime = -1;
        for (int i = 1; i + 1 < request.length; i += 1 + (request[i] & 0xFF)) {
            if (request[i + 1] == 0x20 && i + 6 <= request.length) {
                phoneTime = ByteBuffer.wrap(request, i + 2, 4).getInt() & 0xFFFFFFFFL;
            }
        }
        byte[] rtc = {1};
        if (Math.abs(phoneTime - now()) > 60) {
            byte[] random = new byte[8];
            new SecureRandom().nextBytes(random);
            rtc = VehicleSession.concat(new byte[]{2}, random);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        unit(out, 0xA5, vin.getBytes(StandardCharsets.UTF_8));
        unit(out, 0xA0, new byte[]{3});
        unit(out, 0xB2, rtc);
        unit(out, 0xA2, firmware.getBytes(StandardCharsets.US_ASCII));
        unit(out, 0xB7, new byte[]{(byte) (bonded ? 0x11 : 0)});
        unit(out, 0xD0, new byte[]{(byte) (smartUnlock ? 1 : 0)});
        return out.toByteArray();
    }

    private static void unit(ByteArrayOutputStream out, int type, byte[] value) {
        out.write(value.length + 1);
        out.write(type);
        out.write(value, 0, value.length);
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    /** Trust-key authentication: only a key issued for this vehicle, in its time, signed by its device. */
    private byte[] authenticate(byte[] body) throws GeneralSecurityException {
        session = null;
        ByteBuffer in = ByteBuffer.wrap(body);
        int authType = in.get();
        byte[] keyId = new byte[in.get() & 0xFF], na = new byte[VehicleSession.NONCE], point = new byte[VehicleSession.POINT];
        in.get(keyId).get(na).get(point);
        byte[] signature = new byte[in.remaining()];
        in.get(signature);
        QuaririaTrustKey key = keys.get(Arrays.toString(keyId));
        if (key == null) {
            return VehicleSession.refusal(authType == 1 ? -23 : -11);
        }
        if (key.endTime != 0 && key.endTime < now()) {
            return VehicleSession.refusal(-24);
        }
        if (!VehicleSession.verify(VehicleSession.publicKey(key.devicePublicKey, keyPair), Arrays.copyOf(body, body.length - signature.length), signature)) {
            return VehicleSession.refusal(-11);
        }
        session = new VehicleSession(key, na, point, keyPair);
        return session.answer;
    }

    /** The plain answer to a command or transmission, or null for a URI the module does not offer. */
    private byte[] transact(int uri, byte[] data) throws GeneralSecurityException {
        switch (uri) {
            case 0x04: {
                byte tag = data[0], value = data.length > 2 ? data[2] : 0;
                boolean on = value == 1;
                if (tag == LOCK) locked = !on;
                else if (tag == TRUNK) trunkOpen = on;
                else if (tag == WINDOW) windowOpen = on;
                else if (tag == ENGINE) engineOn = on;
                else if (tag == AIR_CONDITIONER || tag == AIR_CONDITION) airConditionerOn = on;
                else if (tag == AIR_TEMPERATURE) airTemperature = value / 2;
                else if (tag == AIR_VOLUME) airVolume = value;
                return new byte[]{tag, (byte) (tag >= LOCK && tag <= AIR_CONDITION && tag != 9 ? 0 : 3), 0, 0, 0, 0};
            }
            case 0x20:
                smartUnlock = data.length > 0 && data[0] == 1;
                return new byte[]{0};
            case 0x21: {
                if (session.key.role != 1) {
                    return new byte[]{1};
                }
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                keys.values().removeIf(k -> k.userId != null && Arrays.equals(Arrays.copyOf(sha256.digest(k.userId), 6), data));
                return new byte[]{0};
            }
            case 0x31:
            case 0x44:
                return new byte[]{0};
            case 0x32:
                if (data.length > 0 && data[0] == 1) {
                    rangeData = Arrays.copyOfRange(data, 1, data.length);
                } else if (data.length > 0 && data[0] == 2) {
                    return VehicleSession.concat(new byte[]{0, 0, (byte) (rangeData.length >> 8), (byte) rangeData.length}, rangeData);
                } else if (data.length > 0 && data[0] == 0) {
                    return new byte[]{0, 0, 0, 1, rangePosition};
                }
                return new byte[]{0, 0};
            case 0x35: {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(0);
                unit(out, 0xA2, firmware.getBytes(StandardCharsets.US_ASCII));
                unit(out, 0xA5, vin.getBytes(StandardCharsets.UTF_8));
                unit(out, 0xD0, new byte[]{(byte) (smartUnlock ? 1 : 0)});
                return out.toByteArray();
            }
            case 0x45:
                keyStudied = engineOn;  // the key is matched with the vehicle powered on
                return new byte[]{0};
            case 0x48: {  // auth type | length | PIN(4); answers auth type | 01 | status: 0 paired, 1 wrong PIN, 4 paired before
                byte status = keyStudied ? (byte) 4 : Arrays.equals(Arrays.copyOfRange(data, 2, data.length), java.util.HexFormat.of().parseHex(pin)) ? 0 : (byte) 1;
                keyStudied |= status == 0;
                return new byte[]{data[0], 1, status};
            }
            case 0x49:
                vehicleModel = data.length > 0 ? data[0] : 0;
                return new byte[]{0};
            case 0x4A:
                return new byte[]{0};
            case 0x4B:  // the phone hands back the ECU's info: the key is paired when it is what the adapter read
                keyStudied = Arrays.equals(data, ecuInfo());
                return new byte[]{(byte) (keyStudied ? 0 : 1)};
            case 0x4F:
                return new byte[]{0, 1, (byte) (electric ? 1 : 0)};
            case 0x41:
                return new byte[]{0};
            case 0x4D:
                return doctor ? new byte[]{0} : null;
            case 0x23:
            case 0x25:
                // the control box's request, verify and version frames are empty: with an image received, it verifies
                return firmware(data.length > 0 ? data[0] : image.size() > 0 ? 3 : 0);
            case 0x24:
            case 0x26:
                image.write(data, 0, data.length);
                return new byte[]{1, 0, 0};
            default:
                return null;
        }
    }

    /** What the adapter reads from the vehicle's ECU for pairing: the model set (00 49) | VIN. */
    private byte[] ecuInfo() {
        return VehicleSession.concat(new byte[]{vehicleModel}, vin.getBytes(StandardCharsets.US_ASCII));
    }

    /** Firmware control: 1 request, 2 header, 3 verify (takes the received image), 4 cancel; status | code(2). */
    private byte[] firmware(int step) {
        if (step == 1 || step == 4) {
            image.reset();
        } else if (step == 3) {
            if (image.size() == 0 || imageFaulty) {
                return new byte[]{0, 0, 1};
            }
            firmware = firmware + "+" + image.size();
            image.reset();
        }
        return new byte[]{1, 0, 0};
    }

    /** Sends its condition to the phone connected, as the module does when the vehicle's state changes. */
    public void report() throws GeneralSecurityException {
        if (session != null) {
            sendCondition();
        }
    }

    /** The condition bytes ({@link #REGULATION}). */
    public byte[] condition() {
        ByteBuffer out = ByteBuffer.allocate(34).putInt((int) now()).put((byte) 1).putShort(++serial);
        for (boolean on : new boolean[]{doorsOpen, doorsOpen, doorsOpen, doorsOpen, !locked, !locked, !locked, !locked,
                windowOpen, windowOpen, windowOpen, windowOpen, trunkOpen}) {
            out.put((byte) (on ? 1 : 0));
        }
        return out.put((byte) (engineOn ? 2 : 0)).put((byte) (moving ? 1 : 0)).put((byte) (localMode ? 1 : 0))
                .put((byte) (airConditionerOn ? 1 : 0)).put((byte) (airTemperature * 2)).put((byte) (airConditionerOn ? airVolume : 0))
                .put((byte) (insideTemperature + 40)).putInt(mileage).putShort((short) range).put((byte) (smartUnlock ? 1 : 0)).array();
    }

    private void sendCondition() throws GeneralSecurityException {
        sendEvent(0x10, condition());
    }

    private void sendEvent(int uri, byte[] data) throws GeneralSecurityException {
        send(1, (short) 0, VehicleSession.concat(new byte[]{0, (byte) uri}, session.encrypt(data)));
    }

    /** Cuts a message into notifications of the negotiated MTU, as the SDK cuts its own. */
    private void send(int type, short to, byte[] pdu) {
        int step = (mtu - 3 - XPackage.HEADER_LENGTH) / 8 * 8;
        short from = ++transactionId;
        for (int offset = 0; offset == 0 || offset < pdu.length; offset += step) {
            XPackage pack = new XPackage();
            pack.type = (byte) type;
            pack.sTransactionId = from;
            pack.dTransactionId = to;
            pack.mf = offset + step < pdu.length;
            pack.offset = offset >> 3;
            pack.data = Arrays.copyOfRange(pdu, offset, Math.min(pdu.length, offset + step));
            notify.setValue(pack.packageToBytes());
            phone.onCharacteristicChanged(gatt, notify);
        }
    }
}
