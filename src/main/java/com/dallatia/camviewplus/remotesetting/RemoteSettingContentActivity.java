/*
 * Runs a device's remote-settings screen as a local HTML page in a WebView and relays messages
 * between that page and the device. Script calls JSSendMessageToApp with a JSON envelope whose
 * Type picks a handler message. mHandler carries out the request on the main thread, pushing
 * blocking device calls onto an io thread, and answers through sendDataToWeb, which calls the
 * page's JSSendMessageToWeb. Native callbacks (remoteTestCallback, async_query_json_callback) also
 * post to mHandler, so every reply reaches the page on the main thread. The first finished page
 * load receives an Init message with login and status data. A DistanceSet request shows a
 * live-video overlay whose PIR icon is refreshed by a once-a-second poll.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dropbox.core.android.Auth;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.functions.RemoteTestFunctions;
import com.dallatia.camviewplus.functions.FunctionKeys;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.AppMetaUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.AppUtil;
import com.secur.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.secur.sdkwrapper.callback.RemoteTestCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.statusbar.StatusBarUtil;

/**
 * Activity that links the settings WebView to one RSDevice, resolved from the DevicePrimaryKey
 * extra. It receives remote-test replies and async JSON query replies as the callback object
 * passed to the native calls. rsDevice must be non-null once the page finishes loading, because
 * onPageFinished and the handler dereference it.
 */
public class RemoteSettingContentActivity extends BaseWebActivity implements RemoteTestCallback, AsyncQueryJsonCallback {
    private static final String TAG = "RemoteSettingContentActivity";

    /**
     * Bundle key that keeps devicePrimaryKey across recreation, so onCreate can retry the
     * repository lookup when the intent's key finds no device.
     */
    private static final String KEY_SAVE_DEVICE = "SaveDeviceKey";
    /**
     * Bundled page; initWebView appends skin, language and lgpack query parameters before loading
     * it.
     */
    private static final String BASE_URL = "file:///android_asset/webpage/MobileWeb/index.html";

    /**
     * Index from the "Page" extra, or -1 when the extra is absent. It is sent to the page as
     * pageIndex and used as an index into SettingType.values() to label every Get reply, so it
     * must be a valid ordinal before any Get is answered.
     */
    private int page;
    /**
     * Channel whose entry is read from the PirFlag array in PIR replies; set when the page asks to
     * show the distance overlay.
     */
    private int curChannelNo;
    /**
     * Repository key of the device; -1 when the intent carries none.
     */
    private long devicePrimaryKey;
    private RSDevice rsDevice;
    /**
     * True until the Init message has been sent to the current WebView. It is set back to true
     * when the renderer dies, so the rebuilt page is initialised again. It also keeps
     * keyboard-hide notices from reaching a page that has not been initialised.
     */
    private boolean isFirst = true;
    private boolean isWireless;
    /**
     * Single-thread scheduler for the PIR poll; startPirTimer replaces it and stopPirTimer shuts
     * it down.
     */
    private ScheduledExecutorService pirExecutorService;
    private RemoteSettingVideoView distanceVv;
    private LinearLayout distanceLayout;
    /**
     * Pending start-playback runnable, kept so removeDistanceView and onStop can cancel it before
     * it runs.
     */
    private Runnable startPlayTask;
    private ImageView statusIv;
    /**
     * Latest PIR flag for curChannelNo; 0 shows the idle icon and any other value shows the active
     * icon, through the callback added in addPropertyChangedCallback.
     */
    private ObservableInt pirStatus = new ObservableInt(0);

    /**
     * Set when the Dropbox sign-in is launched, so the next onResume reads the token and reports
     * it to the page exactly once.
     */
    private boolean isActiveCloudStorage = false;


    /**
     * Handler message codes 0 to 18. Each is unique within this handler; the page-facing and
     * native-facing paths both translate into these.
     */
    private static final int MSG_SHOWLOADVIEW = 0;
    private static final int MSG_HIDELOADVIEW = 1;
    private static final int MSG_GOBACK = 2;
    private static final int MSG_GET = 3;
    private static final int MSG_SET = 4;
    private static final int MSG_AREASET = 5;
    private static final int MSG_DISTANCE_SET = 6;
    private static final int MSG_REMOTE_TEST = 7;
    private static final int MSG_HDD_FORMAT = 8;
    private static final int MSG_DISTANCE_SET_PIR = 9;
    private static final int MSG_NEWEMAILTEST = 10;
    private static final int MSG_ACTIVATE_DROPBOX = 11;
    private static final int MSG_ACT_CLOUD = 12;
    private static final int MSG_ACTIVATE_GOOGLEDRIVE = 13;
    private static final int MSG_EMAILTEST = 14;

