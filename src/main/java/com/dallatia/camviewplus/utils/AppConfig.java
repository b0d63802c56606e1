/*
 * Reads appConfig.properties from the app assets into two static settings; a missing asset or key
 * leaves the defaults false and 4.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
    public static boolean supportTutkP2p = false;
    public static int playbackVideoNum = 4;

    public static void getProperties(Context context) {
        Properties props = new Properties();
        try (InputStream in = context.getAssets().open("appConfig.properties")) {
            props.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Boolean.parseBoolean is true only for "true" in any letter case, so the "0" default
        // means false.
        supportTutkP2p = Boolean.parseBoolean(props.getProperty("SUPPORT_TUTK_P2P", "0"));
        playbackVideoNum = Integer.parseInt(props.getProperty("PLAYBACK_VIDEO_NUM", "4"));

    }
}
