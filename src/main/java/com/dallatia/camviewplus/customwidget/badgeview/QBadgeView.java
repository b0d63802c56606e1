/*
 * Draws a count bubble over a target view. bindTarget wraps the target in a BadgeFrame that takes
 * the target's old slot, with the badge as the frame's later child. onMeasure then sizes the badge
 * to the target, and onDraw puts the bubble in the corner the gravity picks. Each setter stores
 * its value, invalidates and returns the badge so calls can be chained. getBadgeText decides what,
 * if anything, is drawn.
 */
package com.dallatia.camviewplus.customwidget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The badge as a view laid over its target: bindTarget puts the target and the badge together in
 * a frame where the target stood. A count of 0 shows nothing; above 99 it reads "99+" unless the
 * exact mode is on.
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private int mBadgeNumber;
    private boolean mExact;
    /**
     * Top end resolves to the top right corner in a left-to-right layout.
     */
    private int mGravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Ten sp, so the text follows the user's font scale.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public Badge bindTarget(View targetView) {
        // A null target returns before the removal below, so the badge stays wherever it was.
        if (targetView == null) {
            return this;
        }
        // A view can have only one parent, so the badge leaves its old one before any addView
        // below.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (targetView.getParent() instanceof BadgeFrame) {
            // One badge a target: a new badge takes the place of the one bound before.
            BadgeFrame frame = (BadgeFrame) targetView.getParent();
            // Child 0 is the target; every later child is dropped, so a second call on the same
            // target leaves only this badge.
            frame.removeViews(1, frame.getChildCount() - 1);
            frame.addView(this);
        } else if (targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            // The frame gets the target's index and layout params, so it fills the same place in
            // the parent's layout. A target with no parent matches neither branch, and the badge
            // ends up detached.
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout container = new BadgeFrame(getContext());
            parent.addView(container, index, params);
            container.addView(targetView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the target, so it is drawn above it.
            container.addView(this);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    /** A badge takes no room of its own: it lies over its target (the frame's first child), at its size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View target = getParent() instanceof BadgeFrame ? ((ViewGroup) getParent()).getChildAt(0) : null;
        setMeasuredDimension(target == null ? 0 : target.getMeasuredWidth(), target == null ? 0 : target.getMeasuredHeight());
    }

    /** The frame that bindTarget puts in the target's place, holding the target and its badge. */
    private static final class BadgeFrame extends FrameLayout {
        BadgeFrame(Context context) {
            super(context);
        }
    }

    /**
     * Example: 0 or any negative count gives null and nothing is drawn; 99 gives "99"; 150 gives
     * "99+", or "150" in exact mode.
     */
    String getBadgeText() {
        if (mBadgeNumber <= 0) {
            return null;
        }
        if (!mExact && mBadgeNumber > 99) {
            return "99+";
        }
        return String.valueOf(mBadgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getBadgeText();
        if (text == null) {
            return;
        }
        // Height is 1.6 times the text size, and the width is at least the height, so short text
        // gives a circle. Example: size 30, text measuring 17: height 48, width max(48, 17 + 28.8)
        // = 48.
        float height = mTextPaint.getTextSize() * 1.6f;
        float width = Math.max(height, mTextPaint.measureText(text) + height * 0.6f);
        // START and END resolve to LEFT or RIGHT for the layout direction. Any value but LEFT puts
        // the bubble at the right edge, and any vertical value but BOTTOM puts it at the top.
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? 0 : getWidth() - width;
        float top = (mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - height : 0;
        mBadgeRect.set(left, top, left + width, top + height);
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative, so this puts the midpoint of the glyphs on the bubble's centre line.
        float baseline = mBadgeRect.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, mBadgeRect.centerX(), baseline, mTextPaint);
    }
}
