/*
 * Drives a passcode screen whose mode comes from intent extras: verifying the stored passcode,
 * turning protection off, or changing the passcode. The stored value is read once from preferences
 * into the password field, and each finished grid entry is handled 800 ms later on the main
 * thread. In change mode the flow is: verify the old passcode, type a new one in the second grid,
 * then re-enter it in the first grid, where it is compared with the in-memory password that now
 * holds the new value. Preferences are written and the activity finishes only when an entry
 * matches.
 */
package com.dallatia.camviewplus.local;

import AppLog.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;
import com.dallatia.camviewplus.utils.PrefsHelper;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.statusbar.StatusBarUtil;

public class PassWordChangeActivity extends BaseActivity {
    private TextView passwordText;
    private RelativeLayout newpasswordLayout;
    private RelativeLayout comfirmLayout;
    private GridPasswordView mPasswdEditText;
    private GridPasswordView mCheckPasswordEditText;
    private String password;
    private String comfirmpassword;
    private Toolbar toolbar;
    ImageView titleMenuImg;
    TextView titleBarTv;

    /**
     * Mode flags are read from intent extras in onCreate and all default to false, so an intent
     * without extras takes the verify-and-return path in inputPassword.
     */
    private boolean isFromMain = false;
    private boolean isClose = false;
    private boolean isChangePassword = false;
    /**
     * Set once a new passcode is accepted; it switches inputPassword from checking the old
     * passcode to confirming the new one.
     */
    private boolean isFromComfirm = false;
    private boolean isCancelFingerVerify = false;

    private void initView() {
        // Held in memory and later overwritten with the new passcode, so after that point
        // comparisons no longer use the stored value.
        password = PrefsHelper.getString(getApplicationContext(), "password", null);

        newpasswordLayout = findViewById(AppResources.id.newpasswordlayout);
        mPasswdEditText = findViewById(AppResources.id.update_password);
        mCheckPasswordEditText = findViewById(AppResources.id.update_check_password);

        passwordText = findViewById(AppResources.id.passwordtext);
        toolbar = findViewById(AppResources.id.toolbar);
        comfirmLayout = findViewById(AppResources.id.comfirmlayout);
        // titleMenuImg is assigned in onCreate before initView runs; calling initView earlier
        // would dereference null here.
        titleMenuImg.setImageDrawable(getResources().getDrawable(AppResources.drawable.ic_back,getTheme()));

        // The check grid serves both the first verification and the final confirmation;
        // inputPassword decides which applies from the flags.
        mCheckPasswordEditText.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                inputPassword(psw.toString());
            }
        });

        mPasswdEditText.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // The finished entry stays visible for 800 ms before the layouts change, and the
                // result is observed on the main thread because it touches views.
                Observable.just(psw)
                        .delay(800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Here password still holds the old passcode, so a new one equal
                                // to it is rejected and the grid is cleared for another try.
                                if (password.equals(s)){
                                    mPasswdEditText.setPassword("");
                                    ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
                                }else{
                                    // Replacing password makes the later confirmation compare
                                    // against the new entry; the stored preference is untouched
                                    // until that confirmation matches.
                                    comfirmpassword =  s;
                                    password = comfirmpassword.toString();
                                    passwordText.setText(AppResources.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
                                    newpasswordLayout.setVisibility(View.GONE);
                                    comfirmLayout.setVisibility(View.VISIBLE);
                                    // The check grid is reused for confirmation, so it takes focus
                                    // and is emptied of the passcode typed during verification.
                                    mCheckPasswordEditText.forceInputViewGetFocus();
                                    mCheckPasswordEditText.setPassword("");
                                    isFromComfirm = true;
                                }
                            }
                        });
            }
        });
    }

    /**
     * Compares one finished check-grid entry with password after the same delay and advances the
     * flow. Example in change mode with stored 1234: entering 1234 reveals the new-passcode grid.
     * Entering 5678 there sets password to 5678 and isFromComfirm. Entering 5678 again saves it
     * and finishes, while 9999 shows the wrong-passcode toast and clears the grid.
     */
    private void inputPassword(String s) {
        Observable.just(s)
                .delay(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        comfirmpassword = s.toString();
                        if (isChangePassword) {
                            // Confirmation step; the return keeps the old-passcode branch below
                            // from also running against the new value.
                            if (isFromComfirm){
                                if(comfirmpassword.equals(password)){
                                    PrefsHelper.setString(getApplicationContext(), "password", comfirmpassword);
                                    finish();
                                }else{
                                    ToastUtils.showLong(AppResources.string.LOCALSETTING_PASSWORD_WRONG);
                                    mCheckPasswordEditText.setPassword("");
                                }
                                return;
                            }
                            if(comfirmpassword.equals(password)){
                                passwordText.setText(AppResources.string.LOCALSETTING_PASSWORD_NEW_PASSCODE);
                                newpasswordLayout.setVisibility(View.VISIBLE);
                                comfirmLayout.setVisibility(View.GONE);
                                mPasswdEditText.forceInputViewGetFocus();
                            }else{
                                ToastUtils.showLong(AppResources.string.LOCALSETTING_PASSWORD_WRONG);
                                mCheckPasswordEditText.setPassword("");
                            }
                        } else {
                            // Verify or close mode: on a match the same value is written back, and
                            // close mode also clears both the protection flag and the fingerprint
                            // flag.
                            if(comfirmpassword.equals(password)){
                                PrefsHelper.setString(getApplicationContext(), "password", comfirmpassword);
                                if (isClose) {
                                    PrefsHelper.setBoolean(getApplicationContext(), "isSetPassword", false);
                                    PrefsHelper.setBoolean(getApplicationContext(), "isSetFinger", false);
                                }
                                // -1 is Activity.RESULT_OK; a wrong entry never sets a result.
                                PassWordChangeActivity.this.setResult(-1);
                                finish();
                            }else{
                                ToastUtils.showLong(AppResources.string.LOCALSETTING_PASSWORD_WRONG);
                                mCheckPasswordEditText.setPassword("");
                            }
                        }
                    }
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are consumed so the hardware back button cannot dismiss the screen; the
        // title icon still leaves through onBackPressed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_pass_word_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.e("TAG", "onCreate: ========");
        setContentView(AppResources.layout.activity_pass_word_change);
        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleBarTv = findViewById(AppResources.id.tv_title);
        titleMenuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg,getTheme()));
        Intent intent = getIntent();
        if (intent != null) {
            isFromMain = intent.getBooleanExtra("isFromMainActivity", false);
            isClose = intent.getBooleanExtra("isClose", false);
            isChangePassword = intent.getBooleanExtra("isChangePassword", false);
            isCancelFingerVerify = intent.getBooleanExtra("isCancelFingerVerify",false);
        }

        initView();
        // Launches from main or after cancelling fingerprint verification hide the toolbar, so no
        // title icon is offered there.
        if (isFromMain || isCancelFingerVerify) {
            passwordText.setText(AppResources.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
            toolbar.setVisibility(View.GONE);
        } else {
            if (isClose) {
                passwordText.setText(AppResources.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL);
                titleBarTv.setText(AppResources.string.LOCALSETTING_PASSWORD_PROTECTINO_CLOSE);
            } else {
                passwordText.setText(AppResources.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL);
                titleBarTv.setText(AppResources.string.LOCALSETTING_PASSWORD_CHANGE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Whenever the window regains focus the check grid takes input focus, whichever layout is
        // visible.
        if (hasFocus) {
            mCheckPasswordEditText.forceInputViewGetFocus();
        }
    }

}
