/*
 * Hosts an in-app browser screen that builds a WebView at runtime, loads a URL taken from the
 * fragment arguments and keeps the toolbar title, progress bar and a retry page in step with the
 * page's load events. initView reads the arguments, creates and configures the WebView, applies
 * dark mode and then starts the first load. The WebViewClient and WebChromeClient update shared
 * state (mUrl, lastUrl, isLoadUrlError) and the views as pages start, progress, fail and finish. A
 * main-thread handler arms a 20-second timer when each page starts, which shows the failure page
 * unless onPageFinished cancels it first.
 */
package com.dallatia.camviewplus.usermanager.base

import AppLog.Logger
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.module.utils.ThemeResolver
import com.dallatia.camviewplus.AppResources
import com.dallatia.camviewplus.databinding.FragmentWebViewBinding
import com.dallatia.camviewplus.databinding.LayoutWebViewLoadingFailedBinding
import java.lang.ref.WeakReference

/**
 * Subclasses can override the open hooks (loading dialog, progress bar, PDF handling, failure
 * page, back behaviour) without touching the client callbacks.
 */
open class WebViewFragment : BaseViewBindingFragment<FragmentWebViewBinding>() {
    /**
     * Read from KEY_USE_NAV; when true, back presses that the WebView cannot handle go to
     * navigateUp instead of the fragment back stack.
     */
    private var isUseNavControllerForIntentTo = false

    protected lateinit var webView: WebView

    /**
     * URL of the page to show; it gets an initial value only when KEY_LOADING_URL is non-blank,
     * and onReceivedError overwrites it with the failing main-frame URL.
     */
    lateinit var mUrl: String

    /**
     * Most recent non-blank URL reported by onPageStarted; the retry button reloads this one
     * rather than mUrl.
     */
    lateinit var lastUrl: String

    var pageTitle: String = ""

    /**
     * Set by a main-frame error and cleared in onPageStarted, so it only describes the current
     * load; it suppresses title updates and the hiding of the failure page.
     */
    var isLoadUrlError = false

