/*
 * Reuses RSSurfaceView instances through one shared pool of at most 16: obtain hands back a pooled
 * view or builds a new one, and recycle resets a view before offering it back.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;

public class GLSurfaceViewPool {

    private static final ObjectPool<RSSurfaceView> SYNCHRONIZED_POOL =
        new ObjectPool<>(16);

    public static RSSurfaceView obtain(Context context) {
        RSSurfaceView instance = SYNCHRONIZED_POOL.acquire();
        return (instance != null) ? instance : new RSSurfaceView(context);
    }

    public static void recycle(RSSurfaceView surfaceView) {
        if (surfaceView != null) {
            surfaceView.reset();
            // When the pool is already full the offer fails and the view is not kept.
            SYNCHRONIZED_POOL.release(surfaceView);
        }
    }
}
