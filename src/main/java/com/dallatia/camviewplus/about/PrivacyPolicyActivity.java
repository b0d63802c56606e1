/*
 * Shows the privacy policy page in a WebView with agree and disagree buttons, plus a no-internet
 * layout with a refresh button. onCreate reads the launch flags from the intent, sets up the
 * toolbar and picks the page address. It then loads the page through initWebView, and stops early
 * when that address is empty. The shared WebViewClient switches between the page and the
 * no-internet layout using receivedWebError: onReceivedError sets it, and onPageFinished reads it
 * and then clears it. onClick turns each button into either a result for the caller or a stored
 * "agreePrivacy" preference, depending on how the screen was launched.
 */
package com.dallatia.camviewplus.about;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import logging.Logger;
import app.statusbar.StatusBarUtil;

import java.util.List;

public class PrivacyPolicyActivity extends BaseWebActivity implements View.OnClickListener {
    private static final String TAG = "PrivacyPolicyActivity";
    private AlertDialog mAlertDialog;

    Button disagreeBtn = null;
    Button agreeBtn = null;
    Button refreshNet;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private boolean isShowAgreeLayout;
    LinearLayout agreeLayout;
    /**
     * Set from the "isFromMainActivity" extra. It makes the title icon an exit icon and makes back
     * and that icon finish every activity.
     */
    private boolean isFromMainActivity;
    /**
     * Set from the "isFromUserPlanActivity" extra. Agree and disagree then only set the activity
     * result instead of writing the preference.
     */
    private boolean isFromUserPlanActivity;
    private String appName;
    LinearLayout noInternetLayout;
    /**
     * Set by onReceivedError and reset by onPageFinished, so a load that failed keeps the
     * no-internet layout shown.
     */
    boolean receivedWebError = false;
    private View customDialog;
    CheckBox customDialogCheckBox;
    TextView customDialogTvConfirm;
    TextView customDialogTvCancel;
    TextView customDialogPrivacyNoticeText;
    /**
     * Set in onCreate and possibly rewritten in initWebView for PDFs. onPageFinished compares the
     * finished address against it.
     */
    private String url;

    private WebViewClient client=new WebViewClient(){

        @Override
        public void onPageStarted(WebView view, String startedUrl, Bitmap bitmap) {
            // Runs for every page start, including links loaded through shouldOverrideUrlLoading.
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String finishedUrl) {
            // The page is revealed only when no error occurred and the finished address equals
            // url. A page that finishes at some other address leaves visibility as it was.
            if (!receivedWebError && url.equals(finishedUrl)){
                mWebView.setVisibility(View.VISIBLE);
                noInternetLayout.setVisibility(View.GONE);
            }
            dismissProgressDialog();
            // Cleared after each finish so the next load starts without the old error.
            receivedWebError=false;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            // On API 24 and up this passes the request's address to the String overload, so both
            // paths share one set of rules.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // tel: 链接打开拨号界面，http/https 链接在当前 WebView 中加载

            String scheme = uri.getScheme();
            // A link with no scheme is consumed and nothing is loaded.
            if (scheme == null) {
                return true;
            }
            switch (scheme) {
                case "http":
                case "https":
                    // A link to a different address is loaded by hand and consumed. A link to the
                    // current address falls through to return false, which lets the WebView handle
                    // it.
                    if (!view.getUrl().equals(url)) {
                        view.loadUrl(url);
                        return true;
                    }
                    break;
                case "tel":
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                    return true;
            }

            // Any other scheme, for example mailto, returns false and is left to the WebView.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String url) {
            dismissProgressDialog();
            // Setting the flag keeps onPageFinished from showing the WebView again over the error
            // layout.
            receivedWebError = true;
            Logger.e(TAG,"load web error"+errorCode);
            noInternetLayout.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }
    };

