/*
 * Shows a device's connection details as a QR code and lets the user share it as an image.
 * onCreate reads the "rsDevice" bundle and builds the bitmap before the views are bound. It then
 * shows the bitmap only if one was made. The same bitmap is saved to a JPEG on long press for
 * sharing and is recycled when the activity is destroyed.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.QrCodeUtils;

import java.io.File;

import org.json.JSONObject;

public class ShowDeviceQRActivity extends AppCompatActivity {

    private static String TAG = "ShowDeviceQRActivity";
    private String address;
    private String version;
    private int port;
    private String userName;
    private Bitmap bitmap;
    /**
     * Result of YearClass, passed to QrCodeUtils along with the content to encode.
     */
    private int deviceYear;
    ImageView titleMenuImg;
    TextView titleBarTv;
    ImageView titleNextImg;
    ImageView devQrCode;

    private void changeToolbar(String title, int drawableResId, int nextDrawableResId) {
        titleBarTv.setText(title);
        // Resource ids of zero or less hide the icon, so passing -1 leaves that slot GONE.
        if (drawableResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(drawableResId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextDrawableResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextDrawableResId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void createQRCode() {
        // Encodes Version, Address, UserName and Port as one JSON string; org.json drops a key
        // whose value is null.
        JSONObject resultJsonObject = new JSONObject();
        try {
            resultJsonObject.put("Version", version);
            resultJsonObject.put("Address", address);
            resultJsonObject.put("UserName", userName);
            resultJsonObject.put("Port", port);
            // A 300 by 300 black-on-white image; any exception is caught and leaves bitmap null,
            // so no image is shown.
            bitmap = QrCodeUtils.createQRCodeBitmap(resultJsonObject.toString(), 300, 300, null, null
                    , null, Color.BLACK, Color.WHITE, deviceYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Keeps only the back icon, which calls onBackPressed, and hides the next icon with -1.
        changeToolbar("", AppResources.drawable.ic_back, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_show_device_qr);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, this.getTheme()));
        deviceYear = YearClass.get(getApplicationContext());
        // Without this bundle no QR code is built and the image view stays empty.
        Bundle b = getIntent().getBundleExtra("rsDevice");
        if (b != null) {
            address = b.getString("Address");
            version = b.getString("Version");
            // Bundle.getInt yields 0 when Port is absent.
            port = b.getInt("Port");
            userName = b.getString("UserName");
            // Runs before the views are looked up, so bitmap is ready by the time the image view
            // is filled below.
            createQRCode();
        }
        titleMenuImg = (ImageView) findViewById(AppResources.id.iv_title_menu);
        titleNextImg = (ImageView) findViewById(AppResources.id.iv_title_next);
        titleBarTv = (TextView) findViewById(AppResources.id.tv_title);
        devQrCode = (ImageView) findViewById(AppResources.id.dev_qr_code);
        setUpToolBar();
        if (bitmap != null && !bitmap.isRecycled()) {
            devQrCode.setImageBitmap(bitmap);
        }
        devQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A fixed file name, so the old file is deleted first and each share sends the
                // current bitmap.
                File file = new File(AppUtil.qrCodeDir + "share.jpeg");
                if (file.exists()) {
                    FileUtils.delete(file);
                }
                ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                // Shares only if the save produced a regular file, through a URI from
                // MediaFileUtils with read permission granted to the receiver.
                if (file.exists() && file.isFile()) {
                    Uri uri = MediaFileUtils.getShareFileUri(ShowDeviceQRActivity.this, file);
                    Intent share_intent = new Intent();
                    share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                    share_intent.putExtra(Intent.EXTRA_STREAM, uri);
                    share_intent.setType("image/*");//设置分享内容的类型
                    share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share_intent, ShowDeviceQRActivity.this.getString(AppResources.string.HELP_FILE_FIRST_FOUR)));//设置分享列表的标题，并且每次都显示分享列表
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check and the reset to null keep a second pass here from recycling the
        // bitmap twice.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
