package com.king.mlkit.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the QR scanner's BarcodeDecoder. c() reads a picked image; process()
 * decodes the codes in it, with the served ZXing reader in place of ML Kit.
 */
public final class BarcodeDecoder {
    private BarcodeDecoder() {
    }

    /** Reads the image at a content URI, scaled down to at most 1024 pixels a side. */
    public static Bitmap c(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1024) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Decodes the codes of the given format in a picture. */
    public static Task<List<Barcode>> process(Bitmap bitmap, int format) {
        List<Barcode> barcodes = new ArrayList<>();
        if (bitmap == null) {
            return Tasks.forException(new IllegalArgumentException("no image"));
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            barcodes.add(new Barcode(format, result.getText()));
        } catch (NotFoundException e) {
            // no code in the picture: an empty list
        }
        return Tasks.forResult(barcodes);
    }
}
