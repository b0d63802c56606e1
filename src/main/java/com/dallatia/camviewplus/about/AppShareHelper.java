/*
 * Prepares the bound title, info text and a QR code that encodes the app's store link, all
 * computed once in the constructor through initData. initData sets the URL, a square size, the
 * device year class and the launcher bitmap before it calls generateQrCodeForSharingApp, which
 * needs all of them. A long press on the QR image saves it as a JPEG and offers it through a share
 * chooser.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.QrCodeUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.io.File;

public class AppShareHelper {

    public final ObservableField<String> titleText = new ObservableField<String>("");
    public final ObservableField<String> infoText = new ObservableField<String>("");
    /**
     * Holds the same bitmap that shareQrPic writes to disk.
     */
    public final ObservableField<Bitmap> qrImage = new ObservableField<Bitmap>();


    private Context context;
    private String shareUrl;
    private int qrWidth;
    private int qrHeight;
    /**
     * Device year class from YearClass, passed on to QrCodeUtils with the logo.
     */
    private int yearClass;
    private Bitmap launcherBitmap;
    private Bitmap qrBitmap;

    public AppShareHelper(Context mContext) {
        context = mContext;
        initData();

    }


    /**
     * Encodes shareUrl black on white at qrWidth by qrHeight, with the launcher icon overlaid at
     * the 0.15 ratio, and publishes the result to the view.
     */
    private void generateQrCodeForSharingApp(){
        qrBitmap = QrCodeUtils.createQRCodeBitmap(shareUrl, qrWidth, qrHeight,
                null, null, null, Color.BLACK, Color.WHITE, yearClass, launcherBitmap, 0.15f);
        qrImage.set(qrBitmap);
    }

    /**
     * Draws the launcher drawable into an ARGB_8888 bitmap at its intrinsic size, so drawables
     * that are not bitmaps can also serve as the QR logo.
     */
    private Bitmap getLauncherBitmap(Context context){
        Drawable d = context.getDrawable(R.mipmap.ic_launcher);
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth() ,d.getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);         //建立对应 bitmap 的画布
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);
        return bitmap;
    }

    private void initData(){
        titleText.set(String.format("%s %s(%s)",context.getResources().getString(R.string.app_name), "5.31.1", "build001"));
        infoText.set(context.getResources().getString(R.string.ABOUT_SHARP_INFORMATION));

        // The Lupa product shares a fixed store URL; every other product shares its Play Store
        // page built from the package name.
        if (ProductConfigs.isLupaApp()) {
            shareUrl = "https://apps.vendor.example/apps";
        } else {
            shareUrl = String.format("https://play.google.com/store/apps/details?id=%s", AppUtils.getAppPackageName());
        }

        // Takes half of each screen side and keeps the smaller one for both: on a 1080x2340
        // screen, 540 and 1170 give a 540x540 code.
        qrWidth = ScreenUtils.getScreenWidth() / 2;
        qrHeight = ScreenUtils.getScreenHeight() / 2;
        if (qrWidth < qrHeight){
            qrHeight = qrWidth;
        }else {
            qrWidth = qrHeight;
        }

        yearClass = YearClass.get(context);

        launcherBitmap = getLauncherBitmap(context);

        generateQrCodeForSharingApp();
    }

    public boolean onQrCodeLongClicked(View view){
        shareQrPic();
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }

    private void shareQrPic(){
        // Without external app cache storage nothing is saved, and a toast reports the storage
        // error.
        if (PathUtils.getExternalAppCachePath() == null){
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        File file = new File(AppUtil.qrCodeDir + "shareapp.jpeg");
        // The JPEG is written only once; later shares reuse the existing file.
        if (!FileUtils.isFileExists(file)){
            ImageUtils.save(qrBitmap, file, Bitmap.CompressFormat.JPEG);
        }

        Uri uri = MediaFileUtils.getShareFileUri(context, file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");//此处可发送多种文件
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivityUtils.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.HELP_FILE_FIRST_FOUR)));
    }
}
