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
            p.otaStatus = ok ? 5 : 6;
            if (ok) v.firmware = p.version;
            v.otaRecords.add(obj("completeDate", System.currentTimeMillis(), "errorMessage", ok ? "" : reason,
                    "firmwareVersion", p.version, "sn", v.sn, "upgradeMessage", p.memo, "upgradeResult", ok ? 1 : 0));
            State.Role owner = c.state.ownerRole(v.sn);
            if (!ok && owner != null) c.state.message(owner.mobile, 9, "OTA升级失败", p.version + " 升级失败: " + reason, owner);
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
                    "planType", 0, "otaStatus", p == null ? 5 : p.otaStatus, "titleList", p == null ? List.of() : List.of(p.memo),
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
            task(c).otaStatus = 4;
            return null;
        });
        s.route("ota/a/v1/plan/detail", c -> {
            c.role(c.user());
            State.Plan p = c.state.plans.get((int) c.num("taskId"));
            if (p == null || !p.sn.equals(c.str("sn"))) return null;
            return obj("sn", p.sn, "appointTime", p.appointTime, "createPlanTime", p.created,
                    "exitAppoint", p.appointTime != 0, "targetVersion", p.version, "taskId", p.taskId,
                    "noteList", List.of(obj("title", p.version, "content", p.memo)));
        });
        s.route("ota/a/v1/schedule", c -> {
            task(c).appointTime = c.num("time");
            return null;
        });
        s.route("ota/a/v1/cancelSchedule", c -> {
            task(c).appointTime = 0;
            return null;
        });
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
