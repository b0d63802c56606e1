package com.amazon.whisperlink.platform;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in: the WhisperLink platform manager under its shortened name: it keeps the published properties. */
public final class C_2 {
    private static final C_2 INSTANCE = new C_2();

    private final Map<String, String> properties = new HashMap<>();

    private C_2() {
    }

    public static C_2 I() {
        return INSTANCE;
    }

    public synchronized void S(Map<String, String> props) {
        properties.putAll(props);
    }

    public synchronized Map<String, String> getProperties() {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
