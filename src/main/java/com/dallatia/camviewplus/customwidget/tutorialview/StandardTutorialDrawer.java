/*
 * Renders the tutorial overlay into an off-screen bitmap that the owning view redraws every frame.
 * erase fills the whole bitmap with the background colour. drawTutorialView then cuts a
 * transparent rectangle over each visible target and adds a small circle, a line and a wrapped
 * description beside it. drawToCanvas copies the finished bitmap onto the view's canvas. The three
 * calls must run in that order each frame, because every pass draws over whatever the bitmap
 * already holds. All paints and dp-converted sizes are built once in the constructor and shared by
 * every target.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/**
 * Class which draws the tutorial view and it's helper elements (i.e the lines and text)
 */

public class StandardTutorialDrawer implements TutorialDrawer {

    private final Paint eraserPaint;
    private final Paint basicPaint;
    private final Paint dottedLinePaint;
    private final Paint circlePaint;
    private final TextPaint textPaint;
    /**
     * White, shared by the line, circle and text paints.
     */
    private final int paintColor;
    /**
     * Default hole size, used when a target is not user-sourced and so has no width and height of
     * its own.
     */
    private final int width;
    private final int height;
    private final int triangleLength;
    private final int textMargin;
    /**
     * Wrap width of every description block, and the box that the up and down cases centre on the
     * line end and keep on screen.
     */
    private final int textWidth;
    /**
     * Radius of the marker circle; each line starts at the circle's far edge, one radius from its
     * centre.
     */
    private final int radius;
    /**
     * Used only to turn each target's description string id into text.
     */
    private Resources resources;
    /**
     * Fill used by erase; it stays 0 until setBackgroundColour is called.
     */
    private int backgroundColor;

    public StandardTutorialDrawer(Resources resources) {
        this.resources = resources;

        this.paintColor = Color.WHITE;

        // With MULTIPLY, the output alpha is source alpha times destination alpha, so a paint with
        // alpha 0 leaves every pixel it covers fully transparent, and that is what opens the
        // holes.
        Xfermode eraser = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        this.eraserPaint = new Paint();
        this.eraserPaint.setColor(Color.WHITE);
        this.eraserPaint.setAlpha(0);
        this.eraserPaint.setXfermode(eraser);
        this.eraserPaint.setAntiAlias(true);

        this.basicPaint = new Paint();

        this.dottedLinePaint = new Paint();
        this.dottedLinePaint.setColor(paintColor);
        // Stroke widths are in raw pixels, while the sizes below go through ConvertUtils.dp2px.
        this.dottedLinePaint.setStrokeWidth(5f);
        this.dottedLinePaint.setAntiAlias(true);
        this.dottedLinePaint.setStyle(Paint.Style.STROKE);

        this.circlePaint = new Paint();
        this.circlePaint.setColor(paintColor);
        this.circlePaint.setStrokeWidth(3f);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.STROKE);

        this.textPaint = new TextPaint();
        this.textPaint.setColor(paintColor);
        this.textPaint.setTextSize(ConvertUtils.sp2px(14.0F));
        this.textPaint.setAntiAlias(true);

