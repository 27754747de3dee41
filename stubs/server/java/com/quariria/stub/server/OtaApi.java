// Stand-in for the app's server (plain local replacement, loopback only): firmware updates.
package com.quariria.stub.server;

import static com.quariria.stub.server.StubServer.obj;

import com.quariria.stub.server.StubServer.Call;
import com.quariria.stub.server.StubServer.Fail;

import java.util.List;

/**
 * Firmware calls: BLE update through the phone (check, download address, the file itself, result and
 * version reports, records) and the remote (4G) plans (info, detail status, start, schedule, cancel).
 * Plans come from StubServer.publishFirmware; without one every vehicle is up to date.
 */
final class OtaApi {

    /** The hour of the night the server upgrades a vehicle whose owner scheduled "tomorrow". */
    static final int SYSTEM_HOUR = 2;

    private OtaApi() {
    }

    static void register(StubServer s) {
        s.route("vehicle/a/v2/ota/check", c -> {
            c.usableRole(c.user());
            State.Vehicle v = c.vehicle();
            v.firmware = c.str("bleFirmwareVersion");
            v.remoteFirmware = c.str("vehicleControlVersion");
            State.Plan p = plan(c.state, v, false);
            return obj("firmwareVersion", v.firmware, "isUpgrade", p != null,
                    "latestFirmwareVersion", p == null ? v.firmware : p.version, "memo", p == null ? "" : p.memo,
                    "taskId", p == null ? 0 : p.taskId);
        });
        s.route("vehicle/a/v2/ota/download", c -> {
            c.usableRole(c.user());
            State.Plan p = plan(c.state, c.vehicle(), false);
            if (p == null) throw new Fail("已是最新版本");
            return obj("sn", p.sn, "bleFirmwareInfo", obj("downloadUrl", c.baseUrl() + "ota/file/" + p.taskId,
                    "headerLength", p.headerLength));
        });
        s.route("ota/file/", c -> {
            State.Plan p = c.state.plans.get(Integer.valueOf(c.tail));
            if (p == null) throw new Fail("文件不存在");
            return p.bin;
        });
        s.route("vehicle/a/v1/ota/reportResult", c -> {
            c.role(c.user());
            State.Vehicle v = c.vehicle();
            State.Plan p = c.state.plans.get((int) c.num("taskId"));
            if (p == null || !p.sn.equals(v.sn)) throw new Fail("升级任务不存在");
            boolean ok = c.num("upgradeStatus") == 1;
            String reason = c.str("failReason").isEmpty() ? c.str("reason") : c.str("failReason");
            end(c.state, v, p, ok, reason);
            return null;
        });
        s.route("vehicle/a/v2/ota/reportVersion", c -> {
            c.role(c.user());
            State.Vehicle v = c.vehicle();
            v.firmware = c.str("firmwareVersion");
            if (!c.str("vehicleControlVersion").isEmpty()) v.remoteFirmware = c.str("vehicleControlVersion");
            return null;
        });
        s.route("ota/a/v1/getOtaUpgradeLogs", c -> {
            c.role(c.user());
            return c.vehicle().otaRecords;
        });
        s.route("ota/a/v3/renewOtaInfo", c -> {
            c.role(c.user());
            State.Vehicle v = c.vehicle();
            State.Plan p = plan(c.state, v, true);
            return obj("sn", v.sn, "appointStatus", 0, "appointTime", p == null ? 0 : p.appointTime,
                    "exitAppoint", p != null && p.appointTime != 0, "isUpgrade", p == null ? 0 : 1,
                    "currentVersion", v.remoteFirmware, "targetVersion", p == null ? v.remoteFirmware : p.version,
                    "planType", p == null ? 0 : p.planType, "otaStatus", p == null ? 5 : p.otaStatus, "systemAppointTime", SYSTEM_HOUR, "titleList", p == null ? List.of() : List.of(p.memo),
                    "taskId", p == null ? 0 : p.taskId);
        });
        s.route("ota/a/v2/getOtaDetailStatus", c -> {
            c.role(c.user());
            State.Vehicle v = c.vehicle();
            State.Plan p = plan(c.state, v, true);
            return obj("currentVersion", v.remoteFirmware, "targetVersion", p == null ? v.remoteFirmware : p.version,
                    "subFirmwares", List.of(), "otaStatus", p == null ? 5 : p.otaStatus, "memo", p == null ? "" : p.memo,
                    "taskId", p == null ? 0 : p.taskId);
        });
        s.route("key/a/v1/vehicle/ota", c -> {
            State.Plan p = task(c);
            p.otaStatus = 4;
            push(c.server, p.sn, 15, obj("sn", p.sn, "type", 0, "status", 1));
            return null;
        });
        s.route("ota/a/v1/plan/detail", c -> {
            c.role(c.user());
            State.Plan p = c.state.plans.get((int) c.num("taskId"));
            if (p == null || !p.sn.equals(c.str("sn"))) return null;
            return obj("sn", p.sn, "appointTime", p.appointTime, "createPlanTime", p.created,
                    "exitAppoint", p.appointTime != 0, "systemAppointTime", SYSTEM_HOUR, "targetVersion", p.version, "taskId", p.taskId,
                    "noteList", List.of(obj("title", p.version, "content", p.memo)));
        });
        s.route("ota/a/v1/schedule", c -> {
            // time: hours from now; none for the small hours of tomorrow (SYSTEM_HOUR)
            long hours = c.num("time");
            java.time.ZonedDateTime tomorrow = java.time.LocalDate.now().plusDays(1).atTime(SYSTEM_HOUR, 0).atZone(java.time.ZoneId.systemDefault());
            task(c).appointTime = hours > 0 ? System.currentTimeMillis() + hours * 3600_000L : tomorrow.toInstant().toEpochMilli();
            return null;
        });
        s.route("ota/a/v1/cancelSchedule", c -> {
            task(c).appointTime = 0;
            return null;
        });
    }

