/*
 * A mutable settings holder read by SQLiteDB's constructor. The name has no default, the version
 * starts at 1 and the listener is optional.
 */
package com.quariria.nokeeu.key.components.dependence.database;

import android.content.Context;

import com.quariria.nokeeu.key.components.dependence.database.listener.IDBListener;

/**
 * Where and how SQLiteDBFactory opens a database.
 */
public class SQLiteDBConfig {

    /**
     * Empty: the database goes to the app's default database directory.
     */
    public static final String DEFAULT_DB_DIRECTORY_PATH = "";

    private final Context context;
    private String dbDirectoryPath = DEFAULT_DB_DIRECTORY_PATH;
    private String dbName;
    /**
     * Passed to SQLiteOpenHelper; raising it runs the listener's upgrade hook on the next open.
     */
    private int version = 1;
    /**
     * May stay null, since SQLiteDB checks it before each hook call.
     */
    private IDBListener dbListener;

    public SQLiteDBConfig(Context context) {
        // Keeps the application context, so an activity passed in is not held by the config.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getDbDirectoryPath() {
        return dbDirectoryPath;
    }

    public void setDbDirectoryPath(String dbDirectoryPath) {
        this.dbDirectoryPath = dbDirectoryPath;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public IDBListener getDbListener() {
        return dbListener;
    }

    public void setDbListener(IDBListener dbListener) {
        this.dbListener = dbListener;
    }
}
