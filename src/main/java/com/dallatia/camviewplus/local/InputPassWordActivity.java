/*
 * Collects a new numeric passcode in two steps, entry then confirmation, and saves it in
 * preferences when both match. When the first grid is complete, the code waits 800 ms, stores the
 * value, swaps the visible layout and moves focus to the confirmation grid. When the second grid
 * is complete, the code compares the two entries and either saves and finishes or clears the
 * confirmation grid for another try. If the screen was opened from the fingerprint flow, the saved
 * isSetPassword flag also depends on fingerprint hardware and enrolled prints.
 */
package com.dallatia.camviewplus.local;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;
import com.dallatia.camviewplus.local.biometric.BiometricCallbacks;
import com.dallatia.camviewplus.utils.PrefsHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.statusbar.StatusBarUtil;

public class InputPassWordActivity extends BaseActivity {
    ImageView       titleMenuImg;
    TextView titleBarTv;
    private GridPasswordView mPasswdEditText;
    private GridPasswordView mCheckPasswordEditText;
    private TextView         passwordText;
    private boolean isSetPassword = false;
    /**
     * True when the launching intent passed isFromFinger, which makes the saved flag depend on
     * fingerprint support.
     */
    private boolean isFromFinger = false;
    private BiometricCallbacks fingerprintManager;
    private RelativeLayout   newpasswordLayout, comfirmLayout;
    /**
     * password holds the first entry until confirmation. A failed confirmation keeps it, so the
     * user only retypes the second grid.
     */
    private String password, comfirmpassword;
    /**
     * A positive imageId shows that icon as a back button that calls onBackPressed; zero or less
     * hides the icon.
     */
    private void changeToolbar(String titleString, int imageId) {
        this.titleBarTv.setText(titleString);
        if (imageId > 0) {
            this.titleMenuImg.setImageDrawable(getResources().getDrawable(imageId,getTheme()));
            this.titleMenuImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    onBackPressed();
                }
            });
            this.titleMenuImg.setVisibility(View.VISIBLE);
        }else {
            this.titleMenuImg.setVisibility(View.GONE);
        }
    }
    private void initView() {
        // fingerprintManager is consulted only in the confirmation step, to check for hardware and
        // enrolled fingerprints.
        fingerprintManager = BiometricCallbacks.from(this);
        isSetPassword = PrefsHelper.getBoolean(getApplicationContext(), "isSetPassword", false);
        isFromFinger = getIntent().getBooleanExtra("isFromFinger", false);
        this.mPasswdEditText = (GridPasswordView) this.findViewById(R.id.update_password);
        this.mCheckPasswordEditText = (GridPasswordView) this.findViewById(R.id.update_check_password);
        this.passwordText = (TextView) this.findViewById(R.id.passwordtext);
        this.newpasswordLayout = (RelativeLayout) this.findViewById(R.id.newpasswordlayout);
        this.comfirmLayout = (RelativeLayout) this.findViewById(R.id.comfirmlayout);
       
        this.mPasswdEditText.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(final String psw) {
                // delay runs on RxJava's computation scheduler, so observeOn brings the value back
                // to the main thread before any view is touched.
                Observable.just(psw).delay(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        // The emitted string and psw are the same value. The switch to the
                        // confirmation layout happens only after the 800 ms wait.
                        password = psw;
                        passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
                        newpasswordLayout.setVisibility(View.GONE);
                        comfirmLayout.setVisibility(View.VISIBLE);
                        mCheckPasswordEditText.forceInputViewGetFocus();
                    }
                });
               
            }

            @Override
            public void onTextChanged(String psw) {

            }
        });

        this.mCheckPasswordEditText.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(final String psw) {
                Observable.just(psw).delay(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String comfirm) throws Exception {
                        comfirmpassword = comfirm;
                        // An exact string comparison. For example, "1234" then "1234" saves, while
                        // "1234" then "1243" shows the wrong-password toast.
                        if (comfirmpassword.equals(password)) {

                            PrefsHelper.setString(getApplicationContext(), "password", comfirmpassword);
                            PrefsHelper.setBoolean(getApplicationContext(), "isSetPassword",true);

                            // Overwrites the flag just set to true: with no fingerprint hardware
                            // or no enrolled prints it becomes false, while the passcode string
                            // stays saved.
                            if(isFromFinger == true)
                            {
                                if(!fingerprintManager.isHardwareDetected() ||!fingerprintManager.hasEnrolledFingerprints()){
                                    PrefsHelper.setBoolean(getApplicationContext(), "isSetPassword",false);
                                }else {
                                    PrefsHelper.setBoolean(getApplicationContext(), "isSetPassword",true);
                                }
                            }
                            
                            // Finishing returns to the caller without setting a result code.
                            finish();
                        } else {
                            ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                            // Clearing only the confirmation grid lets the user retry against the
                            // same first entry.
                            mCheckPasswordEditText.setPassword("");
                        }
                    }
                });
              
                
            }

            @Override
            public void onTextChanged(String psw) {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_pass_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        titleMenuImg = (ImageView) findViewById(R.id.iv_title_menu);
        titleBarTv = (TextView) findViewById(R.id.tv_title);
        // The title bar shows the open-protection title, with a back arrow that acts like the
        // system back.
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO_OPEN), R.drawable.ic_back);
        initView();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is requested on the first grid whenever the window gains focus, for example when
        // the screen first opens.
        if (hasFocus) {
            mPasswdEditText.forceInputViewGetFocus();
        }
    }
}
