/*
 * Returns a new WifiNetworkSpecifier.Builder on each call, which the caller then configures and
 * builds.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils;

import android.net.wifi.WifiNetworkSpecifier;

public final class WifiSpecifierBuilders {
    public static WifiNetworkSpecifier.Builder newSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
