package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's C_2, i.e. DeviceUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class C_2 {
    private C_2() {
    }

    public static String j() {
        return DeviceUtils.getModel();
    }

    public static int l() {
        return DeviceUtils.getSDKVersionCode();
    }

    public static String m() {
        return DeviceUtils.getSDKVersionName();
    }

    public static String o() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public static boolean B() {
        return DeviceUtils.isTablet();
    }
}
