/*
 * Wraps Glide request building in one object so callers can load images into views with a single
 * call. Every public method first runs isActive and quietly does nothing for a destroyed Activity
 * or a null context. It then chains options on GlideApp.with(context) and ends with into, preload,
 * a blocking submit or a cache clear. Optional callbacks get STATUS_SUCCESS or STATUS_FAILED
 * through small private RequestListener classes. Each of these returns false, so Glide still
 * delivers the result to the target itself.
 */
package com.module.imageloader.glide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.module.imageloader.R

import java.io.File
import java.util.concurrent.ExecutionException

object GlideUtil {
    /**
     * Status codes passed to the optional listener callbacks: 0 when the request failed, 1 when a
     * resource was delivered.
     */
    const val STATUS_FAILED = 0
    const val STATUS_SUCCESS = 1

    /**
     * Returns false for null, for a destroyed Activity, and for a Fragment that is detached or
     * whose Activity is destroyed. Any other value, such as an application context, counts as
     * active. requireActivity runs only after the null check, so it cannot throw here.
     */
    private fun isActive(context: Any?): Boolean {
        return when (context) {
            null -> false
            is Activity -> {
                !context.isDestroyed
            }
            is Fragment -> {
                !(null == context.activity || context.requireActivity().isDestroyed)
            }
            else -> true
        }
    }

