/*
 * Wraps a Signature in a framework BiometricPrompt.CryptoObject, which a biometric prompt can take
 * so that its authentication is tied to that signature.
 */
package com.dallatia.camviewplus.local.biometric;

import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

public final class BiometricCryptoFactory {
    public static BiometricPrompt.CryptoObject createCryptoObject(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }
}
