/*
 * Returns a new WifiNetworkSuggestion.Builder on each call, which the caller then configures and
 * builds.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils;

import android.net.wifi.WifiNetworkSuggestion;

public final class WifiSuggestionBuilders {

    public static WifiNetworkSuggestion.Builder newSuggestionBuilder() {
        return new WifiNetworkSuggestion.Builder();
    }
}
