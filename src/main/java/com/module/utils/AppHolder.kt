/*
 * Keeps the Application passed to init in a global field; reading app before init throws.
 */
package com.module.utils

import android.annotation.SuppressLint
import android.app.Application

object AppHolder {

    @SuppressLint("StaticFieldLeak")
    lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

}
