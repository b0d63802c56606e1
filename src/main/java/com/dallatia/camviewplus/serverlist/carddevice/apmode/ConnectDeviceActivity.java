/*
 * Moves a card device from its own access point onto the user's router Wi-Fi, then logs into it
 * over P2P and adds it. The device detail comes from the intent, or from a search run while the
 * phone is on the device's access point; search results reach the main thread through mHandler.
 * The router SSID and password are then sent to the device in one of two ways. The HTTP path runs
 * getDeviceNetworkConfig then setApiDeviceWifi; the SDK path runs loginDeviceToSetWifi,
 * connectSuccess and setDeviceWifi. Either way the phone then leaves the access point and joins
 * the router. loginDeviceForP2P and p2pLoginChangedCallback finish the job, sharing mRSDevice,
 * mOnlineDeviceDetail and the timeout Disposables, while a network observer keeps older phones on
 * the access point until the Wi-Fi has been set.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import logging.Logger;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.StaParameterBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.function.NetworkApi;
import com.dallatia.network.dallatia.function.TransKeyApi;

import ApiModels.ApiRequest;
import ApiModels.EncryptedPassword;

import app.statusbar.StatusBarUtil;

import annotations.NotNull;

import io.reactivex.functions.Action;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnlineSearchModel.OnlineSearchCallback so a search model can report a found device
 * through deviceCallback or a failed search through searchOnlineDeviceFail; both hand their work
 * to mHandler.
 */
public class ConnectDeviceActivity extends AppCompatActivity implements OnlineSearchModel.OnlineSearchCallback {

    private static final String TAG = ConnectDeviceActivity.class.getSimpleName();

    /**
     * Number of failed searches that are retried before the failure screen is shown: failures seen
     * at counts 0, 1 and 2 retry, and the fourth failure shows the error.
     */
    private static final int RECONNECT_COUNT = 3;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;

    Button btnRetry;
    ImageView connectDeviceStatus;
    TextView connectingDevice;
    TextView connectingDevExplain;
    AVLoadingIndicatorView avi;

    private Disposable waitLoginDisposable; //先wifi连接,再p2p登录,中间间隔10s
    private Disposable searchDisposable; //搜索设备
    private Disposable ipLoginDisposable; //ip登录超时
    private Disposable p2pLoginDisposable; //p2p登录超时

    private ProgressDialog mProgressDialog;

    /**
     * SSID the phone was on when getOnlineDeviceDetail last ran, compared against the device's
     * access-point name.
     */
    private String mSsid;
    private String deviceId;
    private String workWifiName;
    private String workWifiPassword;
    private String connectedEncryptionType;

    private String deviceUserName;//局域网摄像设备的用户名(ip登录用)
    private String devicePassword;//局域网摄像设备的密码(ip登录用)
    /**
     * Port used by the IP login in loginDeviceToSetWifi and reused by the non-API P2P login in
     * loginDeviceForP2P, so the IP login has to set it first.
     */
    private int devicePort;

    /**
     * Joined with deviceId to form the access-point SSID, e.g. deviceId "X1" gives "CARD_X1".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";
    /**
     * Device replies are compared against these: ERR marks a failed getParameter read, and SUCCESS
     * is matched both as an HTTP set result and as a P2P connect state.
     */
    private static final String ERR = "err";
    private static final String SUCCESS = "success";

    private OnlineDeviceDetail mOnlineDeviceDetail;
    private RSDevice mRSDevice;

    /**
     * REQUEST_CODE starts LoginCardDeviceActivity for a result; onActivityResult acts only when
     * the returned result code equals RESULT_CODE.
     */
    private static final int REQUEST_CODE = 100;
    private static final int RESULT_CODE = 200;

    /**
     * Counts retried search failures for this activity instance; it is only ever incremented, so a
     * fresh count needs a new activity, which the retry button starts.
     */
    private int searchCount = 0;
    /**
     * One-shot guard armed by loginDeviceToSetWifi, so an IP-login credential or permission error
     * is handled once even if the state is reported again.
     */
    private boolean isToast = false;
    private Observer<NetworkStateUtil.NetworkState> mNetworkStateObserver;
    /**
     * Cleared once the device has been given the router Wi-Fi, so onStart stops re-registering the
     * observer that would pull the phone back onto the access point.
     */
    private boolean isNetworkListenerNeeded = true;

