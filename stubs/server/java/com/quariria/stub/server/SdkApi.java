// Stand-in for the app's server (plain local replacement, loopback only): the key SDK's own calls.
package com.quariria.stub.server;

import static com.quariria.stub.server.StubServer.obj;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.stub.server.StubServer.Call;
import com.quariria.stub.server.StubServer.Fail;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The key SDK's calls (Cloud, RequestCenter), which share the app server's host: SDK login and logout,
 * key download (also the jsbridge applyTrustKey), binding by PIN or SN, its vehicle list, user registration,
 * RTC time, and v3/quariria/business_operation, whose parameters and answer (data.resData) are encrypted
 * with the SDK's Resolver (Payload).
 */
final class SdkApi {

    private SdkApi() {
    }

    static void register(StubServer s) {
        s.route("key/a/v1/user/login", c -> {
            c.user();
            return null;
        });
        s.route("key/a/v1/user/logout", c -> {
            c.user();
            return null;
        });
        s.route("key/a/v1/key/download", SdkApi::downloadKey);
        s.route("vehicle/role/bind/pin", c -> {
            for (State.Vehicle v : c.state.vehicles.values()) if (v.pin.equals(c.str("pin"))) return bind(c, v);
            throw new Fail("激活码错误");
        });
        s.route("vehicle/role/bind/sn", c -> bind(c, c.vehicle()));
        s.route("vehicle/role/list", c -> {
            List<Object> out = new ArrayList<>();
            for (State.Role r : c.state.rolesOf(c.user(), null))
                if (r.usable()) out.add(obj("roleId", r.id, "sn", r.sn, "vin", c.state.vehicles.get(r.sn).vin));
            return out;
        });
        s.route("internal/register/user", c -> {
            String id = c.str("userId").isEmpty() ? c.state.nextId("U") : c.str("userId");
            State.User u = c.state.users.computeIfAbsent(id, k -> new State.User(k, k));
            if (u.ticket == null) u.ticket = c.state.token();
            if (!c.str("userNickName").isEmpty()) u.nickName = c.str("userNickName");
            return obj("userTicket", u.ticket, "userId", u.id, "userNickName", u.nickName, "isFreeze", 0);
        });
        s.route("key/a/v1/rtc/search", c -> {
            c.user();
            return obj("rtcTime", rtcNow());
        });
        s.route("key/a/v2/rtc/search", c -> {
            c.user();
            long device = -1;
            try {
                byte[] b = Base64.getDecoder().decode(c.str("rtcTime"));
                if (b.length == 4) device = ByteBuffer.wrap(b).getInt() & 0xFFFFFFFFL;
            } catch (IllegalArgumentException ignored) {
                // not a time: it is set
            }
            return obj("rtcTime", rtcNow(), "needUpdate", Math.abs(System.currentTimeMillis() / 1000 - device) > 60 ? 1 : 0);
        });
        s.route("v3/quariria/business_operation", SdkApi::businessOperation);
    }

    /** RTC time for the vehicle: seconds since 1970, 4 bytes big-endian, Base64. */
    private static String rtcNow() {
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(4).putInt((int) (System.currentTimeMillis() / 1000)).array());
    }

    private static Object bind(Call c, State.Vehicle v) throws Fail {
        State.User u = c.user();
        if (c.state.ownerRole(v.sn) != null) throw new Fail("车辆已被绑定");
        State.Role r = new State.Role(c.state.nextId("R"), v.sn, u.mobile, true, "", System.currentTimeMillis(), 0);
        c.state.roles.put(r.id, r);
        return obj("pin", v.pin, "sn", v.sn, "roleId", r.id);
    }

    /**
     * The trust key of the caller's usable key on sn for the device key pkd (Base64 public point), as the
     * SDK's QuaririaTrustKey reads it: length (type + value) | type | value records, signed last (0xFF) by the
     * vehicle's key over all records before.
     */
    private static Object downloadKey(Call c) throws Fail {
        State.User u = c.user();
        State.Role r = c.usableRole(u);
        State.Vehicle v = c.vehicle();
        byte[] pkd;
        try {
            pkd = Base64.getDecoder().decode(c.str("pkd"));
        } catch (IllegalArgumentException e) {
            throw new Fail("设备公钥格式错误");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        item(out, 0x01, r.id.getBytes(StandardCharsets.UTF_8));
        item(out, 0x02, ByteBuffer.allocate(4).putInt((int) (r.startTime / 1000)).array());
        item(out, 0x03, ByteBuffer.allocate(4).putInt((int) (r.endTime / 1000)).array());
        item(out, 0x05, new byte[]{(byte) (r.owner ? 1 : 2)});
        item(out, 0x06, pkd);
        item(out, 0x07, v.publicPoint());
        item(out, 0x09, v.vin.getBytes(StandardCharsets.UTF_8));
        item(out, 0x0b, u.id.getBytes(StandardCharsets.UTF_8));
        item(out, 0x0d, v.sn.getBytes(StandardCharsets.UTF_8));
        item(out, 0x0e, ByteBuffer.allocate(4).putInt((int) (System.currentTimeMillis() / 1000)).array());
        try {
            Signature sign = Signature.getInstance("SHA256withECDSA");
            sign.initSign(v.keyPair.getPrivate());
            sign.update(out.toByteArray());
            item(out, 0xFF, sign.sign());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        v.keys.add(out.toByteArray());
        return obj("keyMetaData", Base64.getEncoder().encodeToString(out.toByteArray()));
    }

    private static void item(ByteArrayOutputStream out, int type, byte[] value) throws Fail {
        if (value.length > 126) throw new Fail("钥匙字段过长");
        out.write(value.length + 1);
        out.write(type);
        out.writeBytes(value);
    }

    /** Operation 110: the data-collection strategy (all collection off); 96: the model of a VIN. */
    private static Object businessOperation(Call c) throws Fail {
        JsonObject p;
        try {
            p = JsonParser.parseString(Payload.decrypt(c.str("parameters"))).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(3003, "参数无法解密");
        }
        Object answer;
        switch (c.str("operation")) {
            case "110":
                answer = obj("appId", p.has("appId") ? p.get("appId").getAsString() : "", "env", 0,
                        "baseCollectSwitch", 0, "vehicleLogSwitch", 0, "vehicleLogLevel", 0,
                        "vehicleStatusCollectSwitch", 0, "vehicleStatusCollectStep", 0);
                break;
            case "96": {
                String vin = p.has("vin") ? p.get("vin").getAsString() : "";
                State.Vehicle found = null;
                for (State.Vehicle v : c.state.vehicles.values()) if (v.vin.equals(vin)) found = v;
                State.Model m = found == null ? null : c.state.model(found.modelId);
                if (m == null) throw new Fail("车辆不存在");
                answer = obj("vin", vin, "vehicleModel", m.name());
                break;
            }
            default:
                throw new Fail("operation " + c.str("operation") + " is not offered");
        }
        return obj("resData", Payload.encrypt(new com.google.gson.Gson().toJson(answer)));
    }
}
