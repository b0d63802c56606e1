/*
 * Activity that hosts PdfLoaderFragment in fragment_container. It forwards the intent's "pdf_url"
 * extra to the fragment as its "loading_url" argument. Portrait locking and the loading dialog
 * come from BaseUserManagerActivity.
 */
package com.dallatia.camviewplus.usermanager.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.Fragment
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ActivityPdfloaderBinding

/**
 * PDFLoaderActivity界面
 *
 */
class PDFLoaderActivity : BaseUserManagerActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, which follows.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ActivityPdfloaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()
        val bundle = Bundle()
        // If the extra is absent, null is stored under "loading_url".
        bundle.putString("loading_url", intent.getStringExtra("pdf_url"))
        val fragment: Fragment = PdfLoaderFragment()
        fragment.setArguments(bundle)
        // This runs on every onCreate, including after recreation, so a restored fragment in the
        // container is replaced by a new one.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
            .commit()
        setStatusBarColor()
    }


}
