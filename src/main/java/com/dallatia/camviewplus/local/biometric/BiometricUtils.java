package com.dallatia.camviewplus.local.biometric;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Static biometric checks.
 */
public final class BiometricUtils {

    /**
     * True when a weak biometric (fingerprint) can be used right now.
     */
    public static boolean isBiometricAvailable(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
