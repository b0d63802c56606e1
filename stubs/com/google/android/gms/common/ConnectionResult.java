/*
 * Holds constants only, whereas the Play services ConnectionResult can also be created as an
 * object that carries an error code.
 */
package com.google.android.gms.common;

/** Stand-in for Play services' ConnectionResult codes. */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;

    private ConnectionResult() {
    }
}
