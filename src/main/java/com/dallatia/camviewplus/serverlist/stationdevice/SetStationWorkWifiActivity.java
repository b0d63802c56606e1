/*
 * Collects the Wi-Fi network a station device should work on, then moves the phone onto the
 * device's access point and routes the user onward. Each onResume refreshes the Wi-Fi flags, may
 * prompt for location services on API 28 and later, and reruns initData, which fills in the
 * network name from the current connection and its password from preferences keyed by that name.
 * The next button calls connectAPWifi; after a timer it saves the typed password, then opens
 * ConnectStationDeviceActivity if the phone joined the access point, or else a failure dialog
 * leading to StationDeviceWifiActivity. The pending timer in disposable is cancelled before each
 * new one and in onPause.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.statusbar.StatusBarUtil;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.WifiManagerUtil;

import io.reactivex.disposables.Disposable;

public class SetStationWorkWifiActivity extends AppCompatActivity {

    private static final String TAG = "SetStationWorkWifiActivity";
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    TextView wifiNameText;
    EditText wifiPwdText;
    Button nextButton;
    TextView swapWifi;
    private WifiManager mWifiManager;
    /**
     * Both flags are refreshed in onResume, and isOpenWifi again on each next tap; checkWifiEnable
     * shows its prompt when either is false.
     */
    private boolean isOpenWifi = false;
    private boolean isConnectedWifiSuccess = false;
    private String deviceId;
    /**
     * Read back from the network name field in initData; it is also the preferences key under
     * which the typed password is stored and looked up.
     */
    private String workWifiName;
    private String workWifiPassword;
    private ProgressDialog mProgressDialog;
    /**
     * Pending result check started by connectAPWifi; dispose() cancels it and clears the field.
     */
    private Disposable disposable;
    /**
     * Both point at the private "data" preferences file and are set in initData, which runs in
     * every onResume, so they exist before any click can reach connectAPWifi.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the content's bottom by the navigation bar height so the layout sits above it, and
        // returns the insets unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });

        setContentView(AppResources.layout.activity_set_work_wifi);

        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        wifiNameText = findViewById(AppResources.id.wifi_name_edit);
        wifiPwdText = findViewById(AppResources.id.wifi_pwd_edit);
        nextButton = findViewById(AppResources.id.sww_next_button);
        swapWifi = findViewById(AppResources.id.swap_wifi);

        titleMenuImg.setOnClickListener(this::onClick);
        nextButton.setOnClickListener(this::onClick);
        swapWifi.setOnClickListener(this::onClick);


        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
    }

    /**
     * The prompt's settings action opens the system Wi-Fi screen; when the user comes back,
     * onResume rereads the flags and initData runs this check again. From the next button,
     * isConnectedWifiSuccess still holds the value read at the last resume.
     */
    private void checkWifiEnable() {
        if ((!isOpenWifi || !isConnectedWifiSuccess)) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setTitle(AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction(0, AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    })
                    .setLeftAction(AppResources.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    /**
     * A resource id above zero shows that icon; zero or a negative id, such as the -1 passed by
     * setUpToolBar, hides that side.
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

    /**
     * The dialog cannot be cancelled, so the user must confirm; its message ends with the access
     * point name, e.g. "CARD_ABC1". Confirming hands the device id, work network name and the
     * password as currently typed to StationDeviceWifiActivity and finishes this screen.
     */
    private void connectAPWifiFailed() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(AppResources.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(getString(AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) + " " + "CARD_" + deviceId)
                .setCancelable(false).addAction(0, AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        Intent chintent = new Intent(SetStationWorkWifiActivity.this, StationDeviceWifiActivity.class);
                        chintent.putExtra("deviceId", deviceId);
                        chintent.putExtra("workWifiName", workWifiName);
                        chintent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                        startActivity(chintent);
                        dialog.dismiss();
                        finish();

                    }
                });
        builder.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Runs on every resume, so coming back from the Wi-Fi settings screen refreshes the shown
     * network name and the stored password for it; it calls checkWifiEnable first, using the flags
     * onResume has just set.
     */
    private void initData() {
        checkWifiEnable();

        editor = getSharedPreferences("data", MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);

        // underline
        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The field shows whatever network the phone is on now, and workWifiName is read back from
        // it, so the saved password matches the name shown.
        String wifiName = WifiManagerUtil.getConnectedSsid(this);
        wifiNameText.setText(wifiName);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = wifiNameText.getText().toString();
        workWifiPassword = sharedPreferences.getString(workWifiName, "");
        if (!"".equals(workWifiPassword) || workWifiPassword != null) {
            wifiPwdText.setText(workWifiPassword);
        }
    }

    /**
     * Hides the action bar's own title and up button; the layout's title text and back icon are
     * used instead, with no right icon.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);

        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * Reuses one dialog instance across taps; it stays cancellable, and cancelling it does not
     * stop the pending timer.
     */
    private void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (id == AppResources.id.sww_next_button) {
            // Wi-Fi state is read again here because the user may have toggled it since the last
            // resume.
            mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            isOpenWifi = mWifiManager.isWifiEnabled();
            if (isOpenWifi) {
                connectAPWifi();
            } else {
                checkWifiEnable();
            }
        } else if (id == AppResources.id.swap_wifi) {
            // Opens the system Wi-Fi settings so the user can switch networks; onResume then shows
            // the new name.
            Intent wifiIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            startActivity(wifiIntent);
        }
    }

    /**
     * Unlike the P2P success path in StationDeviceActivity, isP2POnline is false here; the user
     * name and password extras are fixed values, and the work password is taken from the field at
     * this moment. This screen stays on the back stack.
     */
    private void intent2Connect() {
        Intent intent = new Intent(SetStationWorkWifiActivity.this, ConnectStationDeviceActivity.class);
        intent.putExtra("deviceUserName", "admin");
        intent.putExtra("devicePassword", "admin");
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isP2POnline", false);
        startActivity(intent);
    }

    public void connectAPWifi() {
        showLoading();
        // The access point name is "CARD_" plus the device id, e.g. id "ABC1" gives "CARD_ABC1".
        String apWifiName = "CARD_" + deviceId;
        // connect to the device's AP wifi, then check the result after a delay
        WifiManagerUtil.connectSpecifyWifi(this, apWifiName, "00000000");
        // Cancels an earlier pending check so that repeated taps lead to one result, not several
        // dialogs or screens.
        dispose();
        // TimerUtils.time is given 1000 and a callback; doNext hides the loading dialog and
        // decides the next step.
        disposable = TimerUtils.time(1000, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                dismissLoading();
                // The password is saved under the work network name before the result is known, so
                // it is filled in next time even when joining failed.
                editor.putString(workWifiName, wifiPwdText.getText().toString());
                editor.commit();
                editor.apply();
                // Succeeds only if the phone is now on the device's access point; otherwise the
                // failure dialog offers the other setup path.
                if (WifiManagerUtil.isConnectedSpecifyWifi(SetStationWorkWifiActivity.this.getBaseContext(), apWifiName)) {
                    intent2Connect();
                } else {
                    connectAPWifiFailed();
                }
            }
        });
    }

    /**
     * True when either the GPS or the network location provider is enabled; false only when both
     * are off.
     */
    public static boolean isGPSServiceEnable(Context mContext) {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gpsProvider || networkProvider;
    }

    public static void openLocation(Context mContext) {
        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Prompts only when isGPSServiceEnable is false; the settings action opens location settings.
     * onResume calls this before initData, so a Wi-Fi prompt can follow on the same resume.
     */
    public void isOpenGPSSetting() {
        if (!isGPSServiceEnable(this)) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setTitle(AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                    .setMessage(AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                    .addAction(0, AppResources.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            openLocation(SetStationWorkWifiActivity.this);
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(AppResources.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }


    /**
     * Cancelling the pending check here keeps its callback from showing dialogs or starting
     * screens while this one is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dispose();
    }

    /**
     * Reads the flags before initData because its checkWifiEnable call depends on them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        isOpenWifi = mWifiManager.isWifiEnabled();
        isConnectedWifiSuccess = WifiManagerUtil.isConnectedWifi(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 判断是否开启定位服务
            isOpenGPSSetting();
        }
        initData();
    }
}
