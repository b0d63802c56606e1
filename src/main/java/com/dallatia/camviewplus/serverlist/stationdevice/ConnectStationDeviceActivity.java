/*
 * Sets up a card device that either joins the work Wi-Fi through its own access point or is
 * reached directly by its P2P id. In P2P mode it goes straight to a P2P login with a 90-second
 * timeout. Otherwise it keeps the phone on the "CARD_" access point, polls OnlineSearchModel for
 * the device, logs in by IP with a 15-second timeout, reads one parameter and writes the work
 * Wi-Fi credentials, then switches the phone to that network and runs the P2P login 20 seconds
 * later. Search results reach the UI through mHandler, and property callbacks on RSDevice drive
 * each login step. After the P2P login the device may be added to the cloud, an "admin" password
 * opens a password-change dialog, and the flow ends in MainActivity.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import AppLog.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.WifiManagerUtil;

import annotations.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectStationDeviceActivity extends DialogBaseActivity implements OnlineSearchModel.OnlineSearchCallback {
    private static final String TAG = "ConnectStationDeviceActivity";

    /**
     * Prefix of the device's access-point SSID; with deviceId appended it names the network the
     * listener holds the phone on, so a deviceId of 123 gives "CARD_123".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";

    /**
     * These four come from the launching intent in initData; the work Wi-Fi name and password are
     * later written to the device in setParam and used to switch the phone's Wi-Fi.
     */
    private String deviceUserName;
    private String devicePassword;
    private String workWifiName;
    private String workWifiPassword;
    private DeviceModel deviceModel;
    /**
     * Starts as the intent's id; loginDeviceToSetWifi replaces it with the P2P id from the search
     * result, and loginDeviceForP2P uses it as the device address.
     */
    private String deviceId;
    /**
     * Set to 9000 in P2P mode and otherwise taken from the search result; it stays 0 if neither
     * has happened.
     */
    private int devicePort;
    /**
     * Read once from the intent; it chooses which path onResume runs and is passed on to the login
     * screen.
     */
    private boolean isP2POnline;
    private OnlineDeviceDetail mOnlineDeviceDetail;
    /**
     * The device being logged in, replaced by each login method; it is null until the first login,
     * which onPause checks for.
     */
    private RSDevice mRSDevice;

    /**
     * Counts the failed searches that were retried; after three, searchOnlineDeviceFail reports
     * failure instead of retrying.
     */
    private int searchCount = 0;
    /**
     * One-shot guard so that only the first credential error after an IP login logs out and opens
     * the login screen; loginDeviceToSetWifi sets it.
     */
    private boolean isToast = false;

    /**
     * Message codes that deviceCallback and searchOnlineDeviceFail post to mHandler.
     */
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;

    /**
     * Bound to the main looper, so whichever thread OnlineSearchModel reports on, these view
     * updates and the next search step run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONLINE_SEARCH_DEVICE_SUCCESS:
                    searchOnlineDeviceSuccess();
                    break;
                case ONLINE_SEARCH_DEVICE_FINISH:
                    // A null detail means the search ended without finding the device, so another
                    // search is scheduled; this path does not increase searchCount.
                    searchOnlineDevice();
                    break;
                case ONLINE_SEARCH_DEVICE_FAIL:
                    // Final search failure, reached only after three retries: stop the spinner,
                    // show the failed state and show the retry button.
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

    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    Button btnRetry;

    ImageView connectDeviceStatus;
    TextView connectingDevice;
    TextView connectingDevExplain;
    AVLoadingIndicatorView avi;

    private Disposable ipLoginDisposable;
    private Disposable p2pLoginDisposable;
    private Disposable searchDisposable;
    private Observer<NetworkStateUtil.NetworkState> mNetworkStateObserver;

    /**
     * Watches the IP login started by loginDeviceToSetWifi: credential errors send the user back
     * to the login screen, and a successful connection moves on to writing the Wi-Fi settings.
     */
    Observable.OnPropertyChangedCallback ipLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mRSDevice.mConnectState) {
                String type = mRSDevice.mConnectState.get();
                // Both error strings are handled the same way except for the toast text, and each
                // branch acts only while isToast is still true.
                if ("user or password error".equals(type)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(AppResources.string.SERVERLIST_CONNECT_USER_ERROR);
                        intent2LoginStationDeviceActivity();
                    }
                } else if ("user no right".equals(type)) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(AppResources.string.SERVERLIST_CONNECT_NO_PERMISSION);
                        intent2LoginStationDeviceActivity();
                    }
                }
            }

            // This is checked separately from the state change, so one notification can be handled
            // by both blocks.
            if (observable == mRSDevice.isConnected && mRSDevice.isConnected.get()) { // 连接成功
                connectSuccess(mRSDevice);
            }
        }
    };
    /**
     * Watches the P2P login from loginDeviceForP2P: success ends the setup, and a wrong password
     * returns the user to the login screen.
     */
    Observable.OnPropertyChangedCallback p2pLoginChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mRSDevice.isConnected) {
                Logger.i(TAG, "p2pLoginChangedCallback device isConnected");
                if (mRSDevice.isConnected.get()) { // 连接成功
                    // Disposing the 90-second timer first keeps connectTimeout from later deleting
                    // a device that has connected.
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    // Only the isConnected registration is removed here; the mConnectState
                    // registration stays until a credential error or onPause removes it.
                    mRSDevice.isConnected.removeOnPropertyChangedCallback(this);
                    // When a user is signed in to the app, the device must also be saved to the
                    // cloud; false or an error is treated as a failed add.
                    if (DallaTiaApplication.getInstance().getLogined()) {
                        DeviceRepostiory.INSTANCE.addDevice2Cloud(mRSDevice)
                                .doOnTerminate(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        stopAnim();
                                    }
                                })
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean res) throws Exception {
                                        if (res) {
                                            doNext();
                                        } else {
                                            addDeviceFailed();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Logger.e(TAG, "p2pLoginChangedCallback insertDeviceV2 err: " + throwable.getMessage());
                                        addDeviceFailed();
                                    }
                                });
                    } else {
                        stopAnim();
                        doNext();
                    }
                }
            }
            if (observable == mRSDevice.mConnectState) {
                // 连接异常
                String type = mRSDevice.mConnectState.get();
                // Only a wrong user or password ends the P2P login here; it cancels the timeout,
                // detaches this callback and logs the device out.
                if ("user or password error".equals(type)) {
                    dispose(p2pLoginDisposable);
                    stopAnim();
                    mRSDevice.mConnectState.removeOnPropertyChangedCallback(this);
                    mRSDevice.logout();
                    ToastUtils.showShort(AppResources.string.SERVERLIST_CONNECT_USER_ERROR);
                    intent2LoginStationDeviceActivity();
                }
            }
        }
    };

    /**
     * Removes the device from the local repository if it is there, so a device that failed to
     * reach the cloud is not left in the list, then shows the failed state.
     */
    private void addDeviceFailed() {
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

    /**
     * Clears any earlier registration first, so calling this on every onResume leaves a single
     * active observer.
     */
    private void addNetworkListener() {
        Logger.d(TAG, "addNetworkListener: ");
        removeNetworkListener();

        // LiveData calls the observer only while this activity is active, and also right after it
        // becomes active if a state is already stored.
        NetworkStateUtil.INSTANCE.getNetState().observe(this, getNetworkObserver());
    }

    /**
     * Created lazily and then reused, so the observer passed to observe and to removeObserver is
     * the same object.
     */
    private Observer<NetworkStateUtil.NetworkState> getNetworkObserver() {
        if (mNetworkStateObserver == null) {
            mNetworkStateObserver = new Observer<NetworkStateUtil.NetworkState>() {
                @Override
                public void onChanged(@Nullable NetworkStateUtil.NetworkState networkState) {
                    // On each network change, checks whether the phone is still on the device's
                    // access point and reconnects if it is not; this keeps the phone on that
                    // network while the search and IP login run.
                    boolean isConnected2APWifi = WifiManagerUtil.isConnectedSpecifyWifi(ConnectStationDeviceActivity.this, AP_WIFI_SSID_PREFIX + deviceId);
                    if (isConnected2APWifi) {
                        Logger.d(TAG, "connecting isConnected2APWifi true");
                    } else {
                        Logger.d(TAG, "connecting isConnected2APWifi false");
                        // deviceId is passed in the position where setParam passes the work Wi-Fi
                        // password.
                        WifiManagerUtil.connectSpecifyWifi(ConnectStationDeviceActivity.this, AP_WIFI_SSID_PREFIX + deviceId, deviceId);
                    }
                }
            };
        }
        return mNetworkStateObserver;
    }

    /**
     * An icon resource id greater than 0 shows that icon; 0 or a negative id, such as the -1 used
     * by setUpToolBar, hides it.
     */
    private void changeToolbar(String title, int leftIcon, int rightIcon) {
        titleBarTv.setText(title);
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

    /**
     * Runs when the 90-second P2P timer fires: it detaches the P2P callback and deletes the device
     * from the repository, whether it was newly inserted or already there.
     */
    private void connectTimeout() {
        Logger.d(TAG, "connectTimeout");
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        stopAnim();
        connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
        connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
        connectingDevExplain.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        ToastUtils.showShort(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_TIME_OUT);
    }

    /**
     * Accepts null or already disposed handles, so the callers can release timers in any order.
     */
    private void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    /**
     * A device still using the password "admin" must get a new one through the dialog before the
     * flow continues; any other password goes straight to MainActivity.
     */
    private void doNext() {
        if ("admin".equals(mRSDevice.getPassword())) {
            showDialog();
        } else {
            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
        }
    }

    /**
     * Parses networkData as a JSON object and adds or overwrites four keys; for example,
     * {"Dhcp":1} becomes
     * {"Dhcp":1,"NetworkMode":4,"WirelessPwd":<password>,"WirelessUser":<ssid>,"IsSetWifi":1}.
     * Input that is not a JSON object throws JSONException.
     */
    private String handleNetWorkData(@NonNull String networkData) throws JSONException {
        JSONObject parameter = new JSONObject(networkData);
        parameter.put("NetworkMode", 4);
        parameter.put("WirelessPwd", workWifiPassword);
        parameter.put("WirelessUser", workWifiName);
        parameter.put("IsSetWifi", 1);
        return parameter.toString();
    }

    private void initData() {
        Intent intent = getIntent();
        deviceUserName = intent.getStringExtra("deviceUserName");
        devicePassword = intent.getStringExtra("devicePassword");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        isP2POnline = intent.getBooleanExtra("isP2POnline", false);
        // P2P logins use the fixed port 9000; in the access-point path the port comes from the
        // search result instead.
        if (isP2POnline) {
            devicePort = 9000;
        }
        Logger.d("ConnectStationDeviceActivity", "initData isP2POnline: " + isP2POnline);
    }

    /**
     * Hands the setup state to LoginStationDeviceActivity so the user can enter the credentials
     * again, and closes this screen.
     */
    private void intent2LoginStationDeviceActivity() {
        Intent intent = new Intent(this, LoginStationDeviceActivity.class);
        intent.putExtra("isP2POnline", isP2POnline);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", workWifiPassword);
        startActivity(intent);
        finish();
    }

    /**
     * Logs in over P2P using deviceId as the address, reusing a matching device from the
     * repository if there is one, and starts a 90-second timeout that connectTimeout handles.
     */
    private void loginDeviceForP2P() {
        deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);
        deviceModel.setPort(devicePort);
        deviceModel.setAddress(deviceId);

        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByDeviceModel(deviceModel);
        if (device != null) {
            // An existing device only gets the new password stored; no login is started here.
            device.getModel().setPassword(devicePassword);
            DeviceRepostiory.INSTANCE.updateDevice(device);
            mRSDevice = device;
        } else {
            mRSDevice = new RSDevice(deviceModel);
            mRSDevice.setAddCardDev(true);
            // A new device is marked as a card device and inserted; login is called only when the
            // insert reports false, and insert errors are ignored.
            DeviceRepostiory.INSTANCE.insertDevice(mRSDevice).subscribe(result -> {
                if (!result) {
                    mRSDevice.login();
                }
            }, throwable -> {
            });
        }
        p2pLoginDisposable = TimerUtils.time(90000L, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                connectTimeout();
            }
        });
        // The callbacks are attached after the timer starts, so any outcome that is reported is
        // still raced against the timeout.
        if (mRSDevice != null) {
            mRSDevice.isConnected.addOnPropertyChangedCallback(p2pLoginChangedCallback);
            mRSDevice.mConnectState.addOnPropertyChangedCallback(p2pLoginChangedCallback);
        }
    }

    /**
     * Logs in by the IP and port the search reported and adopts the reported P2P id as deviceId
     * for the later P2P step; a port that is not numeric makes parseInt throw
     * NumberFormatException.
     */
    private void loginDeviceToSetWifi(OnlineDeviceDetail detail) {
        deviceModel = new DeviceModel();
        deviceModel.setUserName(deviceUserName);
        deviceModel.setPassword(devicePassword);

        deviceModel.setPort(Integer.parseInt(detail.getDevicePort()));
        deviceModel.setAddress(detail.getDeviceIp());
        devicePort = Integer.parseInt(detail.getDevicePort());
        deviceId = detail.getDeviceP2P();

        mRSDevice = new RSDevice(deviceModel);
        mRSDevice.setAddCardDev(true);
        mRSDevice.login();
        // Enables the one-time handling of credential errors for this login.
        isToast = true;

        mRSDevice.mConnectState.addOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    /**
     * Writes the new password to the device synchronously on the calling thread, which is the
     * dialog's UI thread; only on success are the local model and repository updated and
     * MainActivity opened.
     */
    private void modifyPasswordSuccess(RSDevice device, String newPassword) {
        RSDefine.RSErrorCode resultCode = RSRemoteSetting.setParameter(device, 505, 800, newPassword);
        if (resultCode == RSDefine.RSErrorCode.rs_success) {
            device.getModel().setPassword(newPassword);
            DeviceRepostiory.INSTANCE.updateDevice(device);
            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
        } else {
            ToastUtils.showShort(AppResources.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    /**
     * Removes every observer this activity owns on the network state and then the cached one, so
     * the access-point reconnect cannot fire again.
     */
    private void removeNetworkListener() {
        Logger.d(TAG, "removeNetworkListener: ");
        NetworkStateUtil.INSTANCE.getNetState().removeObservers(this);
        NetworkStateUtil.INSTANCE.getNetState().removeObserver(getNetworkObserver());
    }

    /**
     * Schedules another search one second later unless one has already succeeded; the earlier
     * pending timer is disposed so only one is pending at a time.
     */
    private void searchOnlineDevice() {
        if (!isSearchSuccess) {
            dispose(searchDisposable);
            searchDisposable = TimerUtils.time(1000L, new TimerUtils.TimerCallback() {
                @Override
                public void doNext(long number) {
                    getOnlineDeviceDetail();
                }
            });
        }
    }

    /**
     * Starts the 15-second IP-login timeout before logging in; connectSuccess disposes it, and if
     * it fires, the failed state is shown and the IP callbacks are detached.
     */
    private void searchOnlineDeviceSuccess() {
        Logger.d(TAG, "searchOnlineDeviceSuccess");
        ipLoginDisposable = TimerUtils.time(15000L, new TimerUtils.TimerCallback() {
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
        loginDeviceToSetWifi(mOnlineDeviceDetail);
    }

    /**
     * Sends the work Wi-Fi settings to the device on an IO thread and handles the result on the
     * main thread: 0 means the write succeeded and 1 means it failed.
     */
    private void setParam(RSDevice device, String result) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
                JSONObject jsondata = new JSONObject();
                JSONObject networkData = new JSONObject();
                networkData.put("ssid", workWifiName);
                networkData.put("pwd", workWifiPassword);
                // An empty work Wi-Fi password is sent with an empty security type, which marks an
                // open network; any other password is sent as "WPAPSK".
                networkData.put("security", TextUtils.isEmpty(workWifiPassword) ? "" : "WPAPSK");

                jsondata.put("msgType", "setWifiInfo");
                jsondata.put("data", networkData);

                Logger.d(TAG, "setParameter=====networkData=== ssid: " + workWifiName);
                RSDefine.RSErrorCode resultCode = RSRemoteSetting.setParameter(device, 429, 2000, jsondata.toString());
                Logger.e(TAG, "setParameter=====code=== " + resultCode);
                if (resultCode == RSDefine.RSErrorCode.rs_success) {
                    observableEmitter.onNext(0);
                } else {
                    observableEmitter.onNext(1);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer == 0) {
                            // The network listener must go before the phone switches Wi-Fi;
                            // otherwise the listener would pull the phone back to the device's
                            // access point.
                            removeNetworkListener();
                            device.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                            device.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                            device.logout();
                            WifiManagerUtil.connectSpecifyWifi(ConnectStationDeviceActivity.this, workWifiName, workWifiPassword);
                            Logger.d(TAG, "20秒后执行loginDeviceForP2P");
                            // Clears timers held by TimerUtils before scheduling the delayed P2P
                            // login, which gives the phone 20 seconds to join the work network.
                            TimerUtils.cancel();
                            TimerUtils.time(20000L, new TimerUtils.TimerCallback() {
                                @Override
                                public void doNext(long number) {
                                    Logger.d(TAG, "开始执行loginDeviceForP2P");
                                    loginDeviceForP2P();
                                }
                            });
                        } else {
                            // The write failed: end the IP session and show the failed state so
                            // the user can retry.
                            device.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                            device.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                            device.logout();
                            stopAnim();
                            connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
                            connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                            connectingDevExplain.setVisibility(View.GONE);
                            btnRetry.setVisibility(View.VISIBLE);
                            ToastUtils.showShort(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_SET_PARAMETERS_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The support action bar shows no title or home button; the custom views handle the title and
     * back icon.
     */
    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_TITLE), AppResources.drawable.ic_back, -1);
    }

    /**
     * Asks for a new device password twice; confirming writes it to the device, and exiting
     * removes the device and goes to MainActivity.
     */
    private void showDialog() {
        final CustomDialog.PasswordEditTextDialogBuilder builder = new CustomDialog.PasswordEditTextDialogBuilder(this);
        builder.setTitle(AppResources.string.SERVERLIST_INPUT_PASSWORD)
                .setCancelable(false)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, AppResources.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        String newPassword = builder.getNewPasswordView().getText().toString();
                        String verifyPassword = builder.getVerifyPasswordView().getText().toString();
                        // Both fields must be filled, 6 to 16 characters long and equal; for
                        // example, "abc12" fails the length check and "abcdef"/"abcdeg" fails the
                        // match.
                        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(verifyPassword)) {
                            ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP);
                        } else if (newPassword.length() < 6 || newPassword.length() > 16 || verifyPassword.length() < 6 || verifyPassword.length() > 16) {
                            ToastUtils.showShort(AppResources.string.SERVERLIST_DEVICE_PWD_LIMIT_6_16);
                        } else if (!newPassword.equals(verifyPassword)) {
                            ToastUtils.showShort(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                        } else {
                            // The dialog closes whether the device accepts the password or not; a
                            // rejection only shows a toast.
                            modifyPasswordSuccess(mRSDevice, newPassword);
                            dialog.dismiss();
                        }
                    }
                }).setLeftAction(AppResources.string.BASESTATION_EXIT, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
                DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
                com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
            }
        });

        builder.show();
    }

    private void startAnim() {
        avi.show();

        avi.getLayoutParams();
    }

    private void stopAnim() {
        avi.hide();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_connect_device;
    }

    /**
     * Starts the spinner and a new search each call; results come back through deviceCallback or
     * searchOnlineDeviceFail.
     */
    public void getOnlineDeviceDetail() {
        startAnim();
        OnlineSearchModel onlineSearchModel = new OnlineSearchModel();
        onlineSearchModel.setOnlineDeviceCallback(this);
    }

    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == AppResources.id.iv_title_menu) {
            onBackPressed();
        } else if (clickId == AppResources.id.done_retry) {
            // Retry goes back to StationDeviceActivity with the current deviceId, which may
            // already be the P2P id from the search.
            Intent intent = new Intent(this, StationDeviceActivity.class);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the content's bottom by the navigation bar inset so the retry button is not
        // covered.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            v.setPadding(
                    0,
                    0,
                    0,
                    // 底部区域
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            );
            return insets;
        });


        // The views must be bound before setUpToolBar, because changeToolbar writes to titleBarTv
        // and the title icons.
        titleMenuImg = (ImageView) findViewById(AppResources.id.iv_title_menu);
        titleNextImg = (ImageView) findViewById(AppResources.id.iv_title_next);
        titleBarTv = (TextView) findViewById(AppResources.id.tv_title);
        btnRetry = (Button) findViewById(AppResources.id.done_retry);

        connectDeviceStatus = (ImageView) findViewById(AppResources.id.connect_device_status);
        connectingDevice = (TextView) findViewById(AppResources.id.connecting_device);
        connectingDevExplain = (TextView) findViewById(AppResources.id.connecting_dev_explain);
        avi = (AVLoadingIndicatorView) findViewById(AppResources.id.card_device_avi);

        titleMenuImg.setOnClickListener(this::onClick);
        btnRetry.setOnClickListener(this::onClick);

        setUpToolBar();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        // Only reads the intent extras here; the connection flow starts in onResume.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending search messages so the handler does not touch the views or start a new
            // search after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timers, the listener and the login callbacks are all released here; onResume starts its
        // flow again from the beginning.
        TimerUtils.cancel();
        dispose(ipLoginDisposable);
        dispose(p2pLoginDisposable);
        removeNetworkListener();
        // No login has started yet, so there are no device callbacks to detach.
        if (mRSDevice == null) return;
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.mConnectState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The path is rebuilt from the start on each resume; the access-point path first brings
        // back the network listener that onPause removed.
        if (isP2POnline) {
            loginDeviceForP2P();
        } else {
            addNetworkListener();
            getOnlineDeviceDetail();
        }
    }

    /**
     * Set once a search returns a device, which stops searchOnlineDevice from scheduling more
     * searches; this class never resets it.
     */
    private boolean isSearchSuccess = false;

    /**
     * Reads parameter 511 synchronously once the IP login connects; an empty result or "err"
     * counts as a failed read and ends the session, and any other result moves on to writing the
     * Wi-Fi settings.
     */
    public void connectSuccess(RSDevice device) {
        dispose(ipLoginDisposable);
        String result = RSRemoteSetting.getParameter(device, 511, 1000);
        Logger.e(TAG, "getParameter====result=== " + result);

        if (!"".equals(result) && !"err".equals(result)) {
            setParam(device, result);
        } else {
            device.logout();
            stopAnim();
            connectDeviceStatus.setImageResource(AppResources.drawable.ic_connect_fail);
            connectingDevice.setText(AppResources.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
            connectingDevExplain.setVisibility(View.GONE);
            btnRetry.setVisibility(View.VISIBLE);
            ToastUtils.showShort(AppResources.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED);
        }
    }

    @Override
    public void deviceCallback(OnlineDeviceDetail detail) {
        mOnlineDeviceDetail = detail;
        if (detail != null) {
            isSearchSuccess = true;
            Message message = mHandler.obtainMessage();
            message.what = ONLINE_SEARCH_DEVICE_SUCCESS;
            mHandler.sendMessage(message);
        } else {
            Message message = mHandler.obtainMessage();
            message.what = ONLINE_SEARCH_DEVICE_FINISH;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void searchOnlineDeviceFail() {
        if (searchCount < 3) {
            searchOnlineDevice();
            searchCount++;
        } else {
            Message message = new Message();
            message.what = ONLINE_SEARCH_DEVICE_FAIL;
            mHandler.sendMessage(message);
        }
    }
}
