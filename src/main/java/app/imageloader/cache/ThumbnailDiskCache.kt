package app.imageloader.cache

import android.content.Context

/**
 * The disk cache of thumbnails, in FileDiskCache's default folder.
 */
class ThumbnailDiskCache(context: Context?) : FileDiskCache(context)
