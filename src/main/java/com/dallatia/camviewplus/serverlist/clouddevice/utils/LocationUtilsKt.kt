/*
 * Checks whether GPS or network location is switched on, and opens the system location settings
 * screen from the application context.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.blankj.utilcode.util.Utils

fun isLocServiceEnable(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val isOpenGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val isWifiOpen = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return isOpenGPS or isWifiOpen
}

fun openLocationSettings() {
    // Starting an activity from the application context rather than an activity requires
    // FLAG_ACTIVITY_NEW_TASK.
    Utils.getApp().startActivity(
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
