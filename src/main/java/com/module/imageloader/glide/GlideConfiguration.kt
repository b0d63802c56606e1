/*
 * Configures the app-wide Glide instance through Glide's annotation-processed module, so the
 * generated GlideApp entry point picks up these options. applyOptions limits Glide logging to
 * warnings and above, then chooses a disk cache factory by whether external storage is mounted.
 * Both branches use the same directory name and the same 100 MiB size limit.
 */
package com.module.imageloader.glide

import android.content.Context
import android.os.Environment
import android.util.Log

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideConfiguration : AppGlideModule() {

    companion object {
        // DiskCacheSize = 100M
        const val diskCacheSize = 1024 * 1024 * 100L
        const val diskCacheDirName = "image_disk_cache"
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.setLogLevel(Log.WARN)
        // 自定义磁盘缓存
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            builder.setDiskCache(
                    ExternalPreferredCacheDiskCacheFactory(
                            context,
                            diskCacheDirName,
                            diskCacheSize
                    )
            )
        } else {
            // Without mounted external storage, the cache is created only under the app's internal
            // cache directory.
            builder.setDiskCache(
                    InternalCacheDiskCacheFactory(
                            context,
                            diskCacheDirName,
                            diskCacheSize
                    )
            )
        }
    }
}
