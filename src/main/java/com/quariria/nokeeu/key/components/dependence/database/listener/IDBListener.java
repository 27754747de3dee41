/*
 * Both methods get the open database inside the helper's own transaction, before the open
 * completes.
 */
package com.quariria.nokeeu.key.components.dependence.database.listener;

import android.database.sqlite.SQLiteDatabase;

/**
 * Called when the database file is created or its version rises.
 */
public interface IDBListener {

    void onDbCreateHandler(SQLiteDatabase db);

    void onUpgradeHandler(SQLiteDatabase db, int oldVersion, int newVersion);
}
