/*
 * Forwards render callbacks and user input to a native video surface. onSurfaceCreated obtains a
 * native surface id, onSurfaceChanged passes the new size along with the current preview id,
 * onDrawFrame draws that preview into the surface, and onSurfaceDestroyed frees the surface.
 * SetPreviewID chooses which preview is drawn. Scale and touch calls reach native code only once
 * the size is known, and touch also waits until a frame has been drawn for the current preview.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import com.dallatia.camviewplus.base.RSGLTextureView;
import com.secur.sdkwrapper.callback.SurfaceViewCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class OpenGLRender implements RSGLTextureView.Renderer {

    private SurfaceViewCallback surfaceViewCallback;
    private long surfaceId = 0L;
    private long previewId = 0L;
    /**
     * Width and height are volatile because onSurfaceChanged writes them while setScaleSize and
     * setTouchToJni read them, possibly from another thread.
     */
    private volatile int width;// 控件宽度
    private volatile int height;// 控件高度
    private volatile boolean mBindSurface = false;
    private boolean isNeedSetVideoProportion = true;

    private void resetSurfaceId() {
        surfaceId = 0L;
    }

    public void SetPreviewID(long channel) {
        previewId = channel;
        // A newly set preview has not been drawn yet, so touch forwarding stays off until the next
        // onDrawFrame.
        mBindSurface = false;
    }

    @Override
    public boolean onDrawFrame(GL10 gl) {
        // Zero means no preview is set; the frame is skipped but still reported as handled.
        if (previewId != 0) {
            JniHandler.se_android_surface_draw(surfaceId, previewId);
            mBindSurface = true;

            if (surfaceViewCallback != null) {
                if (isNeedSetVideoProportion) {
                    isNeedSetVideoProportion = false;
                }
            }
        }
        return true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        JniHandler.se_android_surface_change(surfaceId, width, height, previewId);
        this.width = width;
        this.height = height;
        isNeedSetVideoProportion = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Any earlier native surface is freed before a new one is created, so a recreated GL
        // surface does not leave the old id allocated.
        if (surfaceId != 0) {
            JniHandler.se_android_surface_destory(surfaceId);
        }
        surfaceId = JniHandler.se_android_surface_create();
        mBindSurface = false;
        if (surfaceViewCallback != null) {
            surfaceViewCallback.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        if (surfaceId != 0) {
            JniHandler.se_android_surface_destory(surfaceId);
            resetSurfaceId();
        }
    }

    /**
     * 设置图片大小
     */
    public void setScaleSize(float size) {
        if (previewId != 0 && width != 0 && height != 0) {
            JniHandler.se_window_set_scale_size(previewId, size);
        }
    }

    public void setSurfaceViewCallback(SurfaceViewCallback surfaceViewCallback) {
        this.surfaceViewCallback = surfaceViewCallback;
    }

    /**
     * Passes a touch event to the native layer, with the position normalised to the surface size.
     */
    public void setTouchToJni(float x, float y, float scaledelta,
                              int upOrDownFlag) {
        if (previewId != 0 && width != 0 && height != 0 && mBindSurface) {
            // Coordinates are divided by the surface size; for example, a touch at x = 540 on a
            // 1080px-wide surface is sent as 0.5.
            JniHandler.se_video_mouse_event(x / width, y / height, scaledelta,
                upOrDownFlag, previewId);
        }
    }
}