    /**
     * Both icons send clicks to this activity's onClick. The next icon's id matches no branch
     * there, so a click on it does nothing.
     */
    private void changeToolbar(String title, int first, int second) {
        titleBarTv.setText(title);
        if (first > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(first, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(this);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (second > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(second, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
            titleNextImg.setOnClickListener(this);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The default title and home button are turned off because the custom tv_title and
        // iv_title_menu views stand in for them.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Both choices use iv_title_menu. Only the icon differs, and onClick decides between exit
        // and back.
        if (isFromMainActivity) {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_exit, 0);
        } else {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_back, 0);
        }

    }

    private void showDialog() {

        // The dialog view is inflated and its notice text built only once, then reused on later
        // calls.
        if (customDialog == null) {
            customDialog = LayoutInflater.from(this).inflate(R.layout.privacy_custom_dialog, null);
            customDialogPrivacyNoticeText = customDialog.findViewById(R.id.customdialog_privacynoticetext);
            customDialogCheckBox = customDialog.findViewById(R.id.customdialog_checkbox);
            customDialogTvConfirm = customDialog.findViewById(R.id.customdialog_tv_confirm);
            customDialogTvCancel = customDialog.findViewById(R.id.customdialog_tv_cancel);
            StringBuilder sb = new StringBuilder();
            // The notice reads start text, the app name and end text, joined by spaces and then
            // trimmed.
            sb.append(getString(R.string.ABOUT_PRIVACY_NOTICETEXT_START)).append(" ").append(appName).append(" ").append(getString(R.string.ABOUT_PRIVACY_NOTICETEXT_END));
            customDialogPrivacyNoticeText.setText(sb.toString().trim());
        }
        // Checkbox and button states are reset on every show, so a reopened dialog starts
        // unchecked with confirm not clickable.
        customDialogCheckBox.setChecked(false);
        customDialogTvCancel.setSelected(true);
        customDialogTvConfirm.setSelected(false);
        customDialogTvConfirm.setClickable(false);
        if (mAlertDialog == null) {
            // Built once and not cancelable, so it cannot be dismissed by back or by tapping
            // outside.
            mAlertDialog = new AlertDialog.Builder(this).setCancelable(false)
                    .setView(customDialog).create();
        }
        mAlertDialog.show();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected long setDialogShowDelay() {
        // 20 * 1000 = 20000 is the value handed to BaseWebActivity.
        return 20 * 1000;
    }

    @Override
    public void onBackPressed() {
        // ActivityUtils.finishAllActivities() runs after the normal back handling, and only when launched from the main
        // activity.
        super.onBackPressed();
        if (isFromMainActivity) {
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_menu) {
            // From the main activity, the close icon ends every activity. Otherwise only this
            // screen closes.
            if (isFromMainActivity) {
                ActivityUtils.finishAllActivities();
            } else {
                super.finish();
            }

        } else if (id == R.id.btn_disagree) {
            // For the user plan flow the choice goes back to the caller as RESULT_CANCELED, and no
            // preference is written.
            if (isFromUserPlanActivity) {
                this.setResult(Activity.RESULT_CANCELED);
                super.finish();
            } else {
                // The refusal is stored before ActivityUtils.finishAllActivities() runs.
                PrefsHelper.setBoolean(this, "agreePrivacy", false);
                ActivityUtils.finishAllActivities();
            }

        } else if (id == R.id.btn_agree) {
            if (isFromUserPlanActivity) {
                this.setResult(Activity.RESULT_OK);
                super.finish();
            } else {
                // Agreement is stored, and only this screen closes, so the app keeps running.
                PrefsHelper.setBoolean(this, "agreePrivacy", true);

                super.finish();
            }


        } else if (id == R.id.refresh_internet){
            noInternetLayout.setVisibility(View.GONE);
            // Online the cache mode is set to LOAD_DEFAULT. Offline it is set to
            // LOAD_CACHE_ELSE_NETWORK, so a cached copy can still appear.
            if (AppUtil.isNetworkAvailable(this)){
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }else{
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
            // Reload reruns the client callbacks, which show either the page or the no-internet
            // layout again.
            mWebView.reload();
        }
    }
    private void registPushAndLogoutAllDev2ExitApp() {
        List<RSDevice> rsDevices = devRepostiory.getList();
        // Data is cleared and the app exits only when the device list is null or empty. A
        // non-empty list only gets push-closing requests.
        if (rsDevices == null || rsDevices.size() == 0) {
            clearData2ExitApp();
        } else {
            for (int i = 0; i < rsDevices.size(); i++) {
                registPushOrLogoutDevAndExitApp(rsDevices.get(i));
            }
        }

        if (rsDevices == null || rsDevices.size() == 0) {
            clearData2ExitApp();
        }
    }
    private void registPushOrLogoutDevAndExitApp(RSDevice dev) {
        // Only devices that are connected and have push turned on get a request. Null entries are
        // skipped.
        if (dev != null && dev.isConnected.get() && dev.pushOnObservable.get()) {
            closePushServerAction(dev);
        }
    }
    public void clearData2ExitApp() {
        // Clears the database, then preferences, then files, and finally closes every activity.
        GreenDaoHelper.clearDb();
        PrefsHelper.clearAll(this);
        AppUtil.deleteFileDir();
        DallaTiaApplication.finishAllActivity();
    }

    protected void clearDataAndExitApp() {
        registPushAndLogoutAllDev2ExitApp();
    }

    public void closePushServerAction(RSDevice rsDevice) {
        Bundle data = new Bundle();
        DeviceModel deviceModel = rsDevice.getModel();
        // A device without a model sends nothing.
        if (deviceModel == null) {
            return;
        }
        // Baidu push needs a non-blank saved "baiduToken" before a request is sent, even though
        // the bundle carries the device's push ID. GCM needs a non-empty device push ID. Any other
        // push type sends nothing.
        if (deviceModel.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
            String baiduToken = PrefsHelper.getString(this, "baiduToken", "");
            if (TextUtils.isEmpty(baiduToken.trim()))
                return;
            data.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
        } else if (deviceModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
            if (TextUtils.isEmpty(deviceModel.getPushID()))
                return;
            data.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
        } else {
            return;
        }
        data.putString("pushID", deviceModel.getPushID());
        data.putLong("PrimaryKey", deviceModel.getPrimaryKey());
        // The bundle carries "open" set to 0 along with the push type, push ID and primary key,
        // and is sent with the ProcessDevicePush action.
        data.putInt("open", 0);
        Intent intent = new Intent(this, PushRegisterIntentService.class);
        intent.putExtras(data);
        intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        this.startService(intent);
    }
    private void skipNextAcitivity() {
        startActivity(new Intent(this, MainActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        StatusBarUtil.setBottomPadding(findViewById(R.id.privacy_ll));
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleNextImg = findViewById(R.id.iv_title_next);
        titleBarTv = findViewById(R.id.tv_title);
        disagreeBtn = findViewById(R.id.btn_disagree);
        agreeBtn = findViewById(R.id.btn_agree);
        agreeLayout=findViewById(R.id.agree_layout);
        noInternetLayout=findViewById(R.id.no_internet_layout);
        refreshNet=findViewById(R.id.refresh_internet);
        Intent intent = getIntent();
        // Each missing extra defaults to false.
        isShowAgreeLayout = intent.getBooleanExtra("isShowAgreeLayout", false);
        isFromUserPlanActivity = intent.getBooleanExtra("isFromUserPlanActivity", false);
        isFromMainActivity = intent.getBooleanExtra("isFromMainActivity", false);

        setUpToolBar();
        noInternetLayout.setVisibility(View.GONE);

        appName = getResources().getString(R.string.app_name);
        url = ProductConfigs.currentConfig.getPrivacyPolicyUrl();

        // For that product on a system language containing "ko", the configured policy address is
        // replaced.
        if(ProductConfigs.isAvyconApp() && LanguageUtils.getSystemLanguage().getLanguage().contains("ko")){
            url = "http://www.brand-portal.example/";
        }

        // With an empty address onCreate returns before initWebView and before any button listener
        // is set, so mWebView and the buttons stay unwired.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        initWebView();

        disagreeBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        refreshNet.setOnClickListener(this);
        // Runs after titleMenuImg is found, since initBadge is given that view.
        initBadge(this,titleMenuImg);
    }

    private void initWebView() {
        mWebView = findViewById(R.id.privacy_webview);
        WebSettings mWebSettings = mWebView.getSettings();

        // Same cache choice as refresh: network by default when online, cache first when offline.
        if (AppUtil.isNetworkAvailable(this)){
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }else{
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        mWebSettings.setJavaScriptEnabled(true);
        /**
         * MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
         * MIXED_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
         * MIXED _ CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
         */
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        // Hardware layer rendering is turned on only for that product config.
        if (ProductConfigs.isRXCamViewApp()) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        mWebView.setWebViewClient(client);

        // PDF addresses are wrapped in an online viewer. For example "a.pdf" becomes the viewer
        // prefix followed by "a.pdf". Because url itself is updated, onPageFinished compares
        // against the wrapped address.
        if (url.endsWith(".pdf")) {
            url = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
        }

        // The progress dialog is shown before loading and dismissed by onPageFinished or
        // onReceivedError.
        showProgressDialog();
        mWebView.loadUrl(url);
    }

}
