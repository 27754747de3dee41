/*
 * Adds an extension on MIGRATION that rebuilds vehicle_item_list with an autoincrement uid column.
 * It moves the current table aside under a temporary name, creates a fresh table under the
 * original name, copies the shared columns across and drops the temporary table. The four
 * statements must run in this order, because the copy reads from the renamed table and the drop
 * comes last. The caller must pass a database whose vehicle_item_list already has every column
 * named in the copy, including rangeData and vehicleDueDate.
 */
package com.quariria.jsbridge.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds vehicle_item_list with an autoincrement uid column, copying the existing rows over.
 */
fun MIGRATION.migrationVehicleItemList(
    database: SupportSQLiteDatabase
) {
    // Renaming first frees the name vehicle_item_list for the new table, while the old rows stay
    // readable under the temporary name.
    database.execSQL(
        "ALTER TABLE VEHICLE_ITEM_LIST " +
                "RENAME TO __temp__vehicle_item_list"
    )
    // uid is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite numbers the copied rows 1, 2, 3 and so
    // on and never reuses a value. sn is not a key here, so duplicate sn values are accepted.
    // vehicleCtrlCmdList is NOT NULL with no default, so every copied row must carry a value in
    // it.
    database.execSQL(
        "CREATE TABLE vehicle_item_list("
                + "uid INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "sn TEXT NOT NULL DEFAULT '', "
                + "startTime INTEGER NOT NULL DEFAULT 0,"
                + "endTime INTEGER NOT NULL DEFAULT 0,"
                + "electricCar INTEGER NOT NULL DEFAULT 0,"
                + "keyStatus INTEGER NOT NULL DEFAULT 0,"
                + "isFreeze INTEGER NOT NULL DEFAULT 0,"
                + "isOwner INTEGER NOT NULL DEFAULT 0,"
                + "userId TEXT NOT NULL DEFAULT '', "
                + "roleId TEXT NOT NULL DEFAULT '', "
                + "keyId TEXT DEFAULT NULL,"
                + "ownerUserMobile TEXT NOT NULL DEFAULT '', "
                + "transferUserMobile TEXT DEFAULT NULL,"
                + "vehicleId TEXT NOT NULL DEFAULT '', "
                + "kpre TEXT NOT NULL DEFAULT '', "
                + "vehicleName TEXT NOT NULL DEFAULT '', "
                + "vehicleModelName TEXT NOT NULL DEFAULT '', "
                + "vehicleModelId TEXT NOT NULL DEFAULT '', "
                + "vehicleModelIcon TEXT DEFAULT NULL,"
                + "macAddress TEXT NOT NULL DEFAULT '',"
                + "vehicleStatusData TEXT NOT NULL DEFAULT '',"
                + "vehicleCtrlCmdList TEXT NOT NULL , "
                + "selected INTEGER NOT NULL DEFAULT 0,"
                + "airCondition TEXT DEFAULT NULL,"
                + "needUpdateApp INTEGER DEFAULT NULL, "
                + "needUpdateFirmware INTEGER DEFAULT NULL,"
                + "currentFirmwareVersion TEXT DEFAULT NULL,"
                + "latestFirmwareVersion TEXT DEFAULT NULL,"
                + "latestFirmwareContent TEXT DEFAULT NULL,"
                + "commandPreconditionList TEXT DEFAULT NULL,"
                + "rangeData TEXT DEFAULT NULL,"
                + "vehicleDueDate INTEGER NOT NULL DEFAULT 0,"
                + "revocationTime INTEGER NOT NULL DEFAULT 0,"
                + "customRangeData TEXT DEFAULT NULL"
                + ");"
    )

    // Explicit column lists on both sides make the copy independent of column order. uid,
    // revocationTime and customRangeData are left out, so they take their defaults: a fresh uid, 0
    // and NULL.
    database.execSQL(
        "INSERT INTO vehicle_item_list" + " (" +
                "sn,startTime,endTime,electricCar,keyStatus,isFreeze,isOwner,userId," +
                "roleId,keyId,ownerUserMobile,transferUserMobile,vehicleId,kpre,vehicleName," +
                "vehicleModelName,vehicleModelId,vehicleModelIcon,macAddress,vehicleStatusData," +
                "vehicleCtrlCmdList,selected,airCondition,needUpdateApp,needUpdateFirmware," +
                "currentFirmwareVersion,latestFirmwareVersion,latestFirmwareContent," +
                "commandPreconditionList,rangeData,vehicleDueDate" +
                ")" +
                " SELECT " +
                "sn,startTime,endTime,electricCar,keyStatus,isFreeze,isOwner,userId," +
                "roleId,keyId,ownerUserMobile,transferUserMobile,vehicleId,kpre,vehicleName," +
                "vehicleModelName,vehicleModelId,vehicleModelIcon,macAddress,vehicleStatusData," +
                "vehicleCtrlCmdList,selected,airCondition,needUpdateApp,needUpdateFirmware," +
                "currentFirmwareVersion,latestFirmwareVersion,latestFirmwareContent," +
                "commandPreconditionList,rangeData,vehicleDueDate" +
                " FROM __temp__vehicle_item_list"
    )

    // This line runs only after the copy has succeeded, because execSQL throws on failure. If the
    // copy fails, __temp__vehicle_item_list is never dropped and still holds the original rows.
    database.execSQL("DROP TABLE __temp__vehicle_item_list")
}
