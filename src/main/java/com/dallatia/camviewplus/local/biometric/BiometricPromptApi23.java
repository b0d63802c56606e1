/*
 * Runs fingerprint authentication through the framework FingerprintManager behind a custom
 * FingerPrintDialog, and reports the outcome to the caller's BiometricCallback. authenticate
 * stores the callback, shows the dialog and starts the system scan. The single inner callback
 * instance then turns framework events into onError, onFailed or onSucceeded calls on whichever
 * callback was stored last. After a failed match the dialog stays up with a password option. The
 * dialog's buttons route to onUsePassword. destroy only dismisses the dialog, and the two
 * capability checks return false when no FingerprintManager could be obtained.
 */
package com.dallatia.camviewplus.local.biometric;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.FingerPrintDialog;

@RequiresApi(23)
public class BiometricPromptApi23 implements BiometricAuthenticator {
    private static final String TAG = "BiometricPromptApi23";
    private FingerPrintDialog dialog;
    private CancellationSignal cancellationSignal;
    private BiometricCallbacks.BiometricCallback callback;
    /**
     * Created once per instance and passed to every scan; it reads the callback and dialog fields
     * when events arrive rather than capturing them.
     */
    private FingerprintManager.AuthenticationCallback authCallback=new FingerprintManageCallbackImpl();
    private FingerprintManager fingerprintManager;
    private Activity activity;
    public BiometricPromptApi23(Activity activity) {
        this.activity=activity;
        fingerprintManager=getFingerprintManager(activity);
    }
    /**
     * Caches the manager on first success; the constructor call fills the field, and if
     * getSystemService returned null a later call tries again.
     */
    private FingerprintManager getFingerprintManager(Context context) {
            if(fingerprintManager==null)
            fingerprintManager = context.getSystemService(FingerprintManager.class);
            return  fingerprintManager;
    }
    /**
     * Guards the case where a dialog button is pressed before authenticate has stored a callback.
     */
    private void onUsePassword() {
        if (callback != null) {
            callback.onUsePassword();
        }
    }

    @Override
    public void authenticate(@NonNull CancellationSignal cancel, @NonNull BiometricCallbacks.BiometricCallback cb) {
        callback=cb;
        // The dialog is built once and reused, which is why its texts and cancel listener are
        // reset on every call, undoing what a previous failed attempt changed.
        if(dialog==null)
            dialog=new FingerPrintDialog(activity);
        dialog.messageText.setText(StringUtils.getString(R.string.LOCALSETTING_PASSWORD_TITLE_TOUCH)+" "+StringUtils.getString(R.string.app_name));
        dialog.messageText1.setText(R.string.LOCALSETTING_PASSWORD_BIOMETRICS);
        dialog.cancelBtn.setOnClickListener(view -> onUsePassword());
        dialog.show();
        cancellationSignal=cancel;

        // A null signal is replaced with a fresh one, so the scan below is started with a signal
        // even then.
        if (cancel == null) {
            cancellationSignal = new CancellationSignal();
        }

        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
        // No CryptoObject is passed, so a match is not bound to any key, and the flags argument is
        // 0.
        getFingerprintManager(activity).authenticate(null, cancellationSignal, 0, authCallback, null);
    }

    /**
     * Only dismisses the dialog if it is showing; the CancellationSignal is left as it is.
     */
    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns false both when nothing is enrolled and when the manager could not be obtained.
     */
    public boolean hasEnrolledFingerprints() {
        if (fingerprintManager != null) {
            return fingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }

    public boolean isHardwareDetected() {
        if (fingerprintManager != null) {
            return fingerprintManager.isHardwareDetected();
        }
        return false;
    }
    class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback{
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            // The callback is read without a null check; authenticate stores it before the scan
            // starts.
            callback.onError(errMsgId, errString.toString());
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            callback.onFailed();
            if (dialog != null) {
                dialog.passwordLoginBtn.setVisibility(View.VISIBLE);
                dialog.dividerLine.setVisibility(View.VISIBLE);
                dialog.messageText.setText("Try Again");
                dialog.show();
                // Both the cancel button and the password button lead to onUsePassword.
                dialog.cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onUsePassword();
                    }
                });
                dialog.passwordLoginBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onUsePassword();
                    }
                });
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // The dialog is dismissed before the caller is told of success.
            dialog.dismiss();
            callback.onSucceeded();
        }
    }
}
