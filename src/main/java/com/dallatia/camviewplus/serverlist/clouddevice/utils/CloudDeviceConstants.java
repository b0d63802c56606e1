/*
 * Groups constants for cloud devices: a device ID regex, a default password and, in the nested
 * class, two key strings.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils;

import annotations.NonNull2;

public final class CloudDeviceConstants {


    private CloudDeviceConstants() {
    }

    @NonNull2
    public static final CloudDeviceConstants instance = new CloudDeviceConstants();
    @NonNull2
    public static final String deviceIdPattern = "^NC-\\S+-\\S{16}$";
    @NonNull2
    public static final String defaultPassword = "12345678";

    public final static class CloudDeviceKeys {
        @NonNull2
        public static final String deviceTypeKey = "device_type";
        @NonNull2
        public static final String deviceIdKey = "device_id";

        private CloudDeviceKeys() {
        }

        @NonNull2
        public static final CloudDeviceKeys instance = new CloudDeviceKeys();
    }
}
