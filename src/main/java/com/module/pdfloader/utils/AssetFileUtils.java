package com.module.pdfloader.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a pdf from the app's assets into the cache folder, since PdfRenderer needs a file.
 */
public final class AssetFileUtils {

    private AssetFileUtils() {
    }

    /**
     * @param path an asset path such as "file:///android_asset/a.pdf", "asset/a.pdf" or "assets/a.pdf"
     */
    public static File getAssetFile(Context context, String path) throws IOException {
        String name = path;
        int i = path.indexOf("android_asset/");
        if (i >= 0) {
            name = path.substring(i + "android_asset/".length());
        } else {
            i = path.indexOf("assets/");
            if (i >= 0) {
                name = path.substring(i + "assets/".length());
            } else if ((i = path.indexOf("asset/")) >= 0) {
                name = path.substring(i + "asset/".length());
            }
        }
        File file = new File(context.getCacheDir(), name.replace('/', '_'));
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