    /**
     * Loads into Glide's caches without a view; preload with no size fetches at the original size,
     * and the listener reports the outcome.
     */
    fun preloadImage(context: Context, ivRes: String, listener: ((status: Int) -> Unit)? = null) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .load(ivRes)
            .addListener(PreloadListener(listener))
            .preload()
    }

    /**
     * 必须在子线程中执行
     */
    fun clearDiskCache(context: Context) {
        // Glide's clearDiskCache asserts a background thread, so a call from the main thread
        // throws instead of clearing.
        if (!isActive(context)) return
        GlideApp.get(context).clearDiskCache()
    }

    fun clearImage(context: Context, imageView: ImageView) {
        if (!isActive(context)) return
        // Cancels any pending request for this view and releases the resource it was showing.
        GlideApp.with(context).clear(imageView)
    }

    /**
     * 必须在UI线程中执行
     */
    fun clearMemory(context: Context) {
        // Glide's clearMemory asserts the main thread, so a call from a worker thread throws.
        if (!isActive(context)) return
        GlideApp.get(context).clearMemory()
    }

    /**
     * Accepts any model type Glide has a loader for, with no placeholder, size or cache options.
     */
    fun <T> loadObject(context: Context, o: T, imageView: ImageView) {
        if (!isActive(context)) return
        GlideApp.with(context).load(o).into(imageView)
    }

    fun loadString(context: Context, string: String, imageView: ImageView) {
        if (!isActive(context)) return
        GlideApp.with(context).load(string).into(imageView)
    }

    /**
     * The width and height defaults are read from the view when this is called, so they are 0 if
     * the view has not been laid out yet. The error drawable defaults to the placeholder.
     * dontAnimate drops the fade-in, so the image appears at once.
     */
    fun load(
        context: Context,
        ivRes: String,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.drawable.ic_default_placeholder_image,
        @DrawableRes error: Int = placeholder,
        width: Int = imageView.width,
        height: Int = imageView.height,
        skipMemoryCache: Boolean = false,
        listener: ((status: Int) -> Unit)? = null
    ) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .load(ivRes)
            .placeholder(placeholder)
            .error(error)
            .override(width, height)
            .dontAnimate()
            .skipMemoryCache(skipMemoryCache)
            .addListener(LoadListener(listener))
            .into(imageView)
    }

    /**
     * Circle-crops a drawable resource id, with no placeholder or listener.
     */
    fun loadCircleResource(context: Context, resId: Int, imageView: ImageView) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .load(resId)
            .centerCrop()
            .circleCrop()
            .into(imageView)
    }

    /**
     * Same defaults as load: the view's size at call time and the placeholder as the error
     * drawable.
     */
    fun loadCircle(
        context: Context,
        ivRes: String,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.drawable.ic_default_placeholder_image,
        @DrawableRes error: Int = placeholder,
        width: Int = imageView.width,
        height: Int = imageView.height,
        skipMemoryCache: Boolean = false,
        listener: ((status: Int) -> Unit)? = null
    ) {
        if (!isActive(context)) return
        // Unlike load, this keeps Glide's default animation.
        GlideApp.with(context)
            .load(ivRes)
            .placeholder(placeholder)
            .error(error)
            .override(width, height)
            .skipMemoryCache(skipMemoryCache)
            .centerCrop()
            .circleCrop()
            .addListener(CircleLoadListener(listener))
            .into(imageView)
    }

    /**
     * The model is an already decoded GifDrawable; asGif asks for GifDrawable output so the view
     * gets an animated drawable, and the listener is typed to match.
     */
    fun loadGif(
        context: Context,
        ivRes: GifDrawable,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.drawable.ic_default_placeholder_image,
        @DrawableRes error: Int = placeholder,
        width: Int = imageView.width,
        height: Int = imageView.height,
        skipMemoryCache: Boolean = false,
        listener: ((status: Int) -> Unit)? = null
    ) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .asGif()
            .load(ivRes)
            .placeholder(placeholder)
            .error(error)
            .override(width, height)
            .skipMemoryCache(skipMemoryCache)
            .addListener(GifLoadListener(listener))
            .into(imageView)
    }

    /**
     * Uses the same GifDrawable model as loadGif, but asBitmap makes the view receive a static
     * Bitmap, and the outcome is reported through a Bitmap-typed listener.
     */
    fun loadGifAsBitmap(
        context: Context,
        ivRes: GifDrawable,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.drawable.ic_default_placeholder_image,
        @DrawableRes error: Int = placeholder,
        width: Int = imageView.width,
        height: Int = imageView.height,
        skipMemoryCache: Boolean = false,
        listener: ((status: Int) -> Unit)? = null
    ) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .asBitmap()
            .load(ivRes)
            .placeholder(placeholder)
            .dontAnimate()
            .error(error)
            .override(width, height)
            .skipMemoryCache(skipMemoryCache)
            .addListener(GifBitmapListener(listener))
            .into(imageView)
    }

    /**
     * The signature adds the file's modification time to the cache key. When the file is rewritten
     * and its lastModified changes, the old cached decode is not reused. The CustomTarget in
     * BitmapViewTarget is built with no size, so the bitmap is decoded at original size rather
     * than the view's size.
     */
    fun loadFile(context: Context, file: File, imageView: ImageView) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .asBitmap()
            .load(file)
            .dontAnimate()
            .signature(ObjectKey(file.lastModified()))
            .into(BitmapViewTarget(imageView))
    }

    /**
     * Glide's timeout is in milliseconds, so 10 * 1000 gives the fetch 10000 ms. key is passed
     * into KeyedUrl unchanged, even when it is null.
     */
    fun loadUrlWithKey(
        context: Context,
        url: String,
        key: String?,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.drawable.ic_default_placeholder_image,
        @DrawableRes error: Int = placeholder
    ) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .load(KeyedUrl(url, key))
            .timeout(10 * 1000)
            .placeholder(placeholder)
            .error(error)
            .into(imageView)
    }

    /**
     * 直接加载原始尺寸的图片，可能会导致耗时和或OOM
     */
    fun loadOriginalSize(
        context: Context,
        ivRes: String,
        imageView: ImageView,
        skipMemoryCache: Boolean = false,
        listener: ((status: Int) -> Unit)? = null
    ) {
        // override with one argument sets both width and height, so SIZE_ORIGINAL turns off
        // downsampling to the view size in both directions.
        if (!isActive(context)) return
        GlideApp.with(context)
            .load(ivRes)
            .override(Target.SIZE_ORIGINAL)
            .skipMemoryCache(skipMemoryCache)
            .addListener(LoadListener(listener))
            .into(imageView)
    }

    /**
     * Blocks the calling thread in get until the request finishes. Glide rejects an unfinished get
     * on the main thread, and a load failure surfaces as ExecutionException. The result is null
     * only when isActive fails. requestOptions is applied after placeholder and error, so values
     * it sets for those win. transform runs FitCenter and then RoundedCorners, so the image is
     * first fitted inside width by height and then its corners are rounded by radius pixels.
     */
    @SuppressLint("CheckResult")
    @Throws(InterruptedException::class, ExecutionException::class)
    fun <T> loadBitmapBlocking(
        context: Context,
        o: T,
        @DrawableRes placeholder: Int = R.drawable.ic_default_placeholder_image,
        @DrawableRes error: Int = placeholder,
        width: Int,
        height: Int,
        radius: Int,
        skipMemoryCache: Boolean = false,
        requestOptions: RequestOptions
    ): Bitmap? {
        if (!isActive(context)) return null
        return GlideApp.with(context)
            .asBitmap()
            .load(o)
            .placeholder(placeholder)
            .error(error)
            .apply(requestOptions)
            .fitCenter()
            .skipMemoryCache(skipMemoryCache)
            .transform(FitCenter(), RoundedCorners(radius))
            .submit(width, height)
            .get()
    }

    /**
     * Uses the same FitCenter and RoundedCorners pair as loadBitmapBlocking, but delivers into the
     * view, which supplies the target size.
     */
    fun <T> loadRounded(
        context: Context,
        o: T,
        imageView: ImageView,
        radius: Int,
        skipMemoryCache: Boolean = false
    ) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .asBitmap()
            .load(o)
            .fitCenter()
            .skipMemoryCache(skipMemoryCache)
            .transform(FitCenter(), RoundedCorners(radius))
            .into(imageView)
    }

    /**
     * Skips both the memory and disk caches, so every call fetches and decodes from the source
     * again, and the result is not stored for later calls.
     */
    fun loadNoCache(context: Context, ivRes: String, imageView: ImageView) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .load(ivRes)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    /**
     * Same uncached load as loadNoCache, plus a placeholder and an error drawable that defaults to
     * it.
     */
    fun loadNoCacheWithPlaceholder(
        context: Context,
        ivRes: String,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.drawable.ic_default_placeholder_image,
        @DrawableRes error: Int = placeholder
    ) {
        if (!isActive(context)) return
        GlideApp.with(context)
            .load(ivRes)
            .placeholder(placeholder)
            .error(error)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    /**
     * Keeps a reference to the delivered bitmap and drops it in onLoadCleared. After a clear,
     * Glide may recycle or reuse that bitmap, so it must not be drawn again. The drawable handed
     * to onLoadCleared is the placeholder or null.
     */
    private class BitmapViewTarget constructor(private val imageView: ImageView) :
        CustomTarget<Bitmap>() {
        var bitmap: Bitmap? = null

        override fun onLoadCleared(drawable: Drawable?) {
            imageView.setImageDrawable(drawable)
            bitmap = null
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmap = resource
            imageView.setImageBitmap(resource)
        }
    }

    /**
     * All five listener classes share this shape and differ only in resource type. Returning false
     * from either callback means the event is not consumed, so Glide still updates the target.
     */
    private class PreloadListener constructor(private val listener: ((status: Int) -> Unit)?) :
        RequestListener<Drawable?> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_SUCCESS)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_FAILED)
            return false
        }

    }


    /**
     * Used by load and loadOriginalSize for Drawable requests.
     */
    private class LoadListener constructor(private val listener: ((status: Int) -> Unit)?) :
        RequestListener<Drawable?> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_SUCCESS)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_FAILED)
            return false
        }

    }


    /**
     * Used only by loadCircle.
     */
    private class CircleLoadListener constructor(private val listener: ((status: Int) -> Unit)?) :
        RequestListener<Drawable?> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_SUCCESS)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_FAILED)
            return false
        }

    }

    /**
     * Typed to GifDrawable because loadGif requests asGif output.
     */
    private class GifLoadListener constructor(private val listener: ((status: Int) -> Unit)?) :
        RequestListener<GifDrawable?> {
        override fun onResourceReady(
            resource: GifDrawable?,
            model: Any?,
            target: Target<GifDrawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_SUCCESS)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_FAILED)
            return false
        }

    }

    /**
     * Typed to Bitmap because loadGifAsBitmap requests asBitmap output.
     */
    private class GifBitmapListener constructor(private val listener: ((status: Int) -> Unit)?) :
        RequestListener<Bitmap?> {
        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_SUCCESS)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap?>?,
            isFirstResource: Boolean
        ): Boolean {
            listener?.invoke(STATUS_FAILED)
            return false
        }

    }
}
