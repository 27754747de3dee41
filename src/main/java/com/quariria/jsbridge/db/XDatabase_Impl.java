/*
 * Implements the Room database over three vehicle tables (vehicle_device_list, vehicle_list,
 * vehicle_detail) and hands out one shared CommonDao. Room calls createOpenHelper and
 * createInvalidationTracker while the database is built. The delegate creates the tables on first
 * open, and on later opens onValidateSchema compares the live schema with the expected one. onOpen
 * then stores the connection and starts invalidation tracking before user callbacks run. The
 * schema version is 1 and no migrations or auto-migration specs are supplied, so the CREATE
 * statements, the validation maps and the stored hash string have to agree with one another.
 */
package com.quariria.jsbridge.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of XDatabase that Room instantiates; every table name it knows is listed
 * explicitly in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema, so a new table must be added in each of those places.
 */
public final class XDatabase_Impl extends XDatabase {
    /**
     * Holds the lazily built DAO; volatile so the unsynchronized first read in localData sees a
     * fully constructed instance published by another thread.
     */
    private volatile CommonDao _commonDao;

    /**
     * Empties all three tables in one transaction, then compacts the file; rows are deleted but
     * the tables themselves stay.
     */
    @Override
    public void clearAllTables() {
        // Room forbids this blocking bulk delete on the main thread, and the check throws before
        // any row is touched.
        assertNotMainThread();
        // Uses the writable connection directly for the DELETE statements while beginTransaction
        // on the database object wraps them, so all three deletions commit or roll back together.
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // With no foreign keys declared, the order of the three DELETE statements below does
            // not matter for constraints.
            beginTransaction();
            _db.execSQL("DELETE FROM `vehicle_device_list`");
            _db.execSQL("DELETE FROM `vehicle_list`");
            _db.execSQL("DELETE FROM `vehicle_detail`");
            // Marks the transaction successful only after the third DELETE; if any statement
            // throws, endTransaction in the finally block rolls back all deletions.
            setTransactionSuccessful();
        } finally {
            // Runs even on failure, so the transaction is always closed before the checkpoint and
            // VACUUM below.
            endTransaction();
            // A full WAL checkpoint moves committed pages back into the main database file so the
            // following VACUUM can reclaim the freed space; the cursor is closed at once because
            // only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open, for example when clearAllTables is called from within
            // another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Sets up change tracking for the three tables so observers of queries on them are notified
     * after writes.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to map onto base tables;
        // only the three listed table names are observed.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "vehicle_device_list", "vehicle_list", "vehicle_detail");
    }

