package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.module.imageloader.glide.GlideApp;

/**
 * Loads a picture from a file path or URL into an image view through the app's Glide entry point.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, String path, ImageView imageView) {
        GlideApp.with(context).load(path).into(imageView);
    }

    /** As load, but a path that can't be read shows the thumbnail placeholder. */
    public static void loadWithErrorThumbnail(Context context, String path, ImageView imageView) {
        GlideApp.with(context).load(path).error(R.drawable.ic_thumbnail).into(imageView);
    }
}
