/*
 * Stand-in for androidx.constraintlayout's Guideline (not served by Maven Central): an invisible
 * line inside a ConstraintLayout, at a fixed distance or a fraction of the parent's size, that
 * other children are constrained to.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    static final int HORIZONTAL = 0;
    static final int VERTICAL = 1;

    public Guideline(Context context) {
        super(context);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
        params.guidePercent = ratio;
        params.guideBegin = ConstraintLayout.UNSET;
        params.guideEnd = ConstraintLayout.UNSET;
        setLayoutParams(params);
    }
}