    /**
     * Builds the SQLite open helper whose delegate owns schema creation, destructive reset,
     * validation and open-time setup for version 1.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is passed to the delegate, and the two hash strings after it are compared by
        // RoomOpenHelper with the value stored in room_master_table; the first equals the one
        // written by createAllTables.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column here is NOT NULL, with sn as the text primary key, which matches
                // the validation map built for this table in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_device_list` (`sn` TEXT NOT NULL, `cipherSuiteCode` INTEGER NOT NULL, `hardwareVersion` TEXT NOT NULL, `bleFirmwareVersion` TEXT NOT NULL, `mainframeVersion` TEXT NOT NULL, `bleFirmwareBuildNO` TEXT NOT NULL, `vehicleIDNO` TEXT NOT NULL, `smartLock` INTEGER NOT NULL, `location` TEXT NOT NULL, PRIMARY KEY(`sn`))");
                // Only vin and selected may be null here, which matches the false not-null flags
                // given for them in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_list` (`sn` TEXT NOT NULL, `vin` TEXT, `roleId` TEXT NOT NULL, `vehicleName` TEXT NOT NULL, `userId` TEXT NOT NULL, `vehicleModelName` TEXT NOT NULL, `vehicleModelId` TEXT NOT NULL, `vehicleModelIcon` TEXT NOT NULL, `vehicleBrandCode` TEXT NOT NULL, `vehicleBrandIcon` TEXT NOT NULL, `needUpdateFirmware` INTEGER NOT NULL, `keyStatus` INTEGER NOT NULL, `isOwner` INTEGER NOT NULL, `isFreeze` INTEGER NOT NULL, `selected` INTEGER, PRIMARY KEY(`sn`))");
                // In this table selected is NOT NULL while it is nullable in vehicle_list, so the
                // two tables cannot share one column definition.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_detail` (`sn` TEXT NOT NULL, `vin` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `electricCar` INTEGER NOT NULL, `keyStatus` INTEGER NOT NULL, `keyId` TEXT, `isFreeze` INTEGER NOT NULL, `isOwner` INTEGER NOT NULL, `userId` TEXT NOT NULL, `roleId` TEXT NOT NULL, `ownerUserMobile` TEXT NOT NULL, `transferUserMobile` TEXT, `kpre` TEXT NOT NULL, `vehicleName` TEXT NOT NULL, `vehicleModelName` TEXT NOT NULL, `vehicleModelId` TEXT NOT NULL, `vehicleModelIcon` TEXT, `macAddress` TEXT NOT NULL, `vehicleStatusData` TEXT NOT NULL, `vehicleCtrlCmdList` TEXT, `selected` INTEGER NOT NULL, `airCondition` TEXT, `needUpdateAPP` INTEGER, `needUpdateFirmware` INTEGER, `currentFirmwareVersion` TEXT, `latestFirmwareVersion` TEXT, `latestFirmwareContent` TEXT, `commandPreconditionList` TEXT, `vehicleDueDate` INTEGER NOT NULL, `revocationTime` INTEGER NOT NULL, `hardwareType` INTEGER NOT NULL, `vehicleBrandIcon` TEXT NOT NULL, `fuelVolumeMax` INTEGER NOT NULL, `mileageMax` INTEGER, `uiDisplayRelation` TEXT NOT NULL, `taskId` INTEGER, `vehicleBrandCode` TEXT NOT NULL, `vehicleStudy` TEXT, `configMap` TEXT, `vehicleControlTime` TEXT, `vehicleModelPicture` TEXT, `vehicleStatusLowFrequency` TEXT, `vehicleStatusHighFrequency` TEXT, `vehicleEndUri` TEXT, PRIMARY KEY(`sn`))");
                // Creates the bookkeeping table that holds the schema hash checked on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under the fixed id, so recreating the
                // schema overwrites the hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43e6ae2da07d03cef64ad85eb751de02')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `vehicle_device_list`");
                _db.execSQL("DROP TABLE IF EXISTS `vehicle_list`");
                _db.execSQL("DROP TABLE IF EXISTS `vehicle_detail`");
                // mCallbacks is null when no callbacks were registered, so the loop is guarded
                // rather than iterating an empty list.
                if (XDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once before the loop, so callbacks added during
                    // notification are not visited in this pass.
                    int _size = XDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) XDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (XDatabase_Impl.this.mCallbacks != null) {
                    int _size = XDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) XDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before tracker setup and callbacks, so anything they
                // trigger through this database already has a live handle.
                XDatabase_Impl.this.mDatabase = _db;
                // Installs the tracking state on this connection; it must happen before user
                // onOpen callbacks so that writes they make are observed.
                XDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (XDatabase_Impl.this.mCallbacks != null) {
                    int _size = XDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) XDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity 9 equals the column count of this table; the third Column
                // argument is the not-null flag and the fourth is the primary key position, 1 for
                // sn and 0 otherwise.
                HashMap<String, TableInfo.Column> _columnsVehicleDeviceList = new HashMap<>(9);
                _columnsVehicleDeviceList.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, 1));
                _columnsVehicleDeviceList.put("cipherSuiteCode", new TableInfo.Column("cipherSuiteCode", "INTEGER", true, 0, null, 1));
                _columnsVehicleDeviceList.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("bleFirmwareVersion", new TableInfo.Column("bleFirmwareVersion", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("mainframeVersion", new TableInfo.Column("mainframeVersion", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("bleFirmwareBuildNO", new TableInfo.Column("bleFirmwareBuildNO", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("vehicleIDNO", new TableInfo.Column("vehicleIDNO", "TEXT", true, 0, null, 1));
                _columnsVehicleDeviceList.put("smartLock", new TableInfo.Column("smartLock", "INTEGER", true, 0, null, 1));
                _columnsVehicleDeviceList.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
                // Empty foreign key and index sets mean a live table carrying any index or foreign
                // key would fail validation.
                HashSet<TableInfo.ForeignKey> _foreignKeysVehicleDeviceList = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesVehicleDeviceList = new HashSet<>(0);
                TableInfo _infoVehicleDeviceList = new TableInfo("vehicle_device_list", _columnsVehicleDeviceList, _foreignKeysVehicleDeviceList, _indicesVehicleDeviceList);
                // Reads the actual columns, keys and indices from the open database for
                // comparison.
                TableInfo _existingVehicleDeviceList = TableInfo.read(_db, "vehicle_device_list");
                // Any difference fails, including a changed type, a changed nullability or an
                // extra column.
                if (!_infoVehicleDeviceList.equals(_existingVehicleDeviceList)) {
                    // The message names the table and its bean class and prints both schemas, so a
                    // mismatch can be diagnosed from the exception text.
                    return new RoomOpenHelper.ValidationResult(false, "vehicle_device_list(com.quariria.jsbridge.bean.db.VehicleDeviceBean).\n Expected:\n" + _infoVehicleDeviceList + "\n Found:\n" + _existingVehicleDeviceList);
                }
                // Capacity 15 equals this table's column count; vin and selected are the only
                // entries whose not-null flag is false.
                HashMap<String, TableInfo.Column> _columnsVehicleList = new HashMap<>(15);
                _columnsVehicleList.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, 1));
                _columnsVehicleList.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
                _columnsVehicleList.put("roleId", new TableInfo.Column("roleId", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleModelName", new TableInfo.Column("vehicleModelName", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleModelId", new TableInfo.Column("vehicleModelId", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleModelIcon", new TableInfo.Column("vehicleModelIcon", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleBrandCode", new TableInfo.Column("vehicleBrandCode", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("vehicleBrandIcon", new TableInfo.Column("vehicleBrandIcon", "TEXT", true, 0, null, 1));
                _columnsVehicleList.put("needUpdateFirmware", new TableInfo.Column("needUpdateFirmware", "INTEGER", true, 0, null, 1));
                _columnsVehicleList.put("keyStatus", new TableInfo.Column("keyStatus", "INTEGER", true, 0, null, 1));
                _columnsVehicleList.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, 1));
                _columnsVehicleList.put("isFreeze", new TableInfo.Column("isFreeze", "INTEGER", true, 0, null, 1));
                _columnsVehicleList.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysVehicleList = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesVehicleList = new HashSet<>(0);
                TableInfo _infoVehicleList = new TableInfo("vehicle_list", _columnsVehicleList, _foreignKeysVehicleList, _indicesVehicleList);
                TableInfo _existingVehicleList = TableInfo.read(_db, "vehicle_list");
                // Reached only after vehicle_device_list has matched, so a failure here means the
                // first table is already known to be correct.
                if (!_infoVehicleList.equals(_existingVehicleList)) {
                    return new RoomOpenHelper.ValidationResult(false, "vehicle_list(com.quariria.jsbridge.bean.db.VehicleListBean).\n Expected:\n" + _infoVehicleList + "\n Found:\n" + _existingVehicleList);
                }
                // Capacity 45 equals the 45 columns declared for vehicle_detail in
                // createAllTables.
                HashMap<String, TableInfo.Column> _columnsVehicleDetail = new HashMap<>(45);
                _columnsVehicleDetail.put("sn", new TableInfo.Column("sn", "TEXT", true, 1, null, 1));
                _columnsVehicleDetail.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("electricCar", new TableInfo.Column("electricCar", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("keyStatus", new TableInfo.Column("keyStatus", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("isFreeze", new TableInfo.Column("isFreeze", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("roleId", new TableInfo.Column("roleId", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("ownerUserMobile", new TableInfo.Column("ownerUserMobile", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("transferUserMobile", new TableInfo.Column("transferUserMobile", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("kpre", new TableInfo.Column("kpre", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleModelName", new TableInfo.Column("vehicleModelName", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleModelId", new TableInfo.Column("vehicleModelId", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleModelIcon", new TableInfo.Column("vehicleModelIcon", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleStatusData", new TableInfo.Column("vehicleStatusData", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleCtrlCmdList", new TableInfo.Column("vehicleCtrlCmdList", "TEXT", false, 0, null, 1));
                // Declared not-null here, unlike selected in vehicle_list, which mirrors the two
                // CREATE statements.
                _columnsVehicleDetail.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("airCondition", new TableInfo.Column("airCondition", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("needUpdateAPP", new TableInfo.Column("needUpdateAPP", "INTEGER", false, 0, null, 1));
                _columnsVehicleDetail.put("needUpdateFirmware", new TableInfo.Column("needUpdateFirmware", "INTEGER", false, 0, null, 1));
                _columnsVehicleDetail.put("currentFirmwareVersion", new TableInfo.Column("currentFirmwareVersion", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("latestFirmwareVersion", new TableInfo.Column("latestFirmwareVersion", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("latestFirmwareContent", new TableInfo.Column("latestFirmwareContent", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("commandPreconditionList", new TableInfo.Column("commandPreconditionList", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleDueDate", new TableInfo.Column("vehicleDueDate", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("revocationTime", new TableInfo.Column("revocationTime", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("hardwareType", new TableInfo.Column("hardwareType", "INTEGER", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleBrandIcon", new TableInfo.Column("vehicleBrandIcon", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("fuelVolumeMax", new TableInfo.Column("fuelVolumeMax", "INTEGER", true, 0, null, 1));
                // mileageMax is nullable while fuelVolumeMax above is not, matching the CREATE
                // statement; flipping either side alone would break validation.
                _columnsVehicleDetail.put("mileageMax", new TableInfo.Column("mileageMax", "INTEGER", false, 0, null, 1));
                _columnsVehicleDetail.put("uiDisplayRelation", new TableInfo.Column("uiDisplayRelation", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleBrandCode", new TableInfo.Column("vehicleBrandCode", "TEXT", true, 0, null, 1));
                _columnsVehicleDetail.put("vehicleStudy", new TableInfo.Column("vehicleStudy", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("configMap", new TableInfo.Column("configMap", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleControlTime", new TableInfo.Column("vehicleControlTime", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleModelPicture", new TableInfo.Column("vehicleModelPicture", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleStatusLowFrequency", new TableInfo.Column("vehicleStatusLowFrequency", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleStatusHighFrequency", new TableInfo.Column("vehicleStatusHighFrequency", "TEXT", false, 0, null, 1));
                _columnsVehicleDetail.put("vehicleEndUri", new TableInfo.Column("vehicleEndUri", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysVehicleDetail = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesVehicleDetail = new HashSet<>(0);
                TableInfo _infoVehicleDetail = new TableInfo("vehicle_detail", _columnsVehicleDetail, _foreignKeysVehicleDetail, _indicesVehicleDetail);
                // Checked last, so success for the whole schema is decided here.
                TableInfo _existingVehicleDetail = TableInfo.read(_db, "vehicle_detail");
                // The test is inverted compared with the two earlier tables: a match returns the
                // only valid result, and a mismatch falls through to the failure below.
                if (_infoVehicleDetail.equals(_existingVehicleDetail)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "vehicle_detail(com.quariria.jsbridge.bean.db.VehicleDetailBean).\n Expected:\n" + _infoVehicleDetail + "\n Found:\n" + _existingVehicleDetail);
            }
        }, "43e6ae2da07d03cef64ad85eb751de02", "fb5d4062beb4103007cc0fa46421a665");
        // Wraps the delegate in a SQLite configuration that carries the context, the database name
        // and the open callback.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory chosen in the Room configuration creates the actual helper, so the SQLite
        // backend can be swapped without changing this class.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Supplies no automatic migrations; with version 1 and no spec classes there is nothing for
     * Room to generate between versions.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns a fixed-size empty list, so callers cannot add migrations to it.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The converter list comes from CommonDao_Impl itself, so the requirement stays tied to
        // the DAO's own queries.
        _typeConvertersMap.put(CommonDao.class, CommonDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public CommonDao localData() {
        CommonDao commonDao;
        // Fast path without locking once the DAO exists; this is only correct because the field is
        // volatile.
        if (this._commonDao != null) {
            return this._commonDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads may both have seen null above; only
            // the first creates the DAO.
            if (this._commonDao == null) {
                this._commonDao = new CommonDao_Impl(this);
            }
            // The value is copied into a local inside the lock so the return does not read the
            // volatile field a second time.
            commonDao = this._commonDao;
        }
        return commonDao;
    }
}
