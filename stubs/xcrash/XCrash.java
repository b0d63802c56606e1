/*
 * init only stores the parameters. Nothing here ever reads them back to catch a crash, so the
 * Java, native and ANR callbacks set through the builder are never called, and no log ever lands
 * in logDir.
 */
package xcrash;

import android.content.Context;

/**
 * Stand-in for the xCrash crash reporter (a crash reporting service, not rebuilt). init keeps the
 * parameters and reports success; no native or ANR handler is installed. The parameter setters keep
 * the shortened names the app calls them by.
 */
public final class XCrash {
    private static InitParameters parameters;

    private XCrash() {
    }

    public static synchronized int init(Context context, InitParameters params) {
        parameters = params == null ? new InitParameters() : params;
        return 0;
    }

    public static synchronized InitParameters getParameters() {
        return parameters;
    }

    /** The reporter's settings, in the order the app sets them: app version, Java, native, ANR, placeholders. */
    public static class InitParameters {
        String appVersion;
        String logDir;
        boolean javaEnabled = true;
        int javaLogcatLines;
        String[] javaThreadsWhiteList;
        int javaThreadsCountMax;
        ICrashCallback javaCallback;
        boolean nativeEnabled = true;
        int nativeLogcatLines;
        String[] nativeThreadsWhiteList;
        int nativeThreadsCountMax;
        ICrashCallback nativeCallback;
        boolean anrEnabled = true;
        int anrLogcatLines;
        ICrashCallback anrCallback;
        int placeholderCountMax;
        int placeholderSizeKb;
        int logFileMaintainDelayMs;

        public InitParameters q(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public InitParameters B(boolean enabled) {
            javaEnabled = enabled;
            return this;
        }

        public InitParameters x(int lines) {
            javaLogcatLines = lines;
            return this;
        }

        public InitParameters u(String[] whiteList) {
            javaThreadsWhiteList = whiteList;
            return this;
        }

        public InitParameters t(int countMax) {
            javaThreadsCountMax = countMax;
            return this;
        }

        public InitParameters D(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public InitParameters r(ICrashCallback callback) {
            javaCallback = callback;
            return this;
        }

        public InitParameters S(boolean enabled) {
            nativeEnabled = enabled;
            return this;
        }

        public InitParameters O(int lines) {
            nativeLogcatLines = lines;
            return this;
        }

        public InitParameters J(String[] whiteList) {
            nativeThreadsWhiteList = whiteList;
            return this;
        }

        public InitParameters I(int countMax) {
            nativeThreadsCountMax = countMax;
            return this;
        }

        public InitParameters G(ICrashCallback callback) {
            nativeCallback = callback;
            return this;
        }

        public InitParameters p(boolean enabled) {
            anrEnabled = enabled;
            return this;
        }

        public InitParameters l(int lines) {
            anrLogcatLines = lines;
            return this;
        }

        public InitParameters g(ICrashCallback callback) {
            anrCallback = callback;
            return this;
        }

        public InitParameters T(int countMax) {
            placeholderCountMax = countMax;
            return this;
        }

        public InitParameters U(int sizeKb) {
            placeholderSizeKb = sizeKb;
            return this;
        }

        public InitParameters E(int delayMs) {
            logFileMaintainDelayMs = delayMs;
            return this;
        }
    }
}
