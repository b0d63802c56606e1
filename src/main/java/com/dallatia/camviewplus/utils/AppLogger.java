package com.dallatia.camviewplus.utils;

/**
 * The app's logger under this name; see AppLog.Logger. The nested Logger is what
 * utils.Logger forwards to.
 */
public class AppLogger extends AppLog.Logger {

    public static class Logger extends AppLog.Logger {
    }
}