    private static final int MSG_ROUTE_PEAT = 15;
    private static final int MSG_JSON_ASYNC = 16;
    private static final int MSG_JSON_ASYNC_RESULT = 17;
    private static final int MSG_ROUTE_ADD = 18;
    /**
     * Request code that ties the area-editor result in onActivityResult to the launch in
     * MSG_AREASET.
     */
    private static final int REQ_MOTION_AREASET = 1;

    /**
     * Main-looper handler. JavaScript-interface calls and native callbacks arrive on other
     * threads, so each of them only posts here, and all UI, WebView and dialog work happens inside
     * this switch.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDELOADVIEW:
                    dismissProgressDialog();
                    break;
                case MSG_SHOWLOADVIEW:
                    showProgressDialog();
                    break;
                case MSG_GOBACK:
                    onBackPressed();
                    break;
                // arg1 is the sub type, arg2 the query type and obj the page's Data object.
                // getParameter blocks, so it runs on an io thread and the reply is parsed on the
                // main thread.
                case MSG_GET: {
                    final int subtype1 = msg.arg1;
                    final int type = msg.arg2;
                    final JSONObject object1 = (JSONObject) msg.obj;
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            String retMsg = RSRemoteSetting.getParameter(rsDevice, subtype1, type, object1);
                            emitter.onNext(retMsg);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) {
                                    try {
                                        // An empty reply or the literal "err" counts as a failed
                                        // read: the page receives "Error" and the wait dialog is
                                        // closed here.
                                        if ("".equals(s) || "err".equals(s)) {
                                            sendDataToWeb("Get", FunctionKeys.SettingTypes.SettingType.values()[page].getValue(), "Error");
                                            dismissProgressDialog();
                                        } else {
                                            // Only replies that start with '{' or '[' are parsed
                                            // and forwarded. Any other reply is reported as "Error".
                                            if (s.startsWith("{")) {
                                                JSONObject jo = new JSONObject(s);
                                                sendDataToWeb("Get", FunctionKeys.SettingTypes.SettingType.values()[page].getValue(), jo);
                                            } else if (s.startsWith("[")) {
                                                JSONArray ja = new JSONArray(s);
                                                sendDataToWeb("Get", FunctionKeys.SettingTypes.SettingType.values()[page].getValue(), ja);
                                            } else {
                                                sendDataToWeb("Get", FunctionKeys.SettingTypes.SettingType.values()[page].getValue(), "Error");
                                                dismissProgressDialog();
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sendDataToWeb("Get", FunctionKeys.SettingTypes.SettingType.values()[page].getValue(), "Error");
                                        dismissProgressDialog();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // A throwable from getParameter is only logged and the page
                                    // receives no reply for this request.
                                    AppLog.Logger.e(TAG, "handleMessage: " + "MSG_GET" + throwable);
                                }
                            });
                    break;
                }
                // Normalises the page's Data into the string sent to the device. A JSON array or
                // object is serialised, a string is passed as is, and any other value, such as a
                // number, becomes "". arg1 carries the sub type.
                case MSG_SET:
                    Object payload = msg.obj;
                    final String request;
                    if (payload instanceof JSONArray) {
                        request = ((JSONArray) payload).toString();
                    } else if (payload instanceof JSONObject) {

                        request = ((JSONObject) payload).toString();
                    } else if (payload instanceof String) {
                        request = (String) payload;
                    } else {
                        request = "";
                    }
                    final int t = msg.arg1;
                    Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                            // The call runs on an io thread. Its result code is reduced to an int
                            // so the main thread can tell success (0) from failure.
                            int res = RSRemoteSetting.setParameter(rsDevice, t, 2000, request).getValue();
                            emitter.onNext(res);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    // A result of 0 is reported as "Success". Any other code goes
                                    // to the page as the number itself; for example 5 yields Data
                                    // 5 with an empty SubType.
                                    if (integer == 0) {
                                        sendDataToWeb("Set", "", "Success");
                                    } else {
                                        sendDataToWeb("Set", "", integer);
                                    }
                                }
                            });

                    break;
                // Reads BlockRegion, MbCol and MbRow from the page's data and opens the area
                // editor for channel arg1. The result comes back through onActivityResult.
                case MSG_AREASET: {
                    JSONObject jo = (JSONObject) msg.obj;
                    try {
                        JSONArray arr = ((JSONArray) jo.get("BlockRegion"));
                        int[] blockRegion = jsonArray2IntArray(arr);
                        int col = jo.getInt("MbCol");
                        int row = jo.getInt("MbRow");
                        // A zero or negative grid size stops here with a toast. For example col 22
                        // and row 0 give 0. The return leaves handleMessage, so nothing is
                        // launched.
                        if (col * row <= 0) {
                            ToastUtils.showShort(AppResources.string.IDS_NODEVICE_SUPPORT);
                            AppLog.Logger.e(TAG, "data error col=" + col + ",row=" + row);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putIntArray("BlockRegion", blockRegion);
                        bundle.putInt("MbCol", col);
                        bundle.putInt("MbRow", row);
                        bundle.putInt("ChannelNo", msg.arg1);
                        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
                        bundle.putBoolean("IsWireless", isWireless);
                        Intent intent = new Intent(RemoteSettingContentActivity.this, RemoteSettingAreaSetActivity.class);
                        intent.putExtra("data", bundle);
                        startActivityForResult(intent, REQ_MOTION_AREASET);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Data "show" builds the overlay for the given channel and starts polling. Any
                // other value stops polling and removes the overlay.
                case MSG_DISTANCE_SET: {
                    Bundle bundle = (Bundle) msg.obj;
                    String data = bundle.getString("Data");
                    if ("show".equals(data)) {
                        curChannelNo = bundle.getInt("Channel");
                        addDistanceView(curChannelNo);
                        startPirTimer();
                    } else {
                        stopPirTimer();
                        // Clears the one-outstanding-query guard: a query still in flight when
                        // polling stopped would otherwise leave it false, and a later
                        // startPirTimer would never send.
                        received = true;
                        removeDistanceView();
                    }
                    break;
                }
                // Sends the test request synchronously on the main thread; its answer arrives
                // later through remoteTestCallback with the same type. A failed send is only
                // logged, so the page receives no reply.
                case MSG_REMOTE_TEST: {
                    JSONObject object = (JSONObject) msg.obj;
                    int type = msg.arg1;
                    int res = RemoteTestFunctions.remoteTest(rsDevice.getmConnection().getDeviceId(), type, object.toString(), RemoteSettingContentActivity.this);
                    if (RSDefine.RSErrorCode.valueOf(res) != RSDefine.RSErrorCode.rs_success) {
                        AppLog.Logger.e("MSG_REMOTE_TEST", "Error" + res);
                    }
                    break;
                }
                // A null reply is treated as the device being unreachable: a toast is shown and
                // the page receives GoBack, which it answers to leave the screen.
                case MSG_HDD_FORMAT:
                    try {
                        if (msg.obj != null) {
                            String resp = (String) msg.obj;
                            JSONObject ojo = new JSONObject(resp);
                            sendDataToWeb("RemoteTest", msg.arg1, ojo);
                        } else {
                            ToastUtils.showLong(AppResources.string.LIVE_PLAY_CHANNEL_OFFLINE);
                            sendDataToWeb("GoBack", null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Picks this channel's flag from the reply. For example {"PirFlag":[0,1,0]} with
                // curChannelNo 1 sets 1, and the icon switches to the active one. A null reply
                // resets the flag to 0.
                case MSG_DISTANCE_SET_PIR:
                    try {
                        if (msg.obj != null) {
                            String resp = (String) msg.obj;
                            JSONObject ojo = new JSONObject(resp);
                            JSONArray pirArr = ojo.getJSONArray("PirFlag");
                            int curPir = pirArr.getInt(curChannelNo);

                            pirStatus.set(curPir);
                        } else {
                            pirStatus.set(0);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // These replies are forwarded unchanged as RemoteTest, with the native type in
                // arg1 as SubType. A null reply is dropped without telling the page.
                case MSG_NEWEMAILTEST:
                case MSG_EMAILTEST:
                case MSG_ROUTE_PEAT:
                case MSG_ROUTE_ADD:
                    if (msg.obj != null) {
                        try {
                            String resp = (String) msg.obj;
                            JSONObject ojo = new JSONObject(resp);
                            sendDataToWeb("RemoteTest", msg.arg1, ojo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Cloud-activation reply. RetMsg must be a string holding a JSON object, which is
                // replaced by the parsed object; for example "{\"a\":1}" becomes {"a":1} before
                // forwarding.
                case MSG_ACT_CLOUD:
                    if (msg.obj != null) {
                        try {
                            String resp = (String) msg.obj;
                            JSONObject ojo = new JSONObject(resp);
                            // RetMsg arrives as a JSON string and is sent on as an object
                            String retMsg = (String) ojo.get("RetMsg");
                            ojo.put("RetMsg", new JSONObject(retMsg));
                            sendDataToWeb("RemoteTest", msg.arg1, ojo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Starts the Dropbox sign-in with the app key taken from manifest meta-data
                // DROPBOX_KEY. The flag lets onResume collect the token when the user returns.
                case MSG_ACTIVATE_DROPBOX:
                    String metaValue = AppMetaUtils.getMetaValue(RemoteSettingContentActivity.this, "DROPBOX_KEY");
                    Auth.startOAuth2Authentication(RemoteSettingContentActivity.this, metaValue);
                    isActiveCloudStorage = true;
                    break;
                // Opens the link supplied by the page in whatever app handles ACTION_VIEW for it.
                case MSG_ACTIVATE_GOOGLEDRIVE:
                    Uri uri = Uri.parse((String) msg.obj);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
                // Answer to a JsonAsync query. A null answer is treated like an unreachable
                // device: a toast is shown and the page receives GoBack.
                case MSG_JSON_ASYNC_RESULT:
                    try {
                        if (msg.obj != null) {
                            String resp = (String) msg.obj;
                            JSONObject ojo = new JSONObject(resp);
                            sendDataToWeb("JsonAsync", null, ojo);
                        } else {
                            ToastUtils.showLong(AppResources.string.LIVE_PLAY_CHANNEL_OFFLINE);
                            sendDataToWeb("GoBack", null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Starts an asynchronous query with the page's param object; the answer arrives
                // through async_query_json_callback as MSG_JSON_ASYNC_RESULT. A failed start is
                // only logged.
                case MSG_JSON_ASYNC: {
                    JSONObject object1 = (JSONObject) msg.obj;
                    RSDefine.RSErrorCode res = RSRemoteSetting.asyncGetParameter(rsDevice, object1.toString(), RemoteSettingContentActivity.this);
                    if (res != RSDefine.RSErrorCode.rs_success) {
                        AppLog.Logger.e("MSG_JSON_ASYNC", "Error" + res);
                    }
                    break;
                }
            }
        }
    };
    /**
     * Drives the page life cycle: shows the wait dialog when a load starts, sends Init once per
     * WebView after load, and closes the screen on load errors. It also rebuilds the WebView when
     * its renderer dies.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            AppLog.Logger.e(TAG, "onPageFinished url is ==>>>>" + url);
            // Later navigations inside the page skip initialisation; only the first finished load
            // of each WebView receives Init.
            if (isFirst) {
                AppLog.Logger.e(TAG, "=============InitWebData===================");
                JSONArray layoutArray = rsDevice.getMsgRemoteChannelStatusReq();
                String devAllStatusJson = rsDevice.getMsgDevAllStatusReq();
                JSONObject statusJo = new JSONObject();
                try {
                    // A missing or unparsable status string leaves statusJo as an empty object, so
                    // MsgDevAllStatusReq is always present.
                    if (!StringUtils.isEmpty(devAllStatusJson)) {
                        statusJo = new JSONObject(devAllStatusJson);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject initJo = new JSONObject();
                try {
                    if (DeviceUtils.isTablet()) {
                        initJo.put("Device", "AndroidPad");
                    } else {
                        initJo.put("Device", "Android");
                    }
                    if (rsDevice.getmLoginRsp() != null)
                        initJo.put("LoginRsp", getLoginRspRmDevName(rsDevice.getmLoginRsp()));
                    // Channel status is included only for device types other than IPC and DVR,
                    // with channel-name keys removed.
                    if (rsDevice.getmDeviceType() != RSDefine.RSDeviceType.IPC && rsDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR) {
                        initJo.put("MsgRemoteCHStatusReq", getChStatusReqJsonArr(layoutArray));
                    }
                    initJo.put("MsgDevAllStatusReq", statusJo);
                    initJo.put("Customer", ProductConfigs.currentConfig.getCustomer());
                    if (rsDevice.getPassword() != null) {
                        initJo.put("Password", rsDevice.getPassword());
                    }
                    initJo.put("pageIndex", page);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendDataToWeb("Init", "", initJo);
                isFirst = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AppLog.Logger.e(TAG, "onPageStarted url is ==>>>>" + url);
            // The dialog stays up until the page sends HideWaitView, a load error closes it, or
            // the base class's timeout fires.
            showProgressDialog();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissProgressDialog();
            AppLog.Logger.e(TAG, "onReceivedError WebView error info ==== request.getUrl is ==>>>>" + request.getUrl());

            if (error == null) {
                AppLog.Logger.e(TAG, "onReceivedError WebView error info is null");
            }
            AppLog.Logger.e(TAG, "onReceivedError WebView error info ==== error is ==>>>>" + error.toString());
            AppLog.Logger.e(TAG, "onReceivedError WebView error info ==== description is ==>>>>" + error.getDescription().toString());
            AppLog.Logger.e(TAG, "onReceivedError WebView error info ==== errorCode is ==>>>>" + error.getErrorCode());
            ToastUtils.showShort(AppResources.string.REMOTESETTING_DEVICE_LOAD_FAILED);
            finish();
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            AppLog.Logger.e(TAG, "==========onRenderProcessGone============");
            if (mWebView != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            isFirst = true;
            initWebView();
            return true;
        }
    };
    /**
     * Timeout for a disk format in progress. Each 309 reply cancels it, and a reply with State 1
     * posts it again 15 s later, so it fires only when 15 s pass without a further reply.
     */
    private Runnable sendHddFormatTimeOutTips = new Runnable() {
        @Override
        public void run() {
            ToastUtils.showLong(AppResources.string.LIVE_PLAY_CHANNEL_OFFLINE);
            sendDataToWeb("GoBack", null, null);
        }
    };
    /**
     * Volatile because the poll thread, the native callback thread and the main thread all read or
     * write it. It is false only while one PIR query is awaiting its reply.
     */
    private volatile boolean received = true;

