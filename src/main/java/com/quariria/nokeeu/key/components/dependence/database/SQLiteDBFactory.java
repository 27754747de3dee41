/*
 * Public entry point, since the SQLiteDB constructor is package-private.
 */
package com.quariria.nokeeu.key.components.dependence.database;

/**
 * Opens an SQLiteDB for a config.
 */
public class SQLiteDBFactory {

    public static SQLiteDB createSQLiteDB(SQLiteDBConfig config) {
        return new SQLiteDB(config);
    }
}
