/*
 * Tracks connectivity as an enum singleton and publishes the results through three lazily created
 * LiveData: the network type, a not-metered flag and a 5G flag. init stores a ConnectivityManager
 * and registers one callback, and it works out the current state once before the callback starts
 * delivering changes. On API 28 and above the type comes from the capabilities of the active
 * network, and below that from a scan of NetworkInfo. Each emission uses setValue on the main
 * thread and postValue on any other thread. Observers can subscribe before init because the
 * getters create the LiveData on demand.
 */
package com.dallatia.camviewplus.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.lifecycle.MutableLiveData;

/**
 * 网络状态获取帮助类
 */
public enum NetworkStateUtil {

    INSTANCE;

    private static final String TAG = "NetworkStateUtil";
    private MutableLiveData<Boolean> notMeteredLiveData;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    private MutableLiveData<NetworkState> netStateLiveData;
    private MutableLiveData<Boolean> state5GLiveData;


    /**
     * Starts false, so the not-metered LiveData stays empty until a not-metered network is first
     * seen, because only changes are emitted.
     */
    private boolean notMetered = false;

    /**
     * The listener object is not kept, and the override types it receives are mapped to true or
     * false by send5GEvent.
     */
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @TargetApi(Build.VERSION_CODES.R)
    private void add5GListener(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener phoneStateListener = new PhoneStateListener() {
            @Override
            public void onDisplayInfoChanged(@NonNull TelephonyDisplayInfo telephonyDisplayInfo) {
                super.onDisplayInfoChanged(telephonyDisplayInfo);
                int networkType = telephonyDisplayInfo.getOverrideNetworkType();
                // 覆盖网络类型为 2、3、4 时视为 5G
                switch (networkType) {
                    case 2:
                    case 3:
                    case 4:
                        send5GEvent(true);
                        break;
                    default:
                        send5GEvent(false);
                        break;
                }
            }
        };
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
    }

    /**
     * 获取当前活跃网络的能力并判断连接类型
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private void checkNetworkCapability() {

        Network activeNetwork = connectivityManager.getActiveNetwork();//获取当前活跃的网络网卡
        if (activeNetwork == null) {
            AppLogger.Logger.e(TAG, "No ActiveNetwork");
            sendEvent(NetworkState.UNKNOWN);
            return;
        }

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // When capabilities are missing, nothing is sent, so observers keep the previous state.
        if (networkCapabilities == null) {
            AppLogger.Logger.e(TAG, "NetworkCapabilities is NULL");
            return;
        }
        checkNetworkCapability(networkCapabilities);

    }

    private void checkNotMetered(NetworkCapabilities networkCapabilities) {
        boolean notMeteredFlag = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 on, a network that is only temporarily not metered also counts as not
            // metered.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)) {
                notMeteredFlag = true;
            }
        } else {
            notMeteredFlag = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        }
        // A value is emitted only when the flag flips, so repeated capability callbacks with the
        // same flag stay silent.
        if (notMetered != notMeteredFlag) {
            notMetered = notMeteredFlag;
            sendMeteredEvent(notMetered);
        }
    }

    private void getLinkDownstreamBandwidthKbps(NetworkCapabilities networkCapabilities) {
        networkCapabilities.getLinkDownstreamBandwidthKbps();
    }

    private void getLinkUpstreamBandwidthKbps(NetworkCapabilities networkCapabilities) {
        networkCapabilities.getLinkUpstreamBandwidthKbps();
    }

    private void initNetworkState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkNetworkCapability();
        } else {
            checkNetworkState();
        }
    }

    /**
     * 注册网络连接监听器
     */
    public void init(Context context) {
        // The application context is used, so the stored manager is not tied to the lifecycle of
        // whichever caller passes its context.
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        register();

    }

