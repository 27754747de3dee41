package com.quariria.jsbridge.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.WeakReference;

/**
 * Content Provider used to generate application context automatically
 * and get the weak context stored in static variable.
 */
public class JSContextProvider extends ContentProvider {
    /**
     * Weak context for service.
     */
    private static WeakReference<Context> weakCtx;

    /**
     * Return weak context.
     *
     * @return weak context for service.
     */
    public static Context get() {
        // Returns null once the context is collected, and throws if read before onCreate has set
        // the reference.
        return weakCtx.get();
    }

    @Override
    public boolean onCreate() {
        // Providers are created before Application.onCreate, so the context is ready for early
        // callers.
        Context context = getContext();
        if (context != null) {
            weakCtx = new WeakReference<>(context);
        }
        // Returns true even when no context was stored, so the provider still counts as loaded.
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The provider holds no data; all data operations are no-ops.
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
