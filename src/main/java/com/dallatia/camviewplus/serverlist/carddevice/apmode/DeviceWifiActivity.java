/*
 * Guides the user to join the device's own access point, whose SSID is "CARD_" plus the device id
 * and whose password is the device id, and shows both in text fields. deviceId, workWifiName and
 * workWifiPassword come in as extras. They are sent on to ConnectDeviceActivity once the connected
 * SSID matches the expected name. If it does not match, the system Wi-Fi settings open through
 * startActivityForResult with REQUEST_CODE. The override of that method then starts a timed SSID
 * check, which offers a dialog to try again. The timer's Disposable is kept in wifiCheck and
 * disposed in onDestroy.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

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
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.WifiManagerUtil;

import io.reactivex.disposables.Disposable;

public class DeviceWifiActivity extends AppCompatActivity {

    private static final String TAG = "DeviceWifiActivity";

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    TextView connectDeviceWifi;
    Button finishConnectDeviceWifi;
    ImageView copyPassword;
    EditText deviceWifiName;
    EditText deviceWifiPassword;
    /**
     * This value is also the SSID suffix and the password shown for the access point.
     */
    private String deviceId;//选择的到的cardid
    private String workWifiName;
    private String workWifiPassword;
    private String ssid;//当前连接的wifi ssid
    /**
     * For example, deviceId "1234" gives the expected SSID "CARD_1234".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";//设备wifi ssid的统一前缀
    /**
     * Only calls that use this code start the timed SSID check in the startActivityForResult
     * override.
     */
    static final int REQUEST_CODE = 1;//是否跳到系统设置连接wifi页面的相应码
    /**
     * Holds the Disposable for the running SSID check. It is null until the first check is
     * started.
     */
    private Disposable wifiCheck;


    /**
     * 根据不同页面类型改变工具栏参数
     */
    private void changeToolbar(String name, int imageOneId, int imageTwoId) {
        // An id of 0 or below hides that image. setUpToolBar passes -1, so only the back icon on
        // the left shows.
        titleBarTv.setText(name);
        // 左侧按钮id 为负值不显示
        if (imageOneId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(imageOneId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        // 右侧按钮id 为负值不显示
        if (imageTwoId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(imageTwoId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置并初始化toolbar
     **/
    private void setUpToolBar() {
        // This needs the layout to be inflated first, which is why onCreate calls it after
        // setContentView.
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * Four clickable views share this handler, and it tells them apart by view id.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (id == AppResources.id.connect_device_wifi) {
            // This link uses plain startActivity without REQUEST_CODE, so opening settings from
            // here starts no SSID check.
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } else if (id == AppResources.id.finish_connect_device_wifi) {//wifi 结束连接
            intent2LoginCardDeviceActivity();
        } else if (id == AppResources.id.coppy_password) {//复制wifi 密码
            // Copies whatever the password field holds now. initData set that field to deviceId,
            // but the user may have edited it.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", deviceWifiPassword.getText());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShort(AppResources.string.SERVERLIST_CARD_DEVICE_COPY_SUCCESS);
        }
    }

    /**
     * 跳转登录设备
     */
    private void intent2LoginCardDeviceActivity() {

        // The SSID is read again when the button is tapped, so the result reflects the network the
        // user chose in settings.
        ssid = WifiManagerUtil.getConnectedSsid(this);
        if (!(ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) || ssid == AP_WIFI_SSID_PREFIX + deviceId)) {
            // A mismatch sends the user back to the Wi-Fi settings. Because REQUEST_CODE is used,
            // the override also starts the timed check.
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), REQUEST_CODE);
        } else {
            // Only the work Wi-Fi credentials and deviceId are passed; no device login fields are
            // sent from this screen.
            Intent i = new Intent(this, ConnectDeviceActivity.class);
            i.putExtra("workWifiName", workWifiName);
            i.putExtra("workWifiPassword", workWifiPassword);
            i.putExtra("deviceId", deviceId);
            startActivity(i);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds bottom padding equal to the navigation bar height and returns the insets unchanged
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0,insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        setContentView(AppResources.layout.activity_device_wifi);
        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        connectDeviceWifi = findViewById(AppResources.id.connect_device_wifi);
        finishConnectDeviceWifi = findViewById(AppResources.id.finish_connect_device_wifi);
        copyPassword = findViewById(AppResources.id.coppy_password);
        deviceWifiPassword = findViewById(AppResources.id.device_wifi_password);
        deviceWifiName = findViewById(AppResources.id.device_wifi_name);
        titleMenuImg.setOnClickListener(this::onClick);
        connectDeviceWifi.setOnClickListener(this::onClick);
        finishConnectDeviceWifi.setOnClickListener(this::onClick);
        copyPassword.setOnClickListener(this::onClick);
        setUpToolBar();
        StatusBarUtil.setDrawable(this,getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()));
        // Both calls come after the views are bound, because initData writes into the name and
        // password fields.
        initWifi();
        initData();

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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Underlining makes the "connect device Wi-Fi" text look like a link.
        connectDeviceWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Intent i = getIntent();
        deviceId = i.getStringExtra("deviceId");
        workWifiName = i.getStringExtra("workWifiName");
        workWifiPassword = i.getStringExtra("workWifiPassword");

        // If the "deviceId" extra is missing, string concatenation shows "CARD_null" here and the
        // password field is left empty.
        deviceWifiName.setText(AP_WIFI_SSID_PREFIX + deviceId);
        deviceWifiPassword.setText(deviceId);
    }

    /**
     * 跳到系统wifi设置页面时需要用到Activity原生的startActivityForResult方法监听
     *
     * @param intent
     * @param requestCode
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Every startActivityForResult call on this screen passes through here, including the one
        // from the dialog. Each call made with REQUEST_CODE therefore starts a new SSID check
        // after the settings screen is launched.
        super.startActivityForResult(intent, requestCode);
        //判断回调是否为onClick中的回调
        if (requestCode == REQUEST_CODE) {
            checkDeviceWifiIsConnected();//定时判断当前wifi是否为设备wifi
        }
    }

    /**
     * 获取当前连接的wifi 名字
     */
    private void initWifi() {
        ssid = WifiManagerUtil.getConnectedSsid(this);
    }

    /**
     * 定时判断当前wifi是否为设备wifi
     */
    private void checkDeviceWifiIsConnected() {
        // Schedules the callback through TimerUtils with a 15000 ms value, while the settings
        // screen is likely covering this one.
        wifiCheck = TimerUtils.time(15000L, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                // When the SSID matches, nothing happens. The user still has to tap the finish
                // button to move on.
                ssid = WifiManagerUtil.getConnectedSsid(DeviceWifiActivity.this);
                if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) && ssid != AP_WIFI_SSID_PREFIX + deviceId) {
                    // The message ends with the expected SSID. "Join" reopens settings with
                    // REQUEST_CODE, which starts another check, and "Cancel" only closes the
                    // dialog.
                    DialogBuilder mMessageDialogBuilder = new CustomDialog.MessageDialogBuilder(DeviceWifiActivity.this);
                    ((CustomDialog.MessageDialogBuilder) mMessageDialogBuilder.setTitle(AppResources.string.NOTIFICATIONS_ALERTOR_NOTICE))
                            .setMessage(getString(AppResources.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED) + " " + AP_WIFI_SSID_PREFIX + deviceId)
                            .addAction(0, AppResources.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI, 0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    Intent i = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivityForResult(i, REQUEST_CODE);
                                    dialog.dismiss();
                                }
                            })
                            .setLeftAction(AppResources.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            });
                    //显示之前先检查Activity状态，避免Activity finish了还有回调弹窗问题。
                    if (isLiving(DeviceWifiActivity.this)) {
                        mMessageDialogBuilder.show();
                    }
                }
            }
        });
    }

    /**
     * 检查Activity状态
     */
    private boolean isLiving(Activity activity) {
        // A null, finishing or destroyed activity all count as not living. This stops the dialog
        // from being shown on a screen that is going away.
        if (activity == null) return false;
        if (activity.isFinishing()) return false;
        return !activity.isDestroyed();
    }

}