    /** How a plan ended: kept on the plan, the vehicle and its records; a failure is told to the owner. */
    static void end(State state, State.Vehicle v, State.Plan p, boolean ok, String reason) {
        p.otaStatus = ok ? 5 : 6;
        if (ok && p.remote) v.remoteFirmware = p.version;
        else if (ok) v.firmware = p.version;
        v.otaRecords.add(obj("completeDate", System.currentTimeMillis(), "errorMessage", ok ? "" : reason,
                "firmwareVersion", p.version, "sn", v.sn, "upgradeMessage", p.memo, "upgradeResult", ok ? 1 : 0));
        State.Role owner = state.ownerRole(v.sn);
        if (!ok && owner != null) state.message(owner.mobile, 9, "OTA升级失败", p.version + " 升级失败: " + reason, owner);
    }

    /** The vehicle's remote (4G) upgrade ended: kept as above, and its key holders told (MQTT 15 state, 16 result). */
    static void endRemote(StubServer server, String sn, boolean ok, String reason) {
        State.Vehicle v = server.state.vehicles.get(sn);
        State.Plan p = v == null ? null : plan(server.state, v, true);
        if (p == null) return;
        end(server.state, v, p, ok, reason);
        push(server, sn, 15, obj("sn", sn, "type", 0, "status", ok ? 3 : 2));
        push(server, sn, 16, obj("sn", sn, "result", ok ? 1 : 0, "errorMessage", ok ? "" : reason));
    }

    /** An MQTT message of this type to every usable key holder of the vehicle, on their topic. */
    static void push(StubServer server, String sn, int type, Object data) {
        for (State.Role r : server.state.roles.values()) {
            State.User u = r.mobile == null ? null : server.state.userByMobile(r.mobile);
            if (!r.sn.equals(sn) || !r.usable() || u == null) continue;
            server.publish(StubServer.topic(u), obj("messageId", server.state.nextId("M"), "messageTitle", "", "messageContent", "",
                    "messageBody", obj("type", type, "description", "", "timestamp", System.currentTimeMillis(), "data", data),
                    "notifyType", 0));
        }
    }

    /** The vehicle's newest plan, of the kind asked (remote, BLE, or either for null), for a version it does not run yet. */
    static State.Plan plan(State state, State.Vehicle v, Boolean remote) {
        State.Plan found = null;
        for (State.Plan p : state.plans.values())
            if (p.sn.equals(v.sn) && (remote == null || p.remote == remote)
                    && !p.version.equals(p.remote ? v.remoteFirmware : v.firmware)) found = p;
        return found;
    }

    /** The owner's remote plan named by the request's taskId. */
    private static State.Plan task(Call c) throws Fail {
        State.Vehicle v = c.owned(c.user());
        State.Plan p = c.state.plans.get((int) c.num("taskId"));
        if (p == null || !p.sn.equals(v.sn)) throw new Fail("升级任务不存在");
        return p;
    }
}
