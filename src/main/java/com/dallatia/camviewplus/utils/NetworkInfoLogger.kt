/*
 * Logs a caller's message together with the device's current network details, then checks on a
 * background coroutine whether a fixed gateway address accepts a socket on port 80 and logs that
 * result at debug level.
 */
package com.dallatia.camviewplus.utils

import com.module.utils.net.SocketConnectionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

object NetworkInfoLogger {

    /**
     * Joins the IPv4 address, the Wi-Fi address, the network type and the SSID from blankj
     * NetworkUtils into one line.
     */
    fun getNetworkInfo() :String{
        val phoneIp = com.blankj.utilcode.util.NetworkUtils.getIPAddress(true)
        val wifiIp = com.blankj.utilcode.util.NetworkUtils.getIpAddressByWifi()
        val networkType = com.blankj.utilcode.util.NetworkUtils.getNetworkType()
        val ssid = com.blankj.utilcode.util.NetworkUtils.getSSID()
        return "Phone IP:$phoneIp Wifi IP:$wifiIp NetworkType:$networkType SSID:$ssid"
    }


    fun logHotspotConnectInfo(tag:String, content: String, scope: CoroutineScope){
        Logger.info(tag,"$content ${getNetworkInfo()}")
        // The info line is logged at once, but the probe result is logged later, and only if the
        // scope is still active.
        scope.launch{
            withContext(Dispatchers.IO){
                // Probe the hotspot gateway off the caller's thread
                val connectOK = SocketConnectionChecker.checkSocketConnection("192.168.69.1", 80)
                Logger.debug(tag,"$content detectHotspotConnect $connectOK")
            }
        }

    }

}
