/*
 * Lets the user turn password protection and fingerprint unlock on or off, and opens the
 * change-password screen. onCreate binds the views and the toolbar. Each onResume re-reads the
 * stored isSetPassword and isSetFinger flags, sets both switches and the change-password row from
 * them, and attaches the switch listener, so state changed by the launched password screens shows
 * when the user returns. Fingerprint can only be turned on once a password exists, and it is
 * refused when the device has no biometric hardware or nothing enrolled.
 */
package com.dallatia.camviewplus.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricManager;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.utils.PrefsHelper;

public class PassWordActivity extends BaseActivity {
    ImageView titleMenuImg;
    TextView titleBarTv;
    LinearLayout changePwdLayout;
    SwitchCompat protectSwitch;
    TextView changeText;
    SwitchCompat fingerSwitch;
    private boolean isSetFinger;

    /**
     * Set by onActivityResult, which runs before onResume when a launched screen returns, and
     * cleared at the end of onResume; while it is true, taps on the protection switch are ignored.
     */
    private boolean isGoBack = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_word;
    }

    /**
     * Cached copy of the stored flag, refreshed in onCreate and on every resume.
     */
    boolean isSetPassword = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        isGoBack = true;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleBarTv = findViewById(R.id.tv_title);
        changePwdLayout = findViewById(R.id.layout_change_pwd);
        protectSwitch = findViewById(R.id.switch_protect);
        changeText = findViewById(R.id.change_text);
        fingerSwitch = findViewById(R.id.finger_print);
        // The back icon and the change-password row share onClick; the two switches get
        // onClickListener later, in initPassWordSwitch.
        titleMenuImg.setOnClickListener(this::onClick);
        changePwdLayout.setOnClickListener(this::onClick);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        isSetPassword = PrefsHelper.getBoolean(getApplicationContext(), "isSetPassword", false);
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO), R.drawable.ic_back);
        initBadge(this,titleMenuImg);
    }

    private void changeToolbar(String title, int iconResId) {
        titleBarTv.setText(title);
        if (iconResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(iconResId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    /**
     * The back icon calls onBackPressed; the change-password row opens PassWordChangeActivity in
     * change mode, with isClose false and isChangePassword true.
     */
    public void onClick(View view){
        if (view.getId() == R.id.iv_title_menu) {
            onBackPressed();
        } else if (view.getId() == R.id.layout_change_pwd) {
            Intent intent = new Intent(PassWordActivity.this, PassWordChangeActivity.class);
            intent.putExtra("isClose", false);
            intent.putExtra("isChangePassword", true);
            startActivity(intent);
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.switch_protect) {
                if (isGoBack) {
                    return;
                }
                // With no saved password, the entry screen is started to create one (request 1);
                // with a saved password, PassWordChangeActivity is started with isClose true
                // (request 0). Either way onResume re-syncs the switch from preferences.
                if (!isSetPassword) {
                    Intent intent = new Intent(PassWordActivity.this, InputPassWordActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(PassWordActivity.this, PassWordChangeActivity.class);
                    intent.putExtra("isClose", true);
                    startActivityForResult(intent, 0);
                }
            } else if (v.getId() == R.id.finger_print) {
                BiometricManager biometricManager = BiometricManager.from(PassWordActivity.this);
                // check to see if touch ID is available.
                isSetFinger = PrefsHelper.getBoolean(PassWordActivity.this, "isSetFinger", false);
                int canAuthenticate = biometricManager.canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_WEAK
                );
                // Only these two results are refused, and both store false so the flag cannot stay
                // on; any other canAuthenticate result goes on to the toggle below.
                boolean isHardwareNotPresent = canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_NOT_PRESENT;
                boolean isFingerPrintNotEnroll = canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
                if (isHardwareNotPresent) {
                    ToastUtils.showLong(R.string.LOCALSETTING_NO_SUPPORT_TOUCH_ID);
                    PrefsHelper.setBoolean(getApplicationContext(), "isSetFinger", false);
                    fingerSwitch.setChecked(false);
                } else if (isFingerPrintNotEnroll) {
                    ToastUtils.showLong(R.string.LOCALSETTING_FINGERPRINT_FACEID_NOT_SET);
                    fingerSwitch.setChecked(false);
                    PrefsHelper.setBoolean(getApplicationContext(), "isSetFinger", false);
                } else if (!isSetFinger) {
                    // Without a password, the current intent gets isFromFinger added and is
                    // retargeted to the password entry screen, so it keeps any extras this
                    // activity was started with; the fingerprint flag is not stored here.
                    if (!isSetPassword) {
                        Intent intent = getIntent();
                        intent.putExtra("isFromFinger", true);
                        intent.setClass(PassWordActivity.this, InputPassWordActivity.class);
                        startActivity(intent);
                    } else {
                        PrefsHelper.setBoolean(getApplicationContext(), "isSetFinger", true);
                        fingerSwitch.setChecked(true);
                    }
                } else {
                    PrefsHelper.setBoolean(getApplicationContext(), "isSetFinger", false);
                    fingerSwitch.setChecked(false);
                }

            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        initPassWordSwitch();
        // Cleared after the switches are re-synced, so protection-switch taps work again once the
        // screen is back in front.
        isGoBack = false;
    }

    private void initPassWordSwitch() {
        isSetPassword = PrefsHelper.getBoolean(getApplicationContext(), "isSetPassword", false);
        isSetFinger = PrefsHelper.getBoolean(getApplicationContext(), "isSetFinger", false);
        BiometricManager biometricManager = BiometricManager.from(PassWordActivity.this);
        // check to see if touch ID is available.
        int canAuthenticate = biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
        );
        boolean isHardwareAvailable = canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS;
        // Fingerprint shows as on only if it was saved on and biometrics currently report success,
        // so it appears off after enrollment is removed even though the stored flag stays true.
        if (isSetFinger && isHardwareAvailable) {
            fingerSwitch.setChecked(true);
        } else {
            fingerSwitch.setChecked(false);
        }
        if (isSetPassword) {
            protectSwitch.setChecked(true);
            // setOnClickListener in onCreate made the row clickable, and this call overrides that,
            // so the change-password row responds only while a password is set.
            changePwdLayout.setClickable(true);
            changeText.setTextColor(ColorUtils.getColor(R.color.textColor));
        } else {
            protectSwitch.setChecked(false);
            changePwdLayout.setClickable(false);
            changeText.setTextColor(ColorUtils.getColor(R.color.textDisable));
        }
        // The listeners are attached after setChecked and again on every resume; each call
        // replaces the previous listener.
        protectSwitch.setOnClickListener(onClickListener);
        fingerSwitch.setOnClickListener(onClickListener);
    }
}
