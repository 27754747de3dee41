// Stand-in for the app's server (plain local replacement, loopback only): the state it keeps in memory.
package com.quariria.stub.server;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Everything the stand-in knows: users and their sessions, the vehicles as made (sn, PIN, VIN, BT name),
 * the key roles on them, messages, orders, OTA plans, plus the server's catalogue (models, products).
 * A role belongs to a phone number, so keys shared to a number that has no account yet are found at its
 * first login. Key status as the app reads it (KeyItemBean.convertStatus): 1 in use, 2 not yet valid,
 * 3 to be claimed, 4 expired, 5 revoked, 6 revoking, 11 unbound, 12 transferred.
 */
final class State {

    static final int IN_USE = 1, TO_CLAIM = 3, REVOKED = 5, REVOKING = 6, UNBOUND = 11, TRANSFERRED = 12;
    static final long YEAR_MS = 365L * 24 * 3600 * 1000;

    final SecureRandom random = new SecureRandom();
    private int counter = 1000;

    final Map<String, String> captchas = new HashMap<>();          // mobile|templateCode -> code
    final Map<String, User> users = new LinkedHashMap<>();          // userId -> user
    final Map<String, String> replacedTokens = new HashMap<>();     // access token of a session ended by a login elsewhere
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();    // sn -> vehicle
    final Map<String, Role> roles = new LinkedHashMap<>();          // roleId -> role
    final List<Message> messages = new ArrayList<>();
    final Set<Integer> readMessages = new HashSet<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Plan> plans = new LinkedHashMap<>();         // taskId -> OTA plan
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Model> models = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    final Map<String, Map<String, Object>> airConditioners = new HashMap<>();  // model id -> its air conditioner's ranges
    final Map<String, StorageKey> storageKeys = new HashMap<>();   // accessKeyId -> the storage credentials handed out
    long storageKeySeconds = 3600;
    String appVersion = "1.5.0", appDownloadUrl = "", appVersionContent = "";
    int appForce;

    State() {
        List<String> ble = List.of("lock", "search", "trunk_open");
        List<String> remote = List.of("lock", "window", "search", "trunk", "engine");
        models.add(new Model("GAC", "Quariria", "M100", "Quariria BLE", 1, 0, ble));
        models.add(new Model("QB", "Quariria", "M200", "Quariria BLE + 4G", 3, 1, remote));
        airConditioners.put("M200", Map.of("temperature", Map.of("maxValue", "28", "minValue", "18", "step", "1"),
                "airVolume", Map.of("maxValue", "7", "minValue", "1", "step", "1")));
        products.add(new Product(1, "SVC-M", "Smart service, 1 month", 2, 1, 30f, 25f));
        products.add(new Product(2, "SVC-Y", "Smart service, 1 year", 1, 1, 300f, 198f));
    }

