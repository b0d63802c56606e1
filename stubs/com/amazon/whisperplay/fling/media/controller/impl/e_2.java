package com.amazon.whisperplay.fling.media.controller.impl;

import android.content.Context;

/**
 * Stand-in: the Fling SDK's player discovery under its shortened name (the Fire TV host, not
 * rebuilt). There is no Fire TV on this network: discovery runs until stopped and finds no player.
 */
public final class e_2 {
    private static Object listener;
    private static String wantedDeviceId;

    private e_2() {
    }

    /** Starts discovering players for the listener. */
    public static synchronized void q(Context context, Object discoveryListener) {
        listener = discoveryListener;
        wantedDeviceId = null;
    }

    /** Looks for the one player with the given id. */
    public static synchronized void r(Context context, String deviceId, Object discoveryListener) {
        listener = discoveryListener;
        wantedDeviceId = deviceId;
    }

    /** Stops discovery. */
    public static synchronized void x() {
        listener = null;
        wantedDeviceId = null;
    }

    public static synchronized boolean isDiscovering() {
        return listener != null;
    }
}