        //定义一些绘制的基本距离数据
        this.width = ConvertUtils.dp2px(30.0F);
        this.height = ConvertUtils.dp2px(30.0F);
        this.triangleLength = ConvertUtils.dp2px(10.0F);
        this.textMargin = ConvertUtils.dp2px(8.0F);
        this.textWidth = ConvertUtils.dp2px(120.0F);
        this.radius = ConvertUtils.dp2px(3.0F);
    }

    @Override
    public void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer) {
        // Drawn at the origin with no scaling, so the bitmap has to match the view's size, which
        // the owning view's updateBitmap keeps true.
        canvas.drawBitmap(bitmapBuffer, 0, 0, basicPaint);
    }


    /**
     * 使用画笔连续画一系列图形
     *
     * @param bitmapBuffer 背景图层
     */
    @Override
    public void drawTutorialView(Bitmap bitmapBuffer, List<TutorialViewTarget> viewListList) {
        // This canvas writes straight into bitmapBuffer, so everything below lands on the layer
        // that erase has just filled.
        Canvas canvas = new Canvas(bitmapBuffer);

        // Each target is handled on its own. A skipped target gets no hole, so the dimmed layer
        // covers it.
        for (TutorialViewTarget view : viewListList) {
            //处理view没有内容的情况，看是否可见及大小
            if (view.getView() == null || !view.getView().isShown()) {
                continue;
            }
            Point point = view.getPoint();
            // Skipped when x times y is zero or negative, e.g. (0, 300) or (-10, 300); a point
            // with both coordinates negative still passes.
            if (point.x * point.y <= 0) {
                continue;
            }
            //默认箭头长度
            int dottedLineLength = view.getDottedLineLength();
            int w, h;
            //（1）处理view参数，根据是否传入用户view来设置view的大小
            if (view.isUserSourceView()) {
                // User-sourced targets size the hole from their own width and height; every other
                // target gets the fixed 30dp square.
                w = view.getWidth();
                h = view.getHeight();
            } else {
                w = this.width;
                h = this.height;
            }
            //（2）绘画镂空区域
            RectF rectF = new RectF();
            int px = point.x;
            int py = point.y;

            // The hole is centred on the point. A 90 px square at (200, 400) spans 155 to 245
            // across and 355 to 445 down.
            rectF.left = px - w / 2f;
            rectF.right = px + w / 2f;
            rectF.top = py - h / 2f;
            rectF.bottom = py + h / 2f;
            canvas.drawRect(rectF, this.eraserPaint);

            //（3）绘画四要素，包括文字
            if (view.getArrowDirection() == 0/*UP*/) {
                // Up: the circle sits 25 px above the hole, and the line runs from the circle's
                // top edge to dottedLineLength above the hole. The line only extends past the
                // circle when dottedLineLength is more than 25 plus the radius.
                float stopX_circle = px;
                float stopY_circle = rectF.top - 25;
                float stopX = stopX_circle;
                float stopY = rectF.top - dottedLineLength;

                //画园
                Path circlePath = new Path();
                circlePath.addCircle(stopX_circle, stopY_circle, radius, Path.Direction.CW);
                canvas.drawPath(circlePath, this.circlePaint);
                //画线
                Path dottedLine = new Path();
                dottedLine.moveTo(stopX_circle, stopY_circle - radius);
                dottedLine.lineTo(stopX_circle, stopY_circle - radius);
                dottedLine.lineTo(stopX, stopY);
                canvas.drawPath(dottedLine, this.dottedLinePaint);
                //画文字
                String text = resources.getString(view.getDescriptionStringId());
                float textLength = textPaint.measureText(text);
                // The box starts centred on the line end; the integer halving of textWidth drops
                // an odd pixel.
                float stopX_text = stopX - this.textWidth / 2;
                // StaticLayout breaks the text into lines no wider than textWidth, so the layout
                // height grows with the number of lines.
                Layout layout = new StaticLayout(
                        text,
                        textPaint,
                        this.textWidth,
                        Layout.Alignment.ALIGN_CENTER,
                        1.0F,
                        0.0F,
                        true);
                int textHeight = layout.getHeight();

                // Keeps the text box on screen. If the left edge would be negative it is pinned to
                // 0. If the right edge would pass ScreenUtils.getScreenWidth() it is shifted left by the overflow,
                // e.g. width 120, point.x 1050 and limit 1080 give 990 - 30 = 960.
                if (point.x - this.textWidth / 2 >= 0) {
                    if ((point.x + this.textWidth / 2) > ScreenUtils.getScreenWidth()) {
                        stopX_text = stopX_text - ((point.x + this.textWidth / 2) - ScreenUtils.getScreenWidth());
                    }
                } else {
                    stopX_text = 0;
                }
                canvas.save();
                // Lifts the box so that its bottom edge sits textMargin above the line's end.
                canvas.translate(stopX_text, stopY - textMargin - textHeight);
                layout.draw(canvas);
                canvas.restore();

            } else if (view.getArrowDirection() == 1 /*BOTTOM*/) {
                float stopX_circle = px;
                // Down mirrors the up case below the hole: the circle is 25 px under the bottom
                // edge and the line runs from the circle's bottom to dottedLineLength below the
                // hole.
                float stopY_circle = rectF.bottom + 25;
                float stopX = stopX_circle;
                float stopY = rectF.bottom + dottedLineLength;

                //画园
                Path circlePath = new Path();
                circlePath.addCircle(stopX_circle, stopY_circle, radius, Path.Direction.CW);
                canvas.drawPath(circlePath, this.circlePaint);

                //画线
                Path dottedLine = new Path();
                dottedLine.moveTo(stopX_circle, stopY_circle + radius);
                dottedLine.lineTo(stopX_circle, stopY_circle + radius);
                dottedLine.lineTo(stopX, stopY);
                canvas.drawPath(dottedLine, this.dottedLinePaint);

                //画文字
                String text = resources.getString(view.getDescriptionStringId());
                float textLength = textPaint.measureText(text);
                float stopX_text = stopX - this.textWidth / 2;
                Layout layout = new StaticLayout(
                        text,
                        textPaint,
                        this.textWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0F,
                        0.0F,
                        true);

                // A box that overflows on the right has two outcomes. Text shorter than half the
                // box is put flush with the screen edge: with a 1080 px screen, a 360 px box,
                // point.x 1000 and text 100 px long, 180 - 100 > 0, so the text starts at 980.
                // Longer text shifts the box left by the overflow. A box that fits centres short
                // text on the line end, because ALIGN_NORMAL would otherwise start it at the box's
                // left edge; here 100 px of text starts 50 px left of the line end.
                if (point.x - this.textWidth / 2 >= 0) {
                    if ((point.x + this.textWidth / 2) > ScreenUtils.getScreenWidth()) {
                        if (this.textWidth / 2 - textLength > 0) {
                            stopX_text = ScreenUtils.getScreenWidth() - textLength;
                        } else {
                            stopX_text = stopX_text - ((point.x + this.textWidth / 2) - ScreenUtils.getScreenWidth());
                        }
                    } else {
                        if (this.textWidth / 2 - textLength > 0) {
                            stopX_text = stopX - textLength / 2f;
                        } else {
                            stopX_text = stopX_text;
                        }
                    }
                } else {
                    stopX_text = 0;
                }
                canvas.save();
                // Hangs the box textMargin below the line's end.
                canvas.translate(stopX_text, stopY + textMargin);
                layout.draw(canvas);
                canvas.restore();

            } else if (view.getArrowDirection() == 2 /*LEFT*/) {
                // Left: the circle is 25 px left of the hole, and the line runs from the circle's
                // left edge out to dottedLineLength left of the hole.
                float stopX_circle = rectF.left - 25;
                float stopY_circle = py;
                float stopX = rectF.left - dottedLineLength;
                float stopY = py;

                //画园
                Path circlePath = new Path();
                circlePath.addCircle(stopX_circle, stopY_circle, radius, Path.Direction.CW);
                canvas.drawPath(circlePath, this.circlePaint);
                //画线
                Path dottedLine = new Path();
                dottedLine.moveTo(stopX_circle - radius, stopY_circle);
                dottedLine.lineTo(stopX_circle - radius, stopY_circle);
                dottedLine.lineTo(stopX, stopY);
                canvas.drawPath(dottedLine, this.dottedLinePaint);
                //画文字
                String text = resources.getString(view.getDescriptionStringId());
                float textLength = textPaint.measureText(text);
                Layout layout = new StaticLayout(
                        text,
                        textPaint,
                        this.textWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0F,
                        0.0F,
                        true);
                // Top of a box centred vertically on the line; getHeight() / 2 is integer
                // division.
                float textHeight = stopY - layout.getHeight() / 2;
                canvas.save();
                // Puts the box's right edge at the line's end, so the text block ends where the
                // line does.
                canvas.translate(stopX - this.textWidth, textHeight);
                layout.draw(canvas);
                canvas.restore();

            } else if (view.getArrowDirection() == 3 /*RIGHT*/) {
                // Right mirrors the left case, with the box's left edge at the line's end. A
                // direction outside 0 to 3 matches no branch and draws only the hole.
                float stopX_circle = rectF.right + 25;
                float stopY_circle = py;
                float stopX = rectF.right + dottedLineLength;
                float stopY = py;

                //画园
                Path circlePath = new Path();
                circlePath.addCircle(stopX_circle, stopY_circle, radius, Path.Direction.CW);
                canvas.drawPath(circlePath, this.circlePaint);
                //画线
                Path dottedLine = new Path();
                dottedLine.moveTo(stopX_circle + radius, stopY_circle);
                dottedLine.lineTo(stopX_circle + radius, stopY_circle);
                dottedLine.lineTo(stopX, stopY);
                canvas.drawPath(dottedLine, this.dottedLinePaint);
                //画文字
                String text = resources.getString(view.getDescriptionStringId());
                float textLength = textPaint.measureText(text);
                float stopX_text = stopX;
                Layout layout = new StaticLayout(
                        text,
                        textPaint,
                        this.textWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0F,
                        0.0F,
                        true);
                float textHeight = stopY - layout.getHeight() / 2;
                canvas.save();
                canvas.translate(stopX_text, textHeight);
                layout.draw(canvas);
                canvas.restore();
            }

        }
    }

    @Override
    public void erase(Bitmap bitmapBuffer) {
        // Overwrites every pixel, including last frame's holes and labels, with the background
        // colour. Without this, each frame would pile onto the previous one.
        bitmapBuffer.eraseColor(backgroundColor);
    }

    @Override
    public void setBackgroundColour(int backgroundColour) {
        backgroundColor = backgroundColour;
    }
}
