/*
 * Registers an app initializer through AutoService so a service loader can discover it. At
 * priority 2, its onCreate only writes one build-information log line. The memory, terminate and
 * configuration callbacks do nothing.
 */
package com.obrora.uikit

import android.app.Application
import android.content.res.Configuration
import com.google.auto.service.AutoService
import logging.AppLog
import service.loader.AppInitializer

@AutoService(AppInitializer::class)
class UiKitInitHelper : AppInitializer {
    override val priority: Int
        get() = 2

    override fun onCreate(application: Application) {
        AppLog.log(
            "UiKitInitHelper",
            "Compose version: 2.0.1, " +
                    "BuildTime: 2025-04-21"
        )
    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }

    override fun onTerminate() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }

}
