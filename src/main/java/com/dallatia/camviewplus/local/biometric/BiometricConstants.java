/*
 * Declares a final class that has no members and no behavior.
 */
package com.dallatia.camviewplus.local.biometric;

public final class BiometricConstants {
}