    /**
     * Copies each channel object except its CurChnName and chnName_EX keys. For example
     * {"ch":0,"CurChnName":"x"} becomes {"ch":0}. The input array is not modified.
     */
    private JSONArray getChStatusReqJsonArr(JSONArray from) throws JSONException {
        JSONArray to = new JSONArray();
        JSONObject obj;
        for (int i = 0; i < from.length(); i++) {
            obj = from.getJSONObject(i);
            Iterator<String> it = obj.keys();
            String key;
            JSONObject newObj = new JSONObject();
            while (it.hasNext()) {
                key = it.next();
                if ("CurChnName".equals(key) || "chnName_EX".equals(key)) {
                    continue;
                }
                Object o = obj.get(key);
                newObj.put(key, o);
            }
            to.put(newObj);
        }
        return to;
    }

    /**
     * Returns a new object with every key of the login response except DeviceName; the source
     * object is left unchanged.
     */
    private JSONObject getLoginRspRmDevName(JSONObject obj) throws JSONException {
        Iterator<String> it = obj.keys();
        String key;
        JSONObject newObj = new JSONObject();
        while (it.hasNext()) {
            key = it.next();
            if ("DeviceName".equals(key)) {
                continue;
            }
            Object o = obj.get(key);
            newObj.put(key, o);
        }
        return newObj;
    }

