package com.dallatia.camviewplus.base;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A screen that shows a web page in mWebView, with the progress dialog of DialogBaseActivity while
 * it loads. The web view is taken out of its layout and destroyed with the screen.
 */
public abstract class BaseWebActivity extends DialogBaseActivity {

    protected WebView mWebView;

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
