/*
 * Shows a bundled HTML help page in a WebView, under a toolbar whose title comes from the
 * "showhelppage" extra and whose icon closes the screen. The page URL carries the app's web
 * language and the product's language pack as query parameters, and JavaScript is enabled for the
 * page.
 */
package com.dallatia.camviewplus.help;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import app.statusbar.StatusBarUtil;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class HelpGoogleHomeActivity extends BaseWebActivity {
    private static final String BASE_URL = "file:///android_asset/webpage/MobileWeb/googlehome/help.html";

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_help_ghome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String helpSubPage = intent.getStringExtra("showhelppage");

        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        setUpToolbar(AppResources.drawable.ic_back, helpSubPage);
        initWebView();
        mWebView = findViewById(AppResources.id.ghome_webview);
    }

    private void initWebView() {

        mWebView = findViewById(AppResources.id.ghome_webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // 获取web界面支持的语言
        String lang = AppUtil.getAppSupportLanguageSend2Web();
        String lgpack = ProductConfigs.currentConfig.getLgPack();

        // For a language "en" and a pack "p" this loads BASE_URL?language=en&lgpack=p; both values
        // are appended as they are, without URL encoding.
        String url = BASE_URL + "?language=" + lang + "&lgpack=" + lgpack;
        mWebView.loadUrl(url);
    }

    private void setUpToolbar(@IdRes int drawable, String title) {
        ImageView ivMenu  = findViewById(AppResources.id.iv_title_menu);
        TextView  tvTitle = findViewById(AppResources.id.tv_title);

        ivMenu.setImageResource(drawable);
        tvTitle.setText(title);

        // The icon finishes the activity directly rather than going through onBackPressed.
        ivMenu.setOnClickListener(view -> finish());
    }
}
