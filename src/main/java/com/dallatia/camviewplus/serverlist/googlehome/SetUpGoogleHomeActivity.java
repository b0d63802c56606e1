/*
 * Runs a local web page that links one camera device to a Google account, and bridges that page to
 * a registration server and to the device. onCreate finds the device from the intent, reads its
 * MAC address, builds the API service and sign-in client, then loads the page. The first
 * onPageFinished sends Init and checks the device's status. The page calls JSSendMessageToApp,
 * which posts codes to mHandler on the main thread, where sign-in, registration, unbinding or app
 * launches begin. Replies return to the page through sendDataToWeb, and mEmail carries the account
 * between steps.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

import AppLog.Logger;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import app.statusbar.StatusBarUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class SetUpGoogleHomeActivity extends BaseWebActivity {
    private static final String TAG = SetUpGoogleHomeActivity.class.getSimpleName();
    /**
     * Sent as the alias in unbind requests and in every GooglePairStatus message, whatever alias
     * the page passed for registration.
     */
    private final static String ALIAS = "device";
    private final static String API_BASE = "https://smarthome.example:62423/";
    /**
     * initWebView appends skin and language query parameters to this asset page before loading it.
     */
    private final static String BASE_URL = "file:///android_asset/webpage/MobileWeb/googlehome/index.html";
    /**
     * These are values for the form field the server dispatches on. The status, create and unbind
     * values are also echoed to the page inside GooglePairStatus, so it can tell which step
     * answered.
     */
    private final static String COMMAND_CHECKOUT_STATUS = "checkDeviceStatus";
    private final static String COMMAND_CREATE_REGISTER = "createRegisterDevice";
    private final static String COMMAND_UPDATE_REGISTER = "updateRegisterDevice";
    private final static String COMMAND_UNBIND_DEVICE = "unbindDevice";
    private final static String COMMAND_MODIFY_DEVICEALIAS = "modifyDeviceAlias";
    /**
     * onActivityResult matches on this request code to pick out the sign-in result.
     */
    private final static int RC_SIGN_IN = 0x111;

    /**
     * These are message codes posted to mHandler. JSSendMessageToApp maps the page's seven message
     * types onto 0x00 to 0x06, and server callbacks post MSG_CHECKOUT_STATUS to re-query.
     */
    private static final int MSG_GASSISTANT = 0x00;
    private static final int MSG_GHOME = 0x01;
    private static final int MSG_PAIRGACCOUNT = 0x02;
    private static final int MSG_SETALIAS = 0x03;
    private static final int MSG_RENAME_ALIAS = 0x04;
    private static final int MSG_GO_BACK = 0x05;
    private static final int MSG_MODIFY = 0x06;
    private static final int MSG_CHECKOUT_STATUS = 0x07;

    private WebView mWebView;
    /**
     * Read from the device's login response. Every server call upper-cases it and MD5-hashes it,
     * so "aa:bb" and "AA:BB" send the same value.
     */
    private String mMacAddr;
    /**
     * Holds the linked account's email. Sign-in and the status and register replies set it, and a
     * successful unbind clears it. operateRegisterDevice does nothing while it is null.
     */
    private String mEmail;
    private RSDevice mRSDevice;
    private GoogleHomeApi apiService;
    private GoogleSignInClient mGoogleSignInClient;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Stays true until the current WebView's first onPageFinished has sent Init and started the
     * status check. onRenderProcessGone sets it again so a rebuilt view repeats both.
     */
    private boolean isFirst = true;

    /**
     * Hashes the string's UTF-8 bytes and hex-encodes the 16-byte digest as 32 lowercase
     * characters. Returns null if MD5 is unavailable.
     */
    private static String String2MD5(String str) {
        byte[] digesta = null;
        try {
            MessageDigest alga = MessageDigest.getInstance("MD5");
            alga.reset();
            alga.update(str.getBytes(Charset.forName("UTF-8")));
            digesta = alga.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder();
        for (byte b : digesta) {
            // Adding 0x100 forces three hex digits, so the slice keeps a leading zero. For
            // example, byte 0x0A gives "10a" and then "0a", and byte -1 masks to 0xFF, giving
            // "1ff" and then "ff".
            hex.append(Integer.toHexString(0x0100 + (b & 0x00FF)).substring(1, 3));
        }

        return hex.toString();
    }

    /**
     * Asks the server whether this device is activated and reports the answer to the page. It runs
     * at the first page load, and again whenever a register or unbind reply has a status other
     * than 1.
     */
    private void checkDeviceStatus(){
        apiService.checkDeviceStatus(COMMAND_CHECKOUT_STATUS, String2MD5(mMacAddr.toUpperCase()))
                .enqueue(new Callback<RegisterGoogleHomeBean>() {
                    @Override
                    public void onResponse(@NonNull Call<RegisterGoogleHomeBean> call,
                                           @NonNull Response<RegisterGoogleHomeBean> response) {
                        RegisterGoogleHomeBean res = response.body();
                        if (res != null){
                            Logger.e(TAG, "checkDeviceStatus>>>>>>>>>>>>" + res.toString());
                            // Status is 1 only when the reply text equals this exact sentence. Any
                            // other text, including null, gives 0.
                            int status = ((("The current device is activated!")).equals(res.getText())?1:0);
                            // Overwritten even when the device is not activated, so mEmail follows
                            // whatever email the server returns.
                            mEmail = res.getEmail();
                            sendGooglePairStatus2Web(status,COMMAND_CHECKOUT_STATUS);
                            dismissProgressDialog();
                        } else {
                            dismissProgressDialog();
                            ToastUtils.showShort(AppResources.string.SMARTHOME_RESPOND_ERROR_NOTE);
                            Logger.e(TAG, "checkDeviceStatus http error>>>>>>>>>" + response.code());
                            // Retrofit gives no converted body for a non-2xx reply, so any HTTP
                            // error ends up here and closes the screen after the toast.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterGoogleHomeBean> call, Throwable t) {
                        dismissProgressDialog();
                        ToastUtils.showShort(AppResources.string.SMARTHOME_RESPOND_ERROR_NOTE);
                        Logger.e(TAG, "request failed>>>>>>>>>" + t.toString());
                        finish();
                    }
                });
    }

    /**
     * Asks PackageManager for the package's info and turns the not-found exception into false.
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
    private String getDeviceID(){
        return "device_" +mEmail.replace("@","_") + "_device";
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){
        // Built on the application context and added with addContentView, so it fills the window
        // over the layout from getLayoutResId.
        mWebView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        addContentView(mWebView,lp);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The page is a local asset that calls back through the interface registered below, so it
        // needs JavaScript and file-URL access.
        settings.setAllowFileAccessFromFileURLs(true);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        mWebView.setWebViewClient(webViewClient);
        // The page sees this activity as "Android". Only JSSendMessageToApp carries
        // @JavascriptInterface, so it is the one method the page can call.
        mWebView.addJavascriptInterface(this, "Android");

        // For example, skin "s1" and language "en" give BASE_URL + "?skin=s1&language=en".
        String url = BASE_URL + "?skin=" + ProductConfigs.currentConfig.getSkin() + "&language=" + AppUtil.getAppSupportLanguageSend2Web();
        mWebView.loadUrl(url);
    }

    /**
     * Starts the installed package with a new-task launch intent. If the package is not installed,
     * it opens the package's market page instead.
     */
    private void launchApp(String packName){
        PackageManager packageManager = getPackageManager();
        boolean isAppInstalled = checkPackInfo(packName);
        if (isAppInstalled){
            Intent intent = packageManager.getLaunchIntentForPackage(packName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else {
            launchAppDetail(packName);
        }
    }

    /**
     * launch to app market select
     */
    private void launchAppDetail(String appPkg) {
        try {
            Uri uri = Uri
                    .parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            List<ResolveInfo> list = getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) { // find the market
                startActivity(intent);
            } else {
                Logger.e(TAG,"Can't find the app market!");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the device under mEmail with the given command. On a status-1 reply it pushes a
     * deviceId and the server's private key to the device, then reports to the page. Any other
     * status falls back to a fresh status check.
     */
    private void operateRegisterDevice(String deviceAlias, final String command){
        //no signed-in account
        if (mEmail == null){
            return;
        }
        apiService.operateRegisterDevice(command, deviceAlias, mEmail, String2MD5(mMacAddr.toUpperCase()))
                .enqueue(new Callback<RegisterGoogleHomeBean>() {
                    @Override
                    public void onResponse(@NonNull Call<RegisterGoogleHomeBean> call,
                                           @NonNull Response<RegisterGoogleHomeBean> response) {
                        RegisterGoogleHomeBean res = response.body();
                        if (res != null){
                            Logger.e(TAG, "createRegisterDevice>>>>>>>>>>" + res.toString());
                            if (res.getStatus() == 1){ //create or update successfully
                                // The device receives this as text:
                                // {"msgType":"activateGoogleDevice","data":{"deviceId":...,"privateKey":...}}.
                                JSONObject data = new JSONObject();
                                try {
                                    JSONObject obj = new JSONObject();
                                    obj.put("deviceId",getDeviceID());
                                    obj.put("privateKey",res.getPrivateKey());
                                    data.put("msgType", "activateGoogleDevice");
                                    data.put("data",obj);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The result is only logged. The page report below runs whether or
                                // not the device accepted the key.
                                if (RSRemoteSetting.setParameter(mRSDevice, 429, 2000, data.toString()) == RSDefine.RSErrorCode.rs_success){
                                    Logger.e(TAG,"setPrivateKey Successful");
                                }else Logger.e(TAG,"setPrivateKey fail");

                                // Takes the email the server stored, then reports status 1
                                // together with the command this call was made with.
                                mEmail = res.getEmail();
                                sendGooglePairStatus2Web(res.getStatus(),command);
                            }else {
                                // Re-querying lets the page show the server's actual state rather
                                // than a failed step. The progress dialog is still dismissed
                                // below.
                                Message msg = new Message();
                                msg.what = MSG_CHECKOUT_STATUS;
                                mHandler.sendMessage(msg);
                            }
                            dismissProgressDialog();
                        } else {
                            dismissProgressDialog();
                            ToastUtils.showShort(AppResources.string.SMARTHOME_RESPOND_ERROR_NOTE);
                            Logger.e(TAG, "createRegisterDevice http error>>>>>>>>>" + response.code());
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(Call<RegisterGoogleHomeBean> call,
                                          Throwable t) {
                        dismissProgressDialog();
                        ToastUtils.showShort(AppResources.string.SMARTHOME_RESPOND_ERROR_NOTE);
                        Logger.e(TAG, "request failed>>>>>>>>>" + t.toString());
                        finish();
                    }
                });
    }

    /**
     * Wraps a payload as {"Type","SubType","Data"} and calls the page's JSSendMessageToWeb. In
     * org.json, putting null removes the key, so GoBack and SetAlias arrive with Type alone.
     */
    private void sendDataToWeb(String type, Object subType, Object data){
        JSONObject message = new JSONObject();
        try {
            message.put("Type",type);
            message.put("SubType",subType);
            message.put("Data",data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String dataToWeb = message.toString();
        Logger.e(TAG, "Send2Web>>>>>>>>" + dataToWeb);
        // Nothing is sent once mWebView has been cleared, as it is in onDestroy.
        if (mWebView != null) {
            // quoted as a JS string literal so the page receives the JSON text unchanged
            mWebView.evaluateJavascript("javascript:JSSendMessageToWeb"+"("+JSONObject.quote(dataToWeb)+")", null);
        }
    }

    /**
     * Sends {"status","command","data":{"email","deviceAlias"}} under Type GooglePairStatus. The
     * alias is always ALIAS, and a null mEmail drops the email key.
     */
    private void sendGooglePairStatus2Web(int status, String command){
        try {
            JSONObject data = new JSONObject();
            data.put("email",mEmail);
            data.put("deviceAlias",ALIAS);
            JSONObject message = new JSONObject();
            message.put("status",status);
            message.put("command", command);
            message.put("data",data);
            sendDataToWeb("GooglePairStatus","",message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to unbind. On status 1 it signs out, reports to the page, then clears
     * mEmail; this order lets the report still carry the old email.
     */
    private void unBindDevice(){
        apiService.unBindDevice(COMMAND_UNBIND_DEVICE, ALIAS, mEmail, String2MD5(mMacAddr.toUpperCase()))
                .enqueue(new Callback<RegisterGoogleHomeBean>() {
                    @Override
                    public void onResponse(@NonNull Call<RegisterGoogleHomeBean> call, @NonNull Response<RegisterGoogleHomeBean> response) {
                        RegisterGoogleHomeBean res = response.body();
                        if (res != null){
                            if (res.getStatus() == 1){
                                Logger.e(TAG, "createRegisterDevice>>>>>>>>>>" + res.toString());
                                mGoogleSignInClient.signOut();
                                sendGooglePairStatus2Web(res.getStatus(),COMMAND_UNBIND_DEVICE);
                                mEmail = null;
                                dismissProgressDialog();
                            }else {
                                Message msg = new Message();
                                msg.what = MSG_CHECKOUT_STATUS;
                                mHandler.sendMessage(msg);
                            }
                        } else {
                            dismissProgressDialog();
                            ToastUtils.showShort(AppResources.string.SMARTHOME_RESPOND_ERROR_NOTE);
                            Logger.e(TAG, "unBindDevice http error>>>>>>>>>" + response.code());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterGoogleHomeBean> call, Throwable t) {
                        dismissProgressDialog();
                        ToastUtils.showShort(AppResources.string.SMARTHOME_RESPOND_ERROR_NOTE);
                        Logger.e(TAG, "request failed" + t.toString());
                        finish();
                    }
                });

    }

    /**
     * Shows a progress dialog while pages load, runs the one-time Init handshake once loaded, and
     * rebuilds the WebView if its renderer dies.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgressDialog();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            // Init tells the page whether it runs on a tablet. The dialog is shown again because
            // the status check that follows answers asynchronously and dismisses it.
            if(isFirst){
                JSONObject data = new JSONObject();
                try {
                    if (DeviceUtils.isTablet())
                        data.put("Device","AndroidPad");
                    else
                        data.put("Device","Android");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendDataToWeb("Init","",data);
                showProgressDialog();
                checkDeviceStatus();
                isFirst = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            dismissProgressDialog();
            super.onReceivedError(view, request, error);
        }

        @TargetApi(Build.VERSION_CODES.O)
        @Override
        public boolean onRenderProcessGone(final WebView view, RenderProcessGoneDetail detail) {
            Logger.e(TAG, "==========onRenderProcessGone============");
            if (mWebView != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            // Reset before initWebView, so the new page load repeats Init and the status check.
            isFirst = true;
            initWebView();
            return true;
        }
    };

    /**
     * Bound to the main looper, so requests arriving from the page's JavaScript thread run UI
     * updates, activity starts and network calls from the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            Logger.e(TAG,"web_msg" + msg.what);
            switch (msg.what){
                case MSG_GO_BACK:
                    onBackPressed();
                    break;
                case MSG_GHOME:
                    launchApp("com.google.android.apps.chromecast.app");
                    break;
                case MSG_GASSISTANT:
                    launchApp("com.google.android.apps.googleassistant");
                    break;
                case MSG_PAIRGACCOUNT:
                    // True starts the sign-in flow, whose result comes back to onActivityResult.
                    // False unbinds the current account.
                    boolean isPair = (boolean)msg.obj;
                    if (isPair){
                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        startActivityForResult(signInIntent, RC_SIGN_IN);
                    }else {
                        showProgressDialog();
                        unBindDevice();
                    }
                    break;
                // Needs mEmail from an earlier sign-in, because operateRegisterDevice does nothing
                // while it is null.
                case MSG_SETALIAS:
                    String deviceAlias = (String) msg.obj;
                    showProgressDialog();
                    operateRegisterDevice(deviceAlias, COMMAND_CREATE_REGISTER);
                    break;
                case MSG_MODIFY:
                    break;
                case MSG_CHECKOUT_STATUS:
                    checkDeviceStatus();
                    break;
            }
        }
    };

    /**
     * The page calls this with a JSON string, off the main thread. It maps the message's Type to a
     * code and hands it to mHandler.
     */
    @JavascriptInterface
    public void JSSendMessageToApp(String data) {
        Logger.e(TAG,"JSSendMessageToApp>>>>>>>" + data);
        Message msg = new Message();
        // Starts at -1, so an unrecognised Type still posts a message that matches no handler
        // case.
        msg.what = -1;
        try {
            JSONObject message = new JSONObject(data);
            String type = message.getString("Type");
            switch (type){
                case "GoogleHome":
                    msg.what = MSG_GHOME;
                    break;
                case "GoogleAssista":
                    msg.what = MSG_GASSISTANT;
                    break;
                case "Modify":
                    msg.what = MSG_MODIFY;
                    msg.obj = message.getString("Alias");
                    break;
                case "PairGoogle":
                    msg.what = MSG_PAIRGACCOUNT;
                    msg.obj = message.getBoolean("Pair");
                    break;
                case "SetAlias":
                    msg.what = MSG_SETALIAS;
                    msg.obj = message.getString("Alias");
                    break;
                case "Rename":
                    msg.what = MSG_RENAME_ALIAS;
                    break;
                case "GoBack":
                    msg.what = MSG_GO_BACK;
                    break;
            }
        } catch (JSONException e) {
            // Malformed JSON, a missing Type, or a missing Alias or Pair field drops the message,
            // and nothing is posted.
            e.printStackTrace();
            return;
        }
        mHandler.sendMessage(msg);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_setup_googlehome;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RC_SIGN_IN:
                if (null == data) {
                    return;
                }
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    if (account != null && account.getEmail() != null) {
                        mEmail = account.getEmail();
                        dismissProgressDialog();
                        sendDataToWeb("SetAlias",null,null);
                    }
                } catch (ApiException e) {
                    Logger.e(TAG, "Google Sign-In Error:" + e.getStatusCode());
                    dismissProgressDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.color.color_webview_statusbar,getTheme()));
        Intent intent = getIntent();
        long mPrimaryKey = intent.getLongExtra("DevicePrimaryKey", -1);
        mRSDevice = devRepostiory.getDeviceByPrimaryKey(mPrimaryKey);
        if (mRSDevice == null || mRSDevice.getmLoginRsp() == null) {
            Logger.e(TAG, "mLoginRsp == null!");
            finish();
            return;
        }

        try {
            mMacAddr = mRSDevice.getmLoginRsp().getString("MacAddr");
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
            return;
        }
        // The setting "smarthome.server.url" (a system property) takes the place of API_BASE.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("smarthome.server.url", API_BASE))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit requires the base URL to end in "/", and the "." paths in GoogleHomeApi then
        // resolve to the base URL itself.
        apiService = retrofit.create(GoogleHomeApi.class);
        //config google and setup
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // The options request the email scope, which onActivityResult reads into mEmail.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Built last, so the first page load, which starts the status check, finds apiService and
        // mMacAddr ready.
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            if (keyCode == KeyEvent.KEYCODE_BACK){
                sendDataToWeb("GoBack",null,null);
            }
        }
        return false;
    }

    @Override
    protected long setDialogShowDelay() {
        return 20000;
    }
}
