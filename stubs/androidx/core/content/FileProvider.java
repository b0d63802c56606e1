/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: hands out content:// Uris for files under the app's own folders and opens them again for
 * whoever is given the Uri. Only an authority declared in the manifest for this provider is served.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {
  private static final String ROOT = "root";

  public static Uri getUriForFile(Context context, String authority, File file) {
    ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
    if (info == null) {
      throw new IllegalArgumentException("Couldn't find meta-data for provider with authority "
          + authority);
    }
    // Any file's absolute path goes under one fixed root; AndroidX maps it to a root from the
    // provider's paths meta-data and throws IllegalArgumentException for a file outside them.
    return new Uri.Builder().scheme("content").authority(authority)
        .path(ROOT + file.getAbsolutePath()).build();
  }

  private static File fileOf(Uri uri) {
    String path = uri.getPath();
    if (path == null || !path.startsWith("/" + ROOT + "/")) {
      throw new IllegalArgumentException("Unknown Uri " + uri);
    }
    return new File(path.substring(ROOT.length() + 1));
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    File file = fileOf(uri);
    // The projection is ignored; AndroidX returns only the asked-for display name and size
    // columns.
    MatrixCursor cursor = new MatrixCursor(
        new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
    cursor.addRow(new Object[] {file.getName(), file.length()});
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    String name = fileOf(uri).getName();
    int dot = name.lastIndexOf('.');
    if (dot >= 0) {
      String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
      if (mime != null) {
        return mime;
      }
    }
    return "application/octet-stream";
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return fileOf(uri).delete() ? 1 : 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }
}