    /**
     * Message codes for mHandler: a device was found, a search round ended without one, or the
     * retries are used up.
     */
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;

    /**
     * Set by deviceCallback once a device is found; it blocks a second SUCCESS message and stops
     * further scheduled searches.
     */
    private boolean isSearchSuccess = false;


    //接收消息
    Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper, so search callbacks arriving on any thread reach the views
            // here; FINISH schedules another search round and FAIL shows the failure screen with
            // the retry button.
            switch (msg.what){
                case ONLINE_SEARCH_DEVICE_SUCCESS:
                    searchOnlineDeviceSuccess();
                    break;
                case ONLINE_SEARCH_DEVICE_FINISH:
                    searchOnlineDevice();
                    break;
                case ONLINE_SEARCH_DEVICE_FAIL:
                    stopAnim();
                    connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
                    connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                    connectingDevExplain.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                    break;
            }
        }
    };


    /**
     * Binds the views first, then initData picks which path starts; the network observer is added
     * here and again in onStart, and each add removes the earlier registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the content view by the navigation bar height so the bottom controls stay above it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {

            v.setPadding(0,0,0,insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
            return insets;
        });
        setContentView(AppResources.layout.activity_connect_device);

        titleMenuImg = findViewById(AppResources.id.iv_title_menu);
        titleNextImg = findViewById(AppResources.id.iv_title_next);
        titleBarTv = findViewById(AppResources.id.tv_title);
        btnRetry = findViewById(AppResources.id.done_retry);
        connectDeviceStatus = findViewById(AppResources.id.connect_device_status);
        connectingDevice = findViewById(AppResources.id.connecting_device);
        connectingDevExplain = findViewById(AppResources.id.connecting_dev_explain);
        avi = findViewById(AppResources.id.card_device_avi);

        titleMenuImg.setOnClickListener(this::onClick);
        btnRetry.setOnClickListener(this::onClick);


        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));

        // Has to run after the views are bound, because its paths call startAnim on the indicator
        // view.
        initData();
        addNetworkListener();
        initProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timers and queued handler messages so no callback touches the views of a
        // destroyed activity.
        TimerUtils.cancel();
        dispose(ipLoginDisposable);
        dispose(p2pLoginDisposable);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Removing both callbacks from both properties covers whichever login phase, IP or P2P,
        // was in progress.
        if (mRSDevice == null) return;
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The network observer only acts while the screen is visible.
        removeNetworkListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skipped once the Wi-Fi has been set, otherwise returning to the screen would reconnect
        // the phone to the device's access point.
        if (isNetworkListenerNeeded) addNetworkListener();
    }

    private void addNetworkListener() {
        // Clears any earlier registration for this owner before adding, so only one observer is
        // active. onStop removes it and onStart adds it again while it is still needed.
        removeNetworkListener();
        NetworkStateUtil.INSTANCE.getNetState().observe(this, getNetworkObserver());
    }

    private void removeNetworkListener() {
        // Removes every observer this activity registered on the shared network-state LiveData,
        // not just mNetworkStateObserver.
        NetworkStateUtil.INSTANCE.getNetState().removeObservers(this);
    }

    private Observer<NetworkStateUtil.NetworkState> getNetworkObserver() {
        // Created once and reused, so each registration uses the same observer instance.
        if (mNetworkStateObserver == null) {
            mNetworkStateObserver = new Observer<NetworkStateUtil.NetworkState>() {
                @Override
                public void onChanged(@Nullable final NetworkStateUtil.NetworkState networkState) {
                    // LiveData delivers its current value when an observer becomes active, so this
                    // also runs right after each registration, not only on real network changes.
                    Logger.c(TAG, "connecting  wifi: " + deviceId);
                    //当deviceId为空需要返回.
                    if (deviceId == null) return;
                    // On API 29 and above the observer does nothing; below it, every network event
                    // calls connect2APWifi to keep the phone on the device's access point during
                    // setup.
                    if (Build.VERSION.SDK_INT >= 29) {
                        return;
                    }

                    connect2APWifi();
                }
            };
        }

        return mNetworkStateObserver;
    }

    /**
     * Returns at once when the phone is already on CARD_ plus deviceId; otherwise asks
     * WifiManagerUtil to join it, passing deviceId as the third argument, and only logs the
     * outcome.
     */
    private void connect2APWifi() {
        Logger.j(TAG, "connect2APWifi");
        if(WifiManagerUtil.isConnectedSpecifyWifi(this, AP_WIFI_SSID_PREFIX + deviceId)){
            Logger.j(TAG, "already connect2APWifi");
            return;
        }
        WifiManagerUtil.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        Logger.j(TAG, "connect2APWifi success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.j(TAG, "connect2APWifi failed");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * With a parsed onlineInfo and no ApiVersion, credentials are requested from
     * LoginCardDeviceActivity; with ApiVersion present the HTTP path starts at once. Without
     * onlineInfo and without ApiVersion the device is searched for; without onlineInfo but with
     * ApiVersion nothing is started.
     */
    private void initData() {
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        deviceUserName = intent.getStringExtra("deviceUserName");
        devicePassword = intent.getStringExtra("devicePassword");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        // Read from the phone's connection at creation time and later sent as the router network's
        // encryption type in getDeviceNetworkConfig.
        connectedEncryptionType = WifiManagerUtil.getConnectedEncryptionType(this);
        String onlineInfo = intent.getStringExtra("onlineInfo");
        String apiVersion = intent.getStringExtra("ApiVersion");
        mOnlineDeviceDetail = GsonUtil.fromJson(onlineInfo, OnlineDeviceDetail.class);
        if (mOnlineDeviceDetail != null) {
            startAnim();
            if("".equals(apiVersion)||apiVersion==null){
                Intent intent1 = new Intent(this, LoginCardDeviceActivity.class);
                startActivityForResult(intent1, REQUEST_CODE);
            } else {
                getDeviceNetworkConfig(mOnlineDeviceDetail);
            }
        } else if (apiVersion == null || "".equals(apiVersion)) {
            getOnlineDeviceDetail();
        }
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        // Neither back nor an outside touch can close the dialog.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; only result code 200 with data carries the user name and
        // password entered in LoginCardDeviceActivity, which then drive the IP login. Any other
        // result leaves the screen unchanged.
        if (resultCode == RESULT_CODE && data != null) {
            deviceUserName = data.getStringExtra("deviceUserName");
            devicePassword = data.getStringExtra("devicePassword");

            loginDeviceToSetWifi(mOnlineDeviceDetail);
        }
    }

    /**
     * 获取在线的设备信息
     */
    public void getOnlineDeviceDetail() {

        startAnim();
        // Joins the device's access point first when the phone is on another network; the search
        // model is created whether joining reports success or an error. Results come back through
        // deviceCallback or searchOnlineDeviceFail.
        mSsid = WifiManagerUtil.getConnectedSsid(this);
        if (!mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId)) {

            WifiManagerUtil.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Boolean>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    Logger.j(TAG, "online search connect2APWifi success");
                    OnlineSearchModel searchModel = new OnlineSearchModel();
                    searchModel.setOnlineDeviceCallback(ConnectDeviceActivity.this);
                }

                @Override
                public void onError(Throwable e) {
                    Logger.j(TAG, "online search connect2APWifi failed");
                    OnlineSearchModel searchModel = new OnlineSearchModel();
                    searchModel.setOnlineDeviceCallback(ConnectDeviceActivity.this);
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            OnlineSearchModel searchModel = new OnlineSearchModel();
            searchModel.setOnlineDeviceCallback(ConnectDeviceActivity.this);
        }
    }




    private void searchOnlineDevice() {
        // Unless a device has already been found, schedules one more getOnlineDeviceDetail on a
        // TimerUtils timer given 1000, replacing any pending one.
        if (!isSearchSuccess) {
            dispose(searchDisposable);
            searchDisposable = TimerUtils.time(1000, new TimerUtils.TimerCallback() {
                @Override
                public void doNext(long number) {
                    getOnlineDeviceDetail();

                }
            });
        }
    }


    private void searchOnlineDeviceSuccess() {
        // Arms the IP-login timeout: after 15000 it shows the failure screen and detaches
        // ipLoginChangedCallback from mRSDevice.
        ipLoginDisposable = TimerUtils.time(15000, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
                connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                connectingDevExplain.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);

                stopAnim();
                mRSDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
            }
        });

        // Devices without HTTP network support, or products not set up for API connect, go through
        // credential entry and the SDK IP login; the rest use the HTTP API. Both branches cancel
        // the timer just armed, this one directly and the other at the start of
        // getDeviceNetworkConfig.
        if ((!mOnlineDeviceDetail.isSupportApiNetWork()) || !ProductConfigs.currentConfig.isCardDeviceApiConnect()) {
            dispose(ipLoginDisposable);
            Intent intent1 = new Intent(this, LoginCardDeviceActivity.class);
            startActivityForResult(intent1, REQUEST_CODE);
        } else {
            getDeviceNetworkConfig(mOnlineDeviceDetail);
        }
    }

    private void getDeviceNetworkConfig(OnlineDeviceDetail onlineDeviceDetail){
        // Sends the router SSID and encrypted password to the device over plain HTTP on its web
        // port. A non-numeric port throws NumberFormatException here, before the chain starts.
        int httpPort = Integer.parseInt(onlineDeviceDetail.getWebPort());
        dispose(ipLoginDisposable);
        ApiLoginInfo apiLoginInfo = new ApiLoginInfo();
        apiLoginInfo.setHttps(false);
        apiLoginInfo.setIp(onlineDeviceDetail.getDeviceIp());
        apiLoginInfo.setPort(httpPort);

        // Fetches a transfer key and uses its first entry's key and sequence to encrypt
        // workWifiPassword; an empty key list makes get(0) throw inside flatMap, which ends in
        // onError.
        TransKeyApi.getLoginTransKey(this, apiLoginInfo, "base_x_public").flatMap(transKeyResponseBeanBaseResponseBean -> io.reactivex.Observable.just(transKeyResponseBeanBaseResponseBean.getData().getKeyLists().get(0))).flatMap(keyLists -> {

            EncryptedPassword password = CryptoUtils.encPassword(keyLists.getKey(), keyLists.getSeq(), workWifiPassword);

            ApiRequest<StaParameterBean> staParameterBeanRequestBean = new ApiRequest<>();
            StaParameterBean staParameterBean = new StaParameterBean();
            staParameterBean.setSsid(workWifiName);
            staParameterBean.setEncryptionType(connectedEncryptionType);
            staParameterBean.setBaseEncPassword(password);
            staParameterBeanRequestBean.setData(staParameterBean);
            return setApiDeviceWifi(apiLoginInfo, staParameterBeanRequestBean);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Boolean>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                // True means the phone reached the router Wi-Fi, so P2P login starts at once,
                // unlike the SDK path, which waits 10000 first. A false value changes nothing on
                // screen.
                if (aBoolean) {
                    loginDeviceForP2P();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // Any failed step (key fetch, set call, leaving the access point or joining the
                // router) lands here and shows the failure screen with the retry button.
                Logger.f(TAG, e.getMessage(), e);
                stopAnim();
                connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
                connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                connectingDevExplain.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private io.reactivex.Observable<Boolean> setApiDeviceWifi(ApiLoginInfo info, final ApiRequest<StaParameterBean> staParameterBeanBaseRequestBean) {

        // A false result from the set call becomes an error. Otherwise the listener is removed,
        // the phone leaves the AP, and the value emitted at the end is the router-connect
        // result.
        return NetworkApi.setWIFINetwork(this, staParameterBeanBaseRequestBean, info).flatMap(baseResponseBean -> io.reactivex.Observable.just(SUCCESS.equals(baseResponseBean.getResult()))).flatMap(aBoolean -> {

            if (!aBoolean) return io.reactivex.Observable.<Boolean>error(new Exception("setWIFINetwork failed"));
            Logger.e(TAG, "removeNetworkListener");
            // The observer has to be stopped before leaving the access point; otherwise, below API
            // 29, the disconnect would trigger connect2APWifi and rejoin the device.
            isNetworkListenerNeeded = false;
            removeNetworkListener();
            return WifiManagerUtil.disconnectSpecifierWifi4Q(this);
        }).flatMap(aBoolean -> WifiManagerUtil.connectToRouteWifi(this, workWifiName, workWifiPassword));

    }

    private io.reactivex.Observable<Boolean> setDeviceWifi(final RSDevice rsDevice, String param) {
        // This is the SDK counterpart of setApiDeviceWifi. On an io thread it writes the merged
        // network JSON into the logged-in device; then, on the main thread, it detaches, logs out,
        // leaves the access point and joins the router, emitting the router-connect result.
        return io.reactivex.Observable.<Boolean>create(e -> {
            // Android's JSONObject escapes "/" as "\/", and the replace restores plain slashes in
            // the text sent. A JSONException from parsing param becomes an error through
            // Observable.create.
            String networkData = handleNetWorkData(param).replace("\\/", "/");
            Logger.c(TAG, "setParameter networkData length: " + networkData.length());
            RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(rsDevice, 511, 2000, networkData);
            Logger.c(TAG, "setParameter ret: " + ret);

            // Only rs_success counts; any other code from setParameter becomes an error and skips
            // the Wi-Fi switch.
            if (ret == RSDefine.RSErrorCode.rs_success) {
                e.onNext(Boolean.TRUE);
            } else {
                e.onError(new Exception("setWiFiInfo failed"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(aBoolean -> {

            //移除网络监听
            Logger.e(TAG, "removeNetworkListener");
            isNetworkListenerNeeded = false;
            removeNetworkListener();
            
            //先移除状态监听,再退出登录
            rsDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
            rsDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
            rsDevice.logout();

            //断开指定的Wi-Fi,再连接局域网
            return WifiManagerUtil.disconnectSpecifierWifi4Q(this);
        }).flatMap(aBoolean -> {
            return WifiManagerUtil.connectToRouteWifi(this, workWifiName, workWifiPassword);
        });
    }

    private String handleNetWorkData(@NotNull String s) throws JSONException {
        // Parses the device's current network parameters as returned by getParameter and
        // overwrites four keys, so the device's other fields are written back with them;
        // NetworkMode 4 and IsSetWifi 1 are fixed values.
        JSONObject jsonObject = new JSONObject(s);

        jsonObject.put("NetworkMode", 4);
        jsonObject.put("WirelessPwd", workWifiPassword);
        jsonObject.put("WirelessUser", workWifiName);
        jsonObject.put("IsSetWifi", 1);
        return jsonObject.toString();
    }

    public void connectSuccess(final RSDevice rsDevice) {
        // Called by ipLoginChangedCallback once the IP login connects. Reads the current network
        // parameters, merges and writes them back through setDeviceWifi, and after the phone joins
        // the router schedules the P2P login.
        dispose(ipLoginDisposable);
        io.reactivex.Observable.<String>create(e -> {
            String result = RSRemoteSetting.getParameter(rsDevice, 511, 1000);
            Logger.c(TAG, "getParameter result: " + result);
            e.onNext(result);
        }).flatMap(s -> {
            // An empty or "err" reply means the read failed; the device is logged out and the
            // chain ends in onError.
            if ("".equals(s) || ERR.equals(s)) {
                rsDevice.logout();
                ToastUtils.showShort(AppResources.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED);
                return io.reactivex.Observable.<Boolean>error(new Exception("setDeviceWifi failed"));
            }
            return setDeviceWifi(rsDevice, s);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // Replacing any pending wait means a repeated success still schedules
                    // loginDeviceForP2P only once.
                    dispose(waitLoginDisposable);
                    waitLoginDisposable = TimerUtils.time(10000, new TimerUtils.TimerCallback() {
                        @Override
                        public void doNext(long number) {
                            loginDeviceForP2P();
                        }
                    });
                } else {
                    // A false result from connectToRouteWifi is routed to onError, so it shows the
                    // same failure as a thrown error.
                    onError(new Exception("failed"));
                }
            }

            @Override
            public void onError(Throwable e) {

                Logger.f(TAG, e.getMessage(), e);
                stopAnim();
                connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
                connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                connectingDevExplain.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);

                ToastUtils.showShort(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_SET_PARAMETERS_FAILED);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void loginDeviceToSetWifi(OnlineDeviceDetail model) {
        // Logs in over the LAN with the credentials from LoginCardDeviceActivity; progress comes
        // back through ipLoginChangedCallback on both mConnectState and isConnected.
        if(model==null) return;
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);
        deviceModel.setAddress(model.getDeviceIp());

        // An API-configured product uses the web port when the device supports HTTP and the device
        // port when it doesn't; other products use their default client port. The value stays in
        // devicePort for the P2P login.
        if (ProductConfigs.currentConfig.isCardDeviceApiConnect()) {
            if (model.isSupportApiNetWork()) {
                devicePort = Integer.parseInt(model.getWebPort());
            } else {
                devicePort = Integer.parseInt(model.getDevicePort());
            }
        } else {
            devicePort = ProductConfigs.currentConfig.getDefaultClientPort();
        }
        deviceModel.setPort(devicePort);
        Logger.k(TAG, "loginDeviceToSetWifi, deviceId: %s, ip: %s", deviceId, model.getDeviceIp());
        mRSDevice = new RSDevice(deviceModel);
        mRSDevice.setAddCardDev(true);

        mRSDevice.login();

        // Arms the one-shot error guard for this login attempt.
        isToast = true;
        mRSDevice.mConnectState.addOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    private void loginDeviceForP2P(){
        // Builds a new RSDevice addressed by the device's P2P id, replacing the IP-login device in
        // mRSDevice, stores it, attaches p2pLoginChangedCallback and arms a timeout. Reached from
        // the HTTP path's onNext or from the 10000 wait in connectSuccess.
        Logger.j(TAG, "loginDeviceForP2P is main :" + ThreadUtils.isMainThread());
        boolean isSupportApiNetWork = mOnlineDeviceDetail.isSupportApiNetWork();
        DeviceModel deviceModel;
        // HTTP-capable devices on API-configured products log in as "admin" with an empty password
        // on the web port; the others reuse the IP-login user, password and port.
        if(isSupportApiNetWork && ProductConfigs.currentConfig.isCardDeviceApiConnect()){
            int port = Integer.parseInt(mOnlineDeviceDetail.getWebPort());
            deviceModel = new DeviceModel();
            deviceModel.setUserName("admin");
            deviceModel.setPassword("");
            deviceModel.setPort(port);
            deviceModel.setAddress(mOnlineDeviceDetail.getDeviceP2P());
        } else {
            deviceModel = new DeviceModel();
            deviceModel.setUserName(deviceUserName);
            deviceModel.setPassword(devicePassword);
            deviceModel.setPort(devicePort);
            deviceModel.setAddress(mOnlineDeviceDetail.getDeviceP2P());
            mRSDevice = new RSDevice(deviceModel);
        }

        mRSDevice = new RSDevice(deviceModel);
        mRSDevice.setAddCardDev(true);
        mRSDevice.setSupportApi(isSupportApiNetWork);
        // The device is added to DeviceRepostiory here, which is why addDeviceFailed and
        // connectTimeout delete it again; errors from the insert are ignored.
        DeviceRepostiory.INSTANCE.insertDevice(mRSDevice).subscribe(isSuccess -> {
            if (!isSuccess) mRSDevice.login();
        }, e -> {
        });
        mRSDevice.mConnectState.addOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(p2pLoginChangedCallback);

        // 120 * 1000 = 120000 ms; cancelled once the P2P login connects or reports a first login.
        p2pLoginDisposable = TimerUtils.time(120 * 1000, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                connectTimeout();
            }
        });
    }

    Observable.OnPropertyChangedCallback ipLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Watches the IP login: a credential or permission error sends the user back to
            // LoginCardDeviceActivity, and a connected state moves on to connectSuccess.
            if (sender == mRSDevice.mConnectState) {
                String connectState = mRSDevice.mConnectState.get();
                Logger.e(TAG, "ipLoginChangedCallback connectState: " + connectState);

                if ("user or password error".equals(connectState)) {
                    // isToast lets this run once per login attempt: the device is logged out and
                    // this activity replaced, so a repeated error state shows no second toast.
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(AppResources.string.SERVERLIST_CONNECT_USER_ERROR);
                        intent2LoginCardDeviceActivity();
                    }
                } else if ("user no right".equals(connectState)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(AppResources.string.SERVERLIST_CONNECT_NO_PERMISSION);
                        intent2LoginCardDeviceActivity();
                    }
                }
            }

            // Only a change to true proceeds; a later false on isConnected is ignored.
            if (sender == mRSDevice.isConnected && mRSDevice.isConnected.get()) {
                connectSuccess(mRSDevice);
            }
        }
    };

    Observable.OnPropertyChangedCallback p2pLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

            // On connect, adds the device to the cloud when the user is signed in and then opens
            // SetPasswordActivity; a failed cloud add goes to addDeviceFailed instead.
            if (sender == mRSDevice.isConnected) {
                if (mRSDevice.isConnected.get()){
                    //先移除监听,再判断,避免重复.
                    mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    dispose(p2pLoginDisposable);
                    //已登录时需要添加到云端
                    if (DallaTiaApplication.getInstance().getLogined()) {
                        DeviceRepostiory.INSTANCE.addDevice2Cloud(mRSDevice)
                                .doOnTerminate(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        stopAnim();
                                    }
                                })
                                .subscribe(isSuccess -> {
                                    if (isSuccess) {
                                        doNext();
                                    } else {
                                        Logger.e(TAG, "loginDeviceForP2P insertDeviceV2 err");
                                        addDeviceFailed();
                                    }
                                }, e -> {
                                    Logger.e(TAG, "loginDeviceForP2P insertDeviceV2 err: " + e.getMessage());
                                    addDeviceFailed();
                                });
                    } else {
                        stopAnim();
                        doNext();
                    }
                }

            } else if (sender == mRSDevice.mConnectState) {
                String connectState = mRSDevice.mConnectState.get();
                Logger.c(TAG, "mConnectState: " + connectState);
                // Login finished: cancel the timeout and detach. The isConnected branch above, which
                // fires first, moves on to setting the password.
                if (SUCCESS.equals(connectState)) {
                    dispose(p2pLoginDisposable);
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                } else if ("first_login_flag".equals(connectState)) { //第⼀次登录,需要修改密码
                    // Cancels the timeout and opens DeviceModifyPswActivity with the device's
                    // primary key and this class's simple name as activityid.
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                    Long primaryKey = mRSDevice.getModel().getPrimaryKey();

                    Intent intent = new Intent(ConnectDeviceActivity.this, DeviceModifyPswActivity.class);
                    intent.putExtra("DevicePrimaryKey", primaryKey);
                    intent.putExtra("activityid", TAG);
                    startActivity(intent);
                }
            }
        }
    };

    private void addDeviceFailed() {
        // Removes the device stored by loginDeviceForP2P if it is still listed, then shows the
        // failure screen; the server toast is shown only to a signed-in user.
        if (DeviceRepostiory.INSTANCE.getList().contains(mRSDevice)) {
            DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        }
        connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
        connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        if (DallaTiaApplication.getInstance().getLogined()) {
            ToastUtils.showShort(AppResources.string.add_device_fail_connect_server);
        }

    }
    private void connectTimeout() {
        // Fired by the 120000 ms timer: detaches the P2P callbacks so a late connect can't
        // continue, removes the stored device and shows the timeout failure.
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        if (DeviceRepostiory.INSTANCE.getList().contains(mRSDevice)) {
            DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        }
        stopAnim();
        connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
        connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        // From this point the retry button opens MainActivity instead of restarting the flow from
        // CardDeviceActivity.
        btnRetry.setOnClickListener(view1 -> {
            Intent intent = new Intent(ConnectDeviceActivity.this, MainActivity.class);
            startActivity(intent);
        });
        ToastUtils.showShort(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_TIME_OUT);
    }

    private void intent2LoginCardDeviceActivity() {
        // Starts LoginCardDeviceActivity as a new screen, not for a result, with the router
        // credentials and deviceId, and finishes this activity so the flow restarts there.
        Intent intent = new Intent(this, LoginCardDeviceActivity.class);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", workWifiPassword);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
        finish();
    }

    private void doNext() {
        // Opens SetPasswordActivity for the stored device, keyed by its primary key; this activity
        // stays on the back stack.
        Long primaryKey = mRSDevice.getModel().getPrimaryKey();
        Intent intent = new Intent(ConnectDeviceActivity.this, SetPasswordActivity.class);
        intent.putExtra("primaryKey", primaryKey);
        startActivity(intent);
    }

    private void setUpToolBar() {
        // Hides the platform title and home button; the title and back icon come from the custom
        // views set by changeToolbar, where -1 hides the right icon.
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);


        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_TITLE), AppResources.drawable.ic_back, -1);

    }

    private void changeToolbar(String title, int leftIcon, int rightIcon) {
        titleBarTv.setText(title);
        // Resource ids above zero are shown; zero or negative hides the matching image.
        if (leftIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftIcon, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightIcon > 0) {

            titleNextImg.setImageDrawable(getResources().getDrawable(rightIcon, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void startAnim() {
        // Shows the loading indicator while an attempt is in progress; stopAnim hides it on
        // success and on the failure paths.
        avi.show();
        avi.getLayoutParams();
    }

    private void stopAnim() {
        avi.hide();
    }

    public void onClick(View v) {
        // The back arrow leaves the screen; retry reopens CardDeviceActivity with the same
        // deviceId and finishes this one, starting the whole flow again.
        int id = v.getId();
        if (id == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (id == AppResources.id.done_retry) {
            Intent intent = new Intent(this, CardDeviceActivity.class);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
            finish();
        }
    }

    //回调函数deviceCallback
    @Override
    public void deviceCallback(OnlineDeviceDetail model) {
        // Every result is stored, including null, before any check.
        this.mOnlineDeviceDetail = model;
        // On products without API connect, a device reporting this fixed IP is ignored; the field
        // already holds it, and no message is sent, so this callback schedules no further search.
        if (!ProductConfigs.currentConfig.isCardDeviceApiConnect()
                && model != null && "192.168.1.168".equals(model.getDeviceIp())) {
            return;
        }
        Logger.k(TAG, "deviceCallback, model.p2p: %s", model != null ? model.getDeviceIp() : null);
        if (mOnlineDeviceDetail != null) {
            // Only the first found device posts SUCCESS; later callbacks just keep the flag set
            // and cancel any pending search.
            if(isSearchSuccess==false) {
                Message msg = mHandler.obtainMessage();
                msg.what = ONLINE_SEARCH_DEVICE_SUCCESS;
                Logger.j(TAG, "deviceCallback, mOnlineDeviceDetail is NOT null, send msg [ONLINE_SEARCH_DEVICE_SUCCESS]");
                mHandler.sendMessage(msg);
            }

            isSearchSuccess = true;
            dispose(searchDisposable);
        } else {
            // A null result ends this search round, and FINISH schedules another one through
            // searchOnlineDevice.
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_FINISH;
            Logger.j(TAG, "deviceCallback, mOnlineDeviceDetail is null, send msg [ONLINE_SEARCH_DEVICE_FINISH]");
            mHandler.sendMessage(msg);
        }
    }


    private void dispose(Disposable disposable) {
        // Ignores null and already disposed handles, so it can be called on timers that never
        // started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public void searchOnlineDeviceFail() {
        // Retries through searchOnlineDevice while fewer than RECONNECT_COUNT retries have been
        // made, then posts FAIL so the failure screen is shown on the main thread.
        if (searchCount < RECONNECT_COUNT) {
            searchOnlineDevice();
            searchCount++;
        } else {
            Message msg = new Message();
            msg.what = ONLINE_SEARCH_DEVICE_FAIL;
            mHandler.sendMessage(msg);
        }
    }

}
