/*
 * Turns touches on a video surface into two output streams: EventBus GestureEvent posts, and
 * normalized mouse-style calls through a VideoMouseEvent callback. Each touch first goes to a
 * GestureDetector whose listener handles down, scroll, long press and double tap. onTouchEvent
 * then handles raw down, move, up and second-finger actions itself. The current showMode and the
 * isPointerEvent flag decide which stream a gesture goes to. Pinch zoom keeps a cumulative
 * scaleRate clamped between 1 and MAX_SCALE_SIZE and sends only the per-step factor.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.customwidget.GestureEvent;

import org.greenrobot.eventbus.EventBus;

public class RSSurfaceView extends SurfaceView {
    private static final String TAG = "RSSurfaceView";

    public static final int MOUSE_MOVE = 0;
    public static final int MOUSE_WHEEL = 1;
    public static final int MOUSE_DOWN = 2;
    public static final int MOUSE_UP = 3;
    public static final int MOUSE_DOUBLE_CLICK = 4;

    /**
     * Upper bound for the cumulative pinch zoom kept in scaleRate; the lower bound is 1.0.
     */
    private static final float MAX_SCALE_SIZE = 8.0f;

    public GestureDetector mGestureDetector;

    private int mode;//区别于视频放大模式
    private float previousX = 0;//动作按下动作的X坐标
    private float previousY = 0;//动作按下动作的Y坐标
    private float oldDist;// 多点触摸的开始
    private float scaleRate = 1.0f;//当前的比率
    private float xLocation = 0;//用于视频缩放的X
    private float yLocation = 0;//用于视频缩放的Y

    private int showMode = 0;

    public interface VideoMouseEvent {
        void onEvent(float uiWidthRatio, float uiHeightRatio, float scale, int event);
    }

    private VideoMouseEvent videoMouseEvent;//调用底层C++函数
    private ZeroChannelEventListener mZeroChannelEventListener;
    /**
     * Set when a second finger goes down. It stays true after the fingers lift until an ACTION_UP
     * with scaleRate at or below 1, or a double tap that reaches the zoom-reset branch, so
     * single-finger gestures on a zoomed picture keep going to the native callback.
     */
    private boolean isPointerEvent = false;//是否多点触碰

    public RSSurfaceView(Context context) {
        super(context);
        init();
    }

    public RSSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            mode = MOUSE_DOWN;
            previousX = e.getX();
            previousY = e.getY();
            xLocation = previousX;
            yLocation = previousY;
            handleTouchToJni(xLocation, yLocation, 0.0f, mode);
            return true;
        }

        @Override
        public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            // Operator precedence makes this (showMode not 0 and not 11) or isPointerEvent.
            // Otherwise the horizontal scroll distance is posted with code 4 instead of moving the
            // video.
            if (showMode != 0 && showMode != 11 || isPointerEvent) {
                xLocation = e2.getX();
                yLocation = e2.getY();
                mode = MOUSE_MOVE;
                handleTouchToJni(xLocation, yLocation, 0.0f, mode);
                return true;
            } else {
                EventBus.getDefault().post(new GestureEvent(4, distanceX));
                return true;
            }
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {
            // 分屏时禁止长按操作
            if (showMode == 0 && !isPointerEvent) {
                EventBus.getDefault().post(new GestureEvent(6, null, e));
            }
        }

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent e) {
            // A zero-channel listener, when set, takes every double tap before any showMode check.
            if (mZeroChannelEventListener != null) {
                mZeroChannelEventListener.onDoubleTapZeroChannel(RSSurfaceView.this, (int) e.getX(), (int) e.getY());
                return true;
            } else {
                if (showMode == 1 || showMode == 5) {
                    if (!isPointerEvent) {
                        return true;
                    }
                }
                if ((showMode == 0 || showMode == 11 || showMode == 7) && !isPointerEvent) {
                    EventBus.getDefault().post(new GestureEvent(5, null, e));
                    return true;
                }
                // Resets zoom state: scaleRate is lowered to 1 if it was above, and the tap
                // position becomes the new anchor sent to the native side.
                isPointerEvent = false;
                mode = MOUSE_DOUBLE_CLICK;
                previousX = e.getX();
                previousY = e.getY();
                xLocation = previousX;
                yLocation = previousY;
                scaleRate = scaleRate > 1.0f ? 1.0f : scaleRate;
                if (videoMouseEvent != null) {
                    handleTouchToJni(xLocation, yLocation, 0.0f, mode);
                }
                return false;
            }
        }
    }

    /**
     * Distance between the first two pointers; callers only use it when at least two pointers are
     * down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public void init() {
        mGestureDetector = new GestureDetector(getContext(), new MyGestureDetector());
        mGestureDetector.setIsLongpressEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean retVal = false;
        // The detector runs before the switch so that its callbacks (onDown, onScroll) have
        // updated mode and the anchor position before the raw action is handled.
        retVal = mGestureDetector != null && mGestureDetector.onTouchEvent(event);
        int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (showMode == 0 || showMode == 11) {
                    if (!isPointerEvent) {
                        EventBus.getDefault().post(new GestureEvent(1, this, event));
                        retVal = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (showMode == 0 || showMode == 11) {
                    if (!isPointerEvent) {
                        EventBus.getDefault().post(new GestureEvent(3, null, event));
                    }
                }
                if (event.getPointerCount() < 2) {
                    return retVal;  // 只有一个触点时不进行缩放
                } else {
                    mode = MOUSE_WHEEL;
                }
                float newDist = spacing(event);  // 计算缩放的比例系数
                // The ratio to the previous spacing is the step factor, and oldDist is advanced so
                // that the next move compares against this one. The clamp rewrites ff so that the
                // total never leaves [1, 8]. For example, with scaleRate 6 and ff 1.5, the product
                // 9 is capped: ff becomes 8/6 ≈ 1.333 and scaleRate becomes 8. With scaleRate 1.2
                // and ff 0.5, ff becomes 1/1.2 ≈ 0.833 and scaleRate becomes 1.
                float ff = newDist / oldDist;
                oldDist = newDist;
                if (scaleRate * ff < 1.0f) {
                    ff = 1 / scaleRate;
                    scaleRate = 1.0f;
                } else if (scaleRate * ff > MAX_SCALE_SIZE) {
                    ff = MAX_SCALE_SIZE / scaleRate;
                    scaleRate = MAX_SCALE_SIZE;
                } else {
                    scaleRate *= ff;
                }
                // The zoom anchor is the last down, scroll or double-tap point, not the midpoint
                // of the two fingers.
                handleTouchToJni(xLocation, yLocation, ff, mode);
                return true;
            case MotionEvent.ACTION_UP:
                if (showMode == 0 || showMode == 11) {
                    if (!isPointerEvent) {
                        EventBus.getDefault().post(new GestureEvent(2, this, event));
                        retVal = true;
                    }
                }
                mode = MOUSE_UP;
                handleTouchToJni(xLocation, yLocation, 0.0f, mode);
                if (scaleRate <= 1.0f) {
                    isPointerEvent = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isPointerEvent = true;
                // Seeds oldDist so that the first two-finger move has a spacing to divide by.
                oldDist = spacing(event);
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Converts view pixels to fractions of the view size before calling out. For example, x 540 in
     * a 1080-wide view gives 0.5. The scale argument is the step factor from a pinch and 0 for the
     * other events.
     */
    private void handleTouchToJni(float xLocation, float yLocation, float scaleRate, int mode) {
        if (videoMouseEvent != null) {
            float widthRatio = xLocation / getWidth();
            float heightRatio = yLocation / getHeight();
            videoMouseEvent.onEvent(widthRatio, heightRatio, scaleRate, mode);
        }
    }

    /**
     * 释放surface
     */
    public void reset() {
        // showMode returns to 0 so that the next use starts from the mode-0 gesture routing.
        showMode = 0;
        getHolder().getSurface().release();
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public void setZeroChannelEventListener(ZeroChannelEventListener zeroChannelEventListener) {
        this.mZeroChannelEventListener = zeroChannelEventListener;
    }

    public void setVideoMouseEvent(VideoMouseEvent videoMouseEvent) {
        this.videoMouseEvent = videoMouseEvent;
    }
}
