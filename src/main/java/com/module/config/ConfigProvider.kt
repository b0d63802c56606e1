/*
 * Uses a ContentProvider's onCreate as a startup hook. It logs, then builds the "global" config
 * table, fills in install time and an app UUID if they are absent, and publishes the shared
 * UserConfig. Every data operation rejects its call with UnsupportedOperationException.
 */
package com.module.config

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.database.Cursor
import logging.AppLog

class ConfigProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        AppLog.info("ConfigProvider", "onCreate, to init Configuration")
        AppLog.info("ConfigProvider", "Compose version: 1.4.0, BuildTime: 2024-11-22")

        val context = context
        // context may be null here, and then all setup is skipped while onCreate still returns
        // true. The two ensure calls write into global_config only when a value is missing, and
        // initialize then publishes the UserConfig.
        context?.run {
            // 1、创建global配置表存储类的构建并初始化
            ConfigStore.ConfigStoreBuilder(this, ConfigStore.GLOBAL_TABLE).build()
                .ensureInstallTime()
                .ensureAppUuid()
                .initialize()
        }
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? {
        // query, getType, insert, delete and update all throw, so this provider offers no data to
        // callers.
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException("Not yet implemented")
    }

}
