/*
 * Holds one lazily created ImageDiskCache for the process and looks up, deletes and stores files
 * in it by Glide Key. Storing moves the source file into the cache entry. Success is then judged
 * by whether a lookup for the key finds an existing file.
 */
package app.imageloader.cache

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.load.Key
import java.io.File

object DiskCacheManager {
    private var cache: ImageDiskCache? = null


    private fun getCache(context: Context): ImageDiskCache? {
        if (cache == null) {
            cache = ImageDiskCache(context)
        }
        return cache
    }

    private fun copyFile(srcFile: File, dstFile: File): Boolean {
        // The source is moved, so it no longer exists at srcFile afterwards, and the writer always
        // reports true.
        FileUtils.move(srcFile, dstFile)
        return true
    }

    fun getCachedFile(context: Context, cacheKey: Key): File? {
        val diskCache = getCache(context)
        return diskCache?.getCachedFile(cacheKey)
    }

    fun deleteCachedFile(context: Context, cacheKey: Key) {
        // 检查文件是否存在
        val file = getCachedFile(context, cacheKey)
        // Nothing is deleted when no cached file exists for the key.
        if (!FileUtils.isFileExists(file)) {
            return
        }
        // 删除缓存文件
        val diskCache = getCache(context)
        diskCache?.delete(cacheKey)
    }

    fun cacheFile(context: Context, cacheKey: Key, srcFile: File): Boolean {
        val diskCache = getCache(context)
        diskCache?.put(cacheKey) { dstFile -> copyFile(srcFile, dstFile) }

        val file = getCachedFile(context, cacheKey)
        return FileUtils.isFileExists(file)
    }
}
