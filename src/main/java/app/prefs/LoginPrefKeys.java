/*
 * Holds preference key strings for the login account and device name.
 */
package app.prefs;

public final class LoginPrefKeys {

    private LoginPrefKeys() {}

    public static final String ACCOUNT = "ACCOUNT";
    public static final String DEVICE_NAME = "DEVICE_NAME";
}
