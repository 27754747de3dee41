/*
 * Stores and reads vehicle records in three SQLite tables through Room: vehicle_list holds short
 * per-user summary rows, vehicle_detail holds full records whose list and object fields are kept
 * as JSON text, and vehicle_device_list holds device data keyed by sn. The constructor builds the
 * insert, delete and update adapters and the shared delete statements once, and the methods reuse
 * them against the same RoomDatabase. Most methods are Kotlin suspend functions that pass a
 * Callable to CoroutinesRoom.execute. Three methods wrap bodies from the CommonDao interface in
 * withTransaction, and three others block the calling thread. Each method that touches the
 * database runs its work inside a transaction, and all JSON conversion goes through one
 * VehicleItemTypeConverters instance.
 */
package com.quariria.jsbridge.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import com.quariria.nokey.network.entity.AirConditionBean;
import com.quariria.jsbridge.bean.command.VehicleEndUriBean;
import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.jsbridge.bean.db.VehicleDeviceBean;
import com.quariria.jsbridge.bean.db.VehicleListBean;
import com.quariria.jsbridge.bean.db.VehicleStudyBean;
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements CommonDao by binding bean getters to SQL placeholders and rebuilding beans from
 * cursor columns. A column added to an entity must be added here in four places: the INSERT column
 * list, the bind method, the UPDATE statement where one exists, and the cursor reads plus
 * constructor call. Otherwise positions and constructor arguments fall out of step.
 */
