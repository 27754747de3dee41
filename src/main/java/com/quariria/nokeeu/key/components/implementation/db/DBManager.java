/*
 * Stores calibration data, personal profiles and offline usage counts in an SQLite database
 * through a single shared instance. Each save encrypts a copy of the record with Resolver, looks
 * up an existing row by primary key, and then either updates that row's single payload field or
 * inserts the encrypted copy. Each read looks up the row and returns a decrypted copy. The
 * database handle is created by init, or lazily on first use from the app context held by
 * InitCache.
 */
package com.quariria.nokeeu.key.components.implementation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.quariria.nokeeu.key.cache.InitCache;
import com.quariria.nokeeu.key.components.dependence.database.SQLiteDB;
import com.quariria.nokeeu.key.components.dependence.database.SQLiteDBConfig;
import com.quariria.nokeeu.key.components.dependence.database.SQLiteDBFactory;
import com.quariria.nokeeu.key.components.dependence.database.listener.IDBListener;
import com.quariria.nokeeu.key.components.implementation.db.bean.CalibrateData;
import com.quariria.nokeeu.key.components.implementation.db.bean.OfflineUsage;
import com.quariria.nokeeu.key.components.implementation.db.bean.PersonalProfile;
import com.quariria.nokeeu.key.security.Resolver;

public class DBManager {
    private static final int DB_VERSION = 3;
    private static final String DB_NAME = "quariria_secure_key.db";
    private SQLiteDB sqLiteDB;
    private static DBManager instance = new DBManager();

    public static DBManager getInstance() {
        return instance;
    }

    private DBManager() {

    }

    /**
     * Falls back to InitCache's stored context, so InitCache must already hold an app context if
     * init was never called.
     */
    private SQLiteDB getSqLiteDB() {
        if (sqLiteDB == null) {
            init(InitCache.getInstance().getAppContext());
        }
        return sqLiteDB;
    }

    public void init(Context context) {
        //config
        SQLiteDBConfig config = new SQLiteDBConfig(context);
        // Uses the app's files directory when available, and otherwise the default directory from
        // SQLiteDBConfig.
        String configPath = context.getFilesDir() != null ? context.getFilesDir().getPath() : SQLiteDBConfig.DEFAULT_DB_DIRECTORY_PATH;
        config.setDbDirectoryPath(configPath);
        config.setDbName(DB_NAME);
        config.setVersion(DB_VERSION);
        config.setDbListener(idbListener);
        sqLiteDB = SQLiteDBFactory.createSQLiteDB(config);
    }

    /**
     * Both handlers are empty, so this class adds no work of its own when the database is created
     * or upgraded past DB_VERSION.
     */
    private IDBListener idbListener = new IDBListener() {
        @Override
        public void onDbCreateHandler(SQLiteDatabase db) {

        }

        @Override
        public void onUpgradeHandler(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    };

    public void saveCalibrateData(CalibrateData calibrateData) {
        if (calibrateData == null) {
            return;
        }

        CalibrateData encrypt = calibrateData.toEncrypt();
        if (encrypt == null) {
            return;
        }

        // The lookup uses the encrypted VIN because that is the stored primary key. Only the
        // calibration field of an existing row is replaced.
        CalibrateData clone = getSqLiteDB().query(CalibrateData.class, encrypt.getVin());
        if (clone != null) {
            clone.setCalibrateData(encrypt.getCalibrateData());
            getSqLiteDB().update(clone);
        } else {
            getSqLiteDB().save(encrypt);
        }
    }

    /**
     * The search key is the VIN encrypted again, so a match requires Resolver.encrypt to return
     * the same ciphertext for the same VIN every time.
     */
    public CalibrateData readCalibrateData(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return null;
        }

        vin = Resolver.getInstance().encrypt(vin);
        CalibrateData calibrateData = getSqLiteDB().query(CalibrateData.class, vin);
        if (calibrateData == null) {
            return null;
        }
        return calibrateData.toDecrypt();
    }

    public long savePersonProfile(PersonalProfile profile) {
        if (profile == null) {
            return -1;
        }
        // The key is computed from the plain userId and VIN and written into the caller's object
        // before encryption, so the encrypted copy carries the same unencrypted key.
        String objId = DBUtil.generatePrimaryKey(profile.getUserId(), profile.getVin());
        profile.setObjId(objId);

        PersonalProfile encrypt = profile.toEncrypt();
        if (encrypt == null) {
            return -1;
        }

        PersonalProfile clone = getSqLiteDB().query(PersonalProfile.class, objId);
        if (clone != null) {
            clone.setProfile(encrypt.getProfile());
            getSqLiteDB().update(clone);
            // 99 marks the update path. The insert path returns whatever SQLiteDB.save returns,
            // and -1 means nothing was stored.
            return 99;
        }

        return getSqLiteDB().save(encrypt);
    }

    /**
     * Only the VIN is checked. A null userId still yields a key, hashed from "null" followed by
     * the VIN.
     */
    public PersonalProfile readPersonProfile(String userId, String vin) {
        if (TextUtils.isEmpty(vin)) {
            return null;
        }
        String primaryKey = DBUtil.generatePrimaryKey(userId, vin);
        PersonalProfile inquiry = getSqLiteDB().query(PersonalProfile.class, primaryKey);
        if (inquiry == null) {
            return null;
        }
        return inquiry.toDecrypt();
    }

    public long saveOfflineUsage(OfflineUsage offlineUsage) {
        if (offlineUsage == null) {
            return -1;
        }

        String primaryKey = DBUtil.generatePrimaryKey(offlineUsage.getUserId(), offlineUsage.getVin());

        offlineUsage.setObjId(primaryKey);
        OfflineUsage encrypt = offlineUsage.toEncrypt();
        if (encrypt == null) {
            return -1;
        }

        OfflineUsage clone = getSqLiteDB().query(OfflineUsage.class, primaryKey);
        if (clone != null) {
            // Only the count is replaced; the stored encrypted vin and userId stay as they are.
            clone.setOfflineUseNum(encrypt.getOfflineUseNum());
            getSqLiteDB().update(clone);
            return 99;
        }

        return getSqLiteDB().save(encrypt);
    }

    public OfflineUsage readOfflineUsage(String userId, String vin) {
        if (TextUtils.isEmpty(vin)) {
            return null;
        }
        String primaryKey = DBUtil.generatePrimaryKey(userId, vin);
        OfflineUsage offlineUsage = getSqLiteDB().query(OfflineUsage.class, primaryKey);
        if (offlineUsage == null) {
            return null;
        }
        return offlineUsage.toDecrypt();
    }
}
