/*
 * Declares one call that runs biometric authentication, reporting results to a callback and
 * stoppable through a cancellation signal.
 */
package com.dallatia.camviewplus.local.biometric;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

public interface BiometricAuthenticator {
     void authenticate(@NonNull CancellationSignal cancel, @NonNull BiometricCallbacks.BiometricCallback callback);
}