public final class CommonDao_Impl implements CommonDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database. Each
   * transaction is begun and ended on it, so a failure anywhere inside one of these blocks rolls
   * back only that method's work.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insertVehicleList. Its insert(List) overload runs the same compiled statement
   * once per element, re-binding all 15 placeholders each time.
   */
  private final EntityInsertionAdapter<VehicleListBean> __insertionAdapterOfVehicleListBean;

  /**
   * Used by both insertVehicle (one bean) and insertVehicleDetail (a list). Both therefore share
   * the same 45-column statement and the same JSON conversion for the list and object fields.
   */
  private final EntityInsertionAdapter<VehicleDetailBean> __insertionAdapterOfVehicleDetailBean;

  /**
   * Used only by insertVehicleDevice. The update path for the same bean goes through
   * __updateAdapterOfVehicleDeviceBean instead, which has a different conflict rule.
   */
  private final EntityInsertionAdapter<VehicleDeviceBean> __insertionAdapterOfVehicleDeviceBean;

  /**
   * Deletes vehicle_detail rows by sn only, without userId. Contrast
   * __preparedStmtOfDeleteVehicle, which also requires a matching userId.
   */
  private final EntityDeletionOrUpdateAdapter<VehicleDetailBean> __deletionAdapterOfVehicleDetailBean;

  /**
   * Deletes vehicle_list rows by sn only. The String-based deleteVehicleList instead filters on
   * both sn and userId.
   */
  private final EntityDeletionOrUpdateAdapter<VehicleListBean> __deletionAdapterOfVehicleListBean;

  /**
   * Rewrites every column of a vehicle_detail row that has the bean's sn, using UPDATE OR REPLACE
   * as its conflict rule.
   */
  private final EntityDeletionOrUpdateAdapter<VehicleDetailBean> __updateAdapterOfVehicleDetailBean;

  /**
   * Rewrites a vehicle_device_list row by sn. It uses UPDATE OR ABORT, so a constraint clash fails
   * the call instead of displacing another row.
   */
  private final EntityDeletionOrUpdateAdapter<VehicleDeviceBean> __updateAdapterOfVehicleDeviceBean;

  /**
   * Unconditional delete of every vehicle_list row, held so the compiled statement can be reused
   * across calls to deleteVehicleListAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleListAll;

  /**
   * Unconditional delete of every vehicle_detail row, reused by deleteVehicleDetailAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleDetailAll;

  /**
   * Delete limited to one sn for one userId. Its placeholders are ordered sn first, then userId,
   * which callers binding it must follow.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicle;

  /**
   * Same two-key delete as __preparedStmtOfDeleteVehicle, but against vehicle_list.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleList;

  /**
   * Clears the whole device table. Only deleteVehicleDeviceAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleDeviceAll;

  /**
   * Single-key delete by sn on the device table, with one placeholder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleDevice;

  /**
   * One converter instance serves every bind and every cursor read in this class. Values written
   * by, say, stringArrayToJson are read back by jsonToStringArray, so the two directions of each
   * pair must stay compatible or stored rows will not round-trip.
   */
  private final VehicleItemTypeConverters __vehicleItemTypeConverters = new VehicleItemTypeConverters();

  /**
   * Only creates the helper objects. Their SQL comes from each createQuery override and is
   * consulted when a statement is first needed, so a bad SQL string surfaces on the first call
   * that uses it, not here.
   */
  public CommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfVehicleListBean = new EntityInsertionAdapter<VehicleListBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique key and then inserts
        // the new one, so writing a bean whose key already exists overwrites it rather than
        // failing. Fifteen columns, fifteen placeholders.
        return "INSERT OR REPLACE INTO `vehicle_list` (`sn`,`vin`,`roleId`,`vehicleName`,`userId`,`vehicleModelName`,`vehicleModelId`,`vehicleModelIcon`,`vehicleBrandCode`,`vehicleBrandIcon`,`needUpdateFirmware`,`keyStatus`,`isOwner`,`isFreeze`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleListBean value) {
        // A null String is written as SQL NULL; bindString is reached only with a non-null value.
        if (value.getSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSn());
        }
        if (value.getVin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVin());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleId());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getVehicleModelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVehicleModelName());
        }
        if (value.getVehicleModelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicleModelId());
        }
        if (value.getVehicleModelIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVehicleModelIcon());
        }
        if (value.getVehicleBrandCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVehicleBrandCode());
        }
        if (value.getVehicleBrandIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVehicleBrandIcon());
        }
        // needUpdateFirmware is a plain boolean in the list bean and is stored as an integer. true
        // becomes 1 and false becomes 0, and reads treat any non-zero value as true.
        final int _tmp = value.getNeedUpdateFirmware() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // keyStatus, isOwner and isFreeze are integers on the bean and are bound directly, with no
        // null branch, because their getters return primitive values here.
        stmt.bindLong(12, value.getKeyStatus());
        stmt.bindLong(13, value.isOwner());
        stmt.bindLong(14, value.isFreeze());
        // selected is a nullable Boolean and keeps three states in the column. For example,
        // Boolean.TRUE is bound as 1, Boolean.FALSE as 0, and null as SQL NULL, which the list
        // readers turn back into null.
        final Integer _tmp_1;
        if (value.getSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelected() ? 1 : 0;
        }
        // This second check is what lets the null state reach the column. Without it, unboxing
        // _tmp_1 for bindLong would throw a NullPointerException.
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
      }
    };
    __insertionAdapterOfVehicleDetailBean = new EntityInsertionAdapter<VehicleDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Forty-five columns and forty-five placeholders. The bind method below fills positions 1
        // through 45 in this same order, and the UPDATE statement reuses the first 45 positions
        // identically.
        return "INSERT OR REPLACE INTO `vehicle_detail` (`sn`,`vin`,`startTime`,`endTime`,`electricCar`,`keyStatus`,`keyId`,`isFreeze`,`isOwner`,`userId`,`roleId`,`ownerUserMobile`,`transferUserMobile`,`kpre`,`vehicleName`,`vehicleModelName`,`vehicleModelId`,`vehicleModelIcon`,`macAddress`,`vehicleStatusData`,`vehicleCtrlCmdList`,`selected`,`airCondition`,`needUpdateAPP`,`needUpdateFirmware`,`currentFirmwareVersion`,`latestFirmwareVersion`,`latestFirmwareContent`,`commandPreconditionList`,`vehicleDueDate`,`revocationTime`,`hardwareType`,`vehicleBrandIcon`,`fuelVolumeMax`,`mileageMax`,`uiDisplayRelation`,`taskId`,`vehicleBrandCode`,`vehicleStudy`,`configMap`,`vehicleControlTime`,`vehicleModelPicture`,`vehicleStatusLowFrequency`,`vehicleStatusHighFrequency`,`vehicleEndUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleDetailBean value) {
        // sn is nullable on the bean. A null sn is stored as SQL NULL, and such a row cannot be
        // found later by the `sn = ?` lookups.
        if (value.getSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSn());
        }
        if (value.getVin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVin());
        }
        // startTime, endTime, electricCar and keyStatus are read from primitive getters and bound
        // without a null branch. The readers likewise fetch them with getLong and getInt directly.
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getElectricCar());
        stmt.bindLong(6, value.getKeyStatus());
        if (value.getKeyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKeyId());
        }
        // isFreeze and isOwner are integers on the detail bean, not booleans, and are stored
        // unchanged.
        stmt.bindLong(8, value.isFreeze());
        stmt.bindLong(9, value.isOwner());
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoleId());
        }
        if (value.getOwnerUserMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOwnerUserMobile());
        }
        if (value.getTransferUserMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTransferUserMobile());
        }
        if (value.getKpre() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKpre());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVehicleName());
        }
        if (value.getVehicleModelName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVehicleModelName());
        }
        if (value.getVehicleModelId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVehicleModelId());
        }
        if (value.getVehicleModelIcon() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVehicleModelIcon());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMacAddress());
        }
        if (value.getVehicleStatusData() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVehicleStatusData());
        }
        // The command list is stored as one JSON text value. If the converter returns null, the
        // column gets SQL NULL, and on read jsonToStringArray receives that null.
        final String _tmp = __vehicleItemTypeConverters.stringArrayToJson(value.getVehicleCtrlCmdList());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        // Unlike the list bean, selected here is a primitive boolean, so it is always bound as 1
        // or 0 and never as NULL.
        final int _tmp_1 = value.getSelected() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        // The air-condition object is serialised to JSON through the shared converter. A null
        // result from the converter is stored as NULL.
        final String _tmp_2 = __vehicleItemTypeConverters.airConditionBeanToJson(value.getAirCondition());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_2);
        }
        // needUpdateAPP is a nullable Boolean, stored as 1, 0 or NULL using the same three-state
        // mapping as selected in the list table.
        final Integer _tmp_3;
        if (value.getNeedUpdateAPP() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNeedUpdateAPP() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        // needUpdateFirmware is nullable on the detail bean, unlike on the list bean, so this
        // table can hold NULL for it while vehicle_list cannot.
        final Integer _tmp_4;
        if (value.getNeedUpdateFirmware() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNeedUpdateFirmware() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getCurrentFirmwareVersion() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCurrentFirmwareVersion());
        }
        if (value.getLatestFirmwareVersion() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLatestFirmwareVersion());
        }
        if (value.getLatestFirmwareContent() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLatestFirmwareContent());
        }
        if (value.getCommandPreconditionList() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCommandPreconditionList());
        }
        // vehicleDueDate and revocationTime are longs and hardwareType is an int, all bound as
        // 64-bit integers without a null branch.
        stmt.bindLong(30, value.getVehicleDueDate());
        stmt.bindLong(31, value.getRevocationTime());
        stmt.bindLong(32, value.getHardwareType());
        if (value.getVehicleBrandIcon() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVehicleBrandIcon());
        }
        // fuelVolumeMax is a primitive int, while mileageMax on the next line is a nullable
        // Integer. The null check keeps unboxing from failing when mileageMax is absent.
        stmt.bindLong(34, value.getFuelVolumeMax());
        if (value.getMileageMax() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getMileageMax());
        }
        if (value.getUiDisplayRelation() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUiDisplayRelation());
        }
        // taskId is a nullable Integer bound through bindLong, so its value is widened to a long
        // when stored.
        if (value.getTaskId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getTaskId());
        }
        if (value.getVehicleBrandCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getVehicleBrandCode());
        }
        // The study object goes to JSON before binding. A null from vehicleStudyBeanToJson becomes
        // SQL NULL.
        final String _tmp_5 = __vehicleItemTypeConverters.vehicleStudyBeanToJson(value.getVehicleStudy());
        if (_tmp_5 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_5);
        }
        // configMap holds a list of setting beans and is stored as a JSON string through
        // configMapToJson.
        final String _tmp_6 = __vehicleItemTypeConverters.configMapToJson(value.getConfigMap());
        if (_tmp_6 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_6);
        }
        if (value.getVehicleControlTime() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getVehicleControlTime());
        }
        if (value.getVehicleModelPicture() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVehicleModelPicture());
        }
        if (value.getVehicleStatusLowFrequency() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVehicleStatusLowFrequency());
        }
        if (value.getVehicleStatusHighFrequency() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getVehicleStatusHighFrequency());
        }
        // The end-URI list is the last of the four JSON-converted fields. Position 45 closes the
        // INSERT's placeholder list.
        final String _tmp_7 = __vehicleItemTypeConverters.endUriToJson(value.getVehicleEndUri());
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_7);
        }
      }
    };
    __insertionAdapterOfVehicleDeviceBean = new EntityInsertionAdapter<VehicleDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // Nine columns. Because of INSERT OR REPLACE, inserting a device whose key already exists
        // replaces the stored row.
        return "INSERT OR REPLACE INTO `vehicle_device_list` (`sn`,`cipherSuiteCode`,`hardwareVersion`,`bleFirmwareVersion`,`mainframeVersion`,`bleFirmwareBuildNO`,`vehicleIDNO`,`smartLock`,`location`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleDeviceBean value) {
        if (value.getSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSn());
        }
        // cipherSuiteCode and smartLock (position 8) are primitive ints bound directly. The
        // remaining device fields are nullable strings.
        stmt.bindLong(2, value.getCipherSuiteCode());
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHardwareVersion());
        }
        if (value.getBleFirmwareVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBleFirmwareVersion());
        }
        if (value.getMainframeVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMainframeVersion());
        }
        if (value.getBleFirmwareBuildNO() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBleFirmwareBuildNO());
        }
        if (value.getVehicleIDNO() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicleIDNO());
        }
        stmt.bindLong(8, value.getSmartLock());
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
      }
    };
    __deletionAdapterOfVehicleDetailBean = new EntityDeletionOrUpdateAdapter<VehicleDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Room's delete adapter binds only the sn of each bean, so all other fields of the passed
        // bean are ignored when choosing the row.
        return "DELETE FROM `vehicle_detail` WHERE `sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleDetailBean value) {
        if (value.getSn() == null) {
          // With a null sn the statement compares `sn = NULL`. SQL never treats that as true, so
          // nothing is deleted for that bean.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSn());
        }
      }
    };
    __deletionAdapterOfVehicleListBean = new EntityDeletionOrUpdateAdapter<VehicleListBean>(__db) {
      @Override
      public String createQuery() {
        // Only sn is bound, so a bean with the right sn but a different userId still removes that
        // row.
        return "DELETE FROM `vehicle_list` WHERE `sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleListBean value) {
        if (value.getSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSn());
        }
      }
    };
    __updateAdapterOfVehicleDetailBean = new EntityDeletionOrUpdateAdapter<VehicleDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Forty-six placeholders: the first 45 set the columns, and the 46th fills the WHERE
        // clause. OR REPLACE means that if the new values clash with a unique key of another row,
        // SQLite deletes that other row so the update can proceed.
        return "UPDATE OR REPLACE `vehicle_detail` SET `sn` = ?,`vin` = ?,`startTime` = ?,`endTime` = ?,`electricCar` = ?,`keyStatus` = ?,`keyId` = ?,`isFreeze` = ?,`isOwner` = ?,`userId` = ?,`roleId` = ?,`ownerUserMobile` = ?,`transferUserMobile` = ?,`kpre` = ?,`vehicleName` = ?,`vehicleModelName` = ?,`vehicleModelId` = ?,`vehicleModelIcon` = ?,`macAddress` = ?,`vehicleStatusData` = ?,`vehicleCtrlCmdList` = ?,`selected` = ?,`airCondition` = ?,`needUpdateAPP` = ?,`needUpdateFirmware` = ?,`currentFirmwareVersion` = ?,`latestFirmwareVersion` = ?,`latestFirmwareContent` = ?,`commandPreconditionList` = ?,`vehicleDueDate` = ?,`revocationTime` = ?,`hardwareType` = ?,`vehicleBrandIcon` = ?,`fuelVolumeMax` = ?,`mileageMax` = ?,`uiDisplayRelation` = ?,`taskId` = ?,`vehicleBrandCode` = ?,`vehicleStudy` = ?,`configMap` = ?,`vehicleControlTime` = ?,`vehicleModelPicture` = ?,`vehicleStatusLowFrequency` = ?,`vehicleStatusHighFrequency` = ?,`vehicleEndUri` = ? WHERE `sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleDetailBean value) {
        // Positions 1 to 45 repeat the INSERT binding order exactly. Any change to one bind method
        // needs the same change here.
        if (value.getSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSn());
        }
        if (value.getVin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVin());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getElectricCar());
        stmt.bindLong(6, value.getKeyStatus());
        if (value.getKeyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKeyId());
        }
        stmt.bindLong(8, value.isFreeze());
        stmt.bindLong(9, value.isOwner());
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoleId());
        }
        if (value.getOwnerUserMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOwnerUserMobile());
        }
        if (value.getTransferUserMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTransferUserMobile());
        }
        if (value.getKpre() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKpre());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVehicleName());
        }
        if (value.getVehicleModelName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVehicleModelName());
        }
        if (value.getVehicleModelId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVehicleModelId());
        }
        if (value.getVehicleModelIcon() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVehicleModelIcon());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMacAddress());
        }
        if (value.getVehicleStatusData() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVehicleStatusData());
        }
        final String _tmp = __vehicleItemTypeConverters.stringArrayToJson(value.getVehicleCtrlCmdList());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        final int _tmp_1 = value.getSelected() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final String _tmp_2 = __vehicleItemTypeConverters.airConditionBeanToJson(value.getAirCondition());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getNeedUpdateAPP() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNeedUpdateAPP() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getNeedUpdateFirmware() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNeedUpdateFirmware() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getCurrentFirmwareVersion() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCurrentFirmwareVersion());
        }
        if (value.getLatestFirmwareVersion() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLatestFirmwareVersion());
        }
        if (value.getLatestFirmwareContent() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLatestFirmwareContent());
        }
        if (value.getCommandPreconditionList() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCommandPreconditionList());
        }
        stmt.bindLong(30, value.getVehicleDueDate());
        stmt.bindLong(31, value.getRevocationTime());
        stmt.bindLong(32, value.getHardwareType());
        if (value.getVehicleBrandIcon() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVehicleBrandIcon());
        }
        stmt.bindLong(34, value.getFuelVolumeMax());
        if (value.getMileageMax() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getMileageMax());
        }
        if (value.getUiDisplayRelation() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUiDisplayRelation());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getTaskId());
        }
        if (value.getVehicleBrandCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getVehicleBrandCode());
        }
        final String _tmp_5 = __vehicleItemTypeConverters.vehicleStudyBeanToJson(value.getVehicleStudy());
        if (_tmp_5 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_5);
        }
        final String _tmp_6 = __vehicleItemTypeConverters.configMapToJson(value.getConfigMap());
        if (_tmp_6 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_6);
        }
        if (value.getVehicleControlTime() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getVehicleControlTime());
        }
        if (value.getVehicleModelPicture() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVehicleModelPicture());
        }
        if (value.getVehicleStatusLowFrequency() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVehicleStatusLowFrequency());
        }
        if (value.getVehicleStatusHighFrequency() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getVehicleStatusHighFrequency());
        }
        final String _tmp_7 = __vehicleItemTypeConverters.endUriToJson(value.getVehicleEndUri());
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_7);
        }
        // The WHERE key comes from the same getSn call as position 1, so the row's sn is rewritten
        // to its own value. For example, a bean with sn "A" updates the row whose sn is "A". If no
        // row has that sn, zero rows change and no error is raised.
        if (value.getSn() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSn());
        }
      }
    };
    __updateAdapterOfVehicleDeviceBean = new EntityDeletionOrUpdateAdapter<VehicleDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. The
        // enclosing transaction then skips setTransactionSuccessful and rolls back.
        return "UPDATE OR ABORT `vehicle_device_list` SET `sn` = ?,`cipherSuiteCode` = ?,`hardwareVersion` = ?,`bleFirmwareVersion` = ?,`mainframeVersion` = ?,`bleFirmwareBuildNO` = ?,`vehicleIDNO` = ?,`smartLock` = ?,`location` = ? WHERE `sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleDeviceBean value) {
        if (value.getSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSn());
        }
        stmt.bindLong(2, value.getCipherSuiteCode());
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHardwareVersion());
        }
        if (value.getBleFirmwareVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBleFirmwareVersion());
        }
        if (value.getMainframeVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMainframeVersion());
        }
        if (value.getBleFirmwareBuildNO() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBleFirmwareBuildNO());
        }
        if (value.getVehicleIDNO() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicleIDNO());
        }
        stmt.bindLong(8, value.getSmartLock());
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        // Position 10 repeats sn for the WHERE clause, mirroring how the detail update adds
        // position 46.
        if (value.getSn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSn());
        }
      }
    };
    __preparedStmtOfDeleteVehicleListAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders. It runs the same way on every call and removes all users' rows, not
        // only one user's.
        final String _query = "DELETE FROM vehicle_list";
        return _query;
      }
    };
    __preparedStmtOfDeleteVehicleDetailAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears vehicle_detail for every userId. The rows removed are not reported back to
        // callers, because executeUpdateDelete's count is discarded.
        final String _query = "DELETE FROM vehicle_detail";
        return _query;
      }
    };
    __preparedStmtOfDeleteVehicle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match. A call with the right sn and another userId's id deletes
        // nothing.
        final String _query = "DELETE FROM vehicle_detail WHERE sn = ? AND userId = ?";
        return _query;
      }
    };
    __preparedStmtOfDeleteVehicleList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the summary row for one sn and userId pair in vehicle_list. vehicle_detail is
        // left alone, because only this table is named.
        final String _query = "DELETE FROM vehicle_list WHERE sn = ? AND userId = ?";
        return _query;
      }
    };
    __preparedStmtOfDeleteVehicleDeviceAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so VEHICLE_DEVICE_LIST names the same table as
        // the `vehicle_device_list` used by the adapters.
        final String _query = "DELETE FROM VEHICLE_DEVICE_LIST";
        return _query;
      }
    };
    __preparedStmtOfDeleteVehicleDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Device rows are keyed by sn alone, so this removes the device entry regardless of user.
        final String _query = "DELETE FROM VEHICLE_DEVICE_LIST WHERE sn = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no converter here needs to be supplied from outside.
   * __vehicleItemTypeConverters is created directly in its field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns Object because this is a Kotlin suspend function seen from Java: the value is either
   * the result or a suspension marker, and the Continuation receives Unit when the work ends.
   * Passing true asks CoroutinesRoom to run the Callable as transactional work.
   */
  @Override
  public Object insertVehicle(final VehicleDetailBean vehicleBean,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The sequence begin, work, setTransactionSuccessful, then endTransaction in finally
        // commits only if the insert returns normally. If the insert throws, endTransaction runs
        // without the success mark and the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleDetailBean.insert(vehicleBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All elements are written in one transaction. If any element's insert throws, the rows already
   * inserted from this list are rolled back too. An empty list runs no statement and commits an
   * empty transaction.
   */
  @Override
  public Object insertVehicleList(final List<VehicleListBean> vehicleListBean,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(List) loops over the elements with one compiled statement. Because of OR
          // REPLACE, two elements that clash on a unique key leave only the later one stored.
          __insertionAdapterOfVehicleListBean.insert(vehicleListBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transaction shape as insertVehicle, but the whole list of detail beans either commits
   * together or not at all.
   */
  @Override
  public Object insertVehicleDetail(final List<VehicleDetailBean> vehicleList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleDetailBean.insert(vehicleList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The Kotlin vararg arrives as an array. handleMultiple runs the sn-only delete once per
   * element, inside one transaction, so a failure part-way removes none of them.
   */
  @Override
  public Object deleteVehicle(final VehicleDetailBean[] data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by sn alone. A detail row stored under another userId but with the same sn is
          // removed as well.
          __deletionAdapterOfVehicleDetailBean.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Array counterpart for the summary table. It matches rows by sn only, unlike the String-based
   * overload that also checks userId.
   */
  @Override
  public Object deleteVehicleList(final VehicleListBean[] data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfVehicleListBean.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Rewrites every column of the row that has the bean's sn. If no row matches, the call completes
   * normally and changes nothing; use insertVehicle when a new row may be needed.
   */
  @Override
  public Object updateVehicle(final VehicleDetailBean vehicleBean,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the bean into the 46-placeholder UPDATE and executes it once. The
          // affected row count it produces is not returned to the caller.
          __updateAdapterOfVehicleDetailBean.handle(vehicleBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears vehicle_detail in one statement inside a transaction. The Unit result says nothing
   * about how many rows were removed.
   */
  @Override
  public Object deleteVehicleDetailAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and is released only
        // after it ends. This keeps the same compiled statement reserved for the whole call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleDetailAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but the value is dropped here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, inside the same finally block. The statement
          // therefore returns to the shared slot even when the delete or the commit throws.
          __preparedStmtOfDeleteVehicleDetailAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Delegates to the body declared in the CommonDao interface, reached through its DefaultImpls
   * holder. withTransaction makes every DAO call that body makes on this instance share one
   * suspending transaction, committed only if the whole body completes.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        // Passing CommonDao_Impl.this lets the interface body call back into the concrete methods
        // of this class. Passing p1, the continuation handed in by withTransaction, keeps that
        // body inside the transaction scope.
        return CommonDao.DefaultImpls.deleteAll(CommonDao_Impl.this, p1);
      }
    }, continuation);
  }

  /**
   * Parameters are taken as userId, then sn, and are forwarded to the interface body in that same
   * order. Callers mixing up the two strings would match no rows rather than fail.
   */
  @Override
  public Object deleteFormSn(final String userId, final String sn,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        // The work done for this sn is whatever the interface body performs. Running it under
        // withTransaction makes those steps commit or roll back as one unit.
        return CommonDao.DefaultImpls.deleteFormSn(CommonDao_Impl.this, userId, sn, p1);
      }
    }, continuation);
  }

  /**
   * Removes every summary row in a single DELETE inside a transaction, using the statement shared
   * through __preparedStmtOfDeleteVehicleListAll.
   */
  @Override
  public Object deleteVehicleListAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleListAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVehicleListAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The method takes userId first, but the SQL expects sn first. The binding below therefore puts
   * sn at index 1 and userId at index 2; swapping them would delete nothing for normal data.
   */
  @Override
  public Object deleteVehicle(final String userId, final String sn,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicle.acquire();
        // Arguments are bound before the transaction begins. For example, sn "S1" and userId "U1"
        // produce `sn = 'S1' AND userId = 'U1'`.
        int _argIndex = 1;
        // A null sn binds SQL NULL. Because `sn = NULL` is never true, the delete then removes no
        // rows instead of failing.
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // The bound statement runs inside its own transaction, so a failure leaves vehicle_detail
        // unchanged and the statement is still released in finally.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVehicle.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same sn-then-userId binding order as deleteVehicle(String, String), but against vehicle_list.
   * A null for either argument leads to no rows being deleted.
   */
  @Override
  public Object deleteVehicleList(final String userId, final String sn,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleList.acquire();
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVehicleList.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * With INSERT OR REPLACE, calling this for a device whose key already exists replaces the stored
   * row instead of raising a constraint error.
   */
  @Override
  public Object insertVehicleDevice(final VehicleDeviceBean vehicleDevice,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleDeviceBean.insert(vehicleDevice);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The row is chosen by the bean's sn. Zero matching rows is not an error, and a constraint clash
   * throws because of OR ABORT, rolling back this transaction.
   */
  @Override
  public Object updateVehicleDevice(final VehicleDeviceBean vehicleBean,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVehicleDeviceBean.handle(vehicleBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the device table for all sn values using the shared statement, releasing it in finally
   * whether or not the delete succeeds.
   */
  @Override
  public Object deleteVehicleDeviceAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleDeviceAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVehicleDeviceAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * One placeholder, filled with sn. A null sn matches nothing, so the call then finishes without
   * deleting.
   */
  @Override
  public Object deleteVehicleDevice(final String sn, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleDevice.acquire();
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVehicleDevice.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Runs the list-update body written in the CommonDao interface inside withTransaction. All its
   * reads and writes on this instance commit together, or none do if it throws.
   */
  @Override
  public Object updateVehicleList(final List<VehicleListBean> vehicleBean,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        // The list is passed through unchanged. Any per-element handling happens in the interface
        // body, not here.
        return CommonDao.DefaultImpls.updateVehicleList(CommonDao_Impl.this, vehicleBean, p1);
      }
    }, continuation);
  }

  /**
   * Looks up one detail row by sn and userId, returning the first match or null. The query is
   * prepared and bound on the calling thread, and the cursor is read inside the Callable.
   */
  @Override
  public Object getVehicle(final String sn, final String userId,
      Continuation<? super VehicleDetailBean> continuation) {
    final String _sql = "SELECT * FROM vehicle_detail  WHERE sn = ? AND userId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments. It must be
    // given back with release, which the inner finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The cancellation signal lets Room cancel the running query if the calling coroutine is
    // cancelled before the Callable finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the Callable as a transaction in Room's coroutine support, so the cursor
    // is read within one consistent database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<VehicleDetailBean>() {
      @Override
      public VehicleDetailBean call() throws Exception {
        __db.beginTransaction();
        try {
          // Room's query helper opens the cursor. Passing the cancellation signal is not needed
          // here because CoroutinesRoom.execute already holds it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are located by name, so the order of columns in the table does not matter. A
            // missing column makes getColumnIndexOrThrow throw, and the transaction then ends
            // without the success mark.
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfElectricCar = CursorUtil.getColumnIndexOrThrow(_cursor, "electricCar");
            final int _cursorIndexOfKeyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStatus");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfIsFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeze");
            final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
            final int _cursorIndexOfOwnerUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserMobile");
            final int _cursorIndexOfTransferUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "transferUserMobile");
            final int _cursorIndexOfKpre = CursorUtil.getColumnIndexOrThrow(_cursor, "kpre");
            final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
            final int _cursorIndexOfVehicleModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelName");
            final int _cursorIndexOfVehicleModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelId");
            final int _cursorIndexOfVehicleModelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelIcon");
            final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
            final int _cursorIndexOfVehicleStatusData = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusData");
            final int _cursorIndexOfVehicleCtrlCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleCtrlCmdList");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfAirCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "airCondition");
            final int _cursorIndexOfNeedUpdateAPP = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateAPP");
            final int _cursorIndexOfNeedUpdateFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateFirmware");
            final int _cursorIndexOfCurrentFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFirmwareVersion");
            final int _cursorIndexOfLatestFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareVersion");
            final int _cursorIndexOfLatestFirmwareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareContent");
            final int _cursorIndexOfCommandPreconditionList = CursorUtil.getColumnIndexOrThrow(_cursor, "commandPreconditionList");
            final int _cursorIndexOfVehicleDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDueDate");
            final int _cursorIndexOfRevocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "revocationTime");
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareType");
            final int _cursorIndexOfVehicleBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandIcon");
            final int _cursorIndexOfFuelVolumeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelVolumeMax");
            final int _cursorIndexOfMileageMax = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageMax");
            final int _cursorIndexOfUiDisplayRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "uiDisplayRelation");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfVehicleBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandCode");
            final int _cursorIndexOfVehicleStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStudy");
            final int _cursorIndexOfConfigMap = CursorUtil.getColumnIndexOrThrow(_cursor, "configMap");
            final int _cursorIndexOfVehicleControlTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleControlTime");
            final int _cursorIndexOfVehicleModelPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelPicture");
            final int _cursorIndexOfVehicleStatusLowFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusLowFrequency");
            final int _cursorIndexOfVehicleStatusHighFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusHighFrequency");
            final int _cursorIndexOfVehicleEndUri = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleEndUri");
            final VehicleDetailBean _result;
            // Only the first row is used. If more than one row matches sn and userId, the others
            // are ignored, and with no match the result is null.
            if(_cursor.moveToFirst()) {
              final String _tmpSn;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSn = null;
              } else {
                _tmpSn = _cursor.getString(_cursorIndexOfSn);
              }
              final String _tmpVin;
              if (_cursor.isNull(_cursorIndexOfVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = _cursor.getString(_cursorIndexOfVin);
              }
              // Primitive columns are read without isNull checks. The bean fields they fill are
              // non-nullable, matching the binder, which never writes NULL for them.
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              final int _tmpElectricCar;
              _tmpElectricCar = _cursor.getInt(_cursorIndexOfElectricCar);
              final int _tmpKeyStatus;
              _tmpKeyStatus = _cursor.getInt(_cursorIndexOfKeyStatus);
              final String _tmpKeyId;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyId = null;
              } else {
                _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
              }
              final int _tmpIsFreeze;
              _tmpIsFreeze = _cursor.getInt(_cursorIndexOfIsFreeze);
              final int _tmpIsOwner;
              _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpRoleId;
              if (_cursor.isNull(_cursorIndexOfRoleId)) {
                _tmpRoleId = null;
              } else {
                _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
              }
              final String _tmpOwnerUserMobile;
              if (_cursor.isNull(_cursorIndexOfOwnerUserMobile)) {
                _tmpOwnerUserMobile = null;
              } else {
                _tmpOwnerUserMobile = _cursor.getString(_cursorIndexOfOwnerUserMobile);
              }
              final String _tmpTransferUserMobile;
              if (_cursor.isNull(_cursorIndexOfTransferUserMobile)) {
                _tmpTransferUserMobile = null;
              } else {
                _tmpTransferUserMobile = _cursor.getString(_cursorIndexOfTransferUserMobile);
              }
              final String _tmpKpre;
              if (_cursor.isNull(_cursorIndexOfKpre)) {
                _tmpKpre = null;
              } else {
                _tmpKpre = _cursor.getString(_cursorIndexOfKpre);
              }
              final String _tmpVehicleName;
              if (_cursor.isNull(_cursorIndexOfVehicleName)) {
                _tmpVehicleName = null;
              } else {
                _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
              }
              final String _tmpVehicleModelName;
              if (_cursor.isNull(_cursorIndexOfVehicleModelName)) {
                _tmpVehicleModelName = null;
              } else {
                _tmpVehicleModelName = _cursor.getString(_cursorIndexOfVehicleModelName);
              }
              final String _tmpVehicleModelId;
              if (_cursor.isNull(_cursorIndexOfVehicleModelId)) {
                _tmpVehicleModelId = null;
              } else {
                _tmpVehicleModelId = _cursor.getString(_cursorIndexOfVehicleModelId);
              }
              final String _tmpVehicleModelIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleModelIcon)) {
                _tmpVehicleModelIcon = null;
              } else {
                _tmpVehicleModelIcon = _cursor.getString(_cursorIndexOfVehicleModelIcon);
              }
              final String _tmpMacAddress;
              if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                _tmpMacAddress = null;
              } else {
                _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
              }
              final String _tmpVehicleStatusData;
              if (_cursor.isNull(_cursorIndexOfVehicleStatusData)) {
                _tmpVehicleStatusData = null;
              } else {
                _tmpVehicleStatusData = _cursor.getString(_cursorIndexOfVehicleStatusData);
              }
              // The raw JSON text is read first. A NULL column passes null into jsonToStringArray,
              // and whatever that converter returns for null becomes the bean's list.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfVehicleCtrlCmdList)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfVehicleCtrlCmdList);
              }
              final ArrayList<String> _tmpVehicleCtrlCmdList = __vehicleItemTypeConverters.jsonToStringArray(_tmp);
              final boolean _tmpSelected;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
              // Any non-zero integer becomes true. For example, a stored 1 gives true and a stored
              // 0 gives false.
              _tmpSelected = _tmp_1 != 0;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAirCondition)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAirCondition);
              }
              final AirConditionBean _tmpAirCondition = __vehicleItemTypeConverters.jsonToAirConditionBean(_tmp_2);
              // Three-state read: NULL becomes null, 0 becomes false, and any other value becomes
              // true. This mirrors how the binder wrote 1, 0 or NULL.
              final Boolean _tmpNeedUpdateAPP;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfNeedUpdateAPP)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfNeedUpdateAPP);
              }
              if (_tmp_3 == null) {
                _tmpNeedUpdateAPP = null;
              } else {
                _tmpNeedUpdateAPP = _tmp_3 != 0;
              }
              final Boolean _tmpNeedUpdateFirmware;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfNeedUpdateFirmware)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfNeedUpdateFirmware);
              }
              if (_tmp_4 == null) {
                _tmpNeedUpdateFirmware = null;
              } else {
                _tmpNeedUpdateFirmware = _tmp_4 != 0;
              }
              final String _tmpCurrentFirmwareVersion;
              if (_cursor.isNull(_cursorIndexOfCurrentFirmwareVersion)) {
                _tmpCurrentFirmwareVersion = null;
              } else {
                _tmpCurrentFirmwareVersion = _cursor.getString(_cursorIndexOfCurrentFirmwareVersion);
              }
              final String _tmpLatestFirmwareVersion;
              if (_cursor.isNull(_cursorIndexOfLatestFirmwareVersion)) {
                _tmpLatestFirmwareVersion = null;
              } else {
                _tmpLatestFirmwareVersion = _cursor.getString(_cursorIndexOfLatestFirmwareVersion);
              }
              final String _tmpLatestFirmwareContent;
              if (_cursor.isNull(_cursorIndexOfLatestFirmwareContent)) {
                _tmpLatestFirmwareContent = null;
              } else {
                _tmpLatestFirmwareContent = _cursor.getString(_cursorIndexOfLatestFirmwareContent);
              }
              final String _tmpCommandPreconditionList;
              if (_cursor.isNull(_cursorIndexOfCommandPreconditionList)) {
                _tmpCommandPreconditionList = null;
              } else {
                _tmpCommandPreconditionList = _cursor.getString(_cursorIndexOfCommandPreconditionList);
              }
              final long _tmpVehicleDueDate;
              _tmpVehicleDueDate = _cursor.getLong(_cursorIndexOfVehicleDueDate);
              final long _tmpRevocationTime;
              _tmpRevocationTime = _cursor.getLong(_cursorIndexOfRevocationTime);
              final int _tmpHardwareType;
              _tmpHardwareType = _cursor.getInt(_cursorIndexOfHardwareType);
              final String _tmpVehicleBrandIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleBrandIcon)) {
                _tmpVehicleBrandIcon = null;
              } else {
                _tmpVehicleBrandIcon = _cursor.getString(_cursorIndexOfVehicleBrandIcon);
              }
              final int _tmpFuelVolumeMax;
              _tmpFuelVolumeMax = _cursor.getInt(_cursorIndexOfFuelVolumeMax);
              // mileageMax and taskId are nullable on the bean, so a NULL column is kept as null
              // rather than becoming 0.
              final Integer _tmpMileageMax;
              if (_cursor.isNull(_cursorIndexOfMileageMax)) {
                _tmpMileageMax = null;
              } else {
                _tmpMileageMax = _cursor.getInt(_cursorIndexOfMileageMax);
              }
              final String _tmpUiDisplayRelation;
              if (_cursor.isNull(_cursorIndexOfUiDisplayRelation)) {
                _tmpUiDisplayRelation = null;
              } else {
                _tmpUiDisplayRelation = _cursor.getString(_cursorIndexOfUiDisplayRelation);
              }
              final Integer _tmpTaskId;
              if (_cursor.isNull(_cursorIndexOfTaskId)) {
                _tmpTaskId = null;
              } else {
                _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
              }
              final String _tmpVehicleBrandCode;
              if (_cursor.isNull(_cursorIndexOfVehicleBrandCode)) {
                _tmpVehicleBrandCode = null;
              } else {
                _tmpVehicleBrandCode = _cursor.getString(_cursorIndexOfVehicleBrandCode);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfVehicleStudy)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfVehicleStudy);
              }
              // The study and config-map columns are decoded through the same converter instance
              // that encoded them in the insert and update adapters.
              final VehicleStudyBean _tmpVehicleStudy = __vehicleItemTypeConverters.jsonToVehicleStudyBean(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfConfigMap)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfConfigMap);
              }
              final ArrayList<VehicleSettingConfigMapBean> _tmpConfigMap = __vehicleItemTypeConverters.jsonToConfigMap(_tmp_6);
              final String _tmpVehicleControlTime;
              if (_cursor.isNull(_cursorIndexOfVehicleControlTime)) {
                _tmpVehicleControlTime = null;
              } else {
                _tmpVehicleControlTime = _cursor.getString(_cursorIndexOfVehicleControlTime);
              }
              final String _tmpVehicleModelPicture;
              if (_cursor.isNull(_cursorIndexOfVehicleModelPicture)) {
                _tmpVehicleModelPicture = null;
              } else {
                _tmpVehicleModelPicture = _cursor.getString(_cursorIndexOfVehicleModelPicture);
              }
              final String _tmpVehicleStatusLowFrequency;
              if (_cursor.isNull(_cursorIndexOfVehicleStatusLowFrequency)) {
                _tmpVehicleStatusLowFrequency = null;
              } else {
                _tmpVehicleStatusLowFrequency = _cursor.getString(_cursorIndexOfVehicleStatusLowFrequency);
              }
              final String _tmpVehicleStatusHighFrequency;
              if (_cursor.isNull(_cursorIndexOfVehicleStatusHighFrequency)) {
                _tmpVehicleStatusHighFrequency = null;
              } else {
                _tmpVehicleStatusHighFrequency = _cursor.getString(_cursorIndexOfVehicleStatusHighFrequency);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfVehicleEndUri)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfVehicleEndUri);
              }
              final ArrayList<VehicleEndUriBean> _tmpVehicleEndUri = __vehicleItemTypeConverters.jsonToEndUri(_tmp_7);
              // Constructor arguments follow the bean's parameter order, which happens to match
              // the column order of the INSERT. Adding a field means updating this call in all
              // three detail readers.
              _result = new VehicleDetailBean(_tmpSn,_tmpVin,_tmpStartTime,_tmpEndTime,_tmpElectricCar,_tmpKeyStatus,_tmpKeyId,_tmpIsFreeze,_tmpIsOwner,_tmpUserId,_tmpRoleId,_tmpOwnerUserMobile,_tmpTransferUserMobile,_tmpKpre,_tmpVehicleName,_tmpVehicleModelName,_tmpVehicleModelId,_tmpVehicleModelIcon,_tmpMacAddress,_tmpVehicleStatusData,_tmpVehicleCtrlCmdList,_tmpSelected,_tmpAirCondition,_tmpNeedUpdateAPP,_tmpNeedUpdateFirmware,_tmpCurrentFirmwareVersion,_tmpLatestFirmwareVersion,_tmpLatestFirmwareContent,_tmpCommandPreconditionList,_tmpVehicleDueDate,_tmpRevocationTime,_tmpHardwareType,_tmpVehicleBrandIcon,_tmpFuelVolumeMax,_tmpMileageMax,_tmpUiDisplayRelation,_tmpTaskId,_tmpVehicleBrandCode,_tmpVehicleStudy,_tmpConfigMap,_tmpVehicleControlTime,_tmpVehicleModelPicture,_tmpVehicleStatusLowFrequency,_tmpVehicleStatusHighFrequency,_tmpVehicleEndUri);
            } else {
              _result = null;
            }
            // The read is marked successful before returning, so endTransaction commits. A throw
            // while decoding skips this and rolls back, which changes nothing for a read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released before the transaction ends, even
            // when decoding throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Counts rows in vehicle_list, not vehicle_detail, and across all users, since no userId filter
   * is applied.
   */
  @Override
  public Object getVehicleCount(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM vehicle_list";
    // Zero bind arguments. The query still goes through the pooled RoomSQLiteQuery path and is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT(*) yields one row, so moveToFirst normally succeeds. Reading column 0 by index
            // works because the aggregate has no named column to look up.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Although it filters on sn and userId, this overload returns a list. Every summary row matching
   * both values is included, and an empty list is returned when none match.
   */
  @Override
  public Object getVehicleList(final String sn, final String userId,
      Continuation<? super List<VehicleListBean>> continuation) {
    final String _sql = "SELECT * FROM vehicle_list  WHERE sn = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<VehicleListBean>>() {
      @Override
      public List<VehicleListBean> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
            final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVehicleModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelName");
            final int _cursorIndexOfVehicleModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelId");
            final int _cursorIndexOfVehicleModelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelIcon");
            final int _cursorIndexOfVehicleBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandCode");
            final int _cursorIndexOfVehicleBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandIcon");
            final int _cursorIndexOfNeedUpdateFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateFirmware");
            final int _cursorIndexOfKeyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStatus");
            final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
            final int _cursorIndexOfIsFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeze");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            // getCount sizes the list up front. The loop below then adds one bean per row, in the
            // order the cursor returns them.
            final List<VehicleListBean> _result = new ArrayList<VehicleListBean>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row one and the
            // loop stops after the last row. Zero rows leave the list empty.
            while(_cursor.moveToNext()) {
              final VehicleListBean _item;
              final String _tmpSn;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSn = null;
              } else {
                _tmpSn = _cursor.getString(_cursorIndexOfSn);
              }
              final String _tmpVin;
              if (_cursor.isNull(_cursorIndexOfVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = _cursor.getString(_cursorIndexOfVin);
              }
              final String _tmpRoleId;
              if (_cursor.isNull(_cursorIndexOfRoleId)) {
                _tmpRoleId = null;
              } else {
                _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
              }
              final String _tmpVehicleName;
              if (_cursor.isNull(_cursorIndexOfVehicleName)) {
                _tmpVehicleName = null;
              } else {
                _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpVehicleModelName;
              if (_cursor.isNull(_cursorIndexOfVehicleModelName)) {
                _tmpVehicleModelName = null;
              } else {
                _tmpVehicleModelName = _cursor.getString(_cursorIndexOfVehicleModelName);
              }
              final String _tmpVehicleModelId;
              if (_cursor.isNull(_cursorIndexOfVehicleModelId)) {
                _tmpVehicleModelId = null;
              } else {
                _tmpVehicleModelId = _cursor.getString(_cursorIndexOfVehicleModelId);
              }
              final String _tmpVehicleModelIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleModelIcon)) {
                _tmpVehicleModelIcon = null;
              } else {
                _tmpVehicleModelIcon = _cursor.getString(_cursorIndexOfVehicleModelIcon);
              }
              final String _tmpVehicleBrandCode;
              if (_cursor.isNull(_cursorIndexOfVehicleBrandCode)) {
                _tmpVehicleBrandCode = null;
              } else {
                _tmpVehicleBrandCode = _cursor.getString(_cursorIndexOfVehicleBrandCode);
              }
              final String _tmpVehicleBrandIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleBrandIcon)) {
                _tmpVehicleBrandIcon = null;
              } else {
                _tmpVehicleBrandIcon = _cursor.getString(_cursorIndexOfVehicleBrandIcon);
              }
              // In the summary table needUpdateFirmware is read as a primitive boolean, so
              // non-zero gives true and zero gives false.
              final boolean _tmpNeedUpdateFirmware;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfNeedUpdateFirmware);
              _tmpNeedUpdateFirmware = _tmp != 0;
              final int _tmpKeyStatus;
              _tmpKeyStatus = _cursor.getInt(_cursorIndexOfKeyStatus);
              final int _tmpIsOwner;
              _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner);
              final int _tmpIsFreeze;
              _tmpIsFreeze = _cursor.getInt(_cursorIndexOfIsFreeze);
              // selected is nullable here, so a NULL column comes back as null rather than false,
              // matching the three-state binding in the list insert adapter.
              final Boolean _tmpSelected;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
              }
              if (_tmp_1 == null) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _tmp_1 != 0;
              }
              // The fifteen constructor arguments follow the INSERT column order, from sn through
              // selected.
              _item = new VehicleListBean(_tmpSn,_tmpVin,_tmpRoleId,_tmpVehicleName,_tmpUserId,_tmpVehicleModelName,_tmpVehicleModelId,_tmpVehicleModelIcon,_tmpVehicleBrandCode,_tmpVehicleBrandIcon,_tmpNeedUpdateFirmware,_tmpKeyStatus,_tmpIsOwner,_tmpIsFreeze,_tmpSelected);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns every summary row for one user. A null userId binds NULL and so returns an empty list.
   */
  @Override
  public Object getVehicleList(final String userId,
      Continuation<? super List<VehicleListBean>> continuation) {
    // Selects on userId alone. The same user's rows come back regardless of sn.
    final String _sql = "SELECT * FROM vehicle_list WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<VehicleListBean>>() {
      @Override
      public List<VehicleListBean> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
            final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVehicleModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelName");
            final int _cursorIndexOfVehicleModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelId");
            final int _cursorIndexOfVehicleModelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelIcon");
            final int _cursorIndexOfVehicleBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandCode");
            final int _cursorIndexOfVehicleBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandIcon");
            final int _cursorIndexOfNeedUpdateFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateFirmware");
            final int _cursorIndexOfKeyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStatus");
            final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
            final int _cursorIndexOfIsFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeze");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final List<VehicleListBean> _result = new ArrayList<VehicleListBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VehicleListBean _item;
              final String _tmpSn;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSn = null;
              } else {
                _tmpSn = _cursor.getString(_cursorIndexOfSn);
              }
              final String _tmpVin;
              if (_cursor.isNull(_cursorIndexOfVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = _cursor.getString(_cursorIndexOfVin);
              }
              final String _tmpRoleId;
              if (_cursor.isNull(_cursorIndexOfRoleId)) {
                _tmpRoleId = null;
              } else {
                _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
              }
              final String _tmpVehicleName;
              if (_cursor.isNull(_cursorIndexOfVehicleName)) {
                _tmpVehicleName = null;
              } else {
                _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpVehicleModelName;
              if (_cursor.isNull(_cursorIndexOfVehicleModelName)) {
                _tmpVehicleModelName = null;
              } else {
                _tmpVehicleModelName = _cursor.getString(_cursorIndexOfVehicleModelName);
              }
              final String _tmpVehicleModelId;
              if (_cursor.isNull(_cursorIndexOfVehicleModelId)) {
                _tmpVehicleModelId = null;
              } else {
                _tmpVehicleModelId = _cursor.getString(_cursorIndexOfVehicleModelId);
              }
              final String _tmpVehicleModelIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleModelIcon)) {
                _tmpVehicleModelIcon = null;
              } else {
                _tmpVehicleModelIcon = _cursor.getString(_cursorIndexOfVehicleModelIcon);
              }
              final String _tmpVehicleBrandCode;
              if (_cursor.isNull(_cursorIndexOfVehicleBrandCode)) {
                _tmpVehicleBrandCode = null;
              } else {
                _tmpVehicleBrandCode = _cursor.getString(_cursorIndexOfVehicleBrandCode);
              }
              final String _tmpVehicleBrandIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleBrandIcon)) {
                _tmpVehicleBrandIcon = null;
              } else {
                _tmpVehicleBrandIcon = _cursor.getString(_cursorIndexOfVehicleBrandIcon);
              }
              final boolean _tmpNeedUpdateFirmware;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfNeedUpdateFirmware);
              _tmpNeedUpdateFirmware = _tmp != 0;
              final int _tmpKeyStatus;
              _tmpKeyStatus = _cursor.getInt(_cursorIndexOfKeyStatus);
              final int _tmpIsOwner;
              _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner);
              final int _tmpIsFreeze;
              _tmpIsFreeze = _cursor.getInt(_cursorIndexOfIsFreeze);
              final Boolean _tmpSelected;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
              }
              if (_tmp_1 == null) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _tmp_1 != 0;
              }
              _item = new VehicleListBean(_tmpSn,_tmpVin,_tmpRoleId,_tmpVehicleName,_tmpUserId,_tmpVehicleModelName,_tmpVehicleModelId,_tmpVehicleModelIcon,_tmpVehicleBrandCode,_tmpVehicleBrandIcon,_tmpNeedUpdateFirmware,_tmpKeyStatus,_tmpIsOwner,_tmpIsFreeze,_tmpSelected);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads the whole vehicle_list table for every user. The mapping below is identical to the
   * filtered overloads, so a column change must be made in all three places.
   */
  @Override
  public Object getVehicleList(Continuation<? super List<VehicleListBean>> continuation) {
    // No placeholders are used, so the pooled query is acquired with zero arguments.
    final String _sql = "SELECT * FROM vehicle_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<VehicleListBean>>() {
      @Override
      public List<VehicleListBean> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
            final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVehicleModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelName");
            final int _cursorIndexOfVehicleModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelId");
            final int _cursorIndexOfVehicleModelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelIcon");
            final int _cursorIndexOfVehicleBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandCode");
            final int _cursorIndexOfVehicleBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandIcon");
            final int _cursorIndexOfNeedUpdateFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateFirmware");
            final int _cursorIndexOfKeyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStatus");
            final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
            final int _cursorIndexOfIsFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeze");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final List<VehicleListBean> _result = new ArrayList<VehicleListBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VehicleListBean _item;
              final String _tmpSn;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSn = null;
              } else {
                _tmpSn = _cursor.getString(_cursorIndexOfSn);
              }
              final String _tmpVin;
              if (_cursor.isNull(_cursorIndexOfVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = _cursor.getString(_cursorIndexOfVin);
              }
              final String _tmpRoleId;
              if (_cursor.isNull(_cursorIndexOfRoleId)) {
                _tmpRoleId = null;
              } else {
                _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
              }
              final String _tmpVehicleName;
              if (_cursor.isNull(_cursorIndexOfVehicleName)) {
                _tmpVehicleName = null;
              } else {
                _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpVehicleModelName;
              if (_cursor.isNull(_cursorIndexOfVehicleModelName)) {
                _tmpVehicleModelName = null;
              } else {
                _tmpVehicleModelName = _cursor.getString(_cursorIndexOfVehicleModelName);
              }
              final String _tmpVehicleModelId;
              if (_cursor.isNull(_cursorIndexOfVehicleModelId)) {
                _tmpVehicleModelId = null;
              } else {
                _tmpVehicleModelId = _cursor.getString(_cursorIndexOfVehicleModelId);
              }
              final String _tmpVehicleModelIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleModelIcon)) {
                _tmpVehicleModelIcon = null;
              } else {
                _tmpVehicleModelIcon = _cursor.getString(_cursorIndexOfVehicleModelIcon);
              }
              final String _tmpVehicleBrandCode;
              if (_cursor.isNull(_cursorIndexOfVehicleBrandCode)) {
                _tmpVehicleBrandCode = null;
              } else {
                _tmpVehicleBrandCode = _cursor.getString(_cursorIndexOfVehicleBrandCode);
              }
              final String _tmpVehicleBrandIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleBrandIcon)) {
                _tmpVehicleBrandIcon = null;
              } else {
                _tmpVehicleBrandIcon = _cursor.getString(_cursorIndexOfVehicleBrandIcon);
              }
              final boolean _tmpNeedUpdateFirmware;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfNeedUpdateFirmware);
              _tmpNeedUpdateFirmware = _tmp != 0;
              final int _tmpKeyStatus;
              _tmpKeyStatus = _cursor.getInt(_cursorIndexOfKeyStatus);
              final int _tmpIsOwner;
              _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner);
              final int _tmpIsFreeze;
              _tmpIsFreeze = _cursor.getInt(_cursorIndexOfIsFreeze);
              final Boolean _tmpSelected;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
              }
              if (_tmp_1 == null) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _tmp_1 != 0;
              }
              _item = new VehicleListBean(_tmpSn,_tmpVin,_tmpRoleId,_tmpVehicleName,_tmpUserId,_tmpVehicleModelName,_tmpVehicleModelId,_tmpVehicleModelIcon,_tmpVehicleBrandCode,_tmpVehicleBrandIcon,_tmpNeedUpdateFirmware,_tmpKeyStatus,_tmpIsOwner,_tmpIsFreeze,_tmpSelected);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking version: it runs on the caller's thread and returns the list directly instead of
   * through a Continuation. Room rejects such queries on the main thread unless the database was
   * built to allow them.
   */
  @Override
  public List<VehicleDetailBean> getVehicleDetailAll(final String userId) {
    final String _sql = "SELECT * FROM vehicle_detail WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room's check throws if this blocking call is made while a suspending transaction is active,
    // instead of letting the call block inside that coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The read runs in its own transaction on the calling thread. The matching endTransaction is
    // in the outer finally block at the end of the method.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
        final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfElectricCar = CursorUtil.getColumnIndexOrThrow(_cursor, "electricCar");
        final int _cursorIndexOfKeyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStatus");
        final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
        final int _cursorIndexOfIsFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeze");
        final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
        final int _cursorIndexOfOwnerUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserMobile");
        final int _cursorIndexOfTransferUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "transferUserMobile");
        final int _cursorIndexOfKpre = CursorUtil.getColumnIndexOrThrow(_cursor, "kpre");
        final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
        final int _cursorIndexOfVehicleModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelName");
        final int _cursorIndexOfVehicleModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelId");
        final int _cursorIndexOfVehicleModelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelIcon");
        final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
        final int _cursorIndexOfVehicleStatusData = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusData");
        final int _cursorIndexOfVehicleCtrlCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleCtrlCmdList");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
        final int _cursorIndexOfAirCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "airCondition");
        final int _cursorIndexOfNeedUpdateAPP = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateAPP");
        final int _cursorIndexOfNeedUpdateFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateFirmware");
        final int _cursorIndexOfCurrentFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFirmwareVersion");
        final int _cursorIndexOfLatestFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareVersion");
        final int _cursorIndexOfLatestFirmwareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareContent");
        final int _cursorIndexOfCommandPreconditionList = CursorUtil.getColumnIndexOrThrow(_cursor, "commandPreconditionList");
        final int _cursorIndexOfVehicleDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDueDate");
        final int _cursorIndexOfRevocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "revocationTime");
        final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareType");
        final int _cursorIndexOfVehicleBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandIcon");
        final int _cursorIndexOfFuelVolumeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelVolumeMax");
        final int _cursorIndexOfMileageMax = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageMax");
        final int _cursorIndexOfUiDisplayRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "uiDisplayRelation");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfVehicleBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandCode");
        final int _cursorIndexOfVehicleStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStudy");
        final int _cursorIndexOfConfigMap = CursorUtil.getColumnIndexOrThrow(_cursor, "configMap");
        final int _cursorIndexOfVehicleControlTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleControlTime");
        final int _cursorIndexOfVehicleModelPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelPicture");
        final int _cursorIndexOfVehicleStatusLowFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusLowFrequency");
        final int _cursorIndexOfVehicleStatusHighFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusHighFrequency");
        final int _cursorIndexOfVehicleEndUri = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleEndUri");
        // One VehicleDetailBean is built per matching row. If the user has no rows, the returned
        // list is empty, not null.
        final List<VehicleDetailBean> _result = new ArrayList<VehicleDetailBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final VehicleDetailBean _item;
          final String _tmpSn;
          if (_cursor.isNull(_cursorIndexOfSn)) {
            _tmpSn = null;
          } else {
            _tmpSn = _cursor.getString(_cursorIndexOfSn);
          }
          final String _tmpVin;
          if (_cursor.isNull(_cursorIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
          }
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          final int _tmpElectricCar;
          _tmpElectricCar = _cursor.getInt(_cursorIndexOfElectricCar);
          final int _tmpKeyStatus;
          _tmpKeyStatus = _cursor.getInt(_cursorIndexOfKeyStatus);
          final String _tmpKeyId;
          if (_cursor.isNull(_cursorIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
          }
          final int _tmpIsFreeze;
          _tmpIsFreeze = _cursor.getInt(_cursorIndexOfIsFreeze);
          final int _tmpIsOwner;
          _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpRoleId;
          if (_cursor.isNull(_cursorIndexOfRoleId)) {
            _tmpRoleId = null;
          } else {
            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
          }
          final String _tmpOwnerUserMobile;
          if (_cursor.isNull(_cursorIndexOfOwnerUserMobile)) {
            _tmpOwnerUserMobile = null;
          } else {
            _tmpOwnerUserMobile = _cursor.getString(_cursorIndexOfOwnerUserMobile);
          }
          final String _tmpTransferUserMobile;
          if (_cursor.isNull(_cursorIndexOfTransferUserMobile)) {
            _tmpTransferUserMobile = null;
          } else {
            _tmpTransferUserMobile = _cursor.getString(_cursorIndexOfTransferUserMobile);
          }
          final String _tmpKpre;
          if (_cursor.isNull(_cursorIndexOfKpre)) {
            _tmpKpre = null;
          } else {
            _tmpKpre = _cursor.getString(_cursorIndexOfKpre);
          }
          final String _tmpVehicleName;
          if (_cursor.isNull(_cursorIndexOfVehicleName)) {
            _tmpVehicleName = null;
          } else {
            _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
          }
          final String _tmpVehicleModelName;
          if (_cursor.isNull(_cursorIndexOfVehicleModelName)) {
            _tmpVehicleModelName = null;
          } else {
            _tmpVehicleModelName = _cursor.getString(_cursorIndexOfVehicleModelName);
          }
          final String _tmpVehicleModelId;
          if (_cursor.isNull(_cursorIndexOfVehicleModelId)) {
            _tmpVehicleModelId = null;
          } else {
            _tmpVehicleModelId = _cursor.getString(_cursorIndexOfVehicleModelId);
          }
          final String _tmpVehicleModelIcon;
          if (_cursor.isNull(_cursorIndexOfVehicleModelIcon)) {
            _tmpVehicleModelIcon = null;
          } else {
            _tmpVehicleModelIcon = _cursor.getString(_cursorIndexOfVehicleModelIcon);
          }
          final String _tmpMacAddress;
          if (_cursor.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
          }
          final String _tmpVehicleStatusData;
          if (_cursor.isNull(_cursorIndexOfVehicleStatusData)) {
            _tmpVehicleStatusData = null;
          } else {
            _tmpVehicleStatusData = _cursor.getString(_cursorIndexOfVehicleStatusData);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfVehicleCtrlCmdList)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfVehicleCtrlCmdList);
          }
          // Each row's JSON columns are decoded separately. A large table therefore means one
          // converter call per JSON field per row, all while the transaction is open.
          final ArrayList<String> _tmpVehicleCtrlCmdList = __vehicleItemTypeConverters.jsonToStringArray(_tmp);
          final boolean _tmpSelected;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp_1 != 0;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAirCondition)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAirCondition);
          }
          final AirConditionBean _tmpAirCondition = __vehicleItemTypeConverters.jsonToAirConditionBean(_tmp_2);
          final Boolean _tmpNeedUpdateAPP;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfNeedUpdateAPP)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedUpdateAPP);
          }
          if (_tmp_3 == null) {
            _tmpNeedUpdateAPP = null;
          } else {
            _tmpNeedUpdateAPP = _tmp_3 != 0;
          }
          final Boolean _tmpNeedUpdateFirmware;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfNeedUpdateFirmware)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedUpdateFirmware);
          }
          if (_tmp_4 == null) {
            _tmpNeedUpdateFirmware = null;
          } else {
            _tmpNeedUpdateFirmware = _tmp_4 != 0;
          }
          final String _tmpCurrentFirmwareVersion;
          if (_cursor.isNull(_cursorIndexOfCurrentFirmwareVersion)) {
            _tmpCurrentFirmwareVersion = null;
          } else {
            _tmpCurrentFirmwareVersion = _cursor.getString(_cursorIndexOfCurrentFirmwareVersion);
          }
          final String _tmpLatestFirmwareVersion;
          if (_cursor.isNull(_cursorIndexOfLatestFirmwareVersion)) {
            _tmpLatestFirmwareVersion = null;
          } else {
            _tmpLatestFirmwareVersion = _cursor.getString(_cursorIndexOfLatestFirmwareVersion);
          }
          final String _tmpLatestFirmwareContent;
          if (_cursor.isNull(_cursorIndexOfLatestFirmwareContent)) {
            _tmpLatestFirmwareContent = null;
          } else {
            _tmpLatestFirmwareContent = _cursor.getString(_cursorIndexOfLatestFirmwareContent);
          }
          final String _tmpCommandPreconditionList;
          if (_cursor.isNull(_cursorIndexOfCommandPreconditionList)) {
            _tmpCommandPreconditionList = null;
          } else {
            _tmpCommandPreconditionList = _cursor.getString(_cursorIndexOfCommandPreconditionList);
          }
          final long _tmpVehicleDueDate;
          _tmpVehicleDueDate = _cursor.getLong(_cursorIndexOfVehicleDueDate);
          final long _tmpRevocationTime;
          _tmpRevocationTime = _cursor.getLong(_cursorIndexOfRevocationTime);
          final int _tmpHardwareType;
          _tmpHardwareType = _cursor.getInt(_cursorIndexOfHardwareType);
          final String _tmpVehicleBrandIcon;
          if (_cursor.isNull(_cursorIndexOfVehicleBrandIcon)) {
            _tmpVehicleBrandIcon = null;
          } else {
            _tmpVehicleBrandIcon = _cursor.getString(_cursorIndexOfVehicleBrandIcon);
          }
          final int _tmpFuelVolumeMax;
          _tmpFuelVolumeMax = _cursor.getInt(_cursorIndexOfFuelVolumeMax);
          final Integer _tmpMileageMax;
          if (_cursor.isNull(_cursorIndexOfMileageMax)) {
            _tmpMileageMax = null;
          } else {
            _tmpMileageMax = _cursor.getInt(_cursorIndexOfMileageMax);
          }
          final String _tmpUiDisplayRelation;
          if (_cursor.isNull(_cursorIndexOfUiDisplayRelation)) {
            _tmpUiDisplayRelation = null;
          } else {
            _tmpUiDisplayRelation = _cursor.getString(_cursorIndexOfUiDisplayRelation);
          }
          final Integer _tmpTaskId;
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmpTaskId = null;
          } else {
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
          }
          final String _tmpVehicleBrandCode;
          if (_cursor.isNull(_cursorIndexOfVehicleBrandCode)) {
            _tmpVehicleBrandCode = null;
          } else {
            _tmpVehicleBrandCode = _cursor.getString(_cursorIndexOfVehicleBrandCode);
          }
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfVehicleStudy)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfVehicleStudy);
          }
          final VehicleStudyBean _tmpVehicleStudy = __vehicleItemTypeConverters.jsonToVehicleStudyBean(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfConfigMap)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfConfigMap);
          }
          final ArrayList<VehicleSettingConfigMapBean> _tmpConfigMap = __vehicleItemTypeConverters.jsonToConfigMap(_tmp_6);
          final String _tmpVehicleControlTime;
          if (_cursor.isNull(_cursorIndexOfVehicleControlTime)) {
            _tmpVehicleControlTime = null;
          } else {
            _tmpVehicleControlTime = _cursor.getString(_cursorIndexOfVehicleControlTime);
          }
          final String _tmpVehicleModelPicture;
          if (_cursor.isNull(_cursorIndexOfVehicleModelPicture)) {
            _tmpVehicleModelPicture = null;
          } else {
            _tmpVehicleModelPicture = _cursor.getString(_cursorIndexOfVehicleModelPicture);
          }
          final String _tmpVehicleStatusLowFrequency;
          if (_cursor.isNull(_cursorIndexOfVehicleStatusLowFrequency)) {
            _tmpVehicleStatusLowFrequency = null;
          } else {
            _tmpVehicleStatusLowFrequency = _cursor.getString(_cursorIndexOfVehicleStatusLowFrequency);
          }
          final String _tmpVehicleStatusHighFrequency;
          if (_cursor.isNull(_cursorIndexOfVehicleStatusHighFrequency)) {
            _tmpVehicleStatusHighFrequency = null;
          } else {
            _tmpVehicleStatusHighFrequency = _cursor.getString(_cursorIndexOfVehicleStatusHighFrequency);
          }
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfVehicleEndUri)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfVehicleEndUri);
          }
          final ArrayList<VehicleEndUriBean> _tmpVehicleEndUri = __vehicleItemTypeConverters.jsonToEndUri(_tmp_7);
          // Same 45-argument constructor call as getVehicle and getVehicleSync. All three must be
          // kept identical when the bean changes.
          _item = new VehicleDetailBean(_tmpSn,_tmpVin,_tmpStartTime,_tmpEndTime,_tmpElectricCar,_tmpKeyStatus,_tmpKeyId,_tmpIsFreeze,_tmpIsOwner,_tmpUserId,_tmpRoleId,_tmpOwnerUserMobile,_tmpTransferUserMobile,_tmpKpre,_tmpVehicleName,_tmpVehicleModelName,_tmpVehicleModelId,_tmpVehicleModelIcon,_tmpMacAddress,_tmpVehicleStatusData,_tmpVehicleCtrlCmdList,_tmpSelected,_tmpAirCondition,_tmpNeedUpdateAPP,_tmpNeedUpdateFirmware,_tmpCurrentFirmwareVersion,_tmpLatestFirmwareVersion,_tmpLatestFirmwareContent,_tmpCommandPreconditionList,_tmpVehicleDueDate,_tmpRevocationTime,_tmpHardwareType,_tmpVehicleBrandIcon,_tmpFuelVolumeMax,_tmpMileageMax,_tmpUiDisplayRelation,_tmpTaskId,_tmpVehicleBrandCode,_tmpVehicleStudy,_tmpConfigMap,_tmpVehicleControlTime,_tmpVehicleModelPicture,_tmpVehicleStatusLowFrequency,_tmpVehicleStatusHighFrequency,_tmpVehicleEndUri);
          _result.add(_item);
        }
        // Success is marked only after every row has been decoded, so an exception on any row ends
        // the transaction without it and returns no list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one device by sn, returning the first match or null. It runs as suspending work with
   * a cancellation signal like the other suspend reads.
   */
  @Override
  public Object getVehicleDevice(final String sn,
      Continuation<? super VehicleDeviceBean> continuation) {
    // Uses the upper-case table name. SQLite matches table names without regard to case, so this
    // reads the same rows the device adapters write.
    final String _sql = "SELECT * FROM VEHICLE_DEVICE_LIST  WHERE sn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<VehicleDeviceBean>() {
      @Override
      public VehicleDeviceBean call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfCipherSuiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cipherSuiteCode");
            final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
            final int _cursorIndexOfBleFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bleFirmwareVersion");
            final int _cursorIndexOfMainframeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainframeVersion");
            final int _cursorIndexOfBleFirmwareBuildNO = CursorUtil.getColumnIndexOrThrow(_cursor, "bleFirmwareBuildNO");
            final int _cursorIndexOfVehicleIDNO = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleIDNO");
            final int _cursorIndexOfSmartLock = CursorUtil.getColumnIndexOrThrow(_cursor, "smartLock");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final VehicleDeviceBean _result;
            // Only the first matching row is used. With no row for this sn, the result is null.
            if(_cursor.moveToFirst()) {
              final String _tmpSn;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSn = null;
              } else {
                _tmpSn = _cursor.getString(_cursorIndexOfSn);
              }
              final int _tmpCipherSuiteCode;
              // cipherSuiteCode and smartLock are read with getInt without a null check, matching
              // their primitive bindings in the insert and update adapters.
              _tmpCipherSuiteCode = _cursor.getInt(_cursorIndexOfCipherSuiteCode);
              final String _tmpHardwareVersion;
              if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
                _tmpHardwareVersion = null;
              } else {
                _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
              }
              final String _tmpBleFirmwareVersion;
              if (_cursor.isNull(_cursorIndexOfBleFirmwareVersion)) {
                _tmpBleFirmwareVersion = null;
              } else {
                _tmpBleFirmwareVersion = _cursor.getString(_cursorIndexOfBleFirmwareVersion);
              }
              final String _tmpMainframeVersion;
              if (_cursor.isNull(_cursorIndexOfMainframeVersion)) {
                _tmpMainframeVersion = null;
              } else {
                _tmpMainframeVersion = _cursor.getString(_cursorIndexOfMainframeVersion);
              }
              final String _tmpBleFirmwareBuildNO;
              if (_cursor.isNull(_cursorIndexOfBleFirmwareBuildNO)) {
                _tmpBleFirmwareBuildNO = null;
              } else {
                _tmpBleFirmwareBuildNO = _cursor.getString(_cursorIndexOfBleFirmwareBuildNO);
              }
              final String _tmpVehicleIDNO;
              if (_cursor.isNull(_cursorIndexOfVehicleIDNO)) {
                _tmpVehicleIDNO = null;
              } else {
                _tmpVehicleIDNO = _cursor.getString(_cursorIndexOfVehicleIDNO);
              }
              final int _tmpSmartLock;
              _tmpSmartLock = _cursor.getInt(_cursorIndexOfSmartLock);
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              // The nine constructor arguments follow the device INSERT column order.
              _result = new VehicleDeviceBean(_tmpSn,_tmpCipherSuiteCode,_tmpHardwareVersion,_tmpBleFirmwareVersion,_tmpMainframeVersion,_tmpBleFirmwareBuildNO,_tmpVehicleIDNO,_tmpSmartLock,_tmpLocation);
            } else {
              _result = null;
            }
            // Success is marked before returning the device or null, so the read transaction
            // commits normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking twin of getVehicle with the same SQL, binding order and row mapping. It returns the
   * bean or null directly on the calling thread.
   */
  @Override
  public VehicleDetailBean getVehicleSync(final String sn, final String userId) {
    final String _sql = "SELECT * FROM vehicle_detail  WHERE sn = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // sn is bound at index 1 and userId at index 2, matching the order of the WHERE clause rather
    // than the order of the parameters.
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Fails fast if called from inside a suspending transaction, where a blocking call on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
        final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfElectricCar = CursorUtil.getColumnIndexOrThrow(_cursor, "electricCar");
        final int _cursorIndexOfKeyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStatus");
        final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
        final int _cursorIndexOfIsFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeze");
        final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
        final int _cursorIndexOfOwnerUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserMobile");
        final int _cursorIndexOfTransferUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "transferUserMobile");
        final int _cursorIndexOfKpre = CursorUtil.getColumnIndexOrThrow(_cursor, "kpre");
        final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
        final int _cursorIndexOfVehicleModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelName");
        final int _cursorIndexOfVehicleModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelId");
        final int _cursorIndexOfVehicleModelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelIcon");
        final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
        final int _cursorIndexOfVehicleStatusData = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusData");
        final int _cursorIndexOfVehicleCtrlCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleCtrlCmdList");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
        final int _cursorIndexOfAirCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "airCondition");
        final int _cursorIndexOfNeedUpdateAPP = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateAPP");
        final int _cursorIndexOfNeedUpdateFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateFirmware");
        final int _cursorIndexOfCurrentFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFirmwareVersion");
        final int _cursorIndexOfLatestFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareVersion");
        final int _cursorIndexOfLatestFirmwareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "latestFirmwareContent");
        final int _cursorIndexOfCommandPreconditionList = CursorUtil.getColumnIndexOrThrow(_cursor, "commandPreconditionList");
        final int _cursorIndexOfVehicleDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleDueDate");
        final int _cursorIndexOfRevocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "revocationTime");
        final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareType");
        final int _cursorIndexOfVehicleBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandIcon");
        final int _cursorIndexOfFuelVolumeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelVolumeMax");
        final int _cursorIndexOfMileageMax = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageMax");
        final int _cursorIndexOfUiDisplayRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "uiDisplayRelation");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfVehicleBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandCode");
        final int _cursorIndexOfVehicleStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStudy");
        final int _cursorIndexOfConfigMap = CursorUtil.getColumnIndexOrThrow(_cursor, "configMap");
        final int _cursorIndexOfVehicleControlTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleControlTime");
        final int _cursorIndexOfVehicleModelPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelPicture");
        final int _cursorIndexOfVehicleStatusLowFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusLowFrequency");
        final int _cursorIndexOfVehicleStatusHighFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStatusHighFrequency");
        final int _cursorIndexOfVehicleEndUri = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleEndUri");
        final VehicleDetailBean _result;
        // As in the suspend version, only the first matching row becomes the result and any
        // further rows are ignored.
        if(_cursor.moveToFirst()) {
          final String _tmpSn;
          if (_cursor.isNull(_cursorIndexOfSn)) {
            _tmpSn = null;
          } else {
            _tmpSn = _cursor.getString(_cursorIndexOfSn);
          }
          final String _tmpVin;
          if (_cursor.isNull(_cursorIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
          }
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          final int _tmpElectricCar;
          _tmpElectricCar = _cursor.getInt(_cursorIndexOfElectricCar);
          final int _tmpKeyStatus;
          _tmpKeyStatus = _cursor.getInt(_cursorIndexOfKeyStatus);
          final String _tmpKeyId;
          if (_cursor.isNull(_cursorIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
          }
          final int _tmpIsFreeze;
          _tmpIsFreeze = _cursor.getInt(_cursorIndexOfIsFreeze);
          final int _tmpIsOwner;
          _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpRoleId;
          if (_cursor.isNull(_cursorIndexOfRoleId)) {
            _tmpRoleId = null;
          } else {
            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
          }
          final String _tmpOwnerUserMobile;
          if (_cursor.isNull(_cursorIndexOfOwnerUserMobile)) {
            _tmpOwnerUserMobile = null;
          } else {
            _tmpOwnerUserMobile = _cursor.getString(_cursorIndexOfOwnerUserMobile);
          }
          final String _tmpTransferUserMobile;
          if (_cursor.isNull(_cursorIndexOfTransferUserMobile)) {
            _tmpTransferUserMobile = null;
          } else {
            _tmpTransferUserMobile = _cursor.getString(_cursorIndexOfTransferUserMobile);
          }
          final String _tmpKpre;
          if (_cursor.isNull(_cursorIndexOfKpre)) {
            _tmpKpre = null;
          } else {
            _tmpKpre = _cursor.getString(_cursorIndexOfKpre);
          }
          final String _tmpVehicleName;
          if (_cursor.isNull(_cursorIndexOfVehicleName)) {
            _tmpVehicleName = null;
          } else {
            _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
          }
          final String _tmpVehicleModelName;
          if (_cursor.isNull(_cursorIndexOfVehicleModelName)) {
            _tmpVehicleModelName = null;
          } else {
            _tmpVehicleModelName = _cursor.getString(_cursorIndexOfVehicleModelName);
          }
          final String _tmpVehicleModelId;
          if (_cursor.isNull(_cursorIndexOfVehicleModelId)) {
            _tmpVehicleModelId = null;
          } else {
            _tmpVehicleModelId = _cursor.getString(_cursorIndexOfVehicleModelId);
          }
          final String _tmpVehicleModelIcon;
          if (_cursor.isNull(_cursorIndexOfVehicleModelIcon)) {
            _tmpVehicleModelIcon = null;
          } else {
            _tmpVehicleModelIcon = _cursor.getString(_cursorIndexOfVehicleModelIcon);
          }
          final String _tmpMacAddress;
          if (_cursor.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
          }
          final String _tmpVehicleStatusData;
          if (_cursor.isNull(_cursorIndexOfVehicleStatusData)) {
            _tmpVehicleStatusData = null;
          } else {
            _tmpVehicleStatusData = _cursor.getString(_cursorIndexOfVehicleStatusData);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfVehicleCtrlCmdList)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfVehicleCtrlCmdList);
          }
          final ArrayList<String> _tmpVehicleCtrlCmdList = __vehicleItemTypeConverters.jsonToStringArray(_tmp);
          final boolean _tmpSelected;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp_1 != 0;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAirCondition)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAirCondition);
          }
          final AirConditionBean _tmpAirCondition = __vehicleItemTypeConverters.jsonToAirConditionBean(_tmp_2);
          final Boolean _tmpNeedUpdateAPP;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfNeedUpdateAPP)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedUpdateAPP);
          }
          if (_tmp_3 == null) {
            _tmpNeedUpdateAPP = null;
          } else {
            _tmpNeedUpdateAPP = _tmp_3 != 0;
          }
          final Boolean _tmpNeedUpdateFirmware;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfNeedUpdateFirmware)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedUpdateFirmware);
          }
          if (_tmp_4 == null) {
            _tmpNeedUpdateFirmware = null;
          } else {
            _tmpNeedUpdateFirmware = _tmp_4 != 0;
          }
          final String _tmpCurrentFirmwareVersion;
          if (_cursor.isNull(_cursorIndexOfCurrentFirmwareVersion)) {
            _tmpCurrentFirmwareVersion = null;
          } else {
            _tmpCurrentFirmwareVersion = _cursor.getString(_cursorIndexOfCurrentFirmwareVersion);
          }
          final String _tmpLatestFirmwareVersion;
          if (_cursor.isNull(_cursorIndexOfLatestFirmwareVersion)) {
            _tmpLatestFirmwareVersion = null;
          } else {
            _tmpLatestFirmwareVersion = _cursor.getString(_cursorIndexOfLatestFirmwareVersion);
          }
          final String _tmpLatestFirmwareContent;
          if (_cursor.isNull(_cursorIndexOfLatestFirmwareContent)) {
            _tmpLatestFirmwareContent = null;
          } else {
            _tmpLatestFirmwareContent = _cursor.getString(_cursorIndexOfLatestFirmwareContent);
          }
          final String _tmpCommandPreconditionList;
          if (_cursor.isNull(_cursorIndexOfCommandPreconditionList)) {
            _tmpCommandPreconditionList = null;
          } else {
            _tmpCommandPreconditionList = _cursor.getString(_cursorIndexOfCommandPreconditionList);
          }
          final long _tmpVehicleDueDate;
          _tmpVehicleDueDate = _cursor.getLong(_cursorIndexOfVehicleDueDate);
          final long _tmpRevocationTime;
          _tmpRevocationTime = _cursor.getLong(_cursorIndexOfRevocationTime);
          final int _tmpHardwareType;
          _tmpHardwareType = _cursor.getInt(_cursorIndexOfHardwareType);
          final String _tmpVehicleBrandIcon;
          if (_cursor.isNull(_cursorIndexOfVehicleBrandIcon)) {
            _tmpVehicleBrandIcon = null;
          } else {
            _tmpVehicleBrandIcon = _cursor.getString(_cursorIndexOfVehicleBrandIcon);
          }
          final int _tmpFuelVolumeMax;
          _tmpFuelVolumeMax = _cursor.getInt(_cursorIndexOfFuelVolumeMax);
          final Integer _tmpMileageMax;
          if (_cursor.isNull(_cursorIndexOfMileageMax)) {
            _tmpMileageMax = null;
          } else {
            _tmpMileageMax = _cursor.getInt(_cursorIndexOfMileageMax);
          }
          final String _tmpUiDisplayRelation;
          if (_cursor.isNull(_cursorIndexOfUiDisplayRelation)) {
            _tmpUiDisplayRelation = null;
          } else {
            _tmpUiDisplayRelation = _cursor.getString(_cursorIndexOfUiDisplayRelation);
          }
          final Integer _tmpTaskId;
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmpTaskId = null;
          } else {
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
          }
          final String _tmpVehicleBrandCode;
          if (_cursor.isNull(_cursorIndexOfVehicleBrandCode)) {
            _tmpVehicleBrandCode = null;
          } else {
            _tmpVehicleBrandCode = _cursor.getString(_cursorIndexOfVehicleBrandCode);
          }
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfVehicleStudy)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfVehicleStudy);
          }
          final VehicleStudyBean _tmpVehicleStudy = __vehicleItemTypeConverters.jsonToVehicleStudyBean(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfConfigMap)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfConfigMap);
          }
          final ArrayList<VehicleSettingConfigMapBean> _tmpConfigMap = __vehicleItemTypeConverters.jsonToConfigMap(_tmp_6);
          final String _tmpVehicleControlTime;
          if (_cursor.isNull(_cursorIndexOfVehicleControlTime)) {
            _tmpVehicleControlTime = null;
          } else {
            _tmpVehicleControlTime = _cursor.getString(_cursorIndexOfVehicleControlTime);
          }
          final String _tmpVehicleModelPicture;
          if (_cursor.isNull(_cursorIndexOfVehicleModelPicture)) {
            _tmpVehicleModelPicture = null;
          } else {
            _tmpVehicleModelPicture = _cursor.getString(_cursorIndexOfVehicleModelPicture);
          }
          final String _tmpVehicleStatusLowFrequency;
          if (_cursor.isNull(_cursorIndexOfVehicleStatusLowFrequency)) {
            _tmpVehicleStatusLowFrequency = null;
          } else {
            _tmpVehicleStatusLowFrequency = _cursor.getString(_cursorIndexOfVehicleStatusLowFrequency);
          }
          final String _tmpVehicleStatusHighFrequency;
          if (_cursor.isNull(_cursorIndexOfVehicleStatusHighFrequency)) {
            _tmpVehicleStatusHighFrequency = null;
          } else {
            _tmpVehicleStatusHighFrequency = _cursor.getString(_cursorIndexOfVehicleStatusHighFrequency);
          }
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfVehicleEndUri)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfVehicleEndUri);
          }
          final ArrayList<VehicleEndUriBean> _tmpVehicleEndUri = __vehicleItemTypeConverters.jsonToEndUri(_tmp_7);
          // Constructed with the same argument order as getVehicle. A mismatch in either place
          // would shift values into the wrong bean fields.
          _result = new VehicleDetailBean(_tmpSn,_tmpVin,_tmpStartTime,_tmpEndTime,_tmpElectricCar,_tmpKeyStatus,_tmpKeyId,_tmpIsFreeze,_tmpIsOwner,_tmpUserId,_tmpRoleId,_tmpOwnerUserMobile,_tmpTransferUserMobile,_tmpKpre,_tmpVehicleName,_tmpVehicleModelName,_tmpVehicleModelId,_tmpVehicleModelIcon,_tmpMacAddress,_tmpVehicleStatusData,_tmpVehicleCtrlCmdList,_tmpSelected,_tmpAirCondition,_tmpNeedUpdateAPP,_tmpNeedUpdateFirmware,_tmpCurrentFirmwareVersion,_tmpLatestFirmwareVersion,_tmpLatestFirmwareContent,_tmpCommandPreconditionList,_tmpVehicleDueDate,_tmpRevocationTime,_tmpHardwareType,_tmpVehicleBrandIcon,_tmpFuelVolumeMax,_tmpMileageMax,_tmpUiDisplayRelation,_tmpTaskId,_tmpVehicleBrandCode,_tmpVehicleStudy,_tmpConfigMap,_tmpVehicleControlTime,_tmpVehicleModelPicture,_tmpVehicleStatusLowFrequency,_tmpVehicleStatusHighFrequency,_tmpVehicleEndUri);
        } else {
          _result = null;
        }
        // Commits the read transaction. If decoding threw before this point, endTransaction in the
        // outer finally block ends it without the success mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking twin of getVehicleList(userId), with the same SQL and row mapping. It returns the
   * list directly instead of suspending.
   */
  @Override
  public List<VehicleListBean> getVehiclesListSync(final String userId) {
    final String _sql = "SELECT * FROM vehicle_list WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Throws if called from inside a suspending transaction, before any transaction is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
        final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
        final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfVehicleModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelName");
        final int _cursorIndexOfVehicleModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelId");
        final int _cursorIndexOfVehicleModelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModelIcon");
        final int _cursorIndexOfVehicleBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandCode");
        final int _cursorIndexOfVehicleBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrandIcon");
        final int _cursorIndexOfNeedUpdateFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateFirmware");
        final int _cursorIndexOfKeyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStatus");
        final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
        final int _cursorIndexOfIsFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeze");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
        // The list is pre-sized from the cursor's row count and filled in cursor order. It is
        // empty when the user has no rows.
        final List<VehicleListBean> _result = new ArrayList<VehicleListBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final VehicleListBean _item;
          final String _tmpSn;
          if (_cursor.isNull(_cursorIndexOfSn)) {
            _tmpSn = null;
          } else {
            _tmpSn = _cursor.getString(_cursorIndexOfSn);
          }
          final String _tmpVin;
          if (_cursor.isNull(_cursorIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
          }
          final String _tmpRoleId;
          if (_cursor.isNull(_cursorIndexOfRoleId)) {
            _tmpRoleId = null;
          } else {
            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
          }
          final String _tmpVehicleName;
          if (_cursor.isNull(_cursorIndexOfVehicleName)) {
            _tmpVehicleName = null;
          } else {
            _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpVehicleModelName;
          if (_cursor.isNull(_cursorIndexOfVehicleModelName)) {
            _tmpVehicleModelName = null;
          } else {
            _tmpVehicleModelName = _cursor.getString(_cursorIndexOfVehicleModelName);
          }
          final String _tmpVehicleModelId;
          if (_cursor.isNull(_cursorIndexOfVehicleModelId)) {
            _tmpVehicleModelId = null;
          } else {
            _tmpVehicleModelId = _cursor.getString(_cursorIndexOfVehicleModelId);
          }
          final String _tmpVehicleModelIcon;
          if (_cursor.isNull(_cursorIndexOfVehicleModelIcon)) {
            _tmpVehicleModelIcon = null;
          } else {
            _tmpVehicleModelIcon = _cursor.getString(_cursorIndexOfVehicleModelIcon);
          }
          final String _tmpVehicleBrandCode;
          if (_cursor.isNull(_cursorIndexOfVehicleBrandCode)) {
            _tmpVehicleBrandCode = null;
          } else {
            _tmpVehicleBrandCode = _cursor.getString(_cursorIndexOfVehicleBrandCode);
          }
          final String _tmpVehicleBrandIcon;
          if (_cursor.isNull(_cursorIndexOfVehicleBrandIcon)) {
            _tmpVehicleBrandIcon = null;
          } else {
            _tmpVehicleBrandIcon = _cursor.getString(_cursorIndexOfVehicleBrandIcon);
          }
          final boolean _tmpNeedUpdateFirmware;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfNeedUpdateFirmware);
          _tmpNeedUpdateFirmware = _tmp != 0;
          final int _tmpKeyStatus;
          _tmpKeyStatus = _cursor.getInt(_cursorIndexOfKeyStatus);
          final int _tmpIsOwner;
          _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner);
          final int _tmpIsFreeze;
          _tmpIsFreeze = _cursor.getInt(_cursorIndexOfIsFreeze);
          final Boolean _tmpSelected;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
          }
          if (_tmp_1 == null) {
            _tmpSelected = null;
          } else {
            _tmpSelected = _tmp_1 != 0;
          }
          // Built with the same fifteen-argument order as the suspend list readers, so all four
          // list mappings must change together.
          _item = new VehicleListBean(_tmpSn,_tmpVin,_tmpRoleId,_tmpVehicleName,_tmpUserId,_tmpVehicleModelName,_tmpVehicleModelId,_tmpVehicleModelIcon,_tmpVehicleBrandCode,_tmpVehicleBrandIcon,_tmpNeedUpdateFirmware,_tmpKeyStatus,_tmpIsOwner,_tmpIsFreeze,_tmpSelected);
          _result.add(_item);
        }
        // Marks the read successful only after every row has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the cursor is closed and the query released, ending the transaction on every
      // path. If setTransactionSuccessful was skipped by an exception, the transaction is ended
      // without committing.
      __db.endTransaction();
    }
  }
}
