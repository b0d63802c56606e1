package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import java.io.File;

/**
 * Stand-in: the shrunk utilcodex's L_2, i.e. ImageUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class L_2 {
    private L_2() {
    }

    public static Bitmap Q(int resId) {
        return ImageUtils.getBitmap(resId);
    }

    public static boolean u0(Bitmap src, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(src, file, format);
    }

    public static File J0(Bitmap src, String dirName, Bitmap.CompressFormat format, boolean recycle) {
        return ImageUtils.save2Album(src, dirName, format, recycle);
    }
}
