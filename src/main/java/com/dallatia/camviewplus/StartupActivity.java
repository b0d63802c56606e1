package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.utils.PreferenceKeys;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher, and the way in from outside (an alarm notification, a device-list file shared to
 * or opened with the app): it hands its intent, action and extras, on to MainActivity and closes.
 * A device-list file is handed on as its text, under importDeviceData.
 */
public class StartupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent()).setClass(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Uri file = Intent.ACTION_SEND.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_STREAM) : intent.getData();
        if (file != null) {
            try (InputStream in = getContentResolver().openInputStream(file)) {
                intent.putExtra(PreferenceKeys.importDeviceData, ConvertUtils.inputStream2String(in, "UTF-8"));
            } catch (IOException | RuntimeException e) {
                ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_FAILED);
            }
        }
        startActivity(intent);
        finish();
    }
}
