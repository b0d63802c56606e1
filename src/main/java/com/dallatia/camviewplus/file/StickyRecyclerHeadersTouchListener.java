/*
 * Turns single taps on the sticky headers drawn by FileListRecyclerDecoration into clicks. Every
 * touch goes through a GestureDetector in onInterceptTouchEvent. When a tap ends on a header, the
 * event is intercepted, the header's selection image is clicked if the tap falls on it, and the
 * header view also receives the event. Double taps are claimed anywhere in the list.
 */
package com.dallatia.camviewplus.file;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;

/**
 * 用于处理粘性头部的点击
 */
public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector           gestureDetector;
    private final RecyclerView              recyclerView;
    private final FileListRecyclerDecoration decoration;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, FileListRecyclerDecoration decor) {
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new SingleTapDetector());
        this.recyclerView = recyclerView;
        this.decoration = decor;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    private class SingleTapDetector extends GestureDetector.SimpleOnGestureListener {

        @Override public boolean onSingleTapUp(MotionEvent e) {
            // findHeaderPositionUnder gives -1 when no header is under the tap; then false is
            // returned, so the touch is not intercepted and goes on to the list items.
            int position = decoration.findHeaderPositionUnder((int)e.getX(), (int)e.getY());
            if(position != -1) {
                View header = decoration.getHeader(recyclerView, position);
                View imageView = header.findViewById(AppResources.id.iv_selected_group);
                // The click fires only when the tap lands on the selection image, but the header
                // gets the event in both cases.
                if(decoration.findHeaderClickView(imageView, (int)e.getX(), (int)e.getY())){
                    imageView.performClick();
                }
                header.onTouchEvent(e);
                return true;
            }
            return false;
        }

        /**
         * Returning true makes onInterceptTouchEvent claim double-tap gestures anywhere in the
         * list, not only over headers.
         */
        @Override public boolean onDoubleTap(MotionEvent e) {
            return true;
        }
    }

}
