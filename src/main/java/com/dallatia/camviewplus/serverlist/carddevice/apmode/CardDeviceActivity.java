/*
 * Shows the first step of card-device setup: the screen asks for fine location permission every
 * time it starts and waits for the user to tap the next button. The device id arrives as the
 * "deviceId" extra and is passed unchanged to SetWorkWifiActivity when that button is tapped.
 * onCreate binds the views, sets up the toolbar with only a back icon, and reveals the warning
 * tips in one product configuration. onStart then runs locationPermissionCheck. The permission
 * dialogs either request the permission again or finish this screen.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.statusbar.StatusBarUtil;

import com.permissionx.guolindev.request.ForwardScope;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.List;

public class CardDeviceActivity extends AppCompatActivity {

    private static final String TAG = "CardDeviceActivity";

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    CheckBox cb;
    Button cubeBtn;
    TextView warningTips;
    //选择的到的cardid
    private String deviceId;

    /**
     * 根据不同页面类型改变工具栏参数
     */
    private void changeToolbar(String name, int imageOneId, int imageTwoId) {
        // An id of 0 also hides an image, not only a negative one. setUpToolBar passes -1 for the
        // right image, so only the left back icon shows.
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

    private void locationPermissionCheck() {
        // PermissionX asks for ACCESS_FINE_LOCATION. onForwardToSettings handles the case where
        // the permission has to be granted from the system settings, and the request callback
        // handles an ordinary denial.
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        // The dialog cannot be cancelled, so the user has to pick a button, and
                        // both buttons finish this screen. The positive one opens this app's
                        // settings page first.
                        new AlertDialog(CardDeviceActivity.this).builder()
                                .setTitle(AppResources.string.AUTHORITY_NOTICE_TITLE)
                                .setMsg(AppResources.string.LIVE_PTZ_NO_PERMISSION)
                                .setPositiveButton(AppResources.string.AUTHORITY_NOTICE_CONFIRM, view -> {
                                    AppUtil.gotoAppSettingPage(CardDeviceActivity.this);
                                    CardDeviceActivity.this.finish();
                                }).setNegativeButton(AppResources.string.FILE_ALERTOR_CANCEL, view -> {
                                    CardDeviceActivity.this.finish();
                                }).setCancelable(false).show();
                    }
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // On denial the only button calls locationPermissionCheck again. The user
                    // therefore stays in a loop until the permission is granted or the request is
                    // forwarded to settings.
                    if (!allGranted) {
                        // 提示没有权限
                        new AlertDialog(CardDeviceActivity.this).builder()
                                .setTitle(AppResources.string.AUTHORITY_NOTICE_TITLE)
                                .setMsg(AppResources.string.LIVE_PTZ_NO_PERMISSION)
                                .setPositiveButton(AppResources.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        locationPermissionCheck();
                                    }
                                }).setCancelable(false).show();
                    }
                });
    }

    /**
     * 设置并初始化toolbar
     **/
    private void setUpToolBar() {
        // This must run after setContentView, because the toolbar and title views come from that
        // layout. getSupportActionBar only returns the toolbar once setSupportActionBar has been
        // called.
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The built-in title and home button are turned off so that tv_title and iv_title_menu act
        // as the title and the back control.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * Handles clicks for both the back icon and the next button, as registered in onCreate, by
     * comparing view ids.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (id == AppResources.id.cube_next) {
            // deviceId is forwarded as is and may be null if this screen got no extra. This screen
            // stays on the back stack.
            Intent i = new Intent(this, SetWorkWifiActivity.class);
            i.putExtra("deviceId", deviceId);
            startActivity(i);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the bottom of the content by the navigation bar height so the buttons are not drawn
        // under it. Returning the insets unchanged lets the child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0,insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        setContentView(AppResources.layout.activity_card_device);
        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        cb = findViewById(AppResources.id.cube_check);
        cubeBtn = findViewById(AppResources.id.cube_next);
        warningTips = findViewById(AppResources.id.tv_warning);
        // Method references route both listeners into the single onClick.
        titleMenuImg.setOnClickListener(this::onClick);
        cubeBtn.setOnClickListener(this::onClick);
        // deviceId is read before the user can tap next, so the click handler always sees the
        // value from the launching intent.
        deviceId = getIntent().getStringExtra("deviceId");
        setUpToolBar();
        StatusBarUtil.setDrawable(this,getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()));
        // The tips are made visible only for the IuvsPro product; in any other product their
        // visibility is left as the layout declares it.
        if (ProductConfigs.isIuvsProApp()) {
            warningTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, for example after returning from
        // SetWorkWifiActivity, so the permission is checked again each time.
        locationPermissionCheck();
    }
}
