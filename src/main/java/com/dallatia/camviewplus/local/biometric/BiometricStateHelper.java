/*
 * Declares a class whose only static init method does nothing.
 */
package com.dallatia.camviewplus.local.biometric;

public final class BiometricStateHelper {
    public static void init() {

    }
}
