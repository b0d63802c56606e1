/*
 * Stand-in for AndroidX Biometric (androidx.biometric:biometric), written for this project: asks the framework's
 * BiometricManager whether the device can authenticate the user.
 */
package androidx.biometric;

import android.content.Context;

public class BiometricManager {
  public static final int BIOMETRIC_SUCCESS = android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS;
  public static final int BIOMETRIC_ERROR_HW_UNAVAILABLE =
      android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
  public static final int BIOMETRIC_ERROR_NONE_ENROLLED =
      android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
  public static final int BIOMETRIC_ERROR_NO_HARDWARE =
      android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
  /** The device has no biometric sensor at all (reported where no biometric service exists). */
  public static final int BIOMETRIC_ERROR_HW_NOT_PRESENT = 12;

  public interface Authenticators {
    int BIOMETRIC_STRONG = android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG;
    int BIOMETRIC_WEAK = android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK;
    int DEVICE_CREDENTIAL = android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL;
  }

  private final android.hardware.biometrics.BiometricManager mManager;

  private BiometricManager(android.hardware.biometrics.BiometricManager manager) {
    mManager = manager;
  }

  public static BiometricManager from(Context context) {
    return new BiometricManager(
        context.getSystemService(android.hardware.biometrics.BiometricManager.class));
  }

  public int canAuthenticate(int authenticators) {
    if (mManager == null) {
      return BIOMETRIC_ERROR_HW_NOT_PRESENT;
    }
    return mManager.canAuthenticate(authenticators);
  }
}
