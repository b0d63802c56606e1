/*
 * Guides the user onto a device's own access-point Wi-Fi, then hands over to
 * ConnectStationDeviceActivity. The screen fills in the network name as CARD_ plus the deviceId
 * extra and a preset password, lets the user copy that password, and opens the system Wi-Fi
 * settings. Tapping the finish button reads the connected SSID. A match launches the next screen
 * with the device ID and the work Wi-Fi name and password from this screen's intent. Otherwise
 * settings open through startActivityForResult, whose override starts a TimerUtils check that
 * compares the SSID again and offers a dialog if it still differs. The check's Disposable is kept
 * in a field and disposed in onDestroy.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.WifiManagerUtil;

import app.statusbar.StatusBarUtil;

import io.reactivex.disposables.Disposable;

public class StationDeviceWifiActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "StationDeviceActivity";

    /**
     * Filled from the launching intent in initData and passed on unchanged to
     * ConnectStationDeviceActivity; this screen never uses it otherwise.
     */
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    /**
     * Last SSID read from WifiManagerUtil; initWifi, the timer callback and
     * intent2LoginStationDeviceActivity each overwrite it.
     */
    private String ssid;
    /**
     * Pre-filled into the password field by initData; the copy button copies the field's current
     * text, so an edit by the user is what gets copied.
     */
    private String defaultDeviceWifiPassword="00000000";
    /**
     * Prefix of the device's access-point name; for deviceId "123" the expected SSID is
     * "CARD_123".
     */
    private final static String AP_WIFI_SSID_PREFIX = "CARD_";
    /**
     * startActivityForResult below starts a connection check only when this code is passed.
     */
    static final int REQUEST_CODE = 1;
    /**
     * Holds the Disposable of the most recent connection check so onDestroy can stop it.
     */
    private Disposable wifiCheck;
    TextView titleBarTv;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView connectDeivceWifi;
    Button finishConnectDeivceWifi;
    ImageView coppyPassword;
    EditText deviceWifiPassword;
    EditText deviceWifiName;


    /**
     * A resource ID above zero shows that icon and a zero or negative ID hides the view;
     * setUpToolBar passes -1 for next, so only the back icon is shown.
     */
    private void changeToolbar(String title, int menu, int next) {
        titleBarTv.setText(title);
        if (menu > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menu, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (next > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(next, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void checkDeviceWifiIsConnected() {
        // TimerUtils receives 15000 and a callback; each time the callback fires, the current SSID
        // is compared with the expected access-point name.
        wifiCheck = TimerUtils.time(15000,new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                ssid = (WifiManagerUtil.getConnectedSsid(StationDeviceWifiActivity.this));
                if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId)) {
                    // The join action reopens Wi-Fi settings through startActivityForResult, which
                    // goes through the override and starts another check; cancel only closes the
                    // dialog.
                    DialogBuilder builder = new CustomDialog.MessageDialogBuilder(StationDeviceWifiActivity.this);
                    ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE))
                            .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED)+" "+AP_WIFI_SSID_PREFIX + deviceId)
                            .addAction(0, R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI, 0, (dialog, index1) -> {
                                Intent intent1 = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                startActivityForResult(intent1, REQUEST_CODE);
                                dialog.dismiss();
                            })
                            .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, (dialog, index1) -> {
                                dialog.dismiss();
                            });

                    // The callback can fire after the user leaves, so the dialog is shown only
                    // while this activity is not finishing or destroyed.
                    if (isLiving(StationDeviceWifiActivity.this)) {
                        builder.show();
                    }


                }

            }
        });

    }



    /**
     * Returns false for a null activity or one that is finishing or already destroyed, and true
     * otherwise.
     */
    private boolean isLiving(Activity act) {
        if (act == null) {
            return false;
        }
        if (act.isFinishing()) {
            return false;
        }
        if (!act.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Must run after the views are looked up in onCreate, since it writes into them. If the
     * deviceId extra is missing, deviceId is null and the name field shows "CARD_null".
     */
    private void initData() {
        connectDeivceWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceWifiName.setText(AP_WIFI_SSID_PREFIX+deviceId);
        deviceWifiPassword.setText(defaultDeviceWifiPassword);



    }
    private void initWifi(){
        ssid = WifiManagerUtil.getConnectedSsid(this);
    }

    private void intent2LoginStationDeviceActivity() {
        ssid = WifiManagerUtil.getConnectedSsid(this);
        // The branch is taken exactly when the connected SSID text differs from the expected name,
        // because the right side builds a new String object every time.
        if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId)&&ssid != AP_WIFI_SSID_PREFIX + deviceId) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            // The device login is hard-coded as admin/admin, and the work Wi-Fi values are
            // forwarded from this screen's own intent.
            Intent intent = new Intent(StationDeviceWifiActivity.this, ConnectStationDeviceActivity.class);
            intent.putExtra("deviceUserName", "admin");
            intent.putExtra("devicePassword", "admin");
            intent.putExtra("workWifiName", workWifiName);
            intent.putExtra("workWifiPassword", workWifiPassword);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);

        }




    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_menu) {  //返回按钮
            onBackPressed();
        } else if (id == R.id.connect_device_wifi) { //点击连接设备WiFi
            // Plain startActivity bypasses the startActivityForResult override, so this link
            // starts no connection check.
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        } else if (id == R.id.finish_connect_device_wifi){
            intent2LoginStationDeviceActivity();
        }else if (id==R.id.coppy_password){
            // Uses the "text" label and copies whatever the password field holds at tap time.
            ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText("text",deviceWifiPassword.getText()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the bottom of the content by the navigation bar height so the finish button stays
        // above it; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
                v.setPadding(0, 0, 0, windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return windowInsets;
            }
        });
        setContentView(R.layout.activity_device_wifi);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        connectDeivceWifi = findViewById(R.id.connect_device_wifi);
        finishConnectDeivceWifi = findViewById(R.id.finish_connect_device_wifi);
        coppyPassword = findViewById(R.id.coppy_password);
        deviceWifiPassword = findViewById(R.id.device_wifi_password);
        deviceWifiName = findViewById(R.id.device_wifi_name);


        // Every clickable view shares this activity as listener, and onClick tells them apart by
        // view ID.
        titleMenuImg.setOnClickListener(this);
        connectDeivceWifi.setOnClickListener(this);
        finishConnectDeivceWifi.setOnClickListener(this);
        coppyPassword.setOnClickListener(this);


        // Comes after the title views are found, because changeToolbar writes to them.
        setUpToolBar();

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initWifi();
        initData();



    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check runs while the Wi-Fi settings cover this screen, so it goes with the screen.
        if (wifiCheck != null) wifiCheck.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (requestCode == REQUEST_CODE) {
            checkDeviceWifiIsConnected();
        }
    }

    private void setUpToolBar() {
        // Hides the ActionBar's own title and home button because the layout's TextView and back
        // icon take their place.
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE), R.drawable.ic_back, -1);


    }
}
