/*
 * A video cell for remote playback. It inflates its data-bound layout into itself, takes a
 * selector background, and creates a RemotePlaybackVideoViewViewModel that receives this view and
 * is bound to the layout. The RSSurfaceView is not created here and stays null until
 * setSurfaceView is called.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBinding;

public class RemotePlaybackVideoView extends RelativeLayout {

    RemoteplaybackvideoviewerBinding mBindingView;
    private RemotePlaybackVideoViewViewModel mVideoViewModel;
    RSSurfaceView surfaceView;

    public RemotePlaybackVideoView(Context context) {
        // Delegates with null attributes, so instances created in code and instances inflated from
        // XML share one setup.
        this(context, null);
    }

    public RSSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setSurfaceView(RSSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public RemotePlaybackVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public RemotePlaybackVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remoteplaybackvideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);

        // Created after inflation, so the binding already exists when the view model is attached
        // to it.
        mVideoViewModel = new RemotePlaybackVideoViewViewModel(context, this);
        mBindingView.setViewModel(mVideoViewModel);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
