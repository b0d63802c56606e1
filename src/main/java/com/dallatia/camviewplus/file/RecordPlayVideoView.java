/*
 * A RelativeLayout that inflates record_play_videoviewer into itself, binds a
 * RecordPlayVideoViewViewModel it creates, and holds the RSSurfaceView slot that the view model
 * fills and clears.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBinding;

public class RecordPlayVideoView extends RelativeLayout {
    private final RecordPlayVideoViewViewModel mVideoViewModel;
    RecordPlayVideoviewerBinding mBindingView;
    /**
     * Null until the view model's startPlay adds a surface, and reset to null by its stopPlay.
     */
    private RSSurfaceView surfaceView;

    public RecordPlayVideoView(Context context) {
        this(context, null);
    }

    public RecordPlayVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.record_play_videoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // Each view owns one view model, fixed for the view's lifetime.
        mVideoViewModel = new RecordPlayVideoViewViewModel(this);
        mBindingView.setViewModel(mVideoViewModel);
    }

    public RSSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public RecordPlayVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // For example, an exact width of 1080 px with a non-exact height gives 1080 / 1.5555 = 694
        // px after truncation; an exact height, or a non-exact width, is passed through unchanged.
        if (measureHeightMode != MeasureSpec.EXACTLY && measureWidthMode == MeasureSpec.EXACTLY) {
            // heightMeasureSpec不是固定值并且widthMeasureSpec是固定值，按固定宽高比计算高度
            double ratio = 1.5555;
            int height = (int) (measureWidth / ratio);
            int heightSpecDef = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec,heightSpecDef);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setSurfaceView(RSSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
