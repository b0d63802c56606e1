/*
 * Connects the phone to camera access points or home routers and answers queries about the current
 * Wi-Fi link, choosing its method by Android version. On Q and later, camera links use a
 * WifiNetworkSpecifier request whose callback lives in the static networkCallback. Only one
 * request is therefore held at a time, and disconnectSpecifierWifi4Q can release it. Router links
 * on Q and later use a network suggestion plus the system connectivity panel. Older versions go
 * through WifiConnectOnSubscribe and the configured-network API. Query helpers compare SSIDs after
 * stripping the double quotes the framework adds.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.dallatia.camviewplus.utils.AppLogger;

public class WifiManagerUtil {

    private static final String TAG = "WifiManagerUtil";
    /**
     * Android stores and reports SSIDs wrapped in this character.
     */
    private static final String QUOTE = "\"";

    /**
     * Callback of the latest specifier request; replaced on each connectSpecifierWifi4Q
     * subscription and set to null by disconnectSpecifierWifi4Q.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Registers a WPA2 network suggestion for the SSID, leaving it to the system to join it. Emits
     * true once addNetworkSuggestions returns, whatever status it gives. Emits nothing when no
     * WifiManager is available, and never completes.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Observable<Boolean> addSuggestionWifi(final Context context, final String ssid, final String password) {
        return Observable.create(emitter -> {
            AppLogger.debugFormat(TAG, "addSuggestionWifi [%s]", ssid);
            WifiNetworkSuggestion networkSuggestion = new WifiNetworkSuggestion.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(password)
                .setIsAppInteractionRequired(true)
                .build();
            final List<WifiNetworkSuggestion> list = new ArrayList<>();
            list.add(networkSuggestion);
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                // The status code is only logged, so a rejected or duplicate suggestion still
                // leads to true.
                int status = wifiManager.addNetworkSuggestions(list);
                AppLogger.debugFormat(TAG, "connectSuggestionWifi ## addNetworkSuggestions, status: %d", status);
                emitter.onNext(true);
            }
        });
    }

    /**
     * Nothing runs until subscription; the connect work then happens in WifiConnectOnSubscribe.
     */
    private static Observable<Boolean> connectSpecifierWifi(final Context context, final String ssid, final String password) {
        return Observable.create(new WifiConnectOnSubscribe(context, ssid, password));
    }

    /**
     * Requests from ConnectivityManager a Wi-Fi network matching this SSID and WPA2 passphrase; on
     * Q and later the system asks the user to approve it. When the network comes up, the whole
     * process is bound to it, then true is emitted and the stream completes. When the request
     * fails, false is emitted without completing.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Observable<Boolean> connectSpecifierWifi4Q(Context context, final String ssid, final String password) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                WifiNetworkSpecifier wifiNetworkSpecifier = new WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .build();
                // The internet capability is removed so that an access point without internet
                // access can still satisfy the request.
                NetworkRequest request =
                    new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .setNetworkSpecifier(wifiNetworkSpecifier)
                        .build();
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
                // Only one callback is kept: the previous request is released before the static
                // field is overwritten, so it does not stay registered without a reference to
                // unregister it.
                if (getNetworkCallback() != null) {
                    connectivityManager.unregisterNetworkCallback(getNetworkCallback());
                }
                setNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        super.onAvailable(network);
                        AppLogger.debug(TAG, "connectWifi netId: " + network.toString());
                        // Binding sends this process's sockets over the requested network even
                        // though it lacks internet; disconnectSpecifierWifi4Q clears the binding.
                        AppLogger.debug(TAG, "bindNetwork: " + connectivityManager.bindProcessToNetwork(network));
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                        AppLogger.debug(TAG, "connectWifi onUnavailable: " + ssid);
                        emitter.onNext(false);
                    }
                });
                AppLogger.debug(TAG, "connect to wifi: " + ssid);
                // The result comes only through the callback; requestNetwork itself returns
                // nothing.
                connectivityManager.requestNetwork(request, getNetworkCallback());
            }
        });
    }

    /**
     * Before the legacy connect runs, checks that the SSID is either saved or present in the last
     * scan results. A miss raises an error, which retryWhen turns into a one-second wait and a
     * resubscription. retryCount lives in this single Function object, so the fifth miss is passed
     * on as the error. That gives at most five checks, one second apart.
     */
    private static Observable<Boolean> connectSpecifierWifiWithScan(final Context context, final String ssid, final String password) {
        final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return Observable.<Boolean>create(emitter -> {
            if (getExistWifi(context, ssid) != null) {
                emitter.onNext(true);
            } else {
                // These are the scan results the system last cached; no scan is started here.
                List<ScanResult> scanResults = wifiManager.getScanResults();
                boolean found = false;
                for (ScanResult result : scanResults) {
                    // Scan results carry the SSID without quotes, so the plain ssid is compared.
                    if (result.SSID.equals(ssid)) {
                        found = true;
                        emitter.onNext(true);
                        break;
                    }
                }
                if (!found) {
                    emitter.onError(new Exception("Not Found the Wifi ssid"));
                }
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<Long>>() {
            private int retryCount = 0;

            @Override
            public ObservableSource<Long> apply(Observable<Throwable> throwableObservable) {
                return throwableObservable
                    .flatMap(throwable -> {
                        if (++retryCount >= 5) {
                            return Observable.error(throwable);
                        }
                        return Observable.timer(1, TimeUnit.SECONDS);
                    });
            }
        }).flatMap(found -> {
            // Upstream only ever emits true, so every value leads into connectSpecifierWifi.
            if (found) {
                return connectSpecifierWifi(context, ssid, password);
            }
            return Observable.error(new Exception("Not Found the Wifi ssid"));
        });
    }

    /**
     * Camera link entry point: Q and later use the specifier request, and older versions the
     * legacy configuration path.
     */
    public static Observable<Boolean> connectSpecifyWifi(Context context, String ssid, String password) {
        AppLogger.infoFormat(TAG, "connectSpecifyWifi: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return connectSpecifierWifi4Q(context, ssid, password);
        }

        return connectSpecifierWifi(context, ssid, password);
    }

    /**
     * Uses the same version split as connectSpecifyWifi, so both end in the same connection
     * request for a given SDK level.
     */
    public static Observable<Boolean> connectToAPWifi(final Context context, final String ssid, final String password) {
        AppLogger.infoFormat(TAG, "connectToAPWifi, ssid: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return connectSpecifierWifi4Q(context, ssid, password);
        }
        return connectSpecifierWifi(context, ssid, password);
    }

    /**
     * On Q and later, adds a suggestion and then opens the internet connectivity panel so the user
     * can pick the router, passing the suggestion's true through. Below Q it connects directly
     * through the legacy path.
     */
    public static Observable<Boolean> connectToRouteWifi(final Context context, final String ssid, final String password) {
        AppLogger.infoFormat(TAG, "connectToRouteWifi, ssid: %s", ssid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return addSuggestionWifi(context, ssid, password)
                    .flatMap(aBoolean -> {
                        AppLogger.warn(TAG, "to StartActivity [Settings.Panel.ACTION_INTERNET_CONNECTIVITY]");
                        // Runs once for each value from the suggestion stream, which emits at most
                        // once per subscription.
                        context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                        return Observable.just(aBoolean);
                    });
        }

        return connectSpecifierWifi(context, ssid, password);
    }

    /**
     * Fire-and-forget variant that returns nothing to the caller. On Q and later it only opens the
     * panel, and ssid and password are not used. Below Q it subscribes to connectSpecifyWifi
     * itself and only logs the outcome.
     */
    public static void connectToRouteWifi2(final Context context, String ssid, String password) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppLogger.info(TAG, "to StartActivity [Settings.Panel.ACTION_INTERNET_CONNECTIVITY]");
            context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
        } else {
            // Subscription happens on the main thread, and the disposable is not kept, so this
            // connect cannot be cancelled from outside.
            connectSpecifyWifi(context, ssid, password)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            AppLogger.debug(TAG, "connectToRouteWifi success");
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLogger.debug(TAG, "connectToRouteWifi failed");
                        }
                    });
        }
    }

    /**
     * Reverses connectSpecifierWifi4Q: releases the stored request so the system can drop that
     * network, then clears the process binding so traffic returns to the default network. Emits
     * true even when ConnectivityManager is unavailable, and never completes.
     */
    public static Observable<Boolean> disconnectSpecifierWifi4Q(final Context context) {
        return Observable.create(emitter -> {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                AppLogger.debug(TAG, "unregisterNetworkCallback");
                if (networkCallback != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    // Set to null so that the next connectSpecifierWifi4Q does not unregister the
                    // same callback again.
                    networkCallback = null;
                }
                connectivityManager.bindProcessToNetwork(null);
            }
            emitter.onNext(true);
        });

    }

    static ConnectivityManager.NetworkCallback getNetworkCallback() {
        return networkCallback;
    }

    static void setNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        WifiManagerUtil.networkCallback = networkCallback;
    }

    /**
     * Package-level access for WifiConnectOnSubscribe; returns the saved configuration whose SSID
     * equals the quoted ssid, or null.
     */
    static WifiConfiguration getWifiConfiguration(Context context, String ssid) {
        return getExistWifi(context, ssid);
    }

    /**
     * Labels the security of the connected network by finding its SSID among the last scan
     * results. Capabilities containing WPA2 give WPA2-PSK, other WPA gives WPA-PSK, WEP gives
     * WPA-EAP, and anything else gives NONE. Returns "unknown" when no scan entry matches, and an
     * empty string when Wi-Fi is off or WifiManager is missing.
     */
    @SuppressLint("MissingPermission")
    public static String getConnectedEncryptionType(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String capabilities;
        String encryptionType = "unknown";
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            // The loop does not stop at a match, so among several access points with the same SSID
            // the last matching entry decides; getConnectedSsid is re-evaluated for every entry.
            for (ScanResult scanResult : scanResults) {
                if (!TextUtils.isEmpty(scanResult.SSID)
                    && scanResult.SSID.equals(getConnectedSsid(context))) {
                    capabilities = scanResult.capabilities;
                    AppLogger.debug("river", "capabilities=" + capabilities);
                    if (!TextUtils.isEmpty(capabilities)) {
                        // Example: capabilities of [WPA2-PSK-CCMP][ESS] contain both WPA and WPA2,
                        // giving WPA2-PSK.
                        if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                            encryptionType = capabilities.contains("WPA2") || capabilities.contains("wpa2") ? "WPA2-PSK" : "WPA-PSK";
                        } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                            AppLogger.debug("river", "wep");
                            encryptionType = "WPA-EAP";
                        } else {
                            AppLogger.debug("river", "no");
                            encryptionType = "NONE";
                        }

                    }
                }
            }
        } else {
            encryptionType = "";
        }
        return encryptionType;
    }

    /**
     * Returns the current connection's SSID without quotes, falling back to "unknown ssid". On Q
     * and later, the connection's BSSID must match a scan result before the SSID is read from the
     * connection info. Before Q, the connection's network id is matched against the configured
     * networks.
     */
    public static String getConnectedSsid(Context context) {
        String ssid = "unknown ssid";
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            List<ScanResult> scanResults;
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult2 : scanResults) {
                    // Without a BSSID there is nothing to match, so the placeholder is returned at
                    // once; this check only runs when the scan list is not empty.
                    if (connectionInfo.getBSSID() == null) {
                        return ssid;
                    }
                    if (connectionInfo.getBSSID().equals(scanResult2.BSSID)) {
                        ssid = connectionInfo.getSSID();
                        break;
                    }
                }
            } else {
                List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
                if (wifiManager.isWifiEnabled()) {
                    int networkId = connectionInfo.getNetworkId();
                    for (WifiConfiguration existingConfig : existingConfigs) {
                        if (existingConfig.networkId == networkId) {
                            ssid = existingConfig.SSID;
                            break;
                        }
                    }
                }
            }
            // Example: a stored value of "Cam" with quotes, length 5, becomes Cam; a value of two
            // characters or fewer, such as a bare pair of quotes, ends as unknown ssid.
            if (ssid != null && ssid.length() > 2) {
                if (ssid.startsWith(QUOTE) && ssid.endsWith(QUOTE)) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                return ssid;
            }
        }
        return "unknown ssid";
    }

    /**
     * Looks up the WifiManager from the application context and delegates to the overload that
     * searches the configured networks.
     */
    private static WifiConfiguration getExistWifi(final Context context, final String wifissid) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return getExistWifi(wifiManager, wifissid);
    }

    /**
     * Reads the SSID straight from the current connection info, strips the framework's quotes and
     * compares it exactly with wifissid. Returns false when Wi-Fi is off, the SSID is null, or it
     * has two characters or fewer. WifiConnectPollObserver and WifiConnectedPredicate use it for
     * polling.
     */
    public static boolean isConnected2SpecificWiFi(@NonNull final Context context, String wifissid) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String connectedSsid = wifiInfo.getSSID();
            if (connectedSsid != null && connectedSsid.length() > 2) {
                if (connectedSsid.startsWith(QUOTE) && connectedSsid.endsWith(QUOTE)) {
                    connectedSsid = connectedSsid.substring(1, connectedSsid.length() - 1);
                }
                return connectedSsid.equals(wifissid);
            }
        }
        return false;
    }

    /**
     * Unlike isConnected2SpecificWiFi, this goes through getConnectedSsid, so on Q and later it
     * also needs a scan result for the connected BSSID; otherwise the placeholder comes back and
     * the result is false unless wifissid equals that placeholder.
     */
    public static boolean isConnectedSpecifyWifi(Context context, String wifissid) {
        String connectedSsid = getConnectedSsid(context);
        AppLogger.debugFormat(TAG, "isConnectedSpecifyWifi, current ssid: %s, wifissid: %s", connectedSsid, wifissid);
        return connectedSsid.equals(wifissid);
    }

    /**
     * True when the active default network has Wi-Fi transport, whatever its SSID; false when
     * there is no active network or its capabilities are unavailable.
     */
    public static boolean isConnectedWifi(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        final NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
        return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * The connection frequency is in MHz, and the open range 4900 to 5900 counts as 5 GHz; for
     * example 5180 gives true and 2412 gives false.
     */
    public static boolean isWifi5G(Context context) {
        WifiManager localWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = localWifiManager.getConnectionInfo();
        int freq = wifiInfo.getFrequency();
        if(freq > 4900 && freq < 5900) {
            // Belongs to 5GHz Wifi
            return true;
        } else {
            return false;
        }
    }

    /**
     * Configured networks store the SSID in quotes, so the plain name is wrapped before comparing;
     * the first match is returned, or null when none matches.
     */
    private static WifiConfiguration getExistWifi(WifiManager wifiManager, String wifissid) {
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals("\"" + wifissid + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }
}
