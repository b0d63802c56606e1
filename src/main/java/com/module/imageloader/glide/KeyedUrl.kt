package com.module.imageloader.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * An image url whose cache key is the given key, so a url whose query changes (a new signature
 * or token) still hits the cached image. Without a key the url itself is the cache key.
 */
class KeyedUrl(url: String, private val key: String?) : GlideUrl(url) {

    override fun getCacheKey(): String {
        return if (key.isNullOrEmpty()) super.getCacheKey() else key
    }
}
