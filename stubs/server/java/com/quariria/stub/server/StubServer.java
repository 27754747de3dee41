// Stand-in for the app's server (plain local replacement, loopback only): HTTP server, MQTT broker, object storage.
package com.quariria.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.stub.oss.ObjectStorage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The app's server as a plain local stand-in: an HTTP server on 127.0.0.1 (ephemeral port) answering the
 * endpoints the app, the jsbridge module and the key SDK call, in the envelope their converters parse
 * ({"code":0,"message":..,"msg":..,"data":..}; the app reads message, the SDK msg), and a Moquette MQTT
 * broker on 127.0.0.1 whose host and port the login answer hands out in its IoT info, and the object storage
 * ({@link ObjectStorage}) that its storage credentials (user/a/v1/sts) are for.
 * <pre>
 *   StubServer server = new StubServer().start();
 *   server.baseUrl();     // "http://127.0.0.1:PORT/api/": the app server address (Constant.URL), also the SDK host
 *   server.brokerPort();  // the broker's port
 *   server.stop();
 * </pre>
 * Callers are identified by the X-Nokey-AccessToken header (app), else X-Nokey-UserId with X-Nokey-Ticket
 * (SDK). An unknown token answers 10002020 (the app refreshes it), the token of a session ended by a login
 * on another phone 10002030. Captcha codes are printed to standard output.
 */
public final class StubServer {

    /** One endpoint: answers the envelope's data (a byte[] is sent as a raw body). */
    interface Route {
        Object answer(Call call) throws Fail;
    }

    /** A refused request: the envelope carries this code and message. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(1, message);
        }
    }

    static final int INVALID_TOKEN = 10002020, LOGIN_ON_OTHER_DEVICE = 10002030;
    /** The storage bucket the server hands out credentials for. */
    static final String BUCKET = "stand-in";

    final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final java.util.List<Received> received = new java.util.ArrayList<>();
    private final Map<String, byte[]> files = java.util.Collections.synchronizedMap(new HashMap<>());  // by their address's path
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final ObjectStorage storage = new ObjectStorage(BUCKET, this::storageSecret);
    private HttpServer http;
    private Server broker;
    private int brokerPort;

