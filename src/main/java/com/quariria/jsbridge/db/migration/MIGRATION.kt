/*
 * Holds the Room schema migrations for the local database, one Migration object per version step
 * from 2 up to 19. When these objects are handed to Room, it runs those that link the installed
 * version to the current one in version order. Each step therefore assumes the schema left by the
 * step before it. Most steps add columns with ALTER TABLE. Some drop tables, and steps 14→15 and
 * 17→18 rebuild or replace whole tables. The object keeps no state beyond these immutable fields.
 */
package com.quariria.jsbridge.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MIGRATION{

         val MIGRATION_2_3 = object : Migration(2, 3){
            override fun migrate(database: SupportSQLiteDatabase) {
                // airCondition is nullable and has no default, so every existing vehicle row reads
                // NULL in it after this step.
                database.execSQL("ALTER TABLE VEHICLE_LIST ADD COLUMN airCondition TEXT")
            }
        }

         /**
          * This step is empty but still gives Room a path from version 3 to 4, so a database at 3
          * can advance its version without any table or row changing.
          */
         val MIGRATION_3_4 = object : Migration(3, 4){
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema change in this version step.
            }
        }

         val MIGRATION_4_5 = object : Migration(4, 5){
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given.
                // So the two NOT NULL columns carry DEFAULT '' and each existing key row gets an
                // empty string there, while shareUserNickName and roleId start as NULL.
                database.execSQL("ALTER TABLE KEY_LIST ADD COLUMN shareMobile TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE KEY_LIST ADD COLUMN shareUserId TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE KEY_LIST ADD COLUMN shareUserNickName TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE KEY_LIST ADD COLUMN roleId TEXT DEFAULT NULL")
            }
        }

         val MIGRATION_5_6 = object : Migration(5, 6){
            override fun migrate(database: SupportSQLiteDatabase) {
                // This drops the table with all its rows, including the airCondition column added
                // at 2→3. A table of the same name, in lowercase, is created again at 17→18, which
                // SQLite treats as the same identifier.
                database.execSQL("DROP TABLE VEHICLE_LIST")
            }
        }

         val MIGRATION_6_7 = object : Migration(6, 7){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE VEHICLE_DEVICE_LIST ADD COLUMN mainframeVersion TEXT NOT NULL DEFAULT ''")
            }
        }

         val MIGRATION_7_8 = object : Migration(7, 8){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN rangeData TEXT DEFAULT NULL")
            }
        }

         val MIGRATION_8_9 = object : Migration(8, 9){
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows that already exist get 0 in vehicleDueDate, because an INTEGER NOT NULL
                // column added later needs this explicit default.
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN vehicleDueDate INTEGER NOT NULL DEFAULT 0")
            }
        }

         val MIGRATION_9_10 = object : Migration(9, 10){
            override fun migrate(database: SupportSQLiteDatabase) {
                // The two VEHICLE_DEVICE_LIST columns default to empty text and revocationTime
                // defaults to 0. Rows written before version 10 therefore read empty or zero
                // values here.
                database.execSQL("ALTER TABLE VEHICLE_DEVICE_LIST ADD COLUMN bleFirmwareBuildNO TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE VEHICLE_DEVICE_LIST ADD COLUMN vehicleIDNO TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN revocationTime INTEGER NOT NULL DEFAULT 0")
            }
        }

         val MIGRATION_10_11 = object : Migration(10, 11){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE VEHICLE_DEVICE_LIST ADD COLUMN smartLock INTEGER NOT NULL DEFAULT 0")
            }
        }

         val MIGRATION_11_12 = object : Migration(11, 12){
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unlike the other integer columns added in this chain, hardwareType defaults to
                // 1. Every row that existed before version 12 reads hardwareType = 1, not 0.
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN hardwareType INTEGER NOT NULL DEFAULT 1")
            }
        }

         val MIGRATION_12_13 = object : Migration(12, 13){
            override fun migrate(database: SupportSQLiteDatabase) {
                // location is a TEXT column whose default is the string '0', not an empty string.
                database.execSQL("ALTER TABLE VEHICLE_DEVICE_LIST ADD COLUMN location TEXT NOT NULL DEFAULT '0'")
            }
        }
         val MIGRATION_13_14 = object : Migration(13, 14){
            override fun migrate(database: SupportSQLiteDatabase) {
                // Four columns are added to VEHICLE_ITEM_LIST, then vehicle_model_list and
                // key_list are dropped with their rows. key_list is the KEY_LIST table extended at
                // 4→5, so the four columns added there go with it.
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN vehicleBrandIcon TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN fuelVolumeMax INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN mileageMax INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN uiDisplayRelation TEXT NOT NULL DEFAULT ''")
                database.execSQL("DROP TABLE vehicle_model_list")
                database.execSQL("DROP TABLE key_list")
            }
        }

         val MIGRATION_14_15 = object : Migration(14, 15){
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE cannot change or remove columns in place. So this step
                // creates vehicle_item_list_Backup with the target layout, copies rows into it,
                // drops the old table and renames the new one. The layout leaves out rangeData
                // (added at 7→8), so that column and its values are discarded, and sn becomes the
                // primary key.
                database.execSQL("CREATE TABLE vehicle_item_list_Backup " +
                        "(sn TEXT NOT NULL DEFAULT '', startTime INTEGER NOT NULL DEFAULT 0, " +
                        "endTime INTEGER NOT NULL DEFAULT 0, electricCar INTEGER NOT NULL DEFAULT 0," +
                        " keyStatus INTEGER NOT NULL DEFAULT 0, isFreeze INTEGER NOT NULL DEFAULT 0," +
                        " isOwner INTEGER NOT NULL DEFAULT 0, userId TEXT NOT NULL DEFAULT '', " +
                        "roleId TEXT NOT NULL DEFAULT '', keyId TEXT, ownerUserMobile TEXT NOT NULL DEFAULT '', " +
                        "transferUserMobile TEXT, vehicleId TEXT NOT NULL DEFAULT '', kpre TEXT NOT NULL DEFAULT '', " +
                        "vehicleName TEXT NOT NULL DEFAULT '', vehicleModelName TEXT NOT NULL DEFAULT '', " +
                        "vehicleModelId TEXT NOT NULL DEFAULT '', vehicleModelIcon TEXT," +
                        " macAddress TEXT NOT NULL DEFAULT '', vehicleStatusData TEXT NOT NULL DEFAULT ''," +
                        " vehicleCtrlCmdList TEXT NOT NULL DEFAULT '', selected INTEGER NOT NULL DEFAULT 0," +
                        " airCondition TEXT, needUpdateApp INTEGER DEFAULT 0, needUpdateFirmware INTEGER," +
                        " currentFirmwareVersion TEXT, latestFirmwareVersion TEXT, latestFirmwareContent TEXT," +
                        " commandPreconditionList TEXT, vehicleDueDate INTEGER NOT NULL DEFAULT 0 , " +
                        "revocationTime INTEGER NOT NULL DEFAULT 0, hardwareType INTEGER NOT NULL DEFAULT 1, " +
                        "vehicleBrandIcon TEXT NOT NULL DEFAULT '', fuelVolumeMax INTEGER NOT NULL DEFAULT 0," +
                        " mileageMax INTEGER NOT NULL DEFAULT 0, uiDisplayRelation TEXT NOT NULL DEFAULT '', " +
                        "PRIMARY KEY (sn))")
                // The INSERT has no target column list, so values land by position and the SELECT
                // list must match the CREATE order column for column. Because of PRIMARY KEY (sn),
                // two source rows with the same sn make this statement fail.
                database.execSQL("INSERT INTO vehicle_item_list_Backup SELECT sn, startTime, endTime, electricCar," +
                        " keyStatus, isFreeze, isOwner, userId, roleId, keyId, ownerUserMobile, transferUserMobile, " +
                        "vehicleId, kpre, vehicleName, vehicleModelName, vehicleModelId, vehicleModelIcon," +
                        " macAddress, vehicleStatusData, vehicleCtrlCmdList, selected, airCondition," +
                        " needUpdateApp, needUpdateFirmware, currentFirmwareVersion, latestFirmwareVersion," +
                        " latestFirmwareContent, commandPreconditionList, vehicleDueDate, " +
                        "revocationTime, hardwareType, vehicleBrandIcon, fuelVolumeMax, " +
                        "mileageMax, uiDisplayRelation FROM vehicle_item_list")
                // The old table is dropped only after the copy has run, and the rename restores
                // the name vehicle_item_list for later steps.
                database.execSQL("DROP TABLE vehicle_item_list")
                database.execSQL("ALTER TABLE vehicle_item_list_Backup RENAME to vehicle_item_list")
            }
        }

         val MIGRATION_15_16 = object : Migration(15, 16){
            override fun migrate(database: SupportSQLiteDatabase) {
                // user_info is dropped with all its rows, and taskId starts at 0 on every
                // remaining vehicle row.
                database.execSQL("DROP TABLE user_info")
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN taskId INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE VEHICLE_ITEM_LIST ADD COLUMN vehicleBrandCode TEXT NOT NULL DEFAULT ''")
            }
        }
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // vehicle_item_list is dropped with no copy, so every stored vehicle row is
                // removed at this step and both tables created below start empty.
                database.execSQL("DROP TABLE vehicle_item_list")

                // vehicle_list is keyed by sn and holds a narrower set of columns, with vin and
                // selected left nullable.
                database.execSQL("CREATE TABLE vehicle_list (sn TEXT NOT NULL DEFAULT '', " +
                        "vin TEXT DEFAULT '',  roleId TEXT NOT NULL DEFAULT '', vehicleName TEXT NOT NULL DEFAULT '', " +
                        "userId TEXT NOT NULL DEFAULT '', vehicleModelName TEXT NOT NULL DEFAULT '', " +
                        "vehicleModelId TEXT NOT NULL DEFAULT '', " +
                        " vehicleModelIcon TEXT NOT NULL DEFAULT '', " +
                        " vehicleBrandCode TEXT NOT NULL DEFAULT '', " +
                        " vehicleBrandIcon TEXT NOT NULL DEFAULT ''," +
                        " needUpdateFirmware INTEGER NOT NULL DEFAULT 0," +
                        " keyStatus INTEGER NOT NULL DEFAULT 0," +
                        " isOwner INTEGER NOT NULL DEFAULT 0," +
                        " isFreeze INTEGER NOT NULL DEFAULT 0," +
                        " selected INTEGER DEFAULT 0," +
                        " PRIMARY KEY (sn))")

                // vehicle_detail keeps most columns of the dropped table under the same names,
                // without vehicleId or rangeData. It adds vin, vehicleStudy, configMap,
                // vehicleControlTime and vehicleModelPicture, and it spells needUpdateAPP with
                // uppercase APP, which SQLite matches case-insensitively.
                database.execSQL("CREATE TABLE vehicle_detail " +
                        "(sn TEXT NOT NULL DEFAULT '', vin TEXT DEFAULT '', startTime INTEGER NOT NULL DEFAULT 0, " +
                        "endTime INTEGER NOT NULL DEFAULT 0, electricCar INTEGER NOT NULL DEFAULT 0," +
                        " keyStatus INTEGER NOT NULL DEFAULT 0, isFreeze INTEGER NOT NULL DEFAULT 0," +
                        " isOwner INTEGER NOT NULL DEFAULT 0, userId TEXT NOT NULL DEFAULT '', " +
                        "roleId TEXT NOT NULL DEFAULT '', keyId TEXT DEFAULT '', ownerUserMobile TEXT NOT NULL DEFAULT '', " +
                        "transferUserMobile TEXT DEFAULT '', kpre TEXT NOT NULL DEFAULT '', " +
                        "vehicleName TEXT NOT NULL DEFAULT '', vehicleModelName TEXT NOT NULL DEFAULT '', " +
                        "vehicleModelId TEXT NOT NULL DEFAULT '', vehicleModelIcon TEXT DEFAULT ''," +
                        " macAddress TEXT NOT NULL DEFAULT '', vehicleStatusData TEXT NOT NULL DEFAULT ''," +
                        " vehicleCtrlCmdList TEXT DEFAULT '', selected INTEGER NOT NULL DEFAULT 0," +
                        " airCondition TEXT DEFAULT null, needUpdateAPP INTEGER DEFAULT 0," +
                        " needUpdateFirmware INTEGER DEFAULT 0," +
                        " currentFirmwareVersion TEXT DEFAULT '', latestFirmwareVersion TEXT DEFAULT ''," +
                        " latestFirmwareContent TEXT DEFAULT '', commandPreconditionList TEXT DEFAULT ''," +
                        " vehicleDueDate INTEGER NOT NULL DEFAULT 0, " +
                        "revocationTime INTEGER NOT NULL DEFAULT 0, hardwareType INTEGER NOT NULL DEFAULT 1, " +
                        "vehicleBrandIcon TEXT NOT NULL DEFAULT '', fuelVolumeMax INTEGER NOT NULL DEFAULT 0," +
                        " mileageMax INTEGER  DEFAULT 0,uiDisplayRelation TEXT NOT NULL DEFAULT ''," +
                        " taskId INTEGER DEFAULT 0, vehicleBrandCode TEXT NOT NULL DEFAULT '', " +
                        "vehicleStudy TEXT  DEFAULT null, configMap TEXT DEFAULT '',"+
                        " vehicleControlTime TEXT DEFAULT '',"+
                        " vehicleModelPicture TEXT DEFAULT '',"+
                        " PRIMARY KEY (sn))")
            }
        }

        val MIGRATION_18_19 = object : Migration(18, 19){
            override fun migrate(database: SupportSQLiteDatabase) {

                // All three columns are nullable TEXT with a default of '', so existing
                // vehicle_detail rows read empty strings. Since 17→18 creates the table empty,
                // such rows exist only if they were written at version 18.
                database.execSQL("ALTER TABLE vehicle_detail ADD COLUMN vehicleStatusLowFrequency TEXT DEFAULT ''")

                database.execSQL("ALTER TABLE vehicle_detail ADD COLUMN vehicleStatusHighFrequency TEXT DEFAULT ''")

                database.execSQL("ALTER TABLE vehicle_detail ADD COLUMN vehicleEndUri TEXT DEFAULT ''")
            }
        }

}
