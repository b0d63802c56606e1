/*
 * Starts station device setup: it asks for fine location permission each time it starts and, on
 * the next button, checks off the main thread whether the device answers over P2P. A success opens
 * ConnectStationDeviceActivity with isP2POnline true; a failure opens SetStationWorkWifiActivity
 * to set the device up through its access point. The check's subscription is kept in checkTask and
 * disposed in onDestroy.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import AppLog.Logger;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import com.permissionx.guolindev.PermissionX;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.permissionx.guolindev.request.ForwardScope;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.functions.P2PConnection;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.secur.sdkwrapper.functions.JniHandler;

import app.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StationDeviceActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "StationDeviceActivity";
    /**
     * Read from the launching intent in onCreate; used as the P2P id in the status check and
     * passed on to whichever screen opens next.
     */
    private String deviceId;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    CheckBox cb;
    Button cubeBtn;
    /**
     * Holds the latest check subscription; each next tap replaces it.
     */
    private Disposable checkTask;

    @Override
    @SuppressLint("ResourceAsColor")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the content above the navigation bar and leaves the insets for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });
        setContentView(AppResources.layout.activity_station_device);
        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        cb = findViewById(AppResources.id.cube_check);
        cubeBtn = findViewById(AppResources.id.cube_next);
        titleMenuImg.setOnClickListener(this);
        cubeBtn.setOnClickListener(this);

        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");

        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
    }

    /**
     * An id above zero shows that icon and anything else hides it; setUpToolBar passes -1 to hide
     * the right side.
     */
    private void changeToolbar(String title, @DrawableRes int leftResId, @DrawableRes int rightResId) {
        titleBarTv.setText(title);
        if (leftResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftResId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightResId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }


    private void setUpToolBar() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);

        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * Builds the request JSON with the device id, its P2P type from P2PConnection and a time out
     * of 5000, then asks the native layer. A return of -1 counts as failure and the check is
     * repeated once; rs_fail comes only from two -1 results in a row, and any other value is
     * success, so -1 then 0 gives rs_success. A JSONException is printed and the request goes out
     * with the keys put so far.
     */
    public RSDefine.RSErrorCode checkP2PStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("p2p id", deviceId);
            jsonObject.put("p2p type", P2PConnection.getP2PType(deviceId));
            jsonObject.put("time out", 5000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (JniHandler.se_check_p2p_status(jsonObject.toString(), null) == -1) {
            if (JniHandler.se_check_p2p_status(jsonObject.toString(), null) == -1) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_success;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (id == AppResources.id.cube_next) {
            // The check can wait twice its time out on the device, so it runs off the main thread
            // and the next screen opens once it is done.
            checkTask = Observable.fromCallable(this::checkP2PStatus).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ret -> {
                // Runs on the main thread because of observeOn, so starting an activity here is
                // allowed.
                Logger.log(TAG, "=================checkP2PStatus ret " + ret);
                Intent intent;
                // The failure path passes only the device id; the success path adds fixed user
                // name and password extras and marks the device as online over P2P.
                if (ret == RSDefine.RSErrorCode.rs_fail) {
                    intent = new Intent(StationDeviceActivity.this, SetStationWorkWifiActivity.class);
                    intent.putExtra("deviceId", deviceId);
                } else {
                    intent = new Intent(StationDeviceActivity.this, ConnectStationDeviceActivity.class);
                    intent.putExtra("deviceUserName", "admin");
                    intent.putExtra("devicePassword", "admin");
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("isP2POnline", true);
                }
                // This screen is not finished, so back returns to it.
                startActivity(intent);
            });
        }
    }

    /**
     * Disposing stops a pending check from starting a screen after this activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkTask != null) checkTask.dispose();
    }

    /**
     * Requesting in onStart repeats the check whenever the screen becomes visible again, such as
     * after returning from the app settings page.
     */
    @Override
    protected void onStart() {
        super.onStart();
        locationWithPermissionCheck();
    }

    /**
     * The forward-to-settings callback handles denials that PermissionX sends to the app settings
     * page; both buttons of that non-cancellable dialog finish this screen, the positive one after
     * opening the settings page.
     */
    private void locationWithPermissionCheck() {

        PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                new AlertDialog(StationDeviceActivity.this).builder()
                        .setTitle(AppResources.string.AUTHORITY_NOTICE_TITLE)
                        .setMsg(AppResources.string.LIVE_PTZ_NO_PERMISSION)
                        .setPositiveButton(AppResources.string.AUTHORITY_NOTICE_CONFIRM, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtil.gotoAppSettingPage(StationDeviceActivity.this);
                                finish();
                            }
                        })
                        .setNegativeButton(AppResources.string.FILE_ALERTOR_CANCEL, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setCancelable(false)
                        .show();
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // Any ungranted permission shows a non-cancellable dialog whose only button runs
                // the request again, so the user stays here until granting or being forwarded to
                // settings.
                if (!allGranted) {
                    new AlertDialog(StationDeviceActivity.this).builder()
                            .setTitle(AppResources.string.AUTHORITY_NOTICE_TITLE)
                            .setMsg(AppResources.string.LIVE_PTZ_NO_PERMISSION)
                            .setPositiveButton(AppResources.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    locationWithPermissionCheck();
                                }
                            }).setCancelable(false)
                            .show();
                }
            }
        });
    }

    /**
     * Pointer capture changes need no handling here.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
