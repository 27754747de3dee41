// Stand-in for the app's server (plain local replacement, loopback only): vehicles, keys, remote control.
package com.quariria.stub.server;

import static com.quariria.stub.server.StubServer.obj;

import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quariria.stub.server.StubServer.Call;
import com.quariria.stub.server.StubServer.Fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The vehicle calls of CommonService and VehicleService: binding (QR check, models), the vehicle list and
 * detail, keys (share by phone / WeChat card / QR, roles, revoke, hide, unbind with SMS code, transfer),
 * settings, ranges, remote commands (kept; the answer is the vehicle's execution result), condition over
 * MQTT, position, membership products.
 */
final class VehicleApi {

    private VehicleApi() {
    }

    static void register(StubServer s) {
        s.route("vehicle/a/v7/list", VehicleApi::list);
        s.route("vehicle/a/v2/detail", c -> {
            State.User u = c.user();
            return detail(c.state, u, c.role(u));
        });
        s.route("vehicle/a/v1/checkBindingQRCode", c -> {
            c.user();
            for (State.Vehicle v : c.state.vehicles.values()) {
                if (!v.qrContent.equals(c.str("content"))) continue;
                if (c.state.ownerRole(v.sn) != null) throw new Fail("车辆已被绑定");
                return obj("sn", v.sn, "pin", v.pin);
            }
            throw new Fail("二维码无效");
        });
        s.route("vehicle/a/v2/models", VehicleApi::models);
        s.route("vehicle/a/v1/bind", VehicleApi::bind);
        s.route("vehicle/a/v1/changeVehicleModel", c -> {
            State.Vehicle v = c.owned(c.user());
            if (c.state.model(c.str("vmiId")) == null) throw new Fail("车型不存在");
            v.modelId = c.str("vmiId");
            return null;
        });
        s.route("vehicle/a/v1/update", c -> {
            State.User u = c.user();
            c.role(u).vehicleName = c.str("vehicleName");
            return null;
        });
        s.route("vehicle/a/v1/setCurrentVehicle", c -> {
            State.User u = c.user();
            State.Role r = c.state.roles.get(c.str("roleId"));
            if (r == null || !u.mobile.equals(r.mobile)) throw new Fail("钥匙不存在");
            u.currentRoleId = r.id;
            return null;
        });
        s.route("vehicle/a/v1/roles", VehicleApi::roles);
        s.route("vehicle/a/v1/role/share", VehicleApi::share);
        s.route("vehicle/a/v1/role/share/wechat", c -> {
            State.Role r = toClaim(c);
            return obj("sn", r.sn, "roleId", r.id);
        });
        s.route("vehicle/a/v1/role/share/weiXinMinCode", c -> {
            State.Role r = toClaim(c);
            int width = (int) Math.max(c.num("width"), 80);
            return obj("imageBase64", qrPng(c.str("path") + "?roleId=" + r.id, width));
        });
        s.route("vehicle/a/v1/revokeVehicleKey", c -> revoke(c, State.REVOKED));
        s.route("vehicle/a/v2/key/revoke/apply", c -> revoke(c, State.REVOKING));
        s.route("vehicle/a/v2/key/revoke/report", c -> revoke(c, c.num("status") == 1 ? State.REVOKED : 0));
        s.route("vehicle/a/v1/role/hide", c -> {
            sharedRole(c, c.owned(c.user())).hiddenForOwner = true;
            return null;
        });
        s.route("vehicle/a/v1/hide", c -> {
            for (State.Role r : c.state.rolesOf(c.user(), c.str("sn"))) r.hidden = true;
            return null;
        });
        s.route("vehicle/a/v2/unbind", c -> {
            State.User u = c.user();
            State.Vehicle v = c.owned(u);
            UserApi.checkCaptcha(c, u.mobile, "app_unbind", c.str("smsCode"));
            unbindAll(c.state, v.sn);
            return null;
        });
        s.route("vehicle/a/v1/transfer", VehicleApi::transfer);
        StubServer.Route config = c -> {
            c.usableRole(c.user());
            c.vehicle().config.put(c.str("configType"), c.str("configValue"));
            return null;
        };
        s.route("vehicle/a/v1/setVehicleConfig", config);
        s.route("vehicle/a/v1/saveVehicleConfig", config);
        s.route("vehicle/a/v2/range/upload", c -> {
            c.usableRole(c.user());
            c.vehicle().userRangeData = c.str("userRangeData");
            return null;
        });
        s.route("vehicle/a/v2/range/query", c -> {
            c.usableRole(c.user());
            State.Vehicle v = c.vehicle();
            return obj("baseRangeData", v.baseRangeData, "sn", v.sn, "userRangeData", v.userRangeData, "baseRangeDataFlag", false);
        });
        s.route("key/a/v1/vehicle/remoteCmd", VehicleApi::remoteCmd);
        s.route("key/a/v1/vehicle/onlineStatus", c -> {
            c.role(c.user());
            State.Model m = c.state.model(c.vehicle().modelId);
            return obj("sn", c.str("sn"), "status", m != null && m.remote() && !c.vehicle().offline ? 1 : 0,
                    "updateTime", System.currentTimeMillis(), "errorCode", 0);
        });
        s.route("key/a/v1/vehicle/stateData", c -> {
            c.usableRole(c.user());
            publishCondition(c.server, c.vehicle());
            return null;
        });
        s.route("key/a/v1/vehicle/position", c -> {
            State.Role r = c.usableRole(c.user());
            State.Vehicle v = c.vehicle();
            return obj("longitude", v.longitude, "latitude", v.latitude, "accuracy", 0, "updateTime", v.positionTime,
                    "vehicleName", r.vehicleName, "isOwnerVehicle", r.owner, "angle", v.angle);
        });
        StubServer.Route checked = c -> {
            c.role(c.user());
            return null;
        };
        for (String p : List.of("key/a/v1/vehicle/restart", "key/a/v1/vehicle/remoteState",
                "key/a/v1/vehicle/stateSerialNumberConfirm", "mpaas/a/v1/vehicle/stateDataAck"))
            s.route(p, checked);
        s.route("vehicle/a/v1/isSamePowerOfVehicle", c -> {
            c.role(c.user());
            State.Model m = c.state.model(c.vehicle().modelId);
            if (m == null) throw new Fail("未设置车型");
            return obj("samePowerOfVehicle", m.electricCar() == c.num("powerOfVehicle"));
        });
        s.route("key/a/v1/signal/uploadReport", c -> {
            c.role(c.user());
            c.vehicle().signalReports.add(obj("report", c.str("report"), "reqTime", c.num("reqTime"),
                    "resTime", c.num("resTime")));
            return null;
        });
        s.route("ecology/a/v1/ecology/queryRemainMileage", c -> {
            c.role(c.user());
            long count = c.num("mileageCount"), next = (count / 5000 + 1) * 5000;
            return obj("nextMileageCount", next, "remainMileageCount", next - count);
        });
        s.route("membership/a/v2/product/member/feeList", c -> {
            c.usableRole(c.user());
            List<Object> fees = new ArrayList<>();
            for (State.Product p : c.state.products)
                fees.add(obj("feePeriod", p.feePeriod(), "feePeriodNum", p.feePeriodNum(), "marketServiceFee", p.marketFee(),
                        "productionCode", p.code(), "productionId", p.id(), "productionName", p.name(),
                        "saleServiceFee", p.saleFee()));
            return List.of(obj("sn", c.str("sn"), "feeList", fees));
        });
        s.route("membership/a/v1/member/queryActivityProduct", c -> {
            c.usableRole(c.user());
            State.Vehicle v = c.vehicle();
            State.Product p = c.state.products.get(c.state.products.size() - 1);
            return obj("dueDate", v.dueDate, "isExpire", v.dueDate < System.currentTimeMillis(), "isActivity", v.newSale ? 1 : 0,
                    "marketServiceFee", p.marketFee(), "productionId", p.id(), "saleServiceFee", p.saleFee(), "sn", v.sn);
        });
    }

    private static Object list(Call c) throws Fail {
        State.User u = c.user();
        List<Object> out = new ArrayList<>();
        String current = u.currentRoleId;
        for (State.Role r : c.state.rolesOf(u, null)) {
            if (r.hidden) continue;
            if (current.isEmpty() || !c.state.roles.containsKey(current)) current = u.currentRoleId = r.id;
            State.Vehicle v = c.state.vehicles.get(r.sn);
            State.Model m = model(c.state, v);
            out.add(obj("sn", v.sn, "vin", v.vin, "roleId", r.id, "vehicleName", r.vehicleName, "userId", u.id,
                    "vehicleModelName", m.name(), "vehicleModelId", m.id(), "vehicleModelIcon", "",
                    "vehicleBrandCode", m.brandCode(), "vehicleBrandIcon", "", "needUpdateFirmware", OtaApi.plan(c.state, v, null) != null,
                    "keyStatus", r.status(), "isOwner", r.owner ? 1 : 0, "isFreeze", v.frozen ? 1 : 0, "selected", r.id.equals(current)));
        }
        return out;
    }

    private static State.Model model(State state, State.Vehicle v) {
        State.Model m = state.model(v.modelId);
        return m != null ? m : new State.Model("", "", "", "", 1, 0, List.of());
    }

    /** VehicleDetailBean of a role. */
    static Map<String, Object> detail(State state, State.User u, State.Role r) {
        State.Vehicle v = state.vehicles.get(r.sn);
        State.Model m = model(state, v);
        State.Role owner = state.ownerRole(v.sn);
        State.Plan plan = OtaApi.plan(state, v, null);
        List<Object> config = new ArrayList<>();
        v.config.forEach((k, val) -> config.add(obj("configType", Integer.valueOf(k), "configValue", val)));
        Map<String, Object> d = obj("sn", v.sn, "vin", v.vin, "startTime", r.startTime, "endTime", r.endTime,
                "electricCar", m.electricCar(), "keyStatus", r.status(),
                "keyId", java.util.HexFormat.of().formatHex(r.id.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "isFreeze", v.frozen ? 1 : 0,
                "isOwner", r.owner ? 1 : 0, "userId", u.id, "roleId", r.id,
                "ownerUserMobile", owner == null ? "" : owner.mobile,
                "transferUserMobile", r.status() == State.TRANSFERRED && owner != null ? owner.mobile : null,
                "kpre", "", "vehicleName", r.vehicleName, "vehicleModelName", m.name(), "vehicleModelId", m.id(),
                "vehicleModelIcon", "", "macAddress", v.macAddress,
                "vehicleStatusData", "{\"data\":[{\"vehicleStatus\":" + com.quariria.stub.vehicle.StubVehicle.REGULATION + "}]}",
                "vehicleCtrlCmdList", m.commands(), "selected", r.id.equals(u.currentRoleId), "needUpdateAPP", v.needNewerApp,
                "needUpdateFirmware", plan != null, "currentFirmwareVersion", v.firmware);
        d.putAll(obj("latestFirmwareVersion", plan == null ? v.firmware : plan.version,
                "latestFirmwareContent", plan == null ? "" : plan.memo, "vehicleDueDate", v.dueDate,
                "revocationTime", 0, "vehicleStudy", obj("code", v.studyCode, "type", v.studyType), "hardwareType", m.hardwareType(), "vehicleBrandIcon", "", "fuelVolumeMax", 0,
                "uiDisplayRelation", "{\"oil\":\"continuationMileage\"}", "taskId", plan == null ? null : plan.taskId, "vehicleBrandCode", m.brandCode(),
                "configMap", config, "vehicleEndUri", List.of(obj("sn", v.sn, "uriContent", v.bleUris, "channelType", 1, "status", 1))));
        d.put("airCondition", state.airConditioners.get(m.id()));
        return d;
    }

    private static Object models(Call c) throws Fail {
        c.user();
        State.Vehicle v = c.vehicle();
        Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
        for (State.Model m : c.state.models) {
            Map<String, Object> g = brands.computeIfAbsent(m.brandCode(), k -> obj("vehicleBrandIcon", "",
                    "vehicleBrandName", m.brandName(), "vehicleModelList", new ArrayList<>()));
            @SuppressWarnings("unchecked") List<Object> list = (List<Object>) g.get("vehicleModelList");
            list.add(obj("vehicleModelId", m.id(), "vehicleModelName", m.name(), "selected", m.id().equals(v.modelId)));
        }
        return new ArrayList<>(brands.values());
    }

    private static Object bind(Call c) throws Fail {
        State.User u = c.user();
        State.Vehicle v = c.vehicle();
        if (!v.pin.equals(c.str("pin"))) throw new Fail("激活码错误");
        if (c.state.ownerRole(v.sn) != null) throw new Fail("车辆已被绑定");
        if (c.state.model(c.str("vehicleModelId")) == null) throw new Fail("车型不存在");
        v.modelId = c.str("vehicleModelId");
        if (v.dueDate == 0) v.dueDate = System.currentTimeMillis() + State.YEAR_MS;
        State.Role r = new State.Role(c.state.nextId("R"), v.sn, u.mobile, true, "", System.currentTimeMillis(), 0);
        r.vehicleName = c.str("vehicleName");
        c.state.roles.put(r.id, r);
        u.currentRoleId = r.id;
        return detail(c.state, u, r);
    }

    /** All keys of the vehicle end; the owner's leaves the owner's list. */
    static void unbindAll(State state, String sn) {
        for (State.Role r : state.roles.values()) {
            if (!r.sn.equals(sn) || r.status() == State.TRANSFERRED) continue;
            if (r.owner) r.hidden = true;
            r.explicit = State.UNBOUND;
        }
    }

    /** The keys on sn the caller sees: the owner the ones he shared and did not hide, anyone else his own. */
    private static Object roles(Call c) throws Fail {
        State.User u = c.user();
        State.Role own = c.state.ownerRole(c.str("sn"));
        boolean owner = own != null && u.mobile.equals(own.mobile);
        Set<Integer> statuses = new HashSet<>();
        if (c.body.has("roleStatusList") && c.body.get("roleStatusList").isJsonArray())
            for (JsonElement e : c.body.getAsJsonArray("roleStatusList")) statuses.add(e.getAsInt());
        List<Object> out = new ArrayList<>();
        for (State.Role r : c.state.roles.values()) {
            if (!r.sn.equals(c.str("sn")) || (owner ? r.owner || r.hiddenForOwner : !u.mobile.equals(r.mobile))) continue;
            if (!statuses.isEmpty() && !statuses.contains(r.status())) continue;
            State.Vehicle v = c.state.vehicles.get(r.sn);
            State.Model m = model(c.state, v);
            State.User holder = r.mobile == null ? null : c.state.userByMobile(r.mobile);
            State.User sharer = c.state.userByMobile(r.sharerMobile);
            out.add(obj("sn", r.sn, "userId", holder == null ? "" : holder.id, "roleId", r.id,
                    "startTime", r.startTime, "endTime", r.endTime, "mobile", r.mobile == null ? "" : r.mobile,
                    "keyStatus", r.status(), "isFreeze", 0, "isOwner", owner ? 1 : 0,
                    "userNickName", holder == null ? "" : holder.nickName, "vehicleId", v.sn,
                    "vehicleName", r.vehicleName, "vehicleModelName", m.name(), "vehicleModelId", m.id(),
                    "vehicleModelIcon", "", "shareMobile", r.sharerMobile, "weiXinNickName", "",
                    "shareUserId", sharer == null ? "" : sharer.id, "shareUserNickName", sharer == null ? "" : sharer.nickName));
        }
        return out;
    }

    private static State.Role newShare(Call c, State.User owner, String mobile) throws Fail {
        State.Vehicle v = c.owned(owner);
        State.Role own = c.state.ownerRole(v.sn);
        if (!own.usable()) throw new Fail("钥匙不可用");
        long start = c.num("startTime");  // 0: from now, the moment the share is made
        State.Role r = new State.Role(c.state.nextId("R"), v.sn, mobile, false, owner.mobile,
                start == 0 ? System.currentTimeMillis() : start, c.num("endTime"));
        r.note = c.str("note");
        r.vehicleName = own.vehicleName;
        c.state.roles.put(r.id, r);
        return r;
    }

    private static Object share(Call c) throws Fail {
        State.User u = c.user();
        String mobile = c.str("mobile");
        if (mobile.isEmpty() || mobile.equals(u.mobile)) throw new Fail("手机号码无效");
        State.Role r = newShare(c, u, mobile);
        c.state.message(mobile, 5, "钥匙分享", u.mobile + " 向您分享了车辆 " + r.vehicleName + " 的钥匙", r);
        return null;
    }

    /** A key shared by WeChat card or QR code: it waits to be claimed. */
    private static State.Role toClaim(Call c) throws Fail {
        State.Role r = newShare(c, c.user(), null);
        r.explicit = State.TO_CLAIM;
        return r;
    }

    private static String qrPng(String content, int width) throws Fail {
        try {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width);
            BufferedImage img = new BufferedImage(width, width, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < width; x++)
                for (int y = 0; y < width; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new Fail("二维码生成失败");
        }
    }

    /** A shared key of the owner's vehicle, by the request's roleId. */
    private static State.Role sharedRole(Call c, State.Vehicle v) throws Fail {
        State.Role r = c.state.roles.get(c.str("roleId"));
        if (r == null || !r.sn.equals(v.sn) || r.owner) throw new Fail("钥匙不存在");
        return r;
    }

    private static Object revoke(Call c, int status) throws Fail {
        State.Role r = sharedRole(c, c.owned(c.user()));
        r.explicit = status;
        if (status == State.REVOKED && r.mobile != null)
            c.state.message(r.mobile, 4, "钥匙撤回", "车辆 " + r.vehicleName + " 的钥匙已被车主撤回", r);
        return null;
    }

    private static Object transfer(Call c) throws Fail {
        State.User u = c.user();
        State.Vehicle v = c.owned(u);
        String mobile = c.str("mobileNo");
        if (mobile.isEmpty() || mobile.equals(u.mobile)) throw new Fail("手机号码无效");
        UserApi.checkCaptcha(c, mobile, c.str("templateCode").isEmpty() ? "app_transfer" : c.str("templateCode"),
                c.str("authCode"));
        State.Role old = c.state.ownerRole(v.sn);
        old.explicit = State.TRANSFERRED;
        State.Role r = new State.Role(c.state.nextId("R"), v.sn, mobile, true, "", System.currentTimeMillis(), 0);
        r.vehicleName = old.vehicleName;
        c.state.roles.put(r.id, r);
        c.state.message(mobile, 1, "钥匙所有权转移", u.mobile + " 将车辆 " + r.vehicleName + " 转移给您", r);
        return null;
    }

    /** Keeps the command; answers the vehicle's execution result (data: command, 0, stage 0 = executed, reason 0). */
    private static Object remoteCmd(Call c) throws Fail {
        c.usableRole(c.user());
        State.Vehicle v = c.vehicle();
        State.Model m = c.state.model(v.modelId);
        if (m == null || !m.remote()) throw new Fail("车辆不支持远程控制");
        byte[] value;
        try {
            value = Base64.getDecoder().decode(c.str("commandValue"));
        } catch (IllegalArgumentException e) {
            throw new Fail("指令格式错误");
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : value) hex.append(String.format("%02x", b));
        v.commands.add(c.str("commandName") + ":" + hex);
        byte[] result = {value.length > 0 ? value[0] : 0, 0, 0, 0};
        return obj("sn", v.sn, "commandName", c.str("commandName"), "commandValue", hex.toString(),
                "data", Base64.getEncoder().encodeToString(result));
    }

    /** Sends the vehicle's kept position to its key holders (MQTT message type 18: a list of positions). */
    static void publishPosition(StubServer server, State.Vehicle v) {
        for (State.Role r : server.state.roles.values()) {
            State.User u = r.mobile == null ? null : server.state.userByMobile(r.mobile);
            if (!r.sn.equals(v.sn) || !r.usable() || u == null) continue;
            server.publish(StubServer.topic(u), obj("messageId", server.state.nextId("M"), "messageTitle", "", "messageContent", "",
                    "messageBody", obj("type", 18, "description", "", "timestamp", v.positionTime, "data", List.of(obj("sn", v.sn,
                            "latitude", v.latitude, "longitude", v.longitude, "angle", v.angle, "speed", 0, "updateTime", v.positionTime))),
                    "notifyType", 0));
        }
    }

    /** Sends the vehicle's kept condition to its key holders (MQTT message type 1 on their topic). */
    static void publishCondition(StubServer server, State.Vehicle v) {
        if (v.statusData.isEmpty()) return;
        for (State.Role r : server.state.roles.values()) {
            State.User u = r.mobile == null ? null : server.state.userByMobile(r.mobile);
            if (!r.sn.equals(v.sn) || !r.usable() || u == null) continue;
            String id = server.state.nextId("M");
            long now = System.currentTimeMillis();
            server.publish(StubServer.topic(u), obj("messageId", id, "messageTitle", "", "messageContent", "",
                    "messageBody", obj("type", 1, "description", "", "timestamp", now,
                            "data", obj("messageId", id, "sn", v.sn, "vehicleStatusData", v.statusData)),
                    "notifyType", 0));
        }
    }
}
