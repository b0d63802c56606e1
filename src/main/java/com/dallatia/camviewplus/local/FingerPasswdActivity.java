/*
 * Asks the user to confirm identity with the system biometric prompt and reports the outcome to
 * the calling activity through its result code: RESULT_OK on success, RESULT_CANCELED when the
 * user backs out. The prompt is built and shown from onResume, and its callbacks run on the main
 * thread. Both of these outcomes finish the activity.
 */
package com.dallatia.camviewplus.local;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.local.biometric.BiometricCallbacks;

import java.util.concurrent.Executor;

import app.statusbar.StatusBarUtil;

public class FingerPasswdActivity extends BaseActivity {


    private static final String TAG = "FingerPasswdActivity";

    private BiometricCallbacks managerCompat;
    private android.os.CancellationSignal cancellationSignal;

    private void initView() {
        Executor executor = ContextCompat.getMainExecutor(this);
        // Confirmation is turned off, so a passive biometric such as a face match completes
        // without an extra button press. The builder requires negative button text when device
        // credentials are not allowed.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(StringUtils.getString(R.string.LOCALSETTING_PASSWORD_TITLE_TOUCH) + " " + StringUtils.getString(R.string.app_name))
                .setSubtitle(getString(R.string.LOCALSETTING_PASSWORD_BIOMETRICS))
                .setNegativeButtonText(getString(R.string.FILE_ALERTOR_CANCEL))
                .setConfirmationRequired(false)
                .build();
        // The activity is the host the prompt attaches to. Callbacks run on the main executor,
        // which lets setResult and finish be called directly.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                // Only an explicit cancel or the negative button ends the activity. Other error
                // codes, such as lockout or hardware errors, leave it open with no result set
                // here.
                if (BiometricPrompt.ERROR_USER_CANCELED == errorCode ||
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON == errorCode) {
                    //用户取消验证时返回上一级界面
                    intent2PassWordChange();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
        biometricPrompt.authenticate(promptInfo);
    }

    private void intent2PassWordChange() {
        // Shared exit for cancellation: RESULT_CANCELED tells the caller the check was not passed.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fingercomfirmpasswd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The prompt is created here rather than in onCreate, so a new prompt is shown each time
        // the activity returns to the foreground.
        super.onResume();
        initView();
    }
}
