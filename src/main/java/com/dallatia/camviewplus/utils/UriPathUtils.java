/*
 * Turns a content, document or file Uri into a file-system path, or null when none can be found.
 * getRealPathFromUriAboveApi19 decides from the Uri's kind which media table or provider to ask,
 * and getDataColumn runs the query and reads the _data column.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriPathUtils {

    /**
     * Returns the _data value of the first matched row. The result is null when the query gives no
     * cursor, no rows or throws. The cursor is closed in finally on every path, including the
     * early return.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (Exception e) {
            // the column could not be read; fall through and return null
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    @SuppressLint("NewApi")
    public static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        // Document Uris from other authorities match neither branch and give null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // The document id must contain ":"; otherwise this throws. The id is the part
                // after it, e.g. "image:42" gives "42", and it is looked up in the table that
                // matches the part before it (video, audio, otherwise images).
                String[] split = documentId.split(":");
                String type = split[0];
                String id = split[1];

                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // _ID comes from BaseColumns and names the same column in the images, video and
                // audio tables.
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};

                filePath = getDataColumn(context, contentUri, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // Long.valueOf needs a numeric document id; any other id throws
                // NumberFormatException, which this method does not catch.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));

                filePath = getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // A file Uri already holds the path, so no query is made.
            filePath = uri.getPath();
        }
        return filePath;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


}
