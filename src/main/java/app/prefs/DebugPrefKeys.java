/*
 * Holds the preference key string used to toggle debug logging.
 */
package app.prefs;

public final class DebugPrefKeys {

    private DebugPrefKeys() {}

    public static final String ENABLE_DEBUG_LOGS = "ENABLE_DEBUG_LOGS";
}
