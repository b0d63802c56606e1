/*
 * Broadcast receiver that recomputes the current network type on each broadcast and resets the
 * device connection when the type changes to a connected one. checkNetworkType scans the
 * connectivity manager's networks and stores the type of the first connected one in mNetworkType.
 * onReceive compares that result with the value stored before the scan.
 */
package com.dallatia.camviewplus.base;

import AppLog.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;

public class NetWorkStateReceiver extends BroadcastReceiver {

    private static final String TAG = "NetWorkStateReceiver";

    private final int NETWORK_TYPE_NONE = 0;
    private final int NETWORK_TYPE_MOBILE = 1;
    private final int NETWORK_TYPE_WIFI = 2;

    /**
     * Starts as WiFi, so a first broadcast while on WiFi causes no reset, but a first broadcast on
     * mobile data does; the value lives in this instance only.
     */
    private int mNetworkType = NETWORK_TYPE_WIFI;

    /**
     * 检测网络类型
     */
    public void checkNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = cm.getAllNetworks();
        Logger.error("networkstatus", "length:" + networks.length);
        for (int i = 0; i < networks.length; i++) {
            NetworkInfo networkInfo = cm.getNetworkInfo(networks[i]);
            if (networkInfo != null) {
                Logger.error("networkstatus", "type:" + networkInfo.getTypeName() + "  isConnected:" + networkInfo.isConnected()
                        + " mainThread:" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
                // The first connected network decides the result: WiFi gives 2, mobile gives 1 and
                // any other connected type gives 0.
                if (networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        mNetworkType = NETWORK_TYPE_WIFI;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        mNetworkType = NETWORK_TYPE_MOBILE;
                    } else {
                        mNetworkType = NETWORK_TYPE_NONE;
                    }
                    return;
                }
            }
        }
        // Reached only when no network reports connected.
        mNetworkType = NETWORK_TYPE_NONE;
        Logger.error("networkstatus", "api>23未连接");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");

        Logger.info(TAG, "IP Address(IPv4) :" + NetworkUtils.getIPAddress(true));

        // The previous type is read before checkNetworkType overwrites it. Example: going from 2
        // (WiFi) to 1 (mobile) resets the connection, while going from 2 to 0 does not, because
        // losing the network is not treated as a change needing a reset.
        int lastNetworkStatus = mNetworkType;
        checkNetworkType(context);
        // disconnect connected device
        if (mNetworkType != lastNetworkStatus && mNetworkType != NETWORK_TYPE_NONE) {
            Logger.error("networkstatus", "resetConnection");
            DeviceRepostiory.INSTANCE.resetConnection();
        }
    }

}