    /**
     * The WebView is created here instead of in the layout and fills the webViewContent container;
     * initWebView and every later use need this to have run first.
     */
    private fun addWebView() {
        val layout = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView = WebView(requireContext()).apply {
            layoutParams = layout
        }
        binding.webViewContent.addView(webView)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentWebViewBinding {

        // The failure layout is a stub, so its button only exists after the first time it is made
        // visible; the listener binds it then and wires the retry action.
        val binding = FragmentWebViewBinding.inflate(inflater)

        //inflate错误页面，建议采用viewStub，优化效果
        binding.layoutLoadingFailed.setOnInflateListener { stub, inflated ->
            layoutLoadingFailed = LayoutWebViewLoadingFailedBinding.bind(inflated)
            // Hides both the failure page and the web content, then reloads lastUrl;
            // onPageFinished shows the content again.
            layoutLoadingFailed.btnRetry.setOnClickListener {//重试
                binding.layoutLoadingFailed.visibility = View.GONE
                binding.webViewContent.visibility = View.GONE
                startLoadingPage(lastUrl)
            }
        }
        return binding
    }

    /**
     * Only the explicit day and night values change the settings; an undefined night mode leaves
     * them as they are, and each setting is applied only where the installed WebView reports the
     * feature.
     */
    private fun adjustDarkMode(newConfig: Configuration) {
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        webView.settings,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        webView.settings,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }
            }
        }
    }

    override fun initView() {
        pageTitle = requireArguments().getString(KEY_TITLE, "")
        isUseNavControllerForIntentTo = requireArguments().getBoolean(KEY_USE_NAV, false)
        val loadingUrl = requireArguments().getString(KEY_LOADING_URL)
        // A missing or blank argument leaves mUrl and lastUrl unset, so startLoadingPage would
        // fail when it reads mUrl.
        if (!loadingUrl.isNullOrBlank()) {
            mUrl = loadingUrl
            if (mUrl.contains(URL_PDF_STYLE)) {
                mUrl = URL_BASE_PDF + Uri.encode(mUrl)
            }
            lastUrl = mUrl
        }
        // Order matters: the WebView must exist before initWebView, adjustDarkMode and
        // startLoadingPage touch it.
        addWebView()
        initWebView()

        val uiMode = resources.configuration

        adjustDarkMode(uiMode)

        handleOnBackPressed {
            webViewOnGoBack()
        }

        val title = binding.appbar
        title.ivStart.setOnClickListener { webViewOnGoBack() }
        title.tvTitle.text = pageTitle
        // Created before the first load because onPageStarted posts the timeout through this
        // handler.
        weakMainThreadHandler = WeakMainThreadHandler(this)
        startLoadingPage()
    }

    /**
     * JavaScript and DOM storage are enabled for the page content; cache mode is not set here
     * because startLoadingPage sets it before each load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected open fun initWebView() {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.setSupportZoom(true)
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.useWideViewPort = true// 设置此属性，可任意比例缩放。
        webSettings.loadWithOverviewMode = true
        // LOAD_NORMAL is not one of the mixed-content mode constants; its numeric value is passed
        // through as the mode.
        webSettings.mixedContentMode = WebSettings.LOAD_NORMAL
        webSettings.loadsImagesAutomatically = true
        // Installs the lazily built clients; the first access here creates them.
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        webView.webViewClient = mWebViewClient
        webView.webChromeClient = mWebChromeClient
    }

    /**
     * Besides the WebView's dark mode, the toolbar and progress bar are recoloured from the
     * current theme attributes, since they do not update themselves when the configuration
     * changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustDarkMode(newConfig)
        val backgroundColor = ThemeResolver.getThemeColor(requireContext(), AppResources.attr.app_skin_toolbar_bg_color)
        val toolbarTextColor = ThemeResolver.getThemeColor(requireContext(), AppResources.attr.app_skin_toolbar_text_color)
        val backIcon = context?.getDrawable(AppResources.drawable.ic_web_view_back)
        binding.appbar.appBarLayout.setBackgroundColor(backgroundColor)
        binding.appbar.tvTitle.setTextColor(toolbarTextColor)
        binding.appbar.ivStart.setImageDrawable(backIcon)
        binding.loadingProgress.setBackgroundColor(backgroundColor)
    }

    /**
     * Blanking the page and clearing history before detaching and destroying the WebView stops
     * further loading and callbacks on a view that is being torn down.
     */
    override fun onDestroy() {
        //webview clear
        webView.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null)
        webView.clearHistory()
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
        // Drops a pending failure-page timer so it cannot run after the fragment is gone.
        weakMainThreadHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * When true, a loading dialog is shown at each load start and dismissed on finish or error.
     */
    protected open fun isNeedLoading() = false

    /**
     * When true, the progress bar follows the chrome client's progress and the start and finish
     * callbacks.
     */
    protected open fun isNeedProgress() = true

    /**
     * Default action for a clicked link containing ".pdf": it starts PDFLoaderActivity with the
     * URL rather than loading it in this WebView.
     */
    protected open fun onPdfUrl(url: String) {
        val intent = Intent(activity, PDFLoaderActivity::class.java)
        intent.putExtra(KEY_PDF_URL, url)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Setting the stub visible inflates it the first time, which triggers the inflate listener
     * that wires the retry button.
     */
    protected open fun showLoadingFailPage() {
        binding.layoutLoadingFailed.visibility = View.VISIBLE
    }

    /**
     * Defaults to mUrl, but link clicks and retry pass their own URL, so every load in this
     * fragment goes through the cache-mode choice below.
     */
    protected open fun startLoadingPage(url: String = mUrl) {
        // When NetworkUtils.isConnected() is true, the cache is bypassed. Otherwise cached content is
        // preferred over the network.
        if (NetworkUtils.isConnected()) {//根据网络状态设置缓存状态
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        if (isNeedLoading()) {
            showLoading()
        }
        webView.loadUrl(url)
    }

    /**
     * Order of fallbacks: WebView history first, then the navigation controller if requested
     * (finishing the activity when it cannot go up), then the fragment back stack, and finally
     * finishing the activity.
     */
    protected open fun webViewOnGoBack() {
        when {
            webView.canGoBack() -> {
                webView.goBack()
            }
            isUseNavControllerForIntentTo -> {
                if (!navigateUp()) {
                    requireActivity().finish()
                }
            }
            requireActivity().supportFragmentManager.backStackEntryCount > 0 -> {
                requireActivity().supportFragmentManager.popBackStack()
            }
            else -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * Built lazily so it is first created when initWebView assigns it.
     */
    private val mWebChromeClient: WebChromeClient by lazy {
        object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (isNeedProgress()) {
                    binding.loadingProgress.progress = newProgress
                    // At 100 the bar hides; at 40, for example, it is shown with progress 40.
                    if (newProgress == 100) {
                        binding.loadingProgress.visibility = View.GONE
                    } else {
                        binding.loadingProgress.visibility = View.VISIBLE
                        binding.loadingProgress.progress = newProgress
                    }
                }
            }

            /**
             * The page title is used only when the toolbar is visible, the current load has not
             * failed and no title came from the arguments.
             */
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (binding.appbar.root.visibility == View.VISIBLE && !title.isNullOrEmpty() && !isLoadUrlError) {
                    if (pageTitle.isEmpty()) {
                        if (!title.startsWith("http") && title != "about:blank") {
                            binding.appbar.tvTitle.text = title
                        } else {
                            binding.appbar.tvTitle.text = ""
                        }
                    }
                }
            }
        }
    }
    private val mWebViewClient: WebViewClient by lazy {
        object : WebViewClient() {

            /**
             * Marks the end of a load, successful or not, so it always shows the content and
             * cancels the timeout timer.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger.j(TAG, "onPageFinished, url: $url")
                if (isNeedProgress()) {
                    binding.loadingProgress.visibility = View.GONE
                }
                binding.webViewContent.visibility = View.VISIBLE
                if (!isLoadUrlError) {
                    // The failure page is hidden only when the finished URL equals mUrl and no
                    // error was seen during this load.
                    if (mUrl == url) {
                        binding.layoutLoadingFailed.visibility = View.GONE
                    }
                }
                weakMainThreadHandler.removeCallbacksAndMessages(null)
                if (isNeedLoading()) {
                    dismissLoading()
                }
            }

            /**
             * Each page start arms a fresh 20-second timer; onPageFinished clears it by removing
             * every callback on the handler.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.j(TAG, "onPageStarted, url: $url")
                weakMainThreadHandler.postDelayed({
                    showLoadingFailPage()
                }, URL_CONNECT_TIMEOUT)
                url?.let { loadingUrl ->
                    if (loadingUrl.isNotBlank()) {
                        lastUrl = loadingUrl
                    }
                }
                // Resets the error flag from any previous load so the new page's title and finish
                // handling are not suppressed.
                isLoadUrlError = false
                if (isNeedProgress()) {
                    binding.loadingProgress.visibility = View.VISIBLE
                }
            }

            /**
             * Subresource errors are only logged; only a main-frame failure records the URL,
             * clears the WebView's child views and shows the failure page.
             */
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Logger.e(
                    TAG,
                    "onReceivedError, ${request?.isForMainFrame}, url: $mUrl, error: $error"
                )
                request?.let {
                    if (it.isForMainFrame) {
                        mUrl = it.url.toString()
                        isLoadUrlError = true
                        view?.removeAllViews()
                        showLoadingFailPage()
                    }
                }
                if (isNeedLoading()) {
                    dismissLoading()
                }
            }

            /**
             * HTTP error statuses are logged and then passed to the default handling, with no
             * change to the failure page.
             */
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                Logger.e(
                    TAG,
                    "onReceivedHttpError, ${request?.isForMainFrame}, url: $mUrl, statusCode: ${errorResponse?.statusCode}"
                )
                super.onReceivedHttpError(view, request, errorResponse)
            }

            /**
             * The request-based overload delegates to the string overload so both entry points
             * follow the same rules.
             */
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                return shouldOverrideUrlLoading(view, url)
            }

            /**
             * Always returns true, so the WebView never follows a link itself; http and https
             * links are loaded here, any other scheme such as "tel:" is ignored.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when (Uri.parse(url)?.scheme) {
                    "http", "https" -> {
                        //do nothing
                    }
                    else -> return true
                }
                if (url.contains(URL_PDF_STYLE)) {
                    onPdfUrl(url)
                } else {
                    startLoadingPage(url)
                }
                return true
            }
        }
    }

    /**
     * Runs a message's obj only if it is a Runnable and the fragment is still reachable through
     * the weak reference.
     */
    class WeakMainThreadHandler(fragment: WebViewFragment?) :
        Handler(Looper.getMainLooper()) {
        var weakReference: WeakReference<WebViewFragment?> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            if (null == weakReference.get()) {
                return
            }
            msg.obj?.let {
                if (it is Runnable) {
                    it.run()
                }
            }
        }
    }

    /**
     * Initialised in initView; onDestroy and the client callbacks use it, so they rely on initView
     * having run.
     */
    protected lateinit var weakMainThreadHandler: WeakMainThreadHandler

    private lateinit var layoutLoadingFailed: LayoutWebViewLoadingFailedBinding
    companion object {
        const val KEY_LOADING_URL = "loading_url"
        const val KEY_TITLE = "page_title"
        const val KEY_USE_NAV = "use_nav_controller_for_intent"
        const val KEY_PDF_URL = "pdf_url"
        const val TAG = "WebViewFragment"
        /**
         * Substring test used both for the initial URL and for clicked links, so any URL
         * containing ".pdf" anywhere counts.
         */
        const val URL_PDF_STYLE = ".pdf"
        const val URL_BASE_PDF = "http://drive.google.com/viewerng/viewer?embedded=true&url="
        const val URL_DARK_MODEL = ".dark"
        /**
         * Milliseconds, so 20000 is 20 seconds before the failure page is shown for a page that
         * has not finished.
         */
        const val URL_CONNECT_TIMEOUT = 20000L
    }
}
