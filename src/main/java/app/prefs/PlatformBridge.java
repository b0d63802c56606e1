package app.prefs;

import com.amazon.whisperlink.platform.C_2;

import java.util.Map;

/**
 * Passes a property map on to the whisperlink platform.
 */
public class PlatformBridge {
    /**
     * Forwards props as given, with no null or empty check here.
     */
    public static void publishProperties(Map<String, String> props) {
        C_2.I().S(props);
    }
}
