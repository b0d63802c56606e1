/*
 * Stand-in for the panorama stitching library (com.module.stitching.JniStitchingHandler), whose
 * native code can't run here: plain Java on android.graphics. A stitch collects picture files in
 * order and writes them side by side, each scaled to the lowest height, as one PNG.
 */
package com.module.stitching;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class JniStitchingHandler {

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, List<String>> stitches = new ConcurrentHashMap<>();

    public static long stitch_create() {
        long handle = nextHandle.getAndIncrement();
        stitches.put(handle, new ArrayList<>());
        return handle;
    }

    public static int stitch_add_pic(long handle, String path) {
        List<String> pictures = stitches.get(handle);
        if (pictures == null) return -1;
        pictures.add(path);
        return 0;
    }

    /** 0 when the panorama was written to outPath, -1 otherwise. */
    public static int stitch_proc(long handle, String outPath) {
        List<String> pictures = stitches.get(handle);
        if (pictures == null || pictures.isEmpty()) return -1;
        List<Bitmap> bitmaps = new ArrayList<>();
        int height = Integer.MAX_VALUE;
        for (String path : pictures) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) return -1;
            bitmaps.add(bitmap);
            height = Math.min(height, bitmap.getHeight());
        }
        int width = 0;
        for (Bitmap bitmap : bitmaps) {
            width += bitmap.getWidth() * height / bitmap.getHeight();
        }
        Bitmap panorama = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(panorama);
        int left = 0;
        for (Bitmap bitmap : bitmaps) {
            int w = bitmap.getWidth() * height / bitmap.getHeight();
            canvas.drawBitmap(bitmap, null, new Rect(left, 0, left + w, height), null);
            left += w;
        }
        try (OutputStream out = new FileOutputStream(outPath)) {
            return panorama.compress(Bitmap.CompressFormat.PNG, 100, out) ? 0 : -1;
        } catch (IOException e) {
            return -1;
        }
    }

    public static void stitch_release(long handle) {
        stitches.remove(handle);
    }
}
