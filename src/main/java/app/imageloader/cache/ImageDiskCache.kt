package app.imageloader.cache

import android.content.Context
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory

/**
 * The disk cache of message images, in its own folder.
 */
class ImageDiskCache(context: Context?) : FileDiskCache(context) {
    init {
        setFactory(InternalCacheDiskCacheFactory(context, MESSAGE_IMAGE_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE.toLong()))
    }
}