    public StubServer() {
        UserApi.register(this);
        VehicleApi.register(this);
        OtaApi.register(this);
        SdkApi.register(this);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    public synchronized StubServer start() throws IOException {
        brokerPort = freePort();
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(brokerPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("allow_anonymous", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p), null, null, this::mqttLogin, null);
        broker.addInterceptHandler(new SignalProbe());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        storage.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (broker != null) broker.stopServer();
        storage.stop();
        http = null;
        broker = null;
    }

    /**
     * The app server address, ending with "/". Its path "api/" is also where the SDK's
     * "/v3/quariria/business_operation" lands (host + that path gives "api//v3/..."); calls resolved from the
     * root ("/vehicle/a/v2/ota/check") are answered without it.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** The object storage that the server's storage credentials (user/a/v1/sts) are for. */
    public ObjectStorage storage() {
        return storage;
    }

    /** How long the storage credentials handed out from now on last; 0: expired when they arrive. */
    public void storageCredentialsLast(long seconds) {
        synchronized (state) {
            state.storageKeySeconds = seconds;
        }
    }

    private String storageSecret(String accessKeyId, String securityToken) {
        synchronized (state) {
            State.StorageKey key = state.storageKeys.get(accessKeyId);
            boolean valid = key != null && key.securityToken().equals(securityToken) && key.expiration().isAfter(java.time.Instant.now());
            return valid ? key.secret() : null;
        }
    }

    public String brokerHost() {
        return "127.0.0.1";
    }

    public int brokerPort() {
        return brokerPort;
    }

    /** Adds a vehicle as made (the maker's record); answers the text of its binding QR code. */
    public String addVehicle(String sn, String pin, String vin, String macAddress) {
        synchronized (state) {
            return state.vehicles.computeIfAbsent(sn, k -> new State.Vehicle(sn, pin, vin, macAddress)).qrContent;
        }
    }

    /** Puts a vehicle in the maker's new-sales scheme: the app offers its service on the new-sales page. */
    public void offerNewSale(String sn) {
        synchronized (state) {
            state.vehicles.get(sn).newSale = true;
        }
    }

    /** The last captcha sent to a phone for a template ("app_login", "app_unbind", "app_transfer"). */
    public String captcha(String mobile, String templateCode) {
        synchronized (state) {
            return state.captchas.get(mobile + "|" + templateCode);
        }
    }

    /**
     * The app version the server offers (user/a/v1/app/version/2); force makes it a forced update. The server holds
     * the app's file (null: none) at the path of its download address.
     */
    public void publishAppVersion(String version, String content, String downloadUrl, byte[] file, boolean force) {
        files.put(java.net.URI.create(downloadUrl).getPath(), file);
        synchronized (state) {
            state.appVersion = version;
            state.appVersionContent = content;
            state.appDownloadUrl = downloadUrl;
            state.appForce = force ? 1 : 0;
        }
    }

    /** A system message to a phone number (user/a/v2/message/system). */
    public void sendMessage(String mobile, int type, String topic, String content) {
        synchronized (state) {
            state.message(mobile, type, topic, content, null);
        }
    }

    /** What the server keeps of the account of a phone number (null if it has none). */
    public Map<String, Object> account(String mobile) {
        synchronized (state) {
            State.User u = state.userByMobile(mobile);
            if (u == null) return null;
            int unread = 0;
            for (State.Message m : state.messages) if (m.mobile().equals(mobile) && !state.readMessages.contains(m.id())) unread++;
            return obj("userId", u.id, "signedIn", !u.accessToken.isEmpty(), "signKey", u.signKey, "nickName", u.nickName,
                    "birthday", u.birthday, "faceKey", u.faceKey, "pushToken", u.pushToken, "unread", unread);
        }
    }

    /** The session's access token expires (the app refreshes it); with refreshToo, its refresh token too. */
    public void expireSession(String mobile, boolean refreshToo) {
        synchronized (state) {
            State.User u = state.userByMobile(mobile);
            u.accessToken = state.token();
            if (refreshToo) u.refreshToken = state.token();
        }
    }

    /** The requests received on a path (or under it, for a path ending with "/"), oldest first: headers (first value of each) and body. */
    public java.util.List<Received> received(String path) {
        synchronized (state) {
            java.util.List<Received> out = new java.util.ArrayList<>();
            for (Received r : received) if (r.path().equals(path) || path.endsWith("/") && r.path().startsWith(path)) out.add(r);
            return out;
        }
    }

    /** The paths of all the requests received, oldest first. */
    public java.util.List<String> paths() {
        synchronized (state) {
            return received.stream().map(Received::path).toList();
        }
    }

    public record Received(String path, Map<String, String> headers, String body) {
    }

    /** The vehicle reports its condition (status bytes); it is kept and sent to its key holders (MQTT type 1). */
    public void reportVehicleStatus(String sn, byte[] status) {
        synchronized (state) {
            State.Vehicle v = state.vehicles.get(sn);
            if (v == null) return;
            v.statusData = java.util.Base64.getEncoder().encodeToString(status);
            VehicleApi.publishCondition(this, v);
        }
    }

    /** The vehicle reports where it is (GPS) and its heading; kept for the position query and sent to its key holders (MQTT type 18). */
    public void reportVehiclePosition(String sn, double latitude, double longitude, float angle) {
        synchronized (state) {
            State.Vehicle v = state.vehicles.get(sn);
            v.latitude = latitude;
            v.longitude = longitude;
            v.angle = angle;
            v.positionTime = System.currentTimeMillis();
            VehicleApi.publishPosition(this, v);
        }
    }

    /** Publishes a firmware for one vehicle (remote = 4G, else through the phone over BLE); answers its task id. */
    public int publishFirmware(String sn, String version, String memo, boolean remote, int headerLength, byte[] bin) {
        synchronized (state) {
            int taskId = Integer.parseInt(state.nextId(""));
            state.plans.put(taskId, new State.Plan(taskId, sn, version, memo, remote, headerLength, bin));
            return taskId;
        }
    }

    /** Makes a published firmware a forced one (plan type 1). */
    public void forceFirmware(int taskId) {
        synchronized (state) {
            state.plans.get(taskId).planType = 1;
        }
    }

    /** What the server keeps of a firmware plan: otaStatus (3 to upgrade, 4 upgrading, 5 done, 6 failed) and appointTime. */
    public Map<String, Object> firmwarePlan(int taskId) {
        synchronized (state) {
            State.Plan p = state.plans.get(taskId);
            return obj("otaStatus", p.otaStatus, "appointTime", p.appointTime);
        }
    }

    /** The vehicle reports how its remote (4G) upgrade ended; the plan is closed and the key holders told (MQTT 15, 16). */
    public void reportRemoteUpgrade(String sn, boolean success, String reason) {
        synchronized (state) {
            OtaApi.endRemote(this, sn, success, reason);
        }
    }

    /** What the server keeps of the keys on a vehicle, oldest first: phone (null: to be claimed), status, times, note. */
    public java.util.List<Map<String, Object>> keys(String sn) {
        synchronized (state) {
            java.util.List<Map<String, Object>> out = new java.util.ArrayList<>();
            for (State.Role r : state.roles.values())
                if (r.sn.equals(sn)) out.add(obj("roleId", r.id, "mobile", r.mobile, "owner", r.owner, "status", r.status(),
                        "startTime", r.startTime, "endTime", r.endTime, "note", r.note, "hiddenForOwner", r.hiddenForOwner));
            return out;
        }
    }

    /** The maker freezes the vehicle's key module, or requires a newer app for the vehicle; its detail says so. */
    public void restrictVehicle(String sn, boolean frozen, boolean needNewerApp) {
        synchronized (state) {
            State.Vehicle v = state.vehicles.get(sn);
            v.frozen = frozen;
            v.needNewerApp = needNewerApp;
        }
    }

    /** The maker sets how the vehicle's key is studied: type 1 commercial, 2 open (code: the model its adapter is set to), 3 CC PIN. */
    public void offerKeyStudy(String sn, int type, String code) {
        synchronized (state) {
            State.Vehicle v = state.vehicles.get(sn);
            v.studyType = type;
            v.studyCode = code;
        }
    }

    /** The URIs the vehicle's key module offers over BLE, comma-separated hex, as its maker registers them. */
    public void registerBleUris(String sn, String uris) {
        synchronized (state) {
            state.vehicles.get(sn).bleUris = uris;
        }
    }

    /** The signal diagnosis reports the app uploaded for the vehicle, oldest first: report (hex), reqTime, resTime. */
    public java.util.List<Map<String, Object>> signalReports(String sn) {
        synchronized (state) {
            return new java.util.ArrayList<>(state.vehicles.get(sn).signalReports);
        }
    }

    /** The trust keys issued for the vehicle, in order: the vehicle learns them from its maker. */
    public java.util.List<byte[]> issuedKeys(String sn) {
        synchronized (state) {
            State.Vehicle v = state.vehicles.get(sn);
            return v == null ? java.util.List.of() : new java.util.ArrayList<>(v.keys);
        }
    }

    /** The unlock range the maker calibrated for the vehicle, as hex (range/query's baseRangeData). */
    public void calibrateRange(String sn, String baseRangeHex) {
        synchronized (state) {
            state.vehicles.get(sn).baseRangeData = baseRangeHex;
        }
    }

    /** The unlock range the vehicle's owner set last (range/upload), as hex; null if none. */
    public String userRange(String sn) {
        synchronized (state) {
            return state.vehicles.get(sn).userRangeData;
        }
    }

    /** The vehicle's P-256 key pair: it signs the keys issued for the vehicle (trust key types 0x07, 0xFF). */
    public java.security.KeyPair vehicleKeyPair(String sn) {
        synchronized (state) {
            State.Vehicle v = state.vehicles.get(sn);
            return v == null ? null : v.keyPair;
        }
    }

    /** The vehicle's 4G box goes on or off line: the online query answers so and its key holders are told (MQTT type 3, with its condition). */
    public void vehicleOnline(String sn, boolean online) {
        synchronized (state) {
            State.Vehicle v = state.vehicles.get(sn);
            v.offline = !online;
            OtaApi.push(this, sn, 3, obj("sn", sn, "status", online ? 1 : 0, "vehicleStatusData", v.statusData));
        }
    }

    /** The 4G box's own part (ms) of the round trip of the app's signal probes. */
    public void signalRoundTrip(String sn, int ms) {
        synchronized (state) {
            state.vehicles.get(sn).roundTrip = ms;
        }
    }

    /**
     * The vehicle's 4G box answers the app's signal probe (its up topic: clientTime, sn) on the down topic: the probe's
     * time, its own part of the round trip, and the levels the server rates a whole round trip (ms) by.
     */
    private final class SignalProbe extends io.moquette.interception.AbstractInterceptHandler {
        @Override
        public String getID() {
            return "signal-probe";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
        }

        @Override
        public void onPublish(io.moquette.interception.messages.InterceptPublishMessage message) {
            String topic = message.getTopicName();
            if (topic.endsWith("/up")) {
                JsonObject probe = JsonParser.parseString(message.getPayload().toString(StandardCharsets.UTF_8)).getAsJsonObject()
                        .getAsJsonObject("messageBody");
                synchronized (state) {
                    State.Vehicle v = state.vehicles.get(probe.get("sn").getAsString());
                    if (v != null && !v.offline) {
                        publish(topic.substring(0, topic.length() - 3) + "/down", obj("messageId", "", "messageBody", obj("data", obj("clientTime",
                                probe.get("clientTime").getAsLong(), "sn", v.sn, "vehicleRtt", v.roundTrip, "signalRatioList",
                                java.util.List.of(obj("level", "good", "start", 0, "end", 2000), obj("level", "weak", "start", 2000, "end", 60000))))));
                    }
                }
            }
            super.onPublish(message);
        }
    }

    private boolean mqttLogin(String clientId, String username, byte[] password) {
        synchronized (state) {
            State.User u = state.users.get(username);
            return u != null && password != null && !u.mqttPassword.isEmpty()
                    && u.mqttPassword.equals(new String(password, StandardCharsets.UTF_8));
        }
    }

    static String topic(State.User u) {
        return "quariria/app/" + u.id;
    }

    void publish(String topic, Object message) {
        if (broker == null) return;
        byte[] payload = gson.toJson(message).getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_MOST_ONCE).payload(Unpooled.copiedBuffer(payload)).build(), "stub-server");
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] file = files.get(ex.getRequestURI().getPath());
        if (file != null) {
            send(ex, 200, "application/octet-stream", file);
            return;
        }
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/(api/)?", "");
        Route route = routes.get(path);
        if (route == null) route = routes.get(path.substring(0, path.lastIndexOf('/') + 1));  // prefix route + tail
        Object data = null;
        int code = route == null ? 404 : 0;
        String message = route == null ? "no such path: " + path : "success";
        if (route != null) synchronized (state) {
            try {
                byte[] in = ex.getRequestBody().readAllBytes();
                Map<String, String> headers = new HashMap<>();
                ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.get(0)));
                received.add(new Received(path, headers, new String(in, StandardCharsets.UTF_8)));
                Call call = new Call(this, ex, body(in), path.substring(path.lastIndexOf('/') + 1));
                data = route.answer(call);
            } catch (Fail f) {
                code = f.code;
                message = f.getMessage();
            } catch (RuntimeException e) {
                code = 500;
                message = "stand-in failure: " + e;
                e.printStackTrace();
            }
        }
        if (data instanceof byte[]) {
            send(ex, 200, "application/octet-stream", (byte[]) data);
            return;
        }
        byte[] out = gson.toJson(obj("code", code, "message", message, "msg", message, "data", data)).getBytes(StandardCharsets.UTF_8);
        send(ex, code == 404 ? 404 : 200, "application/json; charset=UTF-8", out);
    }

    private static JsonObject body(byte[] in) {
        try {
            JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    /** One request: its body, headers, the path's last segment for prefix routes, and the caller. */
    static final class Call {
        final StubServer server;
        final State state;
        final JsonObject body;
        final String tail;
        private final HttpExchange ex;

        Call(StubServer server, HttpExchange ex, JsonObject body, String tail) {
            this.server = server;
            this.state = server.state;
            this.ex = ex;
            this.body = body;
            this.tail = tail;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long num(String key) {
            String s = str(key);
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        String baseUrl() {
            return server.baseUrl();
        }

        /** The calling user, from the app's access token or the SDK's user id and ticket. */
        State.User user() throws Fail {
            String token = header("X-Nokey-AccessToken");
            if (!token.isEmpty()) {
                for (State.User u : state.users.values()) if (token.equals(u.accessToken)) return u;
                if (state.replacedTokens.containsKey(token)) throw new Fail(LOGIN_ON_OTHER_DEVICE, "您的账号已在其他设备登录");
                throw new Fail(INVALID_TOKEN, "登录已过期");
            }
            State.User u = state.users.get(header("X-Nokey-UserId"));
            if (u != null && !header("X-Nokey-Ticket").isEmpty() && header("X-Nokey-Ticket").equals(u.ticket)) return u;
            throw new Fail(INVALID_TOKEN, "未登录");
        }

        /** The caller's newest role on the request's sn that is not unbound, else a refusal. */
        State.Role role(State.User u) throws Fail {
            State.Role found = null;
            for (State.Role r : state.rolesOf(u, str("sn"))) if (r.status() != State.UNBOUND) found = r;
            if (found == null) throw new Fail("没有该车辆的钥匙");
            return found;
        }

        /** The caller's usable role on the request's sn (in use or being revoked). */
        State.Role usableRole(State.User u) throws Fail {
            State.Role r = role(u);
            if (!r.usable()) throw new Fail("钥匙不可用");
            return r;
        }

        /** The vehicle the caller owns, by the request's sn. */
        State.Vehicle owned(State.User u) throws Fail {
            State.Role r = state.ownerRole(str("sn"));
            if (r == null || !u.mobile.equals(r.mobile)) throw new Fail("仅车主可操作");
            return state.vehicles.get(r.sn);
        }

        State.Vehicle vehicle() throws Fail {
            State.Vehicle v = state.vehicles.get(str("sn"));
            if (v == null) throw new Fail("车辆不存在");
            return v;
        }
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /**
     * Runs the stand-in until killed: prints the base URL and the broker port; each argument "sn:pin:vin:btName"
     * adds a vehicle as made and prints its binding QR text.
     */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start();
        System.out.println("base URL: " + server.baseUrl());
        System.out.println("MQTT broker: tcp://" + server.brokerHost() + ":" + server.brokerPort());
        for (String a : args) {
            String[] f = Arrays.copyOf(a.split(":"), 4);
            System.out.println("vehicle " + f[0] + " QR: " + server.addVehicle(f[0], f[1], f[2], f[3]));
        }
    }
}
