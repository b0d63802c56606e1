/*
 * Joins a WPA/WPA2 network through the legacy WifiManager API and reports the outcome as a Boolean
 * stream. On subscribe, it reuses a saved configuration for the SSID, or builds and adds a new
 * one. It then enables that network id. When enabling succeeds, a one-second interval is handed to
 * WifiConnectPollObserver. That observer shares this object's context, ssid and disposable, and
 * emits true once the phone is connected or the polling limit is reached. When enabling fails,
 * true is emitted at once.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.dallatia.camviewplus.utils.AppLogger;

class WifiConnectOnSubscribe implements ObservableOnSubscribe<Boolean> {
    final Context context;
    final String ssid;
    final String password;
    /**
     * Set by WifiConnectPollObserver.onSubscribe and used there to stop the interval; it stays
     * null until polling has started.
     */
    Disposable disposable;

    WifiConnectOnSubscribe(final Context context, final String ssid, final String password) {
        this.context = context;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        int netId;
        AppLogger.debugFormat("WifiManagerUtil", "mobile connect Wifi, ssid: %s", ssid);
        // A saved network whose quoted SSID matches is reused by its id, so its stored passphrase
        // is used rather than the password passed in.
        WifiConfiguration wifiConfig = WifiManagerUtil.getWifiConfiguration(context, ssid);
        if (wifiConfig == null) {
            AppLogger.debug("WifiManagerUtil", "wifiConfig not exist");
            wifiConfig = new WifiConfiguration();
            wifiConfig.allowedAuthAlgorithms.clear();
            wifiConfig.allowedGroupCiphers.clear();
            wifiConfig.allowedKeyManagement.clear();
            wifiConfig.allowedPairwiseCiphers.clear();
            wifiConfig.allowedProtocols.clear();
            // The framework expects SSID and passphrase wrapped in double quotes, so an ssid of
            // Cam is stored as "Cam" with the quotes included.
            wifiConfig.SSID = "\"" + ssid + "\"";
            wifiConfig.preSharedKey = "\"" + password + "\"";
            wifiConfig.hiddenSSID = false;
            // Key management is WPA_PSK, and both TKIP and CCMP ciphers are allowed, so WPA and
            // WPA2 access points with this passphrase can match.
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
            // addNetwork returns the id of the new configuration, or -1 when the framework rejects
            // it; that id is what enableNetwork receives below.
            netId = wifiManager.addNetwork(wifiConfig);
        } else {
            netId = wifiConfig.networkId;
        }

        // The second argument true disables the other configured networks, so the device attaches
        // to this one.
        boolean iIsSuccess = wifiManager.enableNetwork(netId, true);
        AppLogger.debugFormat("WifiManagerUtil", "enableNetwork ssid: %s, netId: %d, result: %b", wifiConfig.SSID, netId, iIsSuccess);
        // 增加快速连接WiFi成功判断
        if (iIsSuccess) {
            // The interval ticks on RxJava's computation scheduler; the observer, not this method,
            // decides when the emitter receives true.
            Observable.interval(1000, TimeUnit.MILLISECONDS)

                .repeatUntil(new WifiConnectedPredicate(this))
                .subscribe(new WifiConnectPollObserver(this, emitter));


        } else {
            // A failed enable still emits true, so the caller carries on with its normal flow; no
            // error is emitted on this path.
            emitter.onNext(true);
        }

    }
}