    /**
     * Entry point for page script, exposed as Android.JSSendMessageToApp; it runs off the main
     * thread, so it only builds and posts a handler message. Unknown Type values are ignored. A
     * missing key or malformed JSON throws JSONException, which is printed, and the request is
     * dropped.
     */
    @JavascriptInterface
    public void JSSendMessageToApp(String msg) {
        AppLog.Logger.e(TAG, "JSSendMessageToApp>>>>>>>" + msg);
        try {
            JSONObject json = new JSONObject(msg);
            String type = json.getString("Type");
            Message message = null;
            switch (type) {
                case "ShowWaitView":
                    message = Message.obtain();
                    message.what = MSG_SHOWLOADVIEW;
                    mHandler.sendMessage(message);
                    break;
                case "HideWaitView":
                    message = Message.obtain();
                    message.what = MSG_HIDELOADVIEW;
                    mHandler.sendMessage(message);
                    break;
                case "GoBack":
                    message = Message.obtain();
                    message.what = MSG_GOBACK;
                    mHandler.sendMessage(message);
                    break;
                case "Get":
                    int subType = json.getInt("SubType");
                    int queryType = json.getInt("QueryType");
                    JSONObject data = json.getJSONObject("Data");
                    message = Message.obtain();
                    message.what = MSG_GET;
                    message.arg1 = subType;
                    message.arg2 = queryType;
                    message.obj = data;
                    mHandler.sendMessage(message);
                    break;
                case "Set":
                    int subType1 = json.getInt("SubType");
                    Object dataObj = json.get("Data");
                    message = Message.obtain();
                    message.what = MSG_SET;
                    message.arg1 = subType1;
                    message.obj = dataObj;
                    mHandler.sendMessage(message);
                    break;
                case "AreaSet":
                    Object data2 = json.get("Data");
                    // Channel must be a JSON integer; the value is cast straight from the parsed
                    // object.
                    int ch = (int) json.get("Channel");
                    message = Message.obtain();
                    message.what = MSG_AREASET;
                    message.arg1 = ch;
                    message.obj = data2;
                    mHandler.sendMessage(message);
                    break;
                case "DistanceSet":
                    message = Message.obtain();
                    message.what = MSG_DISTANCE_SET;
                    Bundle bundle = new Bundle();
                    // Channel and the show/hide string are packed in a Bundle, because a Message
                    // has only two int arguments and obj.
                    int channel = json.getInt("Channel");
                    String data3 = json.getString("Data");
                    bundle.putInt("Channel", channel);
                    bundle.putString("Data", data3);
                    message.obj = bundle;
                    mHandler.sendMessage(message);
                    break;
                case "RemoteTest":
                    message = Message.obtain();
                    message.obj = json.getJSONObject("Data");
                    int subType3 = json.getInt("SubType");
                    message.what = MSG_REMOTE_TEST;
                    message.arg1 = subType3;
                    mHandler.sendMessage(message);
                    break;
                case "JsonAsync":
                    message = Message.obtain();
                    // Only the nested Data.param object is forwarded to the async query.
                    message.obj = json.getJSONObject("Data").getJSONObject("param");
                    message.what = MSG_JSON_ASYNC;
                    mHandler.sendMessage(message);
                    break;
                case "ActivateDropBox":
                    message = Message.obtain();
                    message.what = MSG_ACTIVATE_DROPBOX;
                    message.obj = json.getJSONObject("Data");
                    mHandler.sendMessage(message);
                    break;
                case "ActivateGoogleDrive":
                    message = Message.obtain();
                    message.what = MSG_ACTIVATE_GOOGLEDRIVE;
                    message.obj = json.getString("Data");

                    mHandler.sendMessage(message);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remoteTestCallback(int type, String param) {
        AppLog.Logger.e(TAG, "remoteTestCb >>>>>>type:" + type + "====param======" + param);
        Message message;
        switch (type) {
            case 301:
                message = Message.obtain();
                message.what = MSG_EMAILTEST;
                message.arg1 = type;
                message.obj = param;
                mHandler.sendMessage(message);
                break;
            case 309:
                // Any format reply cancels the pending timeout first, so at most one timeout is
                // ever queued. A reply that does not parse is dropped without being forwarded.
                mHandler.removeCallbacks(sendHddFormatTimeOutTips);
                try {
                    JSONObject ojo = new JSONObject(param);
                    if (ojo.getInt("State") == 1) { //磁盘正在格式化
                        mHandler.postDelayed(sendHddFormatTimeOutTips, 15000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                message = Message.obtain();
                message.what = MSG_HDD_FORMAT;
                message.arg1 = type;
                message.obj = param;
                mHandler.sendMessage(message);
                break;
            case 723:
                // A PIR reply reopens the poll, letting the next tick send a new query.
                received = true;
                message = Message.obtain();
                message.what = MSG_DISTANCE_SET_PIR;
                message.obj = param;
                mHandler.sendMessage(message);
                break;
            case 413:
                message = Message.obtain();
                message.what = MSG_NEWEMAILTEST;
                message.arg1 = type;
                message.obj = param;
                mHandler.sendMessage(message);
                break;
            case 321:
                message = Message.obtain();
                message.what = MSG_ACT_CLOUD;
                message.arg1 = type;
                message.obj = param;
                mHandler.sendMessage(message);
                break;
            case 420:
                message = Message.obtain();
                message.what = MSG_ROUTE_PEAT;
                message.arg1 = type;
                // This reply is escaped before being parsed and forwarded.
                message.obj = StringCodecUtil.escaping(param);
                mHandler.sendMessage(message);
                break;
            case 421:
                message = Message.obtain();
                message.what = MSG_ROUTE_ADD;
                message.arg1 = type;
                message.obj = param;
                mHandler.sendMessage(message);
                break;
            default:
                break;

        }
    }

    @Override
    public void async_query_json_callback(String param) {
        AppLog.Logger.e(TAG, "async_query_json >>>>>>====param======" + param);
        Message message;
        message = Message.obtain();
        message.what = MSG_JSON_ASYNC_RESULT;
        message.obj = param;
        mHandler.sendMessage(message);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        mWebView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = ConvertUtils.px2dp(BarUtils.getStatusBarHeight() + 240);
        addContentView(mWebView, layoutParams);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Exposes this activity's @JavascriptInterface methods to the page under the name Android.
        mWebView.addJavascriptInterface(this, "Android");
        mWebView.setWebViewClient(webViewClient);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        String skin = ProductConfigs.currentConfig.getSkin();
        String lgPack = ProductConfigs.currentConfig.getLgPack();
        // Query string carries the product skin, the app language and the language pack, in that
        // order.
        String url = BASE_URL + "?skin=" + skin + "&language=" + AppUtil.getAppSupportLanguageSend2Web() + "&lgpack="+lgPack;
        AppLog.Logger.e(TAG, "start load url :====>>> " + url);
        mWebView.loadUrl(url);

    }

    /**
     * Builds the PIR overlay: a video view 28% of screen height with a 48 dp top margin, and the
     * PIR icon centred below it. For a 2400 px tall screen the video is 672 px high. Nothing is
     * added when the repository has no such channel.
     */
    private void addDistanceView(int channelNo) {
        RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(devicePrimaryKey, channelNo);
        if (channel == null) {
            return;
        }
        distanceLayout = new LinearLayout(getApplicationContext());
        distanceLayout.setOrientation(LinearLayout.VERTICAL);
        statusIv = new ImageView(getApplicationContext());
        if (pirStatus.get() == 0) {
            statusIv.setImageResource(AppResources.drawable.ic_pirdetection);
        } else {
            statusIv.setImageResource(AppResources.drawable.ic_pirdetection_on);
        }
        // Registers a callback on pirStatus; it updates whichever icon statusIv points to at that
        // moment.
        addPropertyChangedCallback();
        distanceVv = new RemoteSettingVideoView(getApplicationContext());
        distanceVv.getVideoViewModel().setRsChannel(channel);
        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.28));
        videoParams.topMargin = AppUtil.dp2px(getApplicationContext(), 48);
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusParams.gravity = Gravity.CENTER;
        statusParams.topMargin = AppUtil.dp2px(getApplicationContext(), 4);
        distanceLayout.addView(distanceVv, videoParams);
        distanceLayout.addView(statusIv, statusParams);
        RelativeLayout.LayoutParams vgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addContentView(distanceLayout, vgParams);
        // Playback begins 100 ms later through startPlayDistanceVideo.
        startPlayDistanceVideo();
    }

    private void addPropertyChangedCallback() {
        pirStatus.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (statusIv != null) {
                    AppLog.Logger.e(TAG, "=====onPropertyChanged  pirStatus:" + pirStatus.get());
                    statusIv.setImageResource(pirStatus.get() == 0 ? AppResources.drawable.ic_pirdetection : AppResources.drawable.ic_pirdetection_on);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the content root by the navigation-bar height so the bottom of the page is not
        // covered.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Get the height of the navigation bar and
                // set it as the padding for the root view
                int navigationBarSize = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                v.setPadding(0, 0, 0, navigationBarSize);
                return insets;
            }
        });
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, AppResources.color.color_webview_statusbar));
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        page = getIntent().getIntExtra("Page", -1);
        isWireless = getIntent().getBooleanExtra("IsWireless", false);
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        rsDevice = deviceRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);

