/*
 * Creates a framework BiometricPrompt.Builder for a context, which callers can then configure and
 * build into a prompt.
 */
package com.dallatia.camviewplus.local.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptBuilderFactory {
    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }
}
