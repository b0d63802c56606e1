package com.dallatia.camviewplus.local.biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Asks the system's fingerprint service whether the device has a fingerprint reader and enrolled
 * fingers, and declares the callback through which an authentication attempt reports its result.
 */
public final class BiometricCallbacks {

    /**
     * Results of one authentication attempt.
     */
    public interface BiometricCallback {
        void onSucceeded();

        void onFailed();

        void onError(int code, String reason);

        void onUsePassword();
    }

    private final FingerprintManager fingerprintManager;

    private BiometricCallbacks(FingerprintManager fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    public static BiometricCallbacks from(Context context) {
        return new BiometricCallbacks(context.getSystemService(FingerprintManager.class));
    }

    /**
     * False when the device has no fingerprint service.
     */
    public boolean isHardwareDetected() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }
}
