/*
 * Registered through AutoService as an AppInitializer so a service loader can find it. onCreate
 * hands the Application to AppHolder, FileUtils and NetworkTypeUtil, and the other lifecycle
 * callbacks do nothing.
 */
package com.module.utils

import android.app.Application
import android.content.res.Configuration
import android.util.Log
import com.google.auto.service.AutoService
import com.module.utils.net.NetworkTypeUtil
import service.loader.AppInitializer

@AutoService(AppInitializer::class)
class UtilsInitHelper : AppInitializer {

    companion object {
        private const val TAG = "UtilsInitHelper"
    }

    override fun onCreate(application: Application) {
        Log.i(TAG, "onCreate")
        AppHolder.init(application)
        // FileUtils path getters read lateinit fields, so they fail until this call has run.
        FileUtils.init(application)
        NetworkTypeUtil.init(application)
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun getPriority(): Int {
        return 2
    }

}
