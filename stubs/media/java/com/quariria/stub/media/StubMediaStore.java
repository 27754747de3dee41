// Stand-in for the device's media store (Robolectric runs and tests only): the "media" provider that keeps the
// pictures apps insert as files under the shared storage's folders.
package com.quariria.stub.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * MediaStore's provider as apps use it: an insert (DISPLAY_NAME, RELATIVE_PATH) makes a row whose file lies under
 * the shared storage, the row's URI opens that file, and a query of the row answers its _id, _data (the file's
 * path) and display name.
 * <pre>
 *   Robolectric.setupContentProvider(StubMediaStore.class, MediaStore.AUTHORITY);
 * </pre>
 */
public final class StubMediaStore extends ContentProvider {

    private final Map<Long, File> rows = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File dir = Environment.getExternalStoragePublicDirectory(folder == null ? Environment.DIRECTORY_PICTURES : folder);
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        long id = rows.size() + 1;
        rows.put(id, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Selection and sortOrder are ignored, and a collection URI without an id gives no rows,
        // where MediaStore would list them.
        File file = rows.get(ContentUris.parseId(uri));
        if (file == null) return cursor;
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case MediaStore.MediaColumns._ID -> row[i] = ContentUris.parseId(uri);
                case MediaStore.MediaColumns.DATA -> row[i] = file.getAbsolutePath();
                case MediaStore.MediaColumns.DISPLAY_NAME -> row[i] = file.getName();
                default -> row[i] = null;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = rows.get(ContentUris.parseId(uri));
        if (file == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Always null; MediaStore answers the row's MIME type.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and answers 0; MediaStore removes the row and its file.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and answers 0, whereas MediaStore updates the row's columns.
        return 0;
    }
}
