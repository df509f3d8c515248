// Stand-in for Android's media provider (authority "media"), which Robolectric lacks. It answers
// the app's queries from the real files under external storage: images and videos by extension,
// with _data (the path), bucket_display_name (the folder's name) and datetaken (the file's time),
// in the sort order asked for; a delete on "_data=?" deletes that file. The app never registers
// it: the start and the tests do, with Robolectric.setupContentProvider(MediaProvider.class, "media").
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class MediaProvider extends ContentProvider {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // content://media/external/images/media or .../video/media
        List<String> extensions = uri.getPathSegments().contains("video") ? VIDEOS : IMAGES;
        // selection and selectionArgs are ignored, unlike the real provider, which filters rows by
        // them; every matching file is returned.
        List<Object[]> rows = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), extensions, rows);
        if (sortOrder != null) {
            rows.sort(comparator(sortOrder));
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = value(row, projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static void collect(File dir, List<String> extensions, List<Object[]> rows) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, extensions, rows);
            } else {
                String name = file.getName();
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
                if (extensions.contains(extension)) {
                    rows.add(new Object[]{file.getAbsolutePath(), dir.getName(), file.lastModified()});
                }
            }
        }
    }

    private static Object value(Object[] row, String column) {
        switch (column) {
            case "_data":
                return row[0];
            case "bucket_display_name":
                return row[1];
            case "datetaken":
                return row[2];
            default:
                // The real provider has many more columns; any other name fails here.
                throw new IllegalArgumentException("no column " + column);
        }
    }

    // "column [ASC|DESC], ..."
    @SuppressWarnings("unchecked")
    private static Comparator<Object[]> comparator(String sortOrder) {
        Comparator<Object[]> result = null;
        for (String term : sortOrder.split(",")) {
            String[] parts = term.trim().split("\\s+");
            Comparator<Object[]> next = Comparator.comparing(row -> (Comparable<Object>) value(row, parts[0]));
            if (parts.length > 1 && parts[1].equalsIgnoreCase("DESC")) {
                next = next.reversed();
            }
            result = result == null ? next : result.thenComparing(next);
        }
        return result;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only a delete by path works here; the real provider takes any selection.
        if (!"_data=?".equals(selection)) {
            throw new UnsupportedOperationException("selection " + selection);
        }
        File file = new File(selectionArgs[0]);
        return file.isFile() && file.delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        // Null for every uri, where the real provider answers with a MIME type.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insert and update always throw here; the real provider writes rows.
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
