/*
 * Screen where the user confirms the Wi-Fi network name and password, then the phone joins the
 * card device's own access point. onStart reads whether Wi-Fi is enabled and connected. On Android
 * P and above it also asks for location services, and initData prefills the SSID and the password
 * saved under that SSID in the "data" preferences. The Next button calls tryConnectCardWifi, which
 * joins "CARD_" + deviceId off the main thread. If the joined SSID matches, the screen either
 * opens ConnectDeviceActivity directly or first runs an online device search, depending on
 * ProductConfigs. Search results come back through the OnlineSearchCallback methods and are routed
 * through mHandler on the main looper, with up to RECONNECT_COUNT timed retries after a failure.
 * Failing to join offers DeviceWifiActivity instead.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import AppLog.Logger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.GsonUtil;

import app.statusbar.StatusBarUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SetWorkWifiActivity extends AppCompatActivity implements OnlineSearchModel.OnlineSearchCallback {
    private static final String TAG = "SetWorkWifiActivity";
    private static final int REQUEST_CODE = 100;
    /**
     * The card access point's SSID is this prefix followed by deviceId, e.g. deviceId "A1B2" gives
     * "CARD_A1B2"; it is used when joining, when checking the joined SSID and in the join-failure
     * message.
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";
    /**
     * Number of retries searchOnlineDeviceFail schedules before it posts the failure toast.
     */
    private static final int RECONNECT_COUNT = 3;
    ImageView titleMenuImg, titleNextImg;
    TextView titleBarTv;
    Button nextButton;
    TextView wifiNameText;
    EditText wifiPwdText;
    TextView swapWifi;
    private ProgressDialog mProgressDialog;
    private String workWifiName;
    private String workWifiPassword;
    private String deviceId;
    /**
     * Both flags are refreshed in onStart, and openedWifi again on each Next click; isOpenWifi
     * reads them to decide whether to prompt.
     */
    private boolean openedWifi = false;
    private boolean connectedWifi = false;
    private String mSsid;
    /**
     * Kept so onDestroy can cancel a join that is still running.
     */
    private Disposable connectDisposable;
    private WifiManager mWifiManager;
    /**
     * The editor and the preferences both point at the "data" file and are created in initData, so
     * they are null until the first onStart; saveWorkWifi checks for that.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_work_wifi);

        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        wifiNameText = findViewById(R.id.wifi_name_edit);
        wifiPwdText = findViewById(R.id.wifi_pwd_edit);
        nextButton = findViewById(R.id.sww_next_button);
        swapWifi = findViewById(R.id.swap_wifi);

        // All three clickable views share onClick, which dispatches on the view id.
        titleMenuImg.setOnClickListener(this::onClick);
        nextButton.setOnClickListener(this::onClick);
        swapWifi.setOnClickListener(this::onClick);
        setUpToolBar();
        StatusBarUtil.setDrawable(SetWorkWifiActivity.this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
    }

    /**
     * Runs on every return to the foreground, e.g. after the swap_wifi link opens system Wi-Fi
     * settings, so the Wi-Fi state, the prompts and the prefilled SSID are rebuilt each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        openedWifi = mWifiManager.isWifiEnabled();
        connectedWifi = WifiManagerUtil.isConnectedWifi(this);

        // The location-service prompt appears only on Android 9 (P) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isOpenLocationSourceSetting();
        }
        initData();
    }

    /**
     * isOpenWifi runs before workWifiName and workWifiPassword are set below, but its dialog
     * action reads them only when tapped, by which time they hold values.
     */
    private void initData() {
        isOpenWifi();
        editor = getSharedPreferences("data", MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        String ssid = WifiManagerUtil.getConnectedSsid(this);
        wifiNameText.setText(ssid);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = wifiNameText.getText().toString();
        // Saved passwords are keyed by SSID, so a network seen before gets its password prefilled;
        // the default is "" when none is stored.
        workWifiPassword = sharedPreferences.getString(workWifiName, "");
        if (!"".equals(workWifiPassword) || workWifiPassword != null) {
            wifiPwdText.setText(workWifiPassword);
        }
    }

    /**
     * A positive drawable id shows that side's image and any other value hides it; setUpToolBar
     * passes -1 to hide the right image.
     */
    private void changeToolbar(String title, int leftImgId, int rightImgId) {
        titleBarTv.setText(title);
        if (leftImgId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImgId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightImgId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightImgId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * True when either the GPS or the network location provider is on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    public static void openLocation(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * Prompts only when both location providers are off; the setting action opens the system
     * location settings, and cancel only dismisses.
     */
    public void isOpenLocationSourceSetting() {
        if (!isLocServiceEnable(SetWorkWifiActivity.this)) {
            DialogBuilder builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this)
                    .setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            openLocation(SetWorkWifiActivity.this);
                            dialog.dismiss();
                        }
                    }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    /**
     * Prompts when Wi-Fi is disabled or not connected; the setting action disconnects first, and
     * flatMap starts connectToRouteWifi with the stored name and password only after that step
     * emits.
     */
    private void isOpenWifi() {
        if (!this.openedWifi || !this.connectedWifi) {
            DialogBuilder builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this)
                    .setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                            WifiManagerUtil.disconnectSpecifierWifi4Q(SetWorkWifiActivity.this)
                                    .flatMap(aBoolean -> WifiManagerUtil.connectToRouteWifi(SetWorkWifiActivity.this, workWifiName, workWifiPassword))
                                    .subscribe(new Observer<Boolean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Boolean aBoolean) {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    /**
     * Hides the action bar's own title and home button, so changeToolbar's custom title view and
     * back icon are the only ones shown.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * For Next, the Wi-Fi enabled state is read again at click time; if Wi-Fi is off, the prompt
     * is shown instead of joining. That prompt still uses connectedWifi from the last onStart.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_menu) {
            onBackPressed();
        } else if (view.getId() == R.id.sww_next_button) {
            mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            openedWifi = mWifiManager.isWifiEnabled();
            if (openedWifi) {
                tryConnectCardWifi();
            }else{
                isOpenWifi();
            }
        } else if (view.getId() == R.id.swap_wifi) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    /**
     * Resets isSearchSuccess and searchCount so each Next press starts a fresh search with the
     * full retry budget.
     */
    public void tryConnectCardWifi() {
        isSearchSuccess = false;
        searchCount = 0;
        // The join runs on the io scheduler, and results are delivered on the main thread because
        // the handlers touch dialogs and views.
        WifiManagerUtil.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog appears as soon as the join subscribes, and onNext
                        // and onError both dismiss it.
                        connectDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissLoading();
                        // Saves the typed password under the SSID on both success and error, so
                        // the next visit prefills it.
                        saveWorkWifi();
                        // Success is decided by the SSID actually connected, not by the emitted
                        // Boolean. For deviceId "A1B2" it must equal "CARD_A1B2"; any other SSID
                        // leads to failJoinDeviceWifi.
                        mSsid = WifiManagerUtil.getConnectedSsid(SetWorkWifiActivity.this);
                        if (mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId) || mSsid == AP_WIFI_SSID_PREFIX + deviceId) {
                            // With API connect enabled, the device detail must be fetched first
                            // because intent2LoginCardDevice serializes it; otherwise navigation
                            // happens right away.
                            if (ProductConfigs.currentConfig.isCardDeviceApiConnect()) {
                                getOnlineDeviceDetail();
                            } else {
                                searchOnlineDeviceSuccess();
                            }
                        } else {
                            failJoinDeviceWifi();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        saveWorkWifi();
                        failJoinDeviceWifi();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The key is workWifiName as read in initData, and the value is the current text of the
     * password field.
     */
    private void saveWorkWifi() {
        if (editor != null) {
            editor.putString(workWifiName, wifiPwdText.getText().toString());
            editor.commit();
            editor.apply();
        }
    }

    /**
     * Holds the first non-null detail reported by deviceCallback; intent2LoginCardDevice sends it
     * as JSON.
     */
    private OnlineDeviceDetail mOnlineDeviceDetail;
    /**
     * Bound to the main looper, so search results from whichever thread calls back are handled on
     * the UI thread.
     */
    Handler mHandler;

    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;
    /**
     * Set by the first non-null device detail. After that, further callbacks, retries and
     * the failure toast are suppressed. Both are reset when tryConnectCardWifi starts an attempt.
     */
    private boolean isSearchSuccess = false;
    /**
     * The pending search timer; it is replaced on each retry and disposed in onDestroy.
     */
    private Disposable searchDisposable;
    /**
     * Counts retries already scheduled by searchOnlineDeviceFail and is compared against
     * RECONNECT_COUNT.
     */
    private int searchCount = 0;

    {
        // Created in an instance initializer, so the handler exists from construction, before any
        // callback can use it.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // SUCCESS opens the connect screen, FINISH schedules another search after a null
                // result, and FAIL shows the failure toast.
                switch (msg.what) {
                    case ONLINE_SEARCH_DEVICE_SUCCESS:
                        searchOnlineDeviceSuccess();
                        break;
                    case ONLINE_SEARCH_DEVICE_FINISH:
                        searchOnlineDevice();
                        break;
                    case ONLINE_SEARCH_DEVICE_FAIL:
                        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                        break;
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the join and the search timer and drops queued messages, so nothing navigates or
        // toasts from a destroyed activity.
        dispose(connectDisposable);
        dispose(searchDisposable);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Builds a new OnlineSearchModel for each attempt and registers this activity, whose
     * deviceCallback and searchOnlineDeviceFail receive its callbacks; each timer tick calls this
     * again.
     */
    public void getOnlineDeviceDetail() {
        Logger.logInfo(TAG, "online search connect2APWifi success");
        OnlineSearchModel onlineDeviceModel = new OnlineSearchModel();
        onlineDeviceModel.setOnlineDeviceCallback(this);
    }

    @Override
    public void searchOnlineDeviceFail() {
        // Retry the search a limited number of times before reporting failure
        if (searchCount < RECONNECT_COUNT) {
            searchOnlineDevice();
            searchCount++;
        } else {
            if (!isSearchSuccess) {
                Message message = new Message();
                message.what = ONLINE_SEARCH_DEVICE_FAIL;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Disposes the previous timer so at most one is pending; the timer's doNext starts a new
     * detail request after the 1000L interval, and nothing happens once a search has succeeded.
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
     * Only the first non-null model is kept, and later callbacks log and return. A null result
     * posts FINISH, which schedules another search without touching searchCount.
     */
    @Override
    public void deviceCallback(OnlineDeviceDetail model) {
        if (!isSearchSuccess) {
            mOnlineDeviceDetail = model;
        }
        Logger.logFormat(TAG, "deviceCallback, model.p2p: %s", model != null ? model.getDeviceP2P() : null);
        if (isSearchSuccess) {
            return;
        }
        if (mOnlineDeviceDetail != null) {
            // Set before the message is posted, so a callback arriving before SUCCESS is handled
            // returns early instead of navigating twice.
            isSearchSuccess = true;
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_SUCCESS;
            Logger.logInfo(TAG, "deviceCallback, mOnlineDeviceDetail is NOT null, send msg [ONLINE_SEARCH_DEVICE_SUCCESS]");
            mHandler.sendMessage(msg);
        } else {
            Message msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_FINISH;
            Logger.logInfo(TAG, "deviceCallback, mOnlineDeviceDetail is null, send msg [ONLINE_SEARCH_DEVICE_FINISH]");
            mHandler.sendMessage(msg);
        }
    }

    /**
     * The dialog cannot be cancelled; its only action opens DeviceWifiActivity with the device id,
     * the Wi-Fi name and the current password text, then finishes this screen.
     */
    private void failJoinDeviceWifi() {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this, 1)
                .setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) + " " + AP_WIFI_SSID_PREFIX + deviceId).setCancelable(false)
                .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        Intent intent = new Intent(SetWorkWifiActivity.this, DeviceWifiActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("workWifiName", workWifiName);
                        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                        startActivity(intent);
                        dialog.dismiss();
                        SetWorkWifiActivity.this.finish();
                    }
                });
        // The join result can arrive after the activity has ended, so the dialog is shown only
        // while it is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            builder.show();
        }
    }

    private void searchOnlineDeviceSuccess() {
        intent2LoginCardDevice();
    }

    /**
     * On the API-connect path, the JSON detail and its API version are added; mOnlineDeviceDetail
     * is non-null there, because SUCCESS is posted only after it is set. Unlike the failure path,
     * this screen stays open.
     */
    private void intent2LoginCardDevice() {
        Intent intent = new Intent(SetWorkWifiActivity.this, ConnectDeviceActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        if (ProductConfigs.currentConfig.isCardDeviceApiConnect()) {
            intent.putExtra("onlineInfo", GsonUtil.toJson(mOnlineDeviceDetail));
            intent.putExtra("ApiVersion", mOnlineDeviceDetail.getApiVersion());
        }
        startActivity(intent);
    }

    /**
     * Reuses a single dialog instance across attempts.
     */
    private void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Also called from onPause, so the loading dialog does not stay up while the screen is in the
     * background.
     */
    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
