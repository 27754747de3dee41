/*
 * Captures the application context when Android creates this content provider during app startup.
 * The context is stored in the init cache and in a weak reference that get() reads. Every data
 * operation does nothing and returns 0 or null.
 */
package com.quariria.nokeeu.key.xplan.tool;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.quariria.nokeeu.key.cache.InitCache;

import java.lang.ref.WeakReference;

public class SDKContextProvider extends ContentProvider {

    /**
     * Weak, so this class does not keep the context alive; get() returns whatever the reference
     * still holds.
     */
    private static WeakReference<Context> weakCtx;

    public static Context get() {
        return weakCtx.get();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // A null context leaves both the cache and the weak reference untouched, and returning
        // true reports the provider as loaded either way.
        Context ctx = getContext();
        if (ctx != null) {
            InitCache.getInstance().setAppContext(ctx);
            weakCtx = new WeakReference<>(ctx);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

}