    private void register() {
        if (connectivityManager == null) {
            // init must run before register; calling register without it fails here.
            throw new NullPointerException("ConnectivityManager is not init");
        }
        AppLogger.Logger.info(TAG, "register NetworkCallback");
        // The null check means repeated init calls register only one callback; call unregister
        // first if you need a fresh registration.
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    AppLogger.Logger.info(TAG, "onAvailable");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        checkNetworkCapability();
                    } else {
                        checkNetworkState();
                    }
                }


                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    // The capabilities delivered by the callback are used directly, rather than
                    // asking again for the active network.
                    checkNetworkCapability(networkCapabilities);
                    checkNotMetered(networkCapabilities);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                    AppLogger.Logger.info(TAG, "onLost");
                    sendEvent(NetworkState.UNKNOWN);
                }
            };
            // Computing the state before registering means the LiveData holds a value at once,
            // even if no callback fires.
            initNetworkState();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 on, only the system default network is tracked; below that, a
                // request from the default builder is registered.
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                NetworkRequest build = builder.build();
                connectivityManager.registerNetworkCallback(build, networkCallback);
            }
        }

    }

    public void unregister() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            // Clearing the field allows a later init to register again; the values in the LiveData
            // are left as they are.
            networkCallback = null;
        }
    }

    /**
     * 通过NetworkCapabilities判断网络的连接类型
     */
    private void checkNetworkCapability(@NonNull NetworkCapabilities networkCapabilities) {
        boolean validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Networks that have not passed validation are ignored, so the published type does not
        // change while a network is still connecting.
        if (validated) {

            // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular transports
            // counts as Wi-Fi.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // wifi
                if (getNetState().getValue() == null || !getNetState().getValue().getType().endsWith(NetworkState.WIFI)) {
                    AppLogger.Logger.info(TAG, "onCapabilitiesChanged wifi");
                    sendEvent(NetworkState.WIFI);
                }
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                //移动数据
                if (getNetState().getValue() == null || !getNetState().getValue().getType().endsWith(NetworkState.CELLULAR)) {
                    AppLogger.Logger.info(TAG, "onCapabilitiesChanged cellular");
                    sendEvent(NetworkState.CELLULAR);
                }
            } else {
                AppLogger.Logger.info(TAG, "onCapabilitiesChanged other");
                sendEvent(NetworkState.UNKNOWN);
            }
        }

    }

    private void send5GEvent(boolean is5G) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            get5GState().setValue(is5G);
        } else {
            get5GState().postValue(is5G);
        }
    }


    /**
     * 检测网络的连接类型（Android 9.0 以下）
     */
    @Deprecated
    @TargetApi(Build.VERSION_CODES.O_MR1)
    public void checkNetworkState() {
        // The first connected network in the array decides the result; if none is connected,
        // UNKNOWN is sent after the loop.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        AppLogger.Logger.e(TAG, "checkNetworkState length:" + allNetworks.length);
        for (int i = 0; i < allNetworks.length; i++) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(allNetworks[i]);
            if (networkInfo != null) {
                AppLogger.Logger.e(TAG, "type:" + networkInfo.getTypeName() + "  isConnected:" + networkInfo.isConnected());
                if (networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        sendEvent(NetworkState.WIFI);
                        return;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        sendEvent(NetworkState.CELLULAR);
                        return;
                    } else {
                        sendEvent(NetworkState.UNKNOWN);
                        return;
                    }
                }
            }
        }
        sendEvent(NetworkState.UNKNOWN);
    }

    private void sendEvent(String state) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // setValue notifies observers at once; postValue defers to the main thread, and
            // several posts made before it runs deliver only the last one.
            getNetState().setValue(new NetworkState(state));
        } else {
            getNetState().postValue(new NetworkState(state));
        }
    }

    private void sendMeteredEvent(boolean notMetered) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getNotMeteredState().setValue(notMetered);
        } else {
            getNotMeteredState().postValue(notMetered);
        }
    }

    public MutableLiveData<Boolean> get5GState() {
        if (state5GLiveData == null) {
            state5GLiveData = new MutableLiveData<>();
        }
        return state5GLiveData;
    }

    public MutableLiveData<NetworkState> getNetState() {
        if (netStateLiveData == null) {
            netStateLiveData = new MutableLiveData<>();
        }
        return netStateLiveData;
    }

    public MutableLiveData<Boolean> getNotMeteredState() {
        if (notMeteredLiveData == null) {
            notMeteredLiveData = new MutableLiveData<>();
        }
        return notMeteredLiveData;
    }

    /**
     * Wraps one of the three type strings; the constructor is package-private, so only this
     * package creates instances.
     */
    public static class NetworkState {
        public static final String WIFI = "wifi";
        public static final String CELLULAR = "cellular";
        public static final String UNKNOWN = "unknown";
        private String type;

        NetworkState(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
