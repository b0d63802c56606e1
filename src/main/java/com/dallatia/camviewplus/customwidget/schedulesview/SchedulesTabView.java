/*
 * Text view whose background is a solid rounded rectangle in one color. The attribute constructor
 * reads the color and corner radius and builds the background. setShapeColor swaps the color at
 * runtime and rebuilds it. Both paths go through setShapeDrawable, which reads the stored color
 * and radius fields.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;

public class SchedulesTabView extends AppCompatTextView {


    /**
     * Kept so setShapeColor can resolve color resource ids after construction.
     */
    private final Context context;
    private int shapeColor;
    /**
     * In pixels; stays 0 for views created without attributes, which gives square corners.
     */
    private float shapeRadius;

    public SchedulesTabView(Context context) {
        this(context, null);
    }

    private void setShapeDrawable() {
        // RoundRectShape takes an x and a y radius for each of the four corners, so eight equal
        // values round every corner evenly.
        float[] radius = new float[] { shapeRadius, shapeRadius, shapeRadius, shapeRadius,
                shapeRadius, shapeRadius, shapeRadius, shapeRadius };
        // Null inset and inner radii give a filled shape with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(radius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(shapeColor);
        setBackground(shapeDrawable);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it before rebuilding the
     * background.
     */
    public void setShapeColor(@ColorRes int shapeColor) {
        this.shapeColor = ContextCompat.getColor(context, shapeColor);
        setShapeDrawable();
    }

    public SchedulesTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulesTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Without attributes no background is set until setShapeColor is called.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SchedulesTabView);
            shapeColor = ta.getColor(R.styleable.SchedulesTabView_background_color, Color.WHITE);
            // The fallback 10 also passes through dp2px, so on a density-2 screen it becomes 20
            // px.
            shapeRadius =
                    ConvertUtils.dp2px(ta.getDimension(R.styleable.SchedulesTabView_background_radius, 10));
            setShapeDrawable();
            // The TypedArray must be released once read and not used afterwards.
            ta.recycle();
        }
    }
}
