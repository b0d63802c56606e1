/*
 * Keeps a single lazily created ThumbnailDiskCache and stores each thumbnail string by writing it
 * to the cache entry file through Base64Util.decodeToFile. cacheThumbnail judges success by
 * looking the key up again and checking that the file exists, so the result reflects the cache
 * state rather than the writer's return value.
 */
package app.imageloader.cache

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.load.Key
import com.module.utils.Base64Util
import java.io.File

object ThumbnailCache {

    private var cache: ThumbnailDiskCache? = null


    private fun copyThumbnail(thumbnail: String, file: File): Boolean {
        Base64Util.decodeToFile(thumbnail, file.path)
        // The writer always reports true.
        return true
    }

    fun getThumbnail(context: Context, key: Key?): File? {
        //获取缓存thumbnail
        val thumbnailCache = getCache(context)
        return thumbnailCache?.getCachedFile(key)
    }

    fun getCache(context: Context): ThumbnailDiskCache? {
        if (cache == null) {
            cache = ThumbnailDiskCache(context)
        }
        return cache
    }

    /**
     * 缓存缩略图
     *
     * @param context   Context
     * @param cacheKey  缓存key
     * @param thumbnail String
     * @return boolean
     */
    fun cacheThumbnail(context: Context, cacheKey: Key, thumbnail: String): Boolean {
        //获取缓存thumbnail
        val thumbnailCache = getCache(context)
        thumbnailCache?.put(cacheKey) { dstFile -> copyThumbnail(thumbnail, dstFile) }
        val file = getCache(context)?.getCachedFile(cacheKey)
        return FileUtils.isFileExists(file)
    }
}
