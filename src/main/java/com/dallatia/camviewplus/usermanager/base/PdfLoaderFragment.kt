/*
 * Shows a PDF from a URL passed in the fragment arguments, on a themed screen with a back button
 * and a title, and tracks loading through callbacks from the pdf view. When the view is set up, a
 * delayed task is posted that shows a failure layout after a timeout. A success or failure
 * callback cancels that task first if it arrives in time. Retrying from the failure layout hides
 * it and reloads the same URL. Theme colors are applied again on configuration change, and on
 * destroy the pending tasks are cancelled and the pdf view is released.
 */
package com.dallatia.camviewplus.usermanager.base

import callback.OpenPdfCallback
import com.module.utils.ThemeResolver
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentPdfLoaderBinding
import com.dallatia.camviewplus.databinding.LayoutWebViewLoadingFailedBinding
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference

class PdfLoaderFragment : BaseViewBindingFragment<FragmentPdfLoaderBinding>() {

    companion object {
        private const val TAG = "PdfLoaderFragment"
        /**
         * Delay in milliseconds for postDelayed, so 20000 gives the PDF 20 seconds to open.
         */
        private const val URL_CONNECT_TIMEOUT: Long = 20000
    }

    private lateinit var fragmentPdfLoaderBinding: FragmentPdfLoaderBinding
    private var url: String? = null
    private var pageTitle: String = ""
    private lateinit var layoutLoadingFailed: LayoutWebViewLoadingFailedBinding
    private lateinit var webView: WebView
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The failure layout is a ViewStub. Making it visible the first time inflates it, which fires
     * the inflate listener set in inflateViewBinding and wires up the retry button.
     */
    private val timeRunnable = Runnable { fragmentPdfLoaderBinding.layoutLoadingFailed.visibility = View.VISIBLE }
    private lateinit var weakMainThreadHandler: WeakMainThreadHandler

    /**
     * Each progress callback shows the bar with the reported value. Success and failure hide the
     * bar, reset it to 0 and cancel the pending timeout task.
     */
    private val iOpenPdfCallBack = object : OpenPdfCallback {
        override fun openPdfSuccess() {
            changeProgress(false, 0)
            weakMainThreadHandler.removeCallbacksAndMessages(null)
        }

        override fun openPdfFailed() {
            changeProgress(false, 0)
            showLoadingFailPage()
            weakMainThreadHandler.removeCallbacksAndMessages(null)
        }

        override fun openPdfProgress(progress: Int) {
            changeProgress(true, progress)
        }

        override fun downloadPdfFileProgress(progress: Int) {
            changeProgress(true, progress)
        }

        override fun writePdfFileProgress(progress: Int) {
            changeProgress(true, progress)
        }
    }

    /**
     * The flag only chooses visibility, and the value is written either way. For example,
     * changeProgress(false, 0) hides the bar and resets it to 0.
     */
    private fun changeProgress(progress: Boolean, value: Int) {
        // Posting to the view keeps the update on the main thread, whichever thread a callback
        // comes from.
        fragmentPdfLoaderBinding.loadingProgress.post {
            if (progress) {
                fragmentPdfLoaderBinding.loadingProgress.visibility = View.VISIBLE
            } else {
                fragmentPdfLoaderBinding.loadingProgress.visibility = View.GONE
            }
            fragmentPdfLoaderBinding.loadingProgress.progress = value
        }
    }

    /**
     * Holds the fragment weakly. handleMessage runs a Runnable carried in msg.obj only while the
     * fragment can still be reached.
     */
    private class WeakMainThreadHandler(fragment: PdfLoaderFragment?) : Handler(
        Looper.getMainLooper()
    ) {
        var fragment: WeakReference<PdfLoaderFragment> =
            WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            if (this.fragment.get() == null) {
                return
            }

            val runnable = msg.obj
            if (runnable is Runnable) {
                runnable.run()
            }
        }
    }

    /**
     * Posts the shared timeRunnable instance, so the removeCallbacks call in onDestroy can cancel
     * it if it has not run yet.
     */
    private fun showLoadingFailPage() {
        handler.post(timeRunnable)
    }

    override fun initView() {
        // getString returns null when the key is absent, so url may be null when it is passed to
        // loadPdf.
        url = requireArguments().getString("loading_url")
        pageTitle = requireArguments().getString("page_title", "")
        weakMainThreadHandler = WeakMainThreadHandler(this)
        // Show the failure page if the PDF has not opened within the timeout
        weakMainThreadHandler.postDelayed({
            showLoadingFailPage()
        }, URL_CONNECT_TIMEOUT)
        binding.let {
            with(it.appbar) {
                // Back closes the whole host activity, not just this fragment.
                ivStart.setOnClickListener { requireActivity().finish() }
                tvTitle.text = pageTitle
            }
            fragmentPdfLoaderBinding.pdfView.loadPdf(url)
            fragmentPdfLoaderBinding.pdfView.setIOpenPdfCallback(iOpenPdfCallBack)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Colors are resolved again from the current context so the toolbar, background and pdf
        // view follow the theme in effect after the change.
        val toolbarBgColor = ThemeResolver.getThemeColor(requireContext(), R.attr.app_skin_toolbar_bg_color)
        val toolbarTextColor =
            ThemeResolver.getThemeColor(requireContext(), R.attr.app_skin_toolbar_text_color)
        fragmentPdfLoaderBinding.appbar.ivStart.setImageDrawable(getContext()?.getDrawable(R.drawable.ic_web_view_back))
        fragmentPdfLoaderBinding.let {
            it.llPdfLoader.setBackgroundColor(toolbarBgColor)
            with(it.appbar) {
                appBarLayout.setBackgroundColor(toolbarBgColor)
                tvTitle.setTextColor(toolbarTextColor)
            }
            getContext()?.let {
                fragmentPdfLoaderBinding.pdfView.changeBackgroundColor(ThemeResolver.getThemeColor(it, R.attr.app_skin_content_bg_color))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending tasks on both handlers are cleared so no failure page or queued task runs after
        // destroy.
        handler.removeCallbacks(timeRunnable)
        fragmentPdfLoaderBinding.pdfView.release()
        weakMainThreadHandler.removeCallbacksAndMessages(null)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPdfLoaderBinding {
        // Stored in a field because every other method reaches the views through
        // fragmentPdfLoaderBinding.
        fragmentPdfLoaderBinding = FragmentPdfLoaderBinding.inflate(inflater)

        getContext()?.let {
            fragmentPdfLoaderBinding.pdfView.changeBackgroundColor(ThemeResolver.getThemeColor(it, R.attr.app_skin_content_bg_color))
        }

        fragmentPdfLoaderBinding.layoutLoadingFailed.setOnInflateListener { _, inflated ->
            layoutLoadingFailed = LayoutWebViewLoadingFailedBinding.bind(inflated)
            with(layoutLoadingFailed.btnRetry) {
                this.setOnClickListener {
                    // Retry does not post a new timeout, so after a retry only the pdf view
                    // callbacks report the outcome.
                    binding.layoutLoadingFailed.visibility = View.GONE
                    fragmentPdfLoaderBinding.loadingProgress.visibility = View.VISIBLE
                    fragmentPdfLoaderBinding.pdfView.loadPdf(url)
                }
            }
        }
        return fragmentPdfLoaderBinding
    }
}
