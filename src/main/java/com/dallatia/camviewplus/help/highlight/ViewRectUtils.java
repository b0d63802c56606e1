/*
 * Computes screen-coordinate RectF bounds for a view, starting from the view's
 * getGlobalVisibleRect result and converting dp amounts with SizeUtils.dp2px. One core method
 * keeps the view's full width and height and moves each side by its own dp offset. The other
 * places a fixed w by h dp box at the visible rect's top corner. The remaining overloads only
 * supply default offsets or margins to those two.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;

public class ViewRectUtils {
    public static RectF getViewRect(View view) {
        // All offsets are zero, so the result has the view's own size with its top-left at the
        // visible rect's top-left.
        return getViewRect(view, new Rect(0,0,0,0));
    }

    public static RectF getViewRectByWH(View view,int w,int h) {
        // No margins, so the box sits flush against the chosen top corner.
        return getViewRectByWH(view,w,h,0,0);
    }

    public static RectF getViewRect(View view, int num) {
        // Negative left and top plus positive right and bottom push every side outward by num dp;
        // for example, num = 4 grows each side by 4 dp, and a negative num shrinks the box
        // instead.
        return getViewRect(view, new Rect(-num, -num, num, num));
    }

    /**
     * Box of w by h placed at the visible rect's top. When ViewUtils.isLayoutRtl() holds, it is aligned to the
     * right edge, otherwise to the left, and the X margin always pushes it inward from that edge.
     */
    public static RectF getViewRectByWH(View view,int w,int h,int marginDpX,int marginDpY) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        float left;
        float top;
        if (ViewUtils.isLayoutRtl()) {
            // In RTL the box's width and the margin are both subtracted from the right edge, so
            // the whole box stays inside that edge.
            left = rect.right - SizeUtils.dp2px(w) - SizeUtils.dp2px(marginDpX);
            top = rect.top + SizeUtils.dp2px(marginDpY);
        }else {
            left = rect.left + SizeUtils.dp2px(marginDpX);
            top = rect.top + SizeUtils.dp2px(marginDpY);
        }
        float right = left + SizeUtils.dp2px(w);
        float bottom = top + SizeUtils.dp2px(h);
        return new RectF(left, top, right, bottom);
    }

    /**
     * 获取View在屏幕上的可见区域，四边按dp偏移
     * @param view
     * @param offSetDpVale
     * @return
     */
    public static RectF getViewRect(View view, Rect offSetDpVale) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        // The full view size is used rather than the visible rect's size, so a partly clipped view
        // still yields its whole width and height, measured from the visible top-left.
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        // The integer halving here and the float halving below cancel only for even sizes; for a
        // width of 101, the left edge lands half a pixel before rect.left.
        int viewCenterX = rect.left + viewWidth / 2;
        int viewCenterY = rect.top + viewHeight / 2;
        RectF rectF = new RectF();
        rectF.left = viewCenterX - (viewWidth / 2.0f) + SizeUtils.dp2px(offSetDpVale.left);
        rectF.right = viewCenterX + (viewWidth / 2.0f) + SizeUtils.dp2px(offSetDpVale.right);
        rectF.top = viewCenterY - (viewHeight / 2.0f) + SizeUtils.dp2px(offSetDpVale.top);
        rectF.bottom = viewCenterY + (viewHeight / 2.0f) + SizeUtils.dp2px(offSetDpVale.bottom);
        return rectF;
    }
}
