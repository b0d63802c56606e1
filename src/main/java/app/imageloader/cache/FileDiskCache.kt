/*
 * Wraps a Glide DiskCache that is built on first use from a replaceable factory and exposes get,
 * put and delete by Key. By default, entries live in the app's internal cache directory under
 * THUMBNAIL_CACHE_DIR, capped at DEFAULT_DISK_CACHE_SIZE. Any caller must set a custom factory
 * before the first cache operation.
 */
package app.imageloader.cache

import android.content.Context
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import java.io.File

/**
 * 文件磁盘缓存
 */
open class FileDiskCache(
    context: Context?
) {

    companion object {
        const val THUMBNAIL_CACHE_DIR = "thumbnail_disk_cache"
        const val MESSAGE_IMAGE_CACHE_DIR = "message_image_disk_cache"
        /**
         * 100 * 1024 * 1024 = 104857600 bytes.
         */
        const val DEFAULT_DISK_CACHE_SIZE: Int = 100 * 1024 * 1024
    }

    private var diskCache: DiskCache? = null
    private var factory: DiskCache.Factory = InternalCacheDiskCacheFactory(context, THUMBNAIL_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE.toLong())

    /**
     * The cache is built only once. Once any get, put or delete has run, a factory passed to
     * setFactory is never used.
     */
    private fun getOrCreateCache(): DiskCache {
        if (diskCache == null) {
            diskCache = factory.build()
        }
        return diskCache!!
    }

    /**
     * 删除缓存
     *
     * @param cacheKey 文件key
     */
    fun delete(cacheKey: Key?) {
        val cache = getOrCreateCache()
        cache.delete(cacheKey)
    }

    /**
     * 获取磁盘缓存中的文件
     *
     * @param cacheKey 文件key
     * @return File
     */
    fun getCachedFile(cacheKey: Key?): File? {
        val cache = getOrCreateCache()
        // Returns null when there is no entry for the key.
        return cache[cacheKey]
    }

    /**
     * 添加到磁盘缓存
     *
     * @param cacheKey 文件key
     * @param writer   DiskCache.Writer
     */
    fun put(cacheKey: Key?, writer: DiskCache.Writer?) {
        val cache = getOrCreateCache()
        cache.put(cacheKey, writer)
    }

    /**
     * 设置DiskCache.Factory
     *
     * @param factory 自定义DiskCache.Factory
     */
    fun setFactory(factory: DiskCache.Factory?) {
        if (factory == null) {
            throw IllegalArgumentException("DiskCacheFactory must be not null.")
        }
        this.factory = factory
    }
}
