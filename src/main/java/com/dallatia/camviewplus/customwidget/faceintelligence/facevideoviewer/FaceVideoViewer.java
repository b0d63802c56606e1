/*
 * A frame layout that hosts one face video view: it inflates a bound layout, creates its view
 * model, and borrows a GL surface from GLSurfaceViewPool on demand. addSurfaceView and
 * removeSurfaceView must be paired so each borrowed surface goes back to the pool. While the view
 * is selected, each measure pass sends its size and window position to the view model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBinding;

public class FaceVideoViewer extends FrameLayout {
    private FaceVideoViewerViewModel viewerViewModel;
    private RSSurfaceView surfaceView;
    private LayoutFacevideoviewerBinding mViewBinding;

    public FaceVideoViewer(@NonNull Context context) {
        this(context,null);
    }


    /**
     * Index 0 places the surface beneath the inflated layout's children; calling again before
     * removeSurfaceView replaces the reference without returning the earlier surface to the pool.
     */
    public void addSurfaceView(){
        surfaceView = GLSurfaceViewPool.obtain(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(surfaceView, 0, layoutParams);
    }

    public RSSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public FaceVideoViewerViewModel getViewerViewModel(){
        return viewerViewModel;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the selected viewer reports its measured width, height and window coordinates, e.g.
        // a 720x405 view at window offset (0, 120).
        if (isSelected()) {
            if (viewerViewModel != null) {
                int[] location = new int[2];
                getLocationInWindow(location);
                viewerViewModel.setLocation(getMeasuredWidth(), getMeasuredHeight(), location);
            }
        }
    }

    public void removeSurfaceView() {
        if(surfaceView != null){
            removeView(surfaceView);
            // Removed from this layout before recycling; clearing the field makes a second call do
            // nothing.
            GLSurfaceViewPool.recycle(surfaceView);
            surfaceView = null;
        }
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facevideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // Created after inflation so the binding receives it right away; it is not null once
        // construction ends.
        viewerViewModel = new FaceVideoViewerViewModel(context, this);
        mViewBinding.setViewModel(viewerViewModel);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        viewerViewModel.setSelected(selected);
    }
}