        if (savedInstanceState != null) {
            AppLog.Logger.e(TAG, "savedInstanceState is not null  dev key:" + devicePrimaryKey);
            if (rsDevice == null) {
                devicePrimaryKey = savedInstanceState.getLong(KEY_SAVE_DEVICE);
                rsDevice = deviceRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
                AppLog.Logger.e(TAG, "rsDevice is null");
            }
        } else {
            AppLog.Logger.e(TAG, "savedInstanceState is null");
        }

        initWebView();

        // Keyboard-hide notices are sent only after Init, so an uninitialised page never receives
        // them.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!isFirst) {
                    if (height <= 0) {
                        AppLog.Logger.e(TAG, "soft input hide");
                        //当弹出的软键盘高度小于等于0时，说明键盘被收起
                        sendDataToWeb("HideKeyBoard", null, null);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_remote_setting_content;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                sendDataToWeb("GoBack", null, null);
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_MOTION_AREASET && resultCode == RESULT_OK) {
            int blockRegion[] = data.getIntArrayExtra("BlockRegion");
            JSONArray arr = intArray2JsonArray(blockRegion);
            sendDataToWeb("AreaSet", 516, arr);
        }
    }

    /**
     * Copies each int into a new JSON array in order; for example [1,0,1] becomes [1,0,1].
     */
    private JSONArray intArray2JsonArray(int[] intArray) {
        JSONArray jsonArray = new JSONArray();
        for (int param : intArray) {
            jsonArray.put(param);
        }
        return jsonArray;
    }

    /**
     * optInt turns entries that are not numeric into 0. For example [1,"2","x"] gives [1,2,0]. A
     * null array is rejected by checkNotNull before any work.
     */
    private int[] jsonArray2IntArray(JSONArray array) {
        AppUtil.checkNotNull(array, "jsonArray null");
        int[] ar = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            ar[i] = array.optInt(i);
        }
        return ar;
    }

    /**
     * shutdownNow stops further ticks and interrupts a running one. The field keeps the old
     * executor until startPirTimer replaces it.
     */
    private void stopPirTimer() {
        if (pirExecutorService != null) {
            pirExecutorService.shutdownNow();
        }
    }

    /**
     * Shuts down any earlier executor first, so repeated show requests never run two polls at
     * once. Ticks start at once and repeat every 1000 ms.
     */
    private void startPirTimer() {
        stopPirTimer();
        pirExecutorService = new ScheduledThreadPoolExecutor(1, new RemoteSettingThreadFactory());

        pirExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Query the PIR status once a second, only after the previous reply arrived
                if (received && rsDevice.isConnected.get()) {
                    AppLog.Logger.e(TAG, "pir running  >>>>>>>>>>>>>>>>>>>>>>>>");
                    // Cleared before each query. Type 723 in remoteTestCallback sets it again, so
                    // at most one PIR query is outstanding. No query is sent while the device is
                    // disconnected.
                    received = false;
                    int res = JniHandler.se_remote_test(rsDevice.getmConnection().getDeviceId(), 723, "{}", RemoteSettingContentActivity.this);
                    if (RSDefine.RSErrorCode.valueOf(res) != RSDefine.RSErrorCode.rs_success) {
                        AppLog.Logger.e(TAG, "MSG_PARAM_PIR Error" + res);
                    }
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Creates non-daemon, normal-priority threads named after the factory's pool number and a
     * per-factory counter. The first thread of the first factory is
     * "pool-1remoteSetting-thread-1".
     */
    private static class RemoteSettingThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        RemoteSettingThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group when one is installed, and otherwise the
            // group of the thread building the factory.
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" + POOL_NUMBER.getAndIncrement() + "remoteSetting-thread-";
        }

        /**
         * Stack size 0 leaves the choice to the runtime. Daemon status and priority are forced, so
         * the creating thread's settings are not inherited.
         */
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }

    /**
     * Cancels the pending start, stops playback and detaches the overlay from its parent. Setting
     * distanceLayout to null makes a second call, such as the one from onDestroy after a hide, do
     * nothing.
     */
    private void removeDistanceView() {
        if (distanceLayout != null) {
            distanceVv.removeCallbacks(startPlayTask);
            distanceVv.getVideoViewModel().stopPlay();
            distanceVv.removeAllViews();
            distanceLayout.removeView(distanceVv);
            distanceLayout.removeView(statusIv);
            ViewGroup parent = (ViewGroup) distanceLayout.getParent();
            parent.removeView(distanceLayout);
            distanceLayout = null;
        }
    }

    /**
     * Wraps type, subType and data in a {Type, SubType, Data} envelope and runs the page's
     * JSSendMessageToWeb with it. JSONObject.put with a null value leaves the key out, so GoBack
     * with nulls becomes {"Type":"GoBack"}.
     */
    private void sendDataToWeb(String type, Object subType, Object data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Type", type);
            jsonObject.put("SubType", subType);
            jsonObject.put("Data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String d = jsonObject.toString();
        if ("Get".equals(type) || "RemoteTest".equals(type) || "JsonAsync".equals(type) || "Init".equals(type)) {
            // Messages of these types are sent escaped
            d = StringCodecUtil.escaping(d);
        }
        AppLog.Logger.e(TAG, "Send2Web>>>>>>>>" + d);


        // Between a renderer crash and the rebuild the WebView is null, and the message is
        // dropped.
        if (mWebView != null) {
            // The payload is placed inside a single-quoted JavaScript string, so it is escaped for
            // that literal first.
            mWebView.evaluateJavascript("javascript:JSSendMessageToWeb('" + escapeSingleQuotedLiteral(d) + "')", null);
        }
    }

    /**
     * Escapes quote, newline, carriage return and the U+2028 and U+2029 line separators when they
     * are not already escaped. A character counts as escaped when an odd number of backslashes
     * precede it. For example a'b becomes a\'b, a\'b stays as it is, and a\\'b becomes a\\\'b
     * because its two backslashes cancel out.
     */
    private static String escapeSingleQuotedLiteral(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 16);
        int backslashes = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean escaped = (backslashes % 2) == 1;
            if (c == '\'' && !escaped) {
                sb.append("\\'");
            } else if (c == '\n' && !escaped) {
                sb.append("\\n");
            } else if (c == '\r' && !escaped) {
                sb.append("\\r");
            } else if (c == '\u2028' && !escaped) {
                sb.append("\\u2028");
            } else if (c == '\u2029' && !escaped) {
                sb.append("\\u2029");
            } else {
                sb.append(c);
            }
            // The run of backslashes resets on any other character, so only the backslashes right
            // before a character decide whether it is escaped.
            backslashes = (c == '\\') ? backslashes + 1 : 0;
        }
        return sb.toString();
    }

    @Override
    protected void dialogShowTimeOut() {
        Message message = new Message();
        message.what = MSG_GOBACK;
        mHandler.sendMessage(message);
    }

    @Override
    protected long setDialogShowDelay() {
        // Dialog timeout of 30 000 ms.
        return 30 * 1000;
    }

    @Override
    protected void onDestroy() {
        removeDistanceView();
        stopPirTimer();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each call replaces startPlayTask, so the removal paths always cancel the most recent pending
     * start.
     */
    private void startPlayDistanceVideo() {
        distanceVv.postDelayed(startPlayTask = new Runnable() {
            @Override
            public void run() {
                distanceVv.getVideoViewModel().startPlay();
            }
        }, 100);
    }


    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        AppLog.Logger.e(TAG, "onRestoreInstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the device key so onCreate can look the device up again after process recreation.
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_SAVE_DEVICE, devicePrimaryKey);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isActiveCloudStorage) {
            isActiveCloudStorage = false;
            String dropBoxAccessToken = Auth.getOAuth2Token();
            if (dropBoxAccessToken != null) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("data", dropBoxAccessToken);
                    data.put("result", "success");
                    sendDataToWeb("ActivateDropBox", null, data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                sendDataToWeb("ActivateDropBox", null, null);
            }
        }

        if (distanceLayout != null) {
            startPlayDistanceVideo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (distanceLayout != null) {
            distanceVv.removeCallbacks(startPlayTask);
            distanceVv.getVideoViewModel().stopPlay();
        }
    }
}
