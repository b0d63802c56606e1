/*
 * Lets the user set a new password for a stored device, apply it to the device remotely and save
 * it locally. onCreate loads the RSDevice matching the primary key passed in the intent. It also
 * attaches text watchers that copy the new-password and verify fields into mNewPassWord and
 * mVerifyPassWord as the user types. Pressing done runs modifyDevicePassword, which requires both
 * values to be present, shorter than 32 characters and equal. modifyPasswordSuccess then sends the
 * password to the device, updates the model and repository on success, and opens MainActivity.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import app.statusbar.StatusBarUtil;

public class SetStationDevicePasswordActivity extends AppCompatActivity {

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    PasswordView originalPasswordEdiText;
    PasswordView newPasswordEdiText;
    PasswordView verifyPasswordEdiText;
    Button done;

    private String mNewPassWord;
    private String mVerifyPassWord;

    private Long deviceDrimaryKey;
    private RSDevice mRSDevice;

    /**
     * Shows each toolbar icon only for a positive drawable id; setUpToolBar passes -1 to hide the
     * right icon.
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
     * Returns true only when both the new and verify values are non-empty. A field the user never
     * edited is still null, and TextUtils.isEmpty treats that as empty. Only one toast is shown
     * and the new password is checked first, so with both fields empty the user sees the
     * new-password tip.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(mNewPassWord)) {
            ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(mVerifyPassWord)) {
            ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }

        return (!TextUtils.isEmpty(mNewPassWord) && !TextUtils.isEmpty(mVerifyPassWord));
    }

    private void modifyPasswordSuccess(RSDevice device, String passWord) {
        // setParameter pushes the new password to the device. Only when it reports rs_success are
        // the in-memory model updated and the device record saved through DeviceRepostiory, so a
        // rejected remote change leaves the stored password as it was.
        if (RSRemoteSetting.setParameter(mRSDevice, 505, 800, passWord) == RSDefine.RSErrorCode.rs_success) {
            updatePssword();
            DeviceRepostiory.INSTANCE.updateDevice(device);
        }

        // MainActivity is started whether or not the remote change succeeded, and no failure
        // message is shown here.
        Intent main = new Intent(this, MainActivity.class);
        startActivity(main);
    }

    /**
     * 设置Toolbar
     */
    private void setUpToolBar() {
        setSupportActionBar((Toolbar) findViewById(AppResources.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // 设置Toolbar的标题
        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * 更新密码
     */
    private void updatePssword() {
        // Changes the password on the model of the device loaded in onCreate.
        // modifyPasswordSuccess then saves that same object through the repository.
        mRSDevice.getModel().setPassword(mNewPassWord);
    }

    /**
     * isNull is true when both fields are filled. The checks run in order: presence, then length,
     * then match, and each failure shows its own toast. For example, a 32-character password is
     * rejected with the length toast even if both fields agree, while a 31-character one goes on
     * to the comparison.
     */
    public void modifyDevicePassword() {
        boolean isNull = checkIsNull();
        if (isNull) {
            if (mNewPassWord.length() < 32) {
                if (mNewPassWord.equals(mVerifyPassWord)) {
                    modifyPasswordSuccess(mRSDevice, mNewPassWord);
                } else {
                    ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                ToastUtils.showLong(AppResources.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR);
            }
        }
    }

    /**
     * Shared click handler told apart by view id: the back icon behaves like the system back
     * button, and the done button starts the password change.
     */
    public void onClick(View view) {
        if (view.getId() == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (view.getId() == AppResources.id.done_login_device) {
            this.modifyDevicePassword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pads the content view at the bottom by the navigation bar height so the done button
        // stays above the system navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        // 主布局文件
        setContentView(AppResources.layout.activity_set_password);
        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        originalPasswordEdiText = findViewById(AppResources.id.card_dev_original_password);
        newPasswordEdiText = findViewById(AppResources.id.card_dev_new_password);
        verifyPasswordEdiText = findViewById(AppResources.id.card_dev_verify_password);
        done = findViewById(AppResources.id.done_login_device);

        titleMenuImg.setOnClickListener(this::onClick);
        done.setOnClickListener(this::onClick);

        // 设置Toolbar
        setUpToolBar();

        // 设置状态栏背景
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        // -1 is used when the intent carries no primaryKey extra. The device is looked up once
        // here, and every later step works on this mRSDevice instance.
        deviceDrimaryKey = getIntent().getLongExtra("primaryKey", -1L);
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceDrimaryKey);

        // Only afterTextChanged is used, which keeps mNewPassWord equal to the field's current
        // text. The value stays null until the user first types.
        newPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNewPassWord = s.toString();
            }
        });

        // Mirrors the confirmation field into mVerifyPassWord in the same way, for the equality
        // check in modifyDevicePassword.
        verifyPasswordEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerifyPassWord = s.toString();
            }
        });

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
