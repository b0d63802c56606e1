/*
 * Collects a user name and password for a station device and forwards them to
 * ConnectStationDeviceActivity. It also forwards the Wi-Fi name, Wi-Fi password, device id and P2P
 * flag that came in the launching intent. onCreate binds the views, sends both clickable views to
 * onClick and styles the toolbar and status bar. onResume copies the intent extras into fields,
 * which happens before the user can press the done button. Pressing done builds the next intent
 * from those fields and the two text boxes, then closes this screen.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dallatia.camviewplus.AppResources;

import app.statusbar.StatusBarUtil;

public class LoginStationDeviceActivity extends AppCompatActivity {
    private static final String TAG = "LoginStationDeviceActivity";
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    EditText userName;
    EditText password;
    Button btnDone;

    private String workWifiName; // 设备当前连接的wifi名字
    private String workWifiPassword; // 设备当前连接的wifi密码

    private String deviceId; // 设备的id号
    private boolean isP2POnline; // 是否是P2P连接的

    /**
     * Sets the title text and shows each toolbar icon only when its drawable id is positive.
     * Passing -1, as setUpToolBar does for the right icon, hides that icon with GONE so it takes
     * no space in the bar.
     */
    private void changeToolbar(String title, @DrawableRes int left, @DrawableRes int next) {
        titleBarTv.setText(title);
        if (left > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(left, getTheme()));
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

    /**
     * Copies the extras from the previous screen into fields. A missing string extra leaves null,
     * and a missing isP2POnline becomes false. onClick later forwards these values unchanged under
     * the same keys.
     */
    private void initData() {
        Intent intent = getIntent();
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        isP2POnline = intent.getBooleanExtra("isP2POnline", false);
    }

    private void setUpToolBar() {
        setSupportActionBar((Toolbar) findViewById(AppResources.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        // The built-in title and home button are turned off, so only the custom title text and
        // back icon set by changeToolbar appear.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // 设置Toolbar的标题
        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * Shared click handler for the back icon and the done button, told apart by view id. Any other
     * view is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (view.getId() == AppResources.id.done_login) {
            // 跳到连接设备页面去连接设备
            Intent mIntent = new Intent(this, ConnectStationDeviceActivity.class);
            // 用户名
            mIntent.putExtra("deviceUserName", userName.getText().toString());
            // 密码
            mIntent.putExtra("devicePassword", password.getText().toString());
            // 设备当前连接的wifi名字、密码
            mIntent.putExtra("workWifiName", workWifiName);
            mIntent.putExtra("workWifiPassword", workWifiPassword);
            // 设备的ID号
            mIntent.putExtra("deviceId", deviceId);
            // 是否是P2P连接的
            mIntent.putExtra("isP2POnline", isP2POnline);

            // finish() removes this screen after the connection screen starts, so going back from
            // there does not return to this login form.
            startActivity(mIntent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pads the content view at the bottom by the navigation bar height so the form and done
        // button are not drawn under the system navigation bar. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        // 主布局文件
        setContentView(AppResources.layout.activity_login_card_device);
        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        userName = findViewById(AppResources.id.carddevice_user_name);
        password = findViewById(AppResources.id.carddevice_password);
        btnDone = findViewById(AppResources.id.done_login);

        // Both views route their clicks into the same onClick method.
        titleMenuImg.setOnClickListener(this::onClick);
        btnDone.setOnClickListener(this::onClick);

        // 设置Toolbar
        setUpToolBar();

        // 设置状态栏背景
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // initData runs here rather than in onCreate, so the extras are read again each time the
        // screen returns to the foreground.
        super.onResume();

        // 恢复页面时加载数据
        initData();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