    String nextId(String prefix) {
        return prefix + (++counter);
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    /** The caller's roles on sn, newest last. */
    List<Role> rolesOf(User u, String sn) {
        List<Role> out = new ArrayList<>();
        for (Role r : roles.values()) if (u.mobile.equals(r.mobile) && (sn == null || r.sn.equals(sn))) out.add(r);
        return out;
    }

    Role ownerRole(String sn) {
        for (Role r : roles.values())
            if (r.owner && r.sn.equals(sn) && r.explicit != UNBOUND && r.explicit != TRANSFERRED) return r;
        return null;
    }

    Model model(String id) {
        for (Model m : models) if (m.id().equals(id)) return m;
        return null;
    }

    Product product(int id) {
        for (Product p : products) if (p.id() == id) return p;
        return null;
    }

    void message(String mobile, int type, String topic, String content, Role role) {
        messages.add(new Message(Integer.parseInt(nextId("")), mobile, type, topic, content, role == null ? "" : role.sn,
                role == null ? "" : role.id, System.currentTimeMillis()));
    }

    static final class User {
        final String id, mobile;
        String ticket, signKey, accessToken = "", refreshToken = "", mqttPassword = "";
        String nickName = "", faceKey = "", currentRoleId = "", pushToken = "";
        long birthday;

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    /** Storage credentials handed out (user/a/v1/sts): the key's secret, its security token, when it expires. */
    record StorageKey(String secret, String securityToken, java.time.Instant expiration) {
    }

    /** A vehicle as made: sn, PIN, VIN, BT name, and its own P-256 key pair that signs the keys issued for it. */
    static final class Vehicle {
        final String sn, pin, vin, macAddress, qrContent;
        final KeyPair keyPair;
        String modelId = "", firmware = "", remoteFirmware = "1.0.0", statusData = "";  // remote (4G) box version as made
        long dueDate;
        boolean frozen, needNewerApp;                     // the maker froze its key module; it needs a newer app
        boolean newSale;  // sold in the maker's new-sales scheme: its service is bought on the new-sales page
        boolean offline;  // its remote (4G) box is off line
        int roundTrip = 80;  // the 4G box's own part of a signal probe's round trip, ms
        int studyType;    // how its key is studied (detail's vehicleStudy): 0 none, 1 commercial, 2 open (code: model), 3 CC
        String studyCode = "";
        final Map<String, String> config = new TreeMap<>();
        final List<String> commands = new ArrayList<>();  // every remote command ("name:hex value"), in order
        final List<Map<String, Object>> otaRecords = new ArrayList<>();
        final List<Map<String, Object>> signalReports = new ArrayList<>();
        // the URIs its key module offers over BLE, as the maker registered them (detail's vehicleEndUri, channel 1)
        String bleUris = "0004,0020,0021,0023,0024,0025,0026,0031,0032,0035,0041,0044,0045,0048,0049,004A,004B,004D,004F";
        final List<byte[]> keys = new ArrayList<>();      // every trust key issued for the vehicle, in order
        String userRangeData, baseRangeData;
        double latitude, longitude;  // where it last reported itself (GPS), heading in degrees, when
        float angle = -1;
        long positionTime;

        Vehicle(String sn, String pin, String vin, String macAddress) {
            this.sn = sn;
            this.pin = pin;
            this.vin = vin;
            this.macAddress = macAddress;
            this.qrContent = "quariria://bind?sn=" + sn + "&pin=" + pin;
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                g.initialize(new ECGenParameterSpec("secp256r1"));
                keyPair = g.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** Uncompressed point (65 bytes) of the vehicle's public key: the tail of its X.509 encoding. */
        byte[] publicPoint() {
            byte[] der = keyPair.getPublic().getEncoded();
            return Arrays.copyOfRange(der, der.length - 65, der.length);
        }
    }

    static final class Role {
        final String id, sn;
        String mobile;              // null for a key shared by WeChat card and not yet claimed
        final boolean owner;
        final String sharerMobile;
        final long startTime, endTime, createTime = System.currentTimeMillis();
        String note = "", vehicleName = "";
        int explicit;               // 0: status follows the validity period; else one of the constants above
        boolean hidden, hiddenForOwner;

        Role(String id, String sn, String mobile, boolean owner, String sharerMobile, long startTime, long endTime) {
            this.id = id;
            this.sn = sn;
            this.mobile = mobile;
            this.owner = owner;
            this.sharerMobile = sharerMobile;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        int status() {
            if (explicit != 0) return explicit;
            long now = System.currentTimeMillis();
            if (now < startTime) return 2;
            if (endTime > 0 && now > endTime) return 4;
            return IN_USE;
        }

        boolean usable() {
            int s = status();
            return s == IN_USE || s == REVOKING;
        }
    }

    record Model(String brandCode, String brandName, String id, String name, int hardwareType, int electricCar,
                 List<String> commands) {
        boolean remote() {
            return (hardwareType & 2) != 0;
        }
    }

    record Product(int id, String code, String name, int feePeriod, int feePeriodNum, float marketFee, float saleFee) {
    }

    record Message(int id, String mobile, int type, String topic, String content, String sn, String roleId,
                   long createTime) {
    }

    /** An order; the stand-in has no payment provider, so it stays unpaid (payStatus 10). */
    static final class Order {
        final String outTradeNo, payToken, sn, channelSource;
        final User user;
        final Product product;
        String payType = "";

        Order(String outTradeNo, String payToken, User user, String sn, String channelSource, Product product) {
            this.outTradeNo = outTradeNo;
            this.payToken = payToken;
            this.user = user;
            this.sn = sn;
            this.channelSource = channelSource;
            this.product = product;
        }
    }

    /** A firmware plan for one vehicle: through the phone over BLE, or remote (4G). */
    static final class Plan {
        final int taskId;
        final String sn, version, memo;
        final boolean remote;
        final int headerLength;
        final byte[] bin;
        final long created = System.currentTimeMillis();
        int otaStatus = 3;          // 3 to be upgraded, 4 upgrading, 5 done, 6 failed
        int planType;               // 0 suggested, 1 forced
        long appointTime;

        Plan(int taskId, String sn, String version, String memo, boolean remote, int headerLength, byte[] bin) {
            this.taskId = taskId;
            this.sn = sn;
            this.version = version;
            this.memo = memo;
            this.remote = remote;
            this.headerLength = headerLength;
            this.bin = bin;
        }
    }
}
