/*
 * A reflection-based mapper. columns derives a bean class's String fields, primaryKey picks the
 * annotated one, and table creates the table from them once per class per instance. save, update
 * and query turn beans into ContentValues and cursors back into beans. Every public call is
 * synchronized on the instance, which also guards createdTables.
 */
package com.quariria.nokeeu.key.components.dependence.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.quariria.nokeeu.key.components.dependence.database.annotation.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A small object store on SQLite: one table per bean class (named after the class), one TEXT column
 * per String field, the @PrimaryKey field as the key. Tables are created on first use. Values always
 * go to SQLite as bound parameters.
 */
public class SQLiteDB {

    private final SQLiteOpenHelper helper;
    /**
     * Class names whose CREATE TABLE has already run in this instance, so later calls skip it.
     */
    private final Set<String> createdTables = new HashSet<>();

    SQLiteDB(final SQLiteDBConfig config) {
        // With an empty directory path the bare name is used. Otherwise the two are joined:
        // "/data/x" and "keys.db" give "/data/x/keys.db".
        String name = TextUtils.isEmpty(config.getDbDirectoryPath())
                ? config.getDbName() : new File(config.getDbDirectoryPath(), config.getDbName()).getPath();
        // Nothing opens yet. The listener hooks run on the first getWritableDatabase, when the
        // file is new or the version has risen.
        helper = new SQLiteOpenHelper(config.getContext(), name, null, config.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                if (config.getDbListener() != null) {
                    config.getDbListener().onDbCreateHandler(db);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config.getDbListener() != null) {
                    config.getDbListener().onUpgradeHandler(db, oldVersion, newVersion);
                }
            }
        };
    }

    /**
     * Inserts the bean; returns the row id, or -1 on failure.
     */
    public synchronized long save(Object bean) {
        // insert returns -1 instead of throwing on failure, for instance on a duplicate primary
        // key.
        return table(bean.getClass()).insert(bean.getClass().getSimpleName(), null, toValues(bean));
    }

    /**
     * Replaces the row with the bean's primary key; returns the number of rows changed.
     */
    public synchronized int update(Object bean) {
        // A class without a @PrimaryKey field fails here with IllegalArgumentException, before the
        // table is touched.
        Field key = primaryKey(bean.getClass());
        return table(bean.getClass()).update(bean.getClass().getSimpleName(), toValues(bean),
                key.getName() + " = ?", new String[]{read(key, bean)});
    }

    /**
     * The row whose primary key is keyValue, or null.
     */
    public synchronized <T> T query(Class<T> clazz, String keyValue) {
        // A null key returns early, before the table is created or the class is checked.
        if (keyValue == null) {
            return null;
        }
        try (Cursor cursor = table(clazz).query(clazz.getSimpleName(), null,
                primaryKey(clazz).getName() + " = ?", new String[]{keyValue}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Needs an accessible no-argument constructor. Reflection failures become
            // IllegalStateException.
            T bean = clazz.newInstance();
            for (Field field : columns(clazz)) {
                field.set(bean, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private SQLiteDatabase table(Class<?> clazz) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // add returns true only the first time a class name is seen, so the DDL runs once per
        // class.
        if (createdTables.add(clazz.getName())) {
            Field key = primaryKey(clazz);
            // Example: class Key with String fields id (@PrimaryKey) and name gives CREATE TABLE
            // IF NOT EXISTS Key (id TEXT PRIMARY KEY, name TEXT).
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(clazz.getSimpleName()).append(" (");
            for (Field field : columns(clazz)) {
                sql.append(field.getName()).append(" TEXT").append(field.equals(key) ? " PRIMARY KEY" : "").append(", ");
            }
            // Drops the trailing comma and space left by the last column.
            sql.setLength(sql.length() - 2);
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            // Static fields and non-String types are skipped. Only declared fields count, so
            // inherited fields never become columns.
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : columns(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey String field");
    }

    private static ContentValues toValues(Object bean) {
        ContentValues values = new ContentValues();
        for (Field field : columns(bean.getClass())) {
            values.put(field.getName(), read(field, bean));
        }
        return values;
    }

    private static String read(Field field, Object bean) {
        try {
            return (String) field.get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
