/*
 * Collects a user name and password for the device and bundles them with the work Wi-Fi name, the
 * work Wi-Fi password and deviceId from the incoming intent. If the intent carried an "activityid"
 * extra, the bundle also carries that id and ConnectDeviceActivity is started with it. Otherwise
 * the bundle goes back to the caller as the result with code 200, and this screen finishes. In the
 * IuvsPro product an extra tips text is shown.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.os.Bundle;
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class LoginCardDeviceActivity extends AppCompatActivity {

    private static final String TAG = "LoginCardDeviceActivity";

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    EditText userName;
    EditText password;
    Button doLogin;
    private String deviceId;//选择设备的ID
    private String workWifiName;
    private String workWifiPassword;
    /**
     * Whether this is null decides between starting ConnectDeviceActivity and returning a result
     * to the caller.
     */
    private String activityid;
    /**
     * 200 is a custom result code, not RESULT_OK, so the caller has to check for 200 to read the
     * credentials.
     */
    private static final int RESULT_CODE = 200;

    TextView tvTips;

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
        // The toolbar and title views come from the layout, so this runs after setContentView in
        // onCreate.
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_LOGIN_DEVICE_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * Handles clicks for the back icon and the login button, as registered in onCreate.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (id == AppResources.id.done_login) {
            Intent i = new Intent(this, ConnectDeviceActivity.class);
            // Surrounding spaces are trimmed from both fields, so " admin " becomes "admin", and
            // an empty field sends "".
            i.putExtra("deviceUserName", userName.getText().toString().trim());
            i.putExtra("devicePassword", password.getText().toString().trim());
            i.putExtra("workWifiName", workWifiName);
            i.putExtra("workWifiPassword", workWifiPassword);
            i.putExtra("deviceId", deviceId);
            if (activityid != null) {
                i.putExtra("activityid", activityid);
                // The new screen opens on top, and this one stays on the back stack.
                startActivity(i);
            } else {
                // The intent is not started here. The caller receives its extras through the
                // result, and the component it names plays no part.
                setResult(RESULT_CODE, i);
                finish();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0,insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        setContentView(AppResources.layout.activity_login_card_device);
        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        userName = findViewById(AppResources.id.carddevice_user_name);
        password = findViewById(AppResources.id.carddevice_password);
        doLogin = findViewById(AppResources.id.done_login);
        tvTips = findViewById(AppResources.id.login_card_tips);
        titleMenuImg.setOnClickListener(this::onClick);
        doLogin.setOnClickListener(this::onClick);
        setUpToolBar();
        StatusBarUtil.setDrawable(this,getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()));
        if (ProductConfigs.isIuvsProApp()) {
            tvTips.setVisibility(View.VISIBLE);
        }
        // initData runs last. It only reads the intent extras, and any extra that is missing
        // leaves its field null.
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        Intent i = getIntent();
        workWifiName = i.getStringExtra("workWifiName");
        workWifiPassword = i.getStringExtra("workWifiPassword");
        deviceId = i.getStringExtra("deviceId");
        // A missing "activityid" extra makes the login button return a result instead of opening a
        // new screen.
        activityid = i.getStringExtra("activityid");
    }
}
