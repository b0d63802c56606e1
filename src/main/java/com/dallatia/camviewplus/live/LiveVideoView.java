/*
 * RelativeLayout that inflates the livevideoviewer layout with data binding and attaches it as its
 * own child. It creates a LiveVideoViewViewModel tied to this view and hands it the sleep and
 * cover image views. The RSSurfaceView is not created here: setOpenGLSurfaceView stores it, and
 * getOpenGLSurfaceView returns null until then. onMeasure and dispatchTouchEvent only defer to
 * RelativeLayout.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;

public class LiveVideoView extends RelativeLayout{

    private LiveVideoViewViewModel mVideoViewModel;
    LivevideoviewerBinding mBindingView;
    RSSurfaceView openGLSurfaceView;

    public LiveVideoView(Context context) {
        this(context, null);
    }

    public LiveVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing true adds the inflated root as a child of this view.
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livevideoviewer , this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // The view model receives this view, and the binding gets the model before the image views
        // are passed to it.
        mVideoViewModel = new LiveVideoViewViewModel(context,this);
        mBindingView.setViewModel(mVideoViewModel);
        mVideoViewModel.setSleepIv(mBindingView.ivSleep);
        mVideoViewModel.setIvCover(mBindingView.ivCover);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RSSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public LiveVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public void setOpenGLSurfaceView(RSSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

}
