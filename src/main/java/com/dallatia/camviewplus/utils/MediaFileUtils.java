package com.dallatia.camviewplus.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.module.utils.FileUriUtilsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

/**
 * The app's media files: where a channel's snapshots and recordings go, copying them into the
 * phone's gallery, sharing a file through the app's file provider, and writing a text file.
 */
public final class MediaFileUtils {

    private MediaFileUtils() {
    }

    public static String[] getMediaFilePath(RSChannel channel, String type) {
        return AppUtil.getMediaFilePath(channel, type);
    }

    /**
     * A content uri of the file that other apps can read, from the app's file provider.
     */
    public static Uri getShareFileUri(Context context, File file) {
        return FileUriUtilsKt.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Copies the file into the gallery (Pictures, or Movies for a video) under the given name.
     */
    public static Observable<Boolean> addFileToGallery(Context context, String filePath, String fileName) {
        return Observable.fromCallable(() -> copyToGallery(context, filePath, fileName));
    }

    /**
     * Copies each file (path, name) into the gallery; true when all were copied.
     */
    public static Observable<Boolean> addFileToGallery(Context context, List<String[]> files) {
        return Observable.fromCallable(() -> {
            boolean all = true;
            for (String[] file : files) {
                all &= copyToGallery(context, file[0], file[1]);
            }
            return all;
        });
    }

    /**
     * Writes the text into dir/fileName, replacing what was there.
     */
    public static Observable<Boolean> writeTxtToFiles(String text, String dir, String fileName) {
        return Observable.fromCallable(() -> {
            File folder = new File(dir);
            if (!folder.exists() && !folder.mkdirs()) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return true;
        });
    }

    private static boolean copyToGallery(Context context, String filePath, String fileName) throws IOException {
        boolean video = fileName.toLowerCase(Locale.ROOT).endsWith(".mp4");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri target = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (target == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(filePath); OutputStream out = resolver.openOutputStream(target)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
