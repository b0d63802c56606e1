/*
 * Decodes, scales, rotates and Base64-encodes Android bitmaps through static helpers. File and Uri
 * decoding first read the image bounds, derive a sample size from them, then decode again in
 * RGB_565. Base64 output is JPEG, either at fixed quality 60 or at a quality bisected to fit a
 * byte limit. Where isEmptyBitmap is checked, a null or zero-sized input yields null or the input
 * itself. Several helpers recycle their source once a new bitmap exists.
 */
package com.dallatia.camviewplus.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * base64转图片
     *
     * @param data base64字符串
     * @return bitmap
     */
    public static Bitmap base64ToBitmap(String data) {
        // Unlike getBitmapByBase64Decode, there is no empty check here. Bad Base64 makes decode
        // throw IllegalArgumentException, and bytes that are not an image make decodeByteArray
        // return null.
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * 图片转成base64字符串
     *
     * @param src 位图图片
     * @param byteNum 大小限制
     * @return base64字符串
     */
    public static String bitmapToBase64(Bitmap src, long byteNum) {
        // Returns null for an empty bitmap or a non-positive limit; the returned string has no
        // line breaks.
        if(isEmptyBitmap(src)||byteNum<=0){
            return null;
        }
        byte[] b = getBitmapBytebyMaxByteSize(src, byteNum);

        if(b==null){
            return null;
        }
        return Base64.encodeToString(b,Base64.NO_WRAP);
    }

    /**
     * Gives a power-of-two sample size by halving width and height together while both halves stay
     * at or above the request. For example, 4000x3000 for 1000x750 gives 2, then 4, then stops
     * because 500 < 1000. options must already hold outWidth and outHeight from a bounds-only
     * decode.
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Without a positive target size the halving below would never stop
        if (reqWidth <= 0 && reqHeight <= 0) {
            return inSampleSize;
        }

        while ((width >>= 1) >= reqWidth && (height >>= 1) >= reqHeight) {
            inSampleSize <<= 1;
        }

        return inSampleSize;
    }

    /**
     * Caps the longer side at maxLen and keeps the ratio, so 2000x1000 with maxLen 1000 gives
     * 1000x500. A bitmap that already fits comes back as is, and the source is passed with recycle
     * false.
     */
    public static Bitmap compressByScale(Bitmap src, int maxLen) {
        if (isEmptyBitmap(src)){
            return src;
        }
        int width;
        int height;
        if (src.getWidth() > src.getHeight()) {
            if (src.getWidth() <= maxLen)return src;
            width = maxLen;
            height = (int) (maxLen * (src.getHeight() * 1.0f / src.getWidth()));
        } else {
            if (src.getHeight() <= maxLen)return src;
            width = (int) (maxLen * (src.getWidth() * 1.0f / src.getHeight()));
            height = maxLen;
        }
        return ImageUtils.scale(src, width, height, false);
    }

    /**
     * When a new bitmap is made, src is recycled, so only the returned bitmap may be used
     * afterwards.
     */
    public static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight) {

        Bitmap ret = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
        if (src != ret) {
            src.recycle();
        }
        return ret;
    }

    /**
     * Loads a file so its longer side is at most max. A bounds-only decode gives the raw size, the
     * sample size gives a coarse power-of-two cut, and drawing onto an exact-size bitmap does the
     * rest. Returns null if the file does not decode.
     */
    public static Bitmap decodeSampledBitmapFromFile(String imagePath, int max) {
        // First decode with inJustDecodeBounds=true to check dimensions(首先使用inJustDecodeBounds=true来检查尺寸)
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int dstWidth;
        int dstHeight;
        // Landscape images are bounded by width, square and portrait ones by height; an image
        // already under max keeps its size.
        if (options.outWidth > options.outHeight) {
            dstWidth = options.outWidth > max ? max : options.outWidth;
            dstHeight = (int) (dstWidth * (options.outHeight * 1.0f / options.outWidth));
        } else {
            dstHeight = options.outHeight > max ? max : options.outHeight;
            dstWidth = (int) (dstHeight * (options.outWidth * 1.0f / options.outHeight));
        }
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight);
        // We just want bitmap with specified size（我们只想压缩指定大小）
        options.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel and has no alpha, so any transparency is lost.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (isEmptyBitmap(bitmap)) {
            return null;
        }
        // This final scale covers what sampling could not. For example, 3000x2000 with max 1000
        // samples by 2 to 1500x1000, then scales by about 0.667 onto 1000x666.
        float scaleH = dstHeight * 1.0f / bitmap.getHeight();
        float scaleV = dstWidth * 1.0f / bitmap.getWidth();
        Bitmap retBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(retBitmap);

        Matrix matrix = new Matrix();
        matrix.setScale(scaleV, scaleH);

        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, matrix, null);
        canvas.restore();
        // The intermediate bitmap is recycled; only the scaled copy is returned.
        bitmap.recycle();
        return retBitmap;
    }


    /**
     * 通过Uri解码Bitmap
     *
     * @param context   context
     * @param uri       uri
     * @param reqWidth  reqWidth
     * @param reqHeight reqHeight
     * @return Bitmap
     */
    public static Bitmap decodeUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        // Decodes a content or file Uri close to the requested size; other schemes and read errors
        // give null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;
        //仅读取图片尺寸
        options.inJustDecodeBounds = true;
        readBitmapScale(context, uri, options);
        //计算最合适的压缩尺寸
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            // inSampleSize rises by 1 until neither side divided by it is over 1.4 times its
            // request. For example, width 4000 with reqWidth 1000 tries 1 (4000) and 2 (2000),
            // then stops at 3 (1333).
            if (options.outWidth / inSampleSize > reqWidth && options.outWidth / inSampleSize > reqWidth * 1.4) {
                inSampleSize++;
                continue;
            }
            if (options.outHeight / inSampleSize > reqHeight && options.outHeight / inSampleSize > reqHeight * 1.4) {
                inSampleSize++;
                continue;
            }
            break;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        //解析图片
        Bitmap bitmap = null;
        try {
            bitmap = readBitmapData(context, uri, options);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 通过资源文件获取Bitmap
     * Creates a Bitmap from the given drawable.
     *
     * @param drawable the drawable resource from which to create bitmap
     * @param year     ARGB_8888 is used from 2013 on, RGB_565 before
     * @return the converted bitmap
     */
    public static Bitmap getBitmap(@DrawableRes final int drawable, final int year) {
        Drawable drawable1 = ContextCompat.getDrawable(Utils.getApp(), drawable);
        Canvas canvas = new Canvas();
        Bitmap.Config config;
        if (year >= 2013) {
            config = Bitmap.Config.ARGB_8888;
        } else {
            config = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight(), config);
        canvas.setBitmap(bitmap);
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
        drawable1.draw(canvas);
        return bitmap;
    }

    /**
     * base64 转 bitmap
     *
     * @param base64String base64字符串
     * @return bitmap
     */

    public static Bitmap getBitmapByBase64Decode(String base64String) {
        Bitmap bitmap = null;
        // Null or empty input returns null without decoding.
        if (!TextUtils.isEmpty(base64String)) {
            byte[] decodedBytes = EncodeUtils.base64Decode(base64String);
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0,
                    decodedBytes.length);
        }
        return bitmap;
    }


    /**
     * 图片转base64字符串
     *
     * @param bitmap 位图
     * @return base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos); //将bitmap放入字节数组流中
            bos.flush();
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when an IOException is caught, since success returns inside the try.
        return "";
    }

    /**
     * Small trick of changing quality until the bitmap fits the max size
     * of "maxByteSize", searching the quality by bisection.
     * 当数据压缩到指定的大小的BYTE时候,就去取出压缩到尽可能小的Bitmap对应的字节数组
     * @param b Bitmap
     * @param  maxByteSize 最大的字节数
     * @return byte array of the compressed bitmap
     */
    public static byte[] getBitmapBytebyMaxByteSize(Bitmap b, long maxByteSize) {

        if(isEmptyBitmap(b)||maxByteSize<=0){
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        b.compress(Bitmap.CompressFormat.JPEG, 100, bos);//第一次压缩
        int temp = 0;
        int start = 0;
        int end = 100;
        // From here on, quality 100 was too large. If quality 0 is not strictly below the limit,
        // the quality-0 bytes are returned as they are and may exceed maxByteSize.
        if (bos.size() > maxByteSize) {
            //重置byteArrayOutputStream即清空byteArrayOutputStream
            bos.reset();
            //第一次压缩后大于maxByteSize，以最低质量二次压缩
            b.compress(Bitmap.CompressFormat.JPEG, 0, bos);
            //如果最低质量压缩后小于maxByteSize
            if(bos.size() < maxByteSize){
                //采用二分法精确压缩
                while (start < end){
                    // Bisection over quality 0..100, with the first try at 50. A size equal to the
                    // limit stops at once; a larger one sets end to temp - 1, and a smaller one
                    // sets start to temp + 1.
                    temp = (start + end) / 2;
                    bos.reset();
                    b.compress(Bitmap.CompressFormat.JPEG, temp, bos);
                    long tempSize = bos.size();
                    if(tempSize == maxByteSize){
                        break;
                    }else if(tempSize > maxByteSize){
                        end = temp - 1;
                    }else{
                        start = temp + 1;
                    }
                }

                // If the last try lowered end, bos holds too-large bytes, so it is refilled at
                // quality start and, if still over, at start - 1. If the last try raised start,
                // bos already holds the last under-limit result.
                if(end == temp -1){
                    bos.reset();
                    b.compress(Bitmap.CompressFormat.JPEG, start, bos);
                    // 微调
                    if (bos.size() > maxByteSize && --start >= 0) {
                        bos.reset();
                        b.compress(Bitmap.CompressFormat.JPEG, start, bos);
                    }
                }
                Log.e("quality", "============>> quality: " + start);

            }

        }
        return bos.toByteArray();
    }



    /**
     * 获取图片的旋转角度
     *
     * @param filePath 文件路径
     * @return int
     */
    public static int getRotateDegree(String filePath) {
        return ImageUtils.getRotateDegree(filePath);
    }


    /**
     * 获取反方向旋转指定角度的bitmap
     *
     * @param path 文件路径
     * @return Bitmap
     */
    public static Bitmap getRotationAngleZeroBitmap(String path) {
        // Decodes the whole file without sampling, then rotates by the degree getRotateDegree
        // reports for the same path. Returns null when decoding fails.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        //参数校验
        if(isEmptyBitmap(bitmap)){
            return bitmap;
        }
        int degree = getRotateDegree(path);

        return getRotationAngleZeroBitmap(bitmap,degree);
    }

    /**
     * 获取反方向旋转指定角度的bitmap
     *
     * @param bitmap 位图
     * @param degree 要旋转的角度
     * @return Bitmap
     */
    public static Bitmap getRotationAngleZeroBitmap(Bitmap bitmap,int degree) {
        //参数校验
        if(isEmptyBitmap(bitmap)){
            return bitmap;
        }
        // Rotates around pivot 0,0; if a new bitmap results, the input is recycled.
        Bitmap retBitmap =  ImageUtils.rotate(bitmap, degree, 0f, 0f);
        if (bitmap != retBitmap) {
            bitmap.recycle();
        }
        return retBitmap;
    }


    /**
     * 判断bitmap对象是否为空
     *
     * @param src 源图片
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isEmptyBitmap(final Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * 按指定缩放比例和角度旋转bitmap
     *
     * @param recycle 是否回收源图片
     */

    public static Bitmap rotate(final Bitmap src,  final int degrees, final float sx, final float sy,boolean recycle){
        // Returns src for an empty bitmap or 0 degrees, and then recycle is ignored. Because the
        // steps are pre-concatenated, points are rotated first, then translated, then scaled. src
        // is recycled only when recycle is true.
        if (isEmptyBitmap(src)) {
            return src;
        }
        if(degrees==0) return src;
        Matrix matrix = new Matrix();
        matrix.preScale(sx, sy);
        matrix.preTranslate(src.getWidth(), src.getHeight());   //修正
        matrix.preRotate(degrees);
        Bitmap ret = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);//修正
        if (recycle && !src.isRecycled()) src.recycle();
        return ret;
    }
    /**
     * Computes a sample size from explicit sizes: take the smaller rounded ratio n, and for n
     * above 1 return 2 shifted left by ceil(n/2). For example, 4000x3000 to 1000x1000 gives ratios
     * 4 and 3, takes 3, and returns 2 << 2 = 8; n = 2 gives 4. Returns 1 when the source fits on
     * both sides.
     */
    public static int calculateInSampleSize(int sw, int sh, int dw, int dh) {
        int inSampleSize = 1;
        if (sh > dh || sw > dw) {
            int heightRatio = Math.round((float) sh / (float) dh);
            int widthRatio = Math.round((float) sw / (float) dw);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            if (inSampleSize > 1) {
                final int reMod = inSampleSize % 2;
                final int div = inSampleSize / 2;
                inSampleSize = 2;
                inSampleSize <<= (reMod == 0 ? (div) : (div + 1));
            }
        }
        return inSampleSize;
    }

    /**
     * Reads only content and file schemes through the ContentResolver; other schemes or any
     * exception give null, and the stream is closed in finally.
     */
    private static Bitmap readBitmapData(Context context, Uri imageUri, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        if (imageUri == null) {
            return null;
        }
        String scheme = imageUri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream imageStream = null;
            try {
                imageStream = context.getContentResolver().openInputStream(imageUri);
                bitmap = BitmapFactory.decodeStream(imageStream, null, options);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //关闭流
                if (imageStream != null) {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * Uses the same read path as readBitmapData but discards the result. It is called with
     * inJustDecodeBounds set, so it only fills outWidth and outHeight.
     */
    private static void readBitmapScale(Context context, Uri imageUri, BitmapFactory.Options options) {
        if (imageUri == null) {
            return;
        }
        String scheme = imageUri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream imageStream = null;
            try {
                imageStream = context.getContentResolver().openInputStream(imageUri);
                BitmapFactory.decodeStream(imageStream, null, options);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //关闭流
                if (imageStream != null) {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


}
