/*
 * Declares a final class that has no fields or methods.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils;

public final class CloudDeviceHelper {
}
