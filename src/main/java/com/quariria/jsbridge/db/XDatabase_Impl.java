package com.quariria.jsbridge.db;

import a.v.c0;
import a.v.k0;
import a.v.s0;
import a.v.u0;
import a.y.a.g_2;
import a.y.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class XDatabase_Impl extends XDatabase {
    private volatile CommonDao _commonDao;

    @Override
    public void clearAllTables() {
        // Deleting every row is blocking disk work, so this refuses to run on the main thread.
        assertNotMainThread();
        g_2 _db = getOpenHelper().x();
        try {
            // All three deletes share one transaction, so either every table is emptied or none
            // is; the finally block always ends the transaction, and without
            // setTransactionSuccessful the deletes roll back.
            beginTransaction();
            _db.p("DELETE FROM `vehicle_device_list`");
            _db.p("DELETE FROM `vehicle_list`");
            _db.p("DELETE FROM `vehicle_detail`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs after endTransaction so the deletes are already committed and
            // can be copied from the write-ahead log into the main file; the cursor is closed at
            // once because only the side effect is wanted.
            _db.y("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped whenever the connection
            // still reports one open, for example when this call is nested inside an outer
            // transaction.
            if (!_db.H()) {
                _db.p("VACUUM");
            }
        }
    }

    @Override
    public k0 createInvalidationTracker() {
        // The invalidation tracker watches exactly these three tables; a new table must also be
        // added here, or observers of it will never be notified of changes.
        return new k0(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "vehicle_device_list", "vehicle_list", "vehicle_detail");
    }

    @Override
    public h_2 createOpenHelper(c0 configuration) {
        // Schema version is 1; raising it without a matching migration leaves the open helper with
        // no path from the stored version.
        u0 _openCallback = new u0(configuration, new u0.a_2(1) {
            @Override
            public void createAllTables(g_2 _db) {
                _db.p("CREATE TABLE IF NOT EXISTS `vehicle_device_list` (`sn` TEXT NOT NULL, `cipherSuiteCode` INTEGER NOT NULL, `hardwareVersion` TEXT NOT NULL, `bleFirmwareVersion` TEXT NOT NULL, `mainframeVersion` TEXT NOT NULL, `bleFirmwareBuildNO` TEXT NOT NULL, `vehicleIDNO` TEXT NOT NULL, `smartLock` INTEGER NOT NULL, `location` TEXT NOT NULL, PRIMARY KEY(`sn`))");
                _db.p("CREATE TABLE IF NOT EXISTS `vehicle_list` (`sn` TEXT NOT NULL, `vin` TEXT, `roleId` TEXT NOT NULL, `vehicleName` TEXT NOT NULL, `userId` TEXT NOT NULL, `vehicleModelName` TEXT NOT NULL, `vehicleModelId` TEXT NOT NULL, `vehicleModelIcon` TEXT NOT NULL, `vehicleBrandCode` TEXT NOT NULL, `vehicleBrandIcon` TEXT NOT NULL, `needUpdateFirmware` INTEGER NOT NULL, `keyStatus` INTEGER NOT NULL, `isOwner` INTEGER NOT NULL, `isFreeze` INTEGER NOT NULL, `selected` INTEGER, PRIMARY KEY(`sn`))");
                _db.p("CREATE TABLE IF NOT EXISTS `vehicle_detail` (`sn` TEXT NOT NULL, `vin` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `electricCar` INTEGER NOT NULL, `keyStatus` INTEGER NOT NULL, `keyId` TEXT, `isFreeze` INTEGER NOT NULL, `isOwner` INTEGER NOT NULL, `userId` TEXT NOT NULL, `roleId` TEXT NOT NULL, `ownerUserMobile` TEXT NOT NULL, `transferUserMobile` TEXT, `kpre` TEXT NOT NULL, `vehicleName` TEXT NOT NULL, `vehicleModelName` TEXT NOT NULL, `vehicleModelId` TEXT NOT NULL, `vehicleModelIcon` TEXT, `macAddress` TEXT NOT NULL, `vehicleStatusData` TEXT NOT NULL, `vehicleCtrlCmdList` TEXT, `selected` INTEGER NOT NULL, `airCondition` TEXT, `needUpdateAPP` INTEGER, `needUpdateFirmware` INTEGER, `currentFirmwareVersion` TEXT, `latestFirmwareVersion` TEXT, `latestFirmwareContent` TEXT, `commandPreconditionList` TEXT, `vehicleDueDate` INTEGER NOT NULL, `revocationTime` INTEGER NOT NULL, `hardwareType` INTEGER NOT NULL, `vehicleBrandIcon` TEXT NOT NULL, `fuelVolumeMax` INTEGER NOT NULL, `mileageMax` INTEGER, `uiDisplayRelation` TEXT NOT NULL, `taskId` INTEGER, `vehicleBrandCode` TEXT NOT NULL, `vehicleStudy` TEXT, `configMap` TEXT, `vehicleControlTime` TEXT, `vehicleModelPicture` TEXT, `vehicleStatusLowFrequency` TEXT, `vehicleStatusHighFrequency` TEXT, `vehicleEndUri` TEXT, PRIMARY KEY(`sn`))");
                _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored under id 42 must equal the identity hash passed to the open
                // callback below; if a schema change alters one without the other, opening the
                // database fails the identity check.
                _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43e6ae2da07d03cef64ad85eb751de02')");
            }

            @Override
            public void dropAllTables(g_2 _db) {
                _db.p("DROP TABLE IF EXISTS `vehicle_device_list`");
                _db.p("DROP TABLE IF EXISTS `vehicle_list`");
                _db.p("DROP TABLE IF EXISTS `vehicle_detail`");
                if (XDatabase_Impl.this.mCallbacks != null) {
                    int _size = XDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((s0.b_2) XDatabase_Impl.this.mCallbacks.get(_i)).b(_db);
                    }
                }
            }

            @Override
            public void onCreate(g_2 _db) {
                if (XDatabase_Impl.this.mCallbacks != null) {
                    int _size = XDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((s0.b_2) XDatabase_Impl.this.mCallbacks.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void onOpen(g_2 _db) {
                // The open database is stored before the tracker is set up and before the
                // callbacks run, so both can already use it.
                XDatabase_Impl.this.mDatabase = _db;
                XDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (XDatabase_Impl.this.mCallbacks != null) {
                    int _size = XDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((s0.b_2) XDatabase_Impl.this.mCallbacks.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(g_2 _db) {
                // Runs before any migration step so the migration starts from a known state of the
                // connection.
                a.v.b1.c_2.b(_db);
            }

            @Override
            public void onPostMigrate(g_2 _db) {
            }

            // Each expected table is compared in turn with what the file actually holds, and the
            // first mismatch is returned as failure with both descriptions, so a single table can
            // block the whole open.
            @Override
            public u0.b_2 onValidateSchema(g_2 _db) {
                HashMap<String, a.v.b1.g_2.a_2> _columnsVehicleDeviceList = new HashMap<>(9);
                // The fourth argument is the column's position in the primary key: 1 marks sn as
                // the only key column and 0 marks every other column. The third argument must
                // match the NOT NULL in the CREATE statement.
                _columnsVehicleDeviceList.put("sn", new a.v.b1.g_2.a_2("sn", "TEXT", true, 1, null, 1));
                _columnsVehicleDeviceList.put("cipherSuiteCode", new a.v.b1.g_2.a_2("cipherSuiteCode", "INTEGER", true, 0, null, 1));
                _columnsVehicleDeviceList.put("hardwareVersion", new a.v.b1.g_2.a_2("hardwareVersion", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("bleFirmwareVersion", new a.v.b1.g_2.a_2("bleFirmwareVersion", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("mainframeVersion", new a.v.b1.g_2.a_2("mainframeVersion", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("bleFirmwareBuildNO", new a.v.b1.g_2.a_2("bleFirmwareBuildNO", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("vehicleIDNO", new a.v.b1.g_2.a_2("vehicleIDNO", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("smartLock", new a.v.b1.g_2.a_2("smartLock", "INTEGER", true, 0, null, 1));
                _columnsVehicleDeviceList.put("location", new a.v.b1.g_2.a_2("location", "TEXT", true, 0, null, 1));
                HashSet<a.v.b1.g_2.b_2> _foreignKeysVehicleDeviceList = new HashSet<>(0);
                HashSet<a.v.b1.g_2.d_2> _indicesVehicleDeviceList = new HashSet<>(0);
                a.v.b1.g_2 _infoVehicleDeviceList = new a.v.b1.g_2("vehicle_device_list", _columnsVehicleDeviceList, _foreignKeysVehicleDeviceList, _indicesVehicleDeviceList);
                a.v.b1.g_2 _existingVehicleDeviceList = a.v.b1.g_2.a(_db, "vehicle_device_list");
                if (!_infoVehicleDeviceList.equals(_existingVehicleDeviceList)) {
                    return new u0.b_2(false, "vehicle_device_list(com.quariria.jsbridge.bean.db.VehicleDeviceBean).\n Expected:\n" + _infoVehicleDeviceList + "\n Found:\n" + _existingVehicleDeviceList);
                }
                // The initial capacity matches the 15 columns of vehicle_list; nullable vin and
                // selected must stay false here to match the CREATE statement.
                HashMap<String, a.v.b1.g_2.a_2> _columnsVehicleList = new HashMap<>(15);
                _columnsVehicleList.put("sn", new a.v.b1.g_2.a_2("sn", "TEXT", true, 1, null, 1));
                _columnsVehicleList.put("vin", new a.v.b1.g_2.a_2("vin", "TEXT", false, 0, null, 1));
                _columnsVehicleList.put("roleId", new a.v.b1.g_2.a_2("roleId", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleName", new a.v.b1.g_2.a_2("vehicleName", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("userId", new a.v.b1.g_2.a_2("userId", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleModelName", new a.v.b1.g_2.a_2("vehicleModelName", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleModelId", new a.v.b1.g_2.a_2("vehicleModelId", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleModelIcon", new a.v.b1.g_2.a_2("vehicleModelIcon", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleBrandCode", new a.v.b1.g_2.a_2("vehicleBrandCode", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleBrandIcon", new a.v.b1.g_2.a_2("vehicleBrandIcon", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("needUpdateFirmware", new a.v.b1.g_2.a_2("needUpdateFirmware", "INTEGER", true, 0, null, 1));
                _columnsVehicleList.put("keyStatus", new a.v.b1.g_2.a_2("keyStatus", "INTEGER", true, 0, null, 1));
                _columnsVehicleList.put("isOwner", new a.v.b1.g_2.a_2("isOwner", "INTEGER", true, 0, null, 1));
                _columnsVehicleList.put("isFreeze", new a.v.b1.g_2.a_2("isFreeze", "INTEGER", true, 0, null, 1));
                _columnsVehicleList.put("selected", new a.v.b1.g_2.a_2("selected", "INTEGER", false, 0, null, 1));
                HashSet<a.v.b1.g_2.b_2> _foreignKeysVehicleList = new HashSet<>(0);
                HashSet<a.v.b1.g_2.d_2> _indicesVehicleList = new HashSet<>(0);
                a.v.b1.g_2 _infoVehicleList = new a.v.b1.g_2("vehicle_list", _columnsVehicleList, _foreignKeysVehicleList, _indicesVehicleList);
                a.v.b1.g_2 _existingVehicleList = a.v.b1.g_2.a(_db, "vehicle_list");
                if (!_infoVehicleList.equals(_existingVehicleList)) {
                    return new u0.b_2(false, "vehicle_list(com.quariria.jsbridge.bean.db.VehicleListBean).\n Expected:\n" + _infoVehicleList + "\n Found:\n" + _existingVehicleList);
                }
                // 45 columns are listed here and in the CREATE statement for vehicle_detail;
                // adding a column in one place but not the other makes validation fail.
                HashMap<String, a.v.b1.g_2.a_2> _columnsVehicleDetail = new HashMap<>(45);
                _columnsVehicleDetail.put("sn", new a.v.b1.g_2.a_2("sn", "TEXT", true, 1, null, 1));
                _columnsVehicleDetail.put("vin", new a.v.b1.g_2.a_2("vin", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("startTime", new a.v.b1.g_2.a_2("startTime", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("endTime", new a.v.b1.g_2.a_2("endTime", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("electricCar", new a.v.b1.g_2.a_2("electricCar", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("keyStatus", new a.v.b1.g_2.a_2("keyStatus", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("keyId", new a.v.b1.g_2.a_2("keyId", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("isFreeze", new a.v.b1.g_2.a_2("isFreeze", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("isOwner", new a.v.b1.g_2.a_2("isOwner", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("userId", new a.v.b1.g_2.a_2("userId", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("roleId", new a.v.b1.g_2.a_2("roleId", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("ownerUserMobile", new a.v.b1.g_2.a_2("ownerUserMobile", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("transferUserMobile", new a.v.b1.g_2.a_2("transferUserMobile", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("kpre", new a.v.b1.g_2.a_2("kpre", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleName", new a.v.b1.g_2.a_2("vehicleName", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleModelName", new a.v.b1.g_2.a_2("vehicleModelName", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleModelId", new a.v.b1.g_2.a_2("vehicleModelId", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleModelIcon", new a.v.b1.g_2.a_2("vehicleModelIcon", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("macAddress", new a.v.b1.g_2.a_2("macAddress", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleStatusData", new a.v.b1.g_2.a_2("vehicleStatusData", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleCtrlCmdList", new a.v.b1.g_2.a_2("vehicleCtrlCmdList", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("selected", new a.v.b1.g_2.a_2("selected", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("airCondition", new a.v.b1.g_2.a_2("airCondition", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("needUpdateAPP", new a.v.b1.g_2.a_2("needUpdateAPP", "INTEGER", false, 0, null, 1));
                _columnsVehicleDetail.put("needUpdateFirmware", new a.v.b1.g_2.a_2("needUpdateFirmware", "INTEGER", false, 0, null, 1));
                _columnsVehicleDetail.put("currentFirmwareVersion", new a.v.b1.g_2.a_2("currentFirmwareVersion", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("latestFirmwareVersion", new a.v.b1.g_2.a_2("latestFirmwareVersion", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("latestFirmwareContent", new a.v.b1.g_2.a_2("latestFirmwareContent", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("commandPreconditionList", new a.v.b1.g_2.a_2("commandPreconditionList", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleDueDate", new a.v.b1.g_2.a_2("vehicleDueDate", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("revocationTime", new a.v.b1.g_2.a_2("revocationTime", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("hardwareType", new a.v.b1.g_2.a_2("hardwareType", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleBrandIcon", new a.v.b1.g_2.a_2("vehicleBrandIcon", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("fuelVolumeMax", new a.v.b1.g_2.a_2("fuelVolumeMax", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("mileageMax", new a.v.b1.g_2.a_2("mileageMax", "INTEGER", false, 0, null, 1));
                _columnsVehicleDetail.put("uiDisplayRelation", new a.v.b1.g_2.a_2("uiDisplayRelation", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("taskId", new a.v.b1.g_2.a_2("taskId", "INTEGER", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleBrandCode", new a.v.b1.g_2.a_2("vehicleBrandCode", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleStudy", new a.v.b1.g_2.a_2("vehicleStudy", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("configMap", new a.v.b1.g_2.a_2("configMap", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleControlTime", new a.v.b1.g_2.a_2("vehicleControlTime", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleModelPicture", new a.v.b1.g_2.a_2("vehicleModelPicture", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleStatusLowFrequency", new a.v.b1.g_2.a_2("vehicleStatusLowFrequency", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleStatusHighFrequency", new a.v.b1.g_2.a_2("vehicleStatusHighFrequency", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleEndUri", new a.v.b1.g_2.a_2("vehicleEndUri", "TEXT", false, 0, null, 1));
                HashSet<a.v.b1.g_2.b_2> _foreignKeysVehicleDetail = new HashSet<>(0);
                HashSet<a.v.b1.g_2.d_2> _indicesVehicleDetail = new HashSet<>(0);
                a.v.b1.g_2 _infoVehicleDetail = new a.v.b1.g_2("vehicle_detail", _columnsVehicleDetail, _foreignKeysVehicleDetail, _indicesVehicleDetail);
                a.v.b1.g_2 _existingVehicleDetail = a.v.b1.g_2.a(_db, "vehicle_detail");
                // The last table decides the final result: a match here means all three tables
                // passed.
                if (_infoVehicleDetail.equals(_existingVehicleDetail)) {
                    return new u0.b_2(true, null);
                }
                return new u0.b_2(false, "vehicle_detail(com.quariria.jsbridge.bean.db.VehicleDetailBean).\n Expected:\n" + _infoVehicleDetail + "\n Found:\n" + _existingVehicleDetail);
            }
        }, "43e6ae2da07d03cef64ad85eb751de02", "fb5d4062beb4103007cc0fa46421a665");
        // The open helper is built from the configuration's name and callback, and then created by
        // the factory that the configuration supplies.
        h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public List<a.v.a1.b_2> getAutoMigrations(Map<Class<? extends a.v.a1.a_2>, a.v.a1.a_2> autoMigrationSpecs) {
        // No automatic migrations are registered, so every version change needs a manual
        // migration.
        return Arrays.asList(new a.v.a1.b_2[0]);
    }

    @Override
    public Set<Class<? extends a.v.a1.a_2>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // CommonDao_Impl declares the type converters it needs, so they are checked when the
        // database is built.
        _typeConvertersMap.put(CommonDao.class, CommonDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation: the volatile field allows a lock-free read after the first
     * call, and the synchronized block ensures only one CommonDao_Impl is ever created.
     */
    @Override
    public CommonDao localData() {
        CommonDao commonDao;
        if (this._commonDao != null) {
            return this._commonDao;
        }
        synchronized (this) {
            if (this._commonDao == null) {
                this._commonDao = new CommonDao_Impl(this);
            }
            // The value is read into a local variable while the lock is held, so the return after
            // the block does not read the volatile field again.
            commonDao = this._commonDao;
        }
        return commonDao;
    }
}
