/*
 * Draws a guide overlay: a dimming mask with holes cut over each HighLight region, then each
 * entry's marker, line or curve, and wrapped caption. Nothing is drawn until setHighLightList
 * supplies a non-empty list. onDraw paints the mask first so the white guides sit on top of it.
 * The holes come from one path holding the whole view counter-clockwise and each region clockwise,
 * which the default non-zero fill rule leaves unfilled. setBackgroundColor changes the mask colour
 * instead of the view background.
 */
package com.dallatia.camviewplus.help.highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class HighLightLayout extends FrameLayout {

    /**
     * Kept by reference from setHighLightList. Changes to that list appear only on the next
     * redraw.
     */
    private List<HighLight> mHighLightList;

    /**
     * Fills the mask. Color.BLACK & 0x99000000 keeps black with alpha 0x99, roughly 60% opaque.
     */
    private final Paint mHighLightPaint = new Paint();

    /**
     * Shared white stroke for marker circles, lines, curves and arrowheads.
     */
    private final Paint guidePaint;
    private final TextPaint guideTextPaint;
    /**
     * A faint black outline drawn around each cut-out region.
     */
    private final Paint regionsStrokePaint;

    /**
     * Reused on every frame and reset at the start of drawLightRegion, so it holds only the
     * current frame's shapes.
     */
    private final Path mPath = new Path();

    public HighLightLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHighLightPaint.setAntiAlias(true);
        mHighLightPaint.setColor(Color.BLACK & 0x99000000);

        regionsStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        regionsStrokePaint.setColor(Color.BLACK & 0x33000000);
        regionsStrokePaint.setStyle(Paint.Style.STROKE);
        regionsStrokePaint.setStrokeWidth(SizeUtils.dp2px(2));

        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(SizeUtils.dp2px(1));
        guidePaint.setColor(Color.WHITE);
        guideTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        guideTextPaint.setColor(Color.WHITE);
        // A ViewGroup skips onDraw by default. Without this call neither the mask nor the guides
        // would appear.
        setWillNotDraw(false);
    }

    /**
     * Sends each entry to the drawer for its style. Entries are drawn in list order, so later
     * captions paint over earlier ones.
     */
    private void drawGuide(Canvas canvas) {
        for (HighLight highLight : mHighLightList) {
            switch (highLight.highLightStyle) {
                case NORMAL:
                    drawGuideNormal(canvas, highLight);
                    break;
                case CENTER:
                    drawGuideCenter(canvas, highLight);
                    break;
                case RELATION:
                    drawGuideRelation(canvas, highLight);
                    break;
            }
        }
    }

    /**
     * Example: a region 200 px wide starting at left 100, with dp2px(4) = 8, caps the text at 184
     * px. A 120 px caption is then placed at x = 100 + 100 − 60 = 140.
     */
    private void drawGuideCenter(Canvas canvas, HighLight highLight) {
        RectF viewRectF = highLight.region.rectF;
        guideTextPaint.setTextSize(SizeUtils.sp2px(highLight.textSize));
        // textRes must be a valid string resource. Resources.getString throws
        // Resources.NotFoundException otherwise.
        String text = getContext().getString(highLight.textRes);
        // Text width is capped to the region width minus SizeUtils.dp2px(4) on each side. The layout is
        // then centered in the region.
        int textWidth = (int) Math.min(getTextWidth(text), viewRectF.width() - SizeUtils.dp2px(4) * 2);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), guideTextPaint, textWidth);
        builder.setAlignment(highLight.textAlign);
        StaticLayout staticLayout = builder.build();
        float x = viewRectF.left;
        float y = viewRectF.top;
        x += viewRectF.width() * 0.5f;
        x -= staticLayout.getWidth() * 0.5f;
        y += viewRectF.height() * 0.5f;
        y -= staticLayout.getHeight() * 0.5f;
        canvas.save();
        // textOffset is added after centring, so it moves the caption away from the centre of the
        // region.
        canvas.translate(x + highLight.textOffset.offsetX, y + highLight.textOffset.offsetY);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Puts the marker circle just outside the region on the side given by pointAlign. It then
     * draws a line of lineSize pixels outward from the circle's edge, and places the caption at
     * the end of that line.
     */
    private void drawGuideNormal(Canvas canvas, HighLight highLight) {
        RectRegion viewRect = highLight.region;
        PointF point = new PointF();
        int offsetAngle = 0;
        float radius = highLight.pointRadius;

        // Canvas y grows downward, so the base angle is 0 to the right, 90 down, -90 up and -180
        // left. LEFT and RIGHT apply only offsetY; every other alignment applies only offsetX.
        switch (highLight.pointAlign) {
            case LEFT:
                point.x = viewRect.rectF.left - radius;
                point.y = viewRect.rectF.centerY();
                point.y += highLight.pointOffset.offsetY;
                offsetAngle = -180;
                break;
            case TOP:
                point.x = viewRect.rectF.centerX();
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.top - radius;
                offsetAngle = -90;
                break;
            case RIGHT:
                point.x = viewRect.rectF.right + radius;
                point.y = viewRect.rectF.centerY();
                point.y += highLight.pointOffset.offsetY;
                offsetAngle = 0;
                break;
            case BOTTOM:
                point.x = viewRect.rectF.centerX();
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.bottom + radius;
                offsetAngle = 90;
                break;
            case TOP_LEFT:
                point.x = viewRect.rectF.left;
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.top - radius;
                offsetAngle = -90;
                break;
            case TOP_RIGHT:
                point.x = viewRect.rectF.right;
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.top - radius;
                offsetAngle = -90;
                break;
            case BOTTOM_LEFT:
                point.x = viewRect.rectF.left;
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.bottom + radius;
                offsetAngle = 90;
                break;
            case BOTTOM_RIGHT:
                point.x = viewRect.rectF.right;
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.bottom + radius;
                offsetAngle = 90;
                break;
        }
        canvas.drawCircle(point.x, point.y, radius, guidePaint);
        PointF borderPoint = new PointF();
        // Example: BOTTOM with lineAngle 0 gives 90°, so cos is 0 and sin is 1. The line then
        // starts at (x, y + radius) and ends at (x, y + radius + lineSize).
        borderPoint.x = point.x + (float) (radius * Math.cos(Math.toRadians(offsetAngle + highLight.lineAngle)));
        borderPoint.y = point.y + (float) (radius * Math.sin(Math.toRadians(offsetAngle + highLight.lineAngle)));
        PointF lineEndPoint = new PointF();
        lineEndPoint.x = borderPoint.x + (float) (highLight.lineSize * Math.cos(Math.toRadians(offsetAngle + highLight.lineAngle)));
        lineEndPoint.y = borderPoint.y + (float) (highLight.lineSize * Math.sin(Math.toRadians(offsetAngle + highLight.lineAngle)));
        canvas.drawLine(borderPoint.x, borderPoint.y, lineEndPoint.x, lineEndPoint.y, guidePaint);
        // The text size must be set before getTextWidth, because measureText uses the paint's
        // current size.
        guideTextPaint.setTextSize(SizeUtils.sp2px(highLight.textSize));
        String text = getContext().getString(highLight.textRes);
        int textWidth = (int) Math.min(getTextWidth(text), highLight.textWidth);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), guideTextPaint, textWidth);
        builder.setAlignment(highLight.textAlign);
        StaticLayout staticLayout = builder.build();
        float textStartX = 0;
        float textStartY = 0;
        // The caption is anchored to the line end: to its left for LEFT, centred above it for the
        // TOP group, starting at it for RIGHT, and centred below it for the BOTTOM group. The
        // start is then clamped into the view.
        switch (highLight.pointAlign) {
            case LEFT:
                textStartX = lineEndPoint.x - staticLayout.getWidth();
                textStartY = lineEndPoint.y - staticLayout.getHeight() * 0.5f;
                textStartX = getFitValueX(textStartX);
                textStartY = getFitValueY(textStartY);
                break;
            case TOP:
            case TOP_LEFT:
            case TOP_RIGHT:
                textStartX = lineEndPoint.x - staticLayout.getWidth() * 0.5f;
                textStartY = lineEndPoint.y - staticLayout.getHeight();

                textStartX = getFitValueX(textStartX);
                textStartY = getFitValueY(textStartY);
                break;
            case RIGHT:
                textStartX = lineEndPoint.x;
                textStartY = lineEndPoint.y - staticLayout.getHeight() * 0.5f;

                textStartX = getFitValueX(textStartX);
                textStartY = getFitValueY(textStartY);
                break;
            case BOTTOM:
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                textStartX = lineEndPoint.x - staticLayout.getWidth() * 0.5f;
                textStartY = lineEndPoint.y;

                textStartX = getFitValueX(textStartX);
                textStartY = getFitValueY(textStartY);
                break;
        }
        // Moves the caption left if it would run past the right edge. Example: width 1080, start
        // 1000 and layout width 160 give min(0, −80), so the start moves to 920. textOffset is
        // added after this step.
        textStartX += Math.min(0, getWidth() - textStartX - staticLayout.getWidth());
        canvas.save();
        canvas.translate(textStartX + highLight.textOffset.offsetX, textStartY + highLight.textOffset.offsetY);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws the marker like drawGuideNormal. It then draws a curve from the marker's outer edge to
     * the bottom centre of endHighLight's region, adds an arrowhead pointing up at that edge, and
     * puts the caption beside the start point.
     */
    private void drawGuideRelation(Canvas canvas, HighLight highLight) {
        RectRegion viewRect = highLight.region;
        PointF point = new PointF();
        float radius = highLight.pointRadius;

        switch (highLight.pointAlign) {
            case LEFT:
                point.x = viewRect.rectF.left - radius;
                point.y = viewRect.rectF.centerY();
                point.y += highLight.pointOffset.offsetY;
                break;
            case TOP:
                point.x = viewRect.rectF.centerX();
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.top - radius;
                break;
            case RIGHT:
                point.x = viewRect.rectF.right + radius;
                point.y = viewRect.rectF.centerY();
                point.y += highLight.pointOffset.offsetY;
                break;
            case BOTTOM:
                point.x = viewRect.rectF.centerX();
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.bottom + radius;
                break;
            case TOP_LEFT:
                point.x = viewRect.rectF.left;
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.top - radius;
                break;
            case TOP_RIGHT:
                point.x = viewRect.rectF.right;
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.top - radius;
                break;
            case BOTTOM_LEFT:
                point.x = viewRect.rectF.left;
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.bottom + radius;
                break;
            case BOTTOM_RIGHT:
                point.x = viewRect.rectF.right;
                point.x += highLight.pointOffset.offsetX;
                point.y = viewRect.rectF.bottom + radius;
                break;
        }
        canvas.drawCircle(point.x, point.y, radius, guidePaint);

        // Must be non-null for a RELATION entry. Its region and pointOffset.offsetX set where the
        // curve ends.
        HighLight endHighLight = highLight.endHighLight;  //获取终点按钮绘制位置
        Path path = new Path();
        float pointStartX = 0;
        // Only LEFT and RIGHT set a start x. For any other alignment it stays 0, so the curve
        // starts at the view's left edge.
        if (highLight.pointAlign == HighLight.PointAlign.LEFT) {
            pointStartX = point.x - radius;
        } else if (highLight.pointAlign == HighLight.PointAlign.RIGHT) {
            pointStartX = point.x + radius;
        }
        float pointStartY = point.y;
        float pointEndX = endHighLight.region.rectF.centerX() + endHighLight.pointOffset.offsetX;
        float pointEndY = endHighLight.region.rectF.bottom;

        path.moveTo(pointStartX, pointStartY);

        // The control point (pointEndX, pointStartY) makes the curve leave horizontally and arrive
        // vertically at the end region.
        path.quadTo(pointEndX, pointStartY, pointEndX, pointEndY);
        canvas.drawPath(path, guidePaint);

        // Each arm goes radius * 2 down and out to one side at 45°, which forms a V whose tip
        // touches the end region's bottom edge.
        float arrowSize = radius * 2;
        canvas.drawLine(pointEndX, pointEndY, pointEndX - arrowSize, pointEndY + arrowSize, guidePaint);
        canvas.drawLine(pointEndX, pointEndY, pointEndX + arrowSize, pointEndY + arrowSize, guidePaint);
        guideTextPaint.setTextSize(SizeUtils.sp2px(highLight.textSize));
        String text = getContext().getString(highLight.textRes);
        int textWidth = (int) Math.min(getTextWidth(text), highLight.textWidth);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), guideTextPaint, textWidth);
        builder.setAlignment(highLight.textAlign);
        StaticLayout staticLayout = builder.build();
        float textStartX = 0;
        float textStartY = 0;
        // Only LEFT and RIGHT set a position, and textOffset is already included here. Other
        // alignments draw the caption at (0, 0).
        switch (highLight.pointAlign) {
            case LEFT:

                textStartX = pointStartX + highLight.textOffset.offsetX - staticLayout.getWidth();
                textStartY = pointStartY + highLight.textOffset.offsetY;
                break;
            case RIGHT:
                textStartX = pointStartX + highLight.textOffset.offsetX;
                textStartY = pointStartY + highLight.textOffset.offsetY;
                break;
        }
        canvas.save();
        canvas.translate(textStartX, textStartY);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 绘制 遮罩层
     *
     * @param canvas Canvas
     */
    private void drawLightRegion(Canvas canvas) {
        mPath.reset();
        // The full view rectangle runs counter-clockwise and every region runs clockwise. Under
        // the winding fill rule the regions therefore stay unfilled and show through the mask.
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
        for (HighLight highLight : mHighLightList) {
            RectRegion rectRegion = highLight.region;  //数据
            if (rectRegion instanceof RoundRectRegion) { //实例判断 圆角矩形
                mPath.addRoundRect(rectRegion.rectF, ((RoundRectRegion) rectRegion).rx, ((RoundRectRegion) rectRegion).ry, Path.Direction.CW); //设置圆角的半径和弧度
            } else {
                mPath.addRect(rectRegion.rectF, Path.Direction.CW);
            }
            // A RELATION entry also cuts a hole for its end region, so both ends of the arrow show
            // through the mask.
            if (highLight.highLightStyle == HighLight.HighLightStyle.RELATION) {
                RectRegion endRegion = highLight.endHighLight.region; //终点实例数据
                if (endRegion instanceof RoundRectRegion) {
                    mPath.addRoundRect(endRegion.rectF, ((RoundRectRegion) endRegion).rx, ((RoundRectRegion) endRegion).ry, Path.Direction.CW);
                } else {
                    mPath.addRect(endRegion.rectF, Path.Direction.CW);
                }
            }
        }
        canvas.drawPath(mPath, mHighLightPaint);

        // draw stroke
        for (HighLight highLight : mHighLightList) {
            RectF viewRectF = highLight.region.rectF;
            // A stroke is centred on its path. Growing the rectangle by half the 2 dp stroke width
            // puts the stroke's inner edge on the region boundary, so it never covers the
            // highlighted area.
            float offset = regionsStrokePaint.getStrokeWidth() * (float) 0.5;
            RectF regionRectF = new RectF(viewRectF.left - offset,
                    viewRectF.top - offset,
                    viewRectF.right + offset,
                    viewRectF.bottom + offset);          //绘制边框 投影数据
            RectRegion region = highLight.region;
            if (region instanceof RoundRectRegion) { //圆角矩形数据设置
                canvas.drawRoundRect(regionRectF,
                        ((RoundRectRegion) region).rx,
                        ((RoundRectRegion) region).ry,
                        regionsStrokePaint);
            } else {
                canvas.drawRect(regionRectF, regionsStrokePaint); //绘制矩形边框
            }
            if (highLight.highLightStyle == HighLight.HighLightStyle.RELATION) {
                HighLight endLight = highLight.endHighLight;
                RectF endRectF = endLight.region.rectF;

                RectF endRegionRectF = new RectF(endRectF.left - offset,
                        endRectF.top - offset,
                        endRectF.right + offset,
                        endRectF.bottom + offset);
                RectRegion endRegion = endLight.region;
                if (endRegion instanceof RoundRectRegion) {
                    canvas.drawRoundRect(endRegionRectF,
                            ((RoundRectRegion) endRegion).rx,
                            ((RoundRectRegion) endRegion).ry,
                            regionsStrokePaint);
                } else {
                    canvas.drawRect(endRegionRectF, regionsStrokePaint);
                }
            }
        }
    }

    /**
     * Keeps only the start x within 0..getWidth(). The width of the text is handled separately in
     * drawGuideNormal.
     */
    private float getFitValueX(float value) {
        value = Math.max(0, value);
        value = Math.min(value, getWidth());
        return value;
    }

    /**
     * Clamps the start y to 0..getHeight(). A caption near the bottom can still extend past the
     * view.
     */
    private float getFitValueY(float value) {
        value = Math.max(0, value);
        value = Math.min(value, getHeight());
        return value;
    }

    /**
     * Returns the single-line width at the paint's current text size. It is used as an upper bound
     * before StaticLayout wraps the text.
     */
    private float getTextWidth(String content) {
        return guideTextPaint.measureText(content);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty list is allowed and draws nothing but the children's normal background.
        if (mHighLightList == null || mHighLightList.isEmpty()) {
            return;
        }
        // The mask is drawn before the guides so the lines and text stay at full brightness.
        drawLightRegion(canvas);
        drawGuide(canvas);
    }

    /**
     * Does not call super, so the view's own background stays unchanged. The colour goes to the
     * mask paint, and its alpha controls how dark the mask is.
     */
    @Override
    public void setBackgroundColor(int color) {
        mHighLightPaint.setColor(color);
    }


    /**
     * invalidate() schedules onDraw so the new list appears without the caller triggering a
     * redraw.
     */
    public void setHighLightList(List<HighLight> highLightList) {
        mHighLightList = highLightList;
        invalidate();
    }
}
