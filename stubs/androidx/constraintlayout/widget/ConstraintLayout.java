/*
 * Stand-in for androidx.constraintlayout's ConstraintLayout (not served by Maven Central), written
 * from the app's callers and layouts. It reads each child's constraints (to the parent, to a
 * sibling or to a guideline), sizes match-constraint children between their anchors and places the
 * others by their anchors, margins and bias; a child with no vertical constraint is stacked under
 * the previous such child so that it shows. Chains and ratios are not solved.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout is worked out during measurement: solve measures every child and records its left and top
 * in mLeft and mTop, and onLayout only applies those saved offsets, so it depends on a measure
 * pass having run first. When either dimension is not exact, onMeasure solves twice, first with
 * some of the parent's far edges left out to learn how far the children reach, then at the chosen
 * size. A child whose anchors are not placed yet waits for a later round, and in the last round it
 * is placed with whatever anchors remain. After layout each Group reapplies its visibility.
 */
public class ConstraintLayout extends ViewGroup {
    private int[] mLeft = new int[0];
    private int[] mTop = new int[0];

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = wMode == MeasureSpec.EXACTLY ? wSize : -1;
        int height = hMode == MeasureSpec.EXACTLY ? hSize : -1;
        if (width < 0 || height < 0) {
            // First find the size the children need, ignoring constraints to the parent's far edges.
            int[] need = solve(width < 0 ? (wMode == MeasureSpec.AT_MOST ? wSize : 0) : width,
                    height < 0 ? (hMode == MeasureSpec.AT_MOST ? hSize : 0) : height,
                    width >= 0 || wMode == MeasureSpec.AT_MOST, height >= 0);
            if (width < 0) {
                width = wMode == MeasureSpec.AT_MOST ? Math.min(wSize, need[0]) : need[0];
            }
            if (height < 0) {
                height = hMode == MeasureSpec.AT_MOST ? Math.min(hSize, need[1]) : need[1];
            }
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        solve(width, height, true, true);
        setMeasuredDimension(width, height);
    }

    /**
     * Measures and places every child inside a parent of the given size; returns the width and
     * height that the placed children reach (padding included).
     */
    private int[] solve(int parentWidth, int parentHeight, boolean parentEndH, boolean parentEndV) {
        int count = getChildCount();
        mLeft = new int[count];
        mTop = new int[count];
        boolean[] doneH = new boolean[count];
        boolean[] doneV = new boolean[count];
        SparseArray<Integer> indexById = new SparseArray<>();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getId() != View.NO_ID) {
                indexById.put(child.getId(), i);
            }
            if (child.getVisibility() == GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            }
        }
        int innerLeft = getPaddingLeft();
        int innerTop = getPaddingTop();
        int innerRight = parentWidth - getPaddingRight();
        int innerBottom = parentHeight - getPaddingBottom();
        int flowY = innerTop;
        int reachX = getPaddingLeft() + getPaddingRight();
        int reachY = getPaddingTop() + getPaddingBottom();
        // Children are placed once the siblings they hang on are placed; a few rounds settle them.
        for (int round = 0; round <= count; round++) {
            boolean progress = false;
            for (int i = 0; i < count; i++) {
                if (doneH[i] && doneV[i]) {
                    continue;
                }
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child instanceof Guideline) {
                    placeGuideline(child, lp, i, innerLeft, innerTop, innerRight, innerBottom, parentEndH, parentEndV);
                    doneH[i] = doneV[i] = progress = true;
                    continue;
                }
                // Start and end are read as left and right in every layout direction, and only
                // where left or right is unset; the library mirrors start and end in right-to-left
                // layouts.
                int[] h = anchors(lp.leftToLeft != UNSET ? lp.leftToLeft : lp.startToStart,
                        lp.leftToRight != UNSET ? lp.leftToRight : lp.startToEnd,
                        lp.rightToRight != UNSET ? lp.rightToRight : lp.endToEnd,
                        lp.rightToLeft != UNSET ? lp.rightToLeft : lp.endToStart,
                        indexById, doneH, true, innerLeft, innerRight, parentEndH);
                int[] v = anchors(lp.topToTop, lp.topToBottom, lp.bottomToBottom, lp.bottomToTop,
                        indexById, doneV, false, innerTop, innerBottom, parentEndV);
                boolean lastRound = round == count;
                if ((h == null || v == null) && !lastRound) {
                    continue;
                }
                if (h == null) {
                    h = new int[]{innerLeft, Integer.MIN_VALUE};
                }
                if (v == null) {
                    v = new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE};
                }
                boolean noVertical = v[0] == Integer.MIN_VALUE && v[1] == Integer.MIN_VALUE;
                if (noVertical) {
                    v[0] = flowY;
                }
                if (child.getVisibility() != GONE) {
                    // A stacked child has the room left below the ones stacked before it.
                    int roomV = noVertical ? Math.max(0, innerBottom - flowY) : innerBottom - innerTop;
                    child.measure(childSpec(lp.width, h, lp.leftMargin + lp.rightMargin, innerRight - innerLeft, innerRight - innerLeft > 0),
                            childSpec(lp.height, v, lp.topMargin + lp.bottomMargin, roomV, innerBottom - innerTop > 0));
                }
                int w = child.getMeasuredWidth();
                int ht = child.getMeasuredHeight();
                mLeft[i] = place(h, w, lp.leftMargin, lp.rightMargin, lp.horizontalBias, innerLeft);
                mTop[i] = place(v, ht, lp.topMargin, lp.bottomMargin, lp.verticalBias, innerTop);
                if (noVertical && child.getVisibility() != GONE) {
                    flowY = mTop[i] + ht + lp.bottomMargin;
                }
                doneH[i] = doneV[i] = progress = true;
                if (child.getVisibility() != GONE) {
                    reachX = Math.max(reachX, mLeft[i] + w + lp.rightMargin + getPaddingRight());
                    reachY = Math.max(reachY, mTop[i] + ht + lp.bottomMargin + getPaddingBottom());
                }
            }
            if (!progress) {
                break;
            }
        }
        return new int[]{reachX, reachY};
    }

    /**
     * The start and end anchor lines of one axis, or MIN_VALUE where there is none; null while a
     * sibling anchor is not placed yet.
     */
    private int[] anchors(int startToStart, int startToEnd, int endToEnd, int endToStart,
                          SparseArray<Integer> indexById, boolean[] done, boolean horizontal,
                          int innerStart, int innerEnd, boolean parentEnd) {
        int start = Integer.MIN_VALUE;
        int end = Integer.MIN_VALUE;
        if (startToStart != UNSET) {
            Integer s = edge(startToStart, false, indexById, done, horizontal, innerStart, innerEnd, parentEnd);
            if (s == null) {
                return null;
            }
            start = s;
        } else if (startToEnd != UNSET) {
            Integer s = edge(startToEnd, true, indexById, done, horizontal, innerStart, innerEnd, parentEnd);
            if (s == null) {
                return null;
            }
            start = s;
        }
        if (endToEnd != UNSET) {
            Integer e = edge(endToEnd, true, indexById, done, horizontal, innerStart, innerEnd, parentEnd);
            if (e == null) {
                return null;
            }
            end = e;
        } else if (endToStart != UNSET) {
            Integer e = edge(endToStart, false, indexById, done, horizontal, innerStart, innerEnd, parentEnd);
            if (e == null) {
                return null;
            }
            end = e;
        }
        return new int[]{start, end};
    }

    /** One edge of the parent or of a placed sibling; MIN_VALUE for an edge that does not count. */
    private Integer edge(int target, boolean farEdge, SparseArray<Integer> indexById, boolean[] done,
                         boolean horizontal, int innerStart, int innerEnd, boolean parentEnd) {
        if (target == PARENT_ID) {
            if (!farEdge) {
                return innerStart;
            }
            return parentEnd ? innerEnd : Integer.MIN_VALUE;
        }
        Integer index = indexById.get(target);
        for (int i = 0; index == null && i < getChildCount(); i++) {
            // A sibling wrapped in a frame (a badge laid over it) is anchored through its frame.
            if (getChildAt(i) instanceof ViewGroup && getChildAt(i).findViewById(target) != null) {
                index = i;
            }
        }
        if (index == null) {
            return Integer.MIN_VALUE;
        }
        if (!done[index]) {
            return null;
        }
        View other = getChildAt(index);
        int start = horizontal ? mLeft[index] : mTop[index];
        int size = other.getVisibility() == GONE ? 0
                : horizontal ? other.getMeasuredWidth() : other.getMeasuredHeight();
        return farEdge ? start + size : start;
    }

    private static int childSpec(int dimension, int[] anchors, int margins, int parentSize, boolean bounded) {
        boolean both = anchors[0] != Integer.MIN_VALUE && anchors[1] != Integer.MIN_VALUE;
        if (dimension == MATCH_CONSTRAINT && both) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, anchors[1] - anchors[0] - margins), MeasureSpec.EXACTLY);
        }
        // A match-constraint child held on one side only fills the parent's inner size here,
        // whereas the library sizes such a child like wrap content.
        if (dimension == LayoutParams.MATCH_PARENT || dimension == MATCH_CONSTRAINT) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, parentSize - margins),
                    bounded ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED);
        }
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        return bounded ? MeasureSpec.makeMeasureSpec(Math.max(0, parentSize - margins), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    private static int place(int[] anchors, int size, int startMargin, int endMargin, float bias, int innerStart) {
        int start = anchors[0];
        int end = anchors[1];
        if (start != Integer.MIN_VALUE && end != Integer.MIN_VALUE) {
            int room = end - start - startMargin - endMargin - size;
            return start + startMargin + Math.round(room * bias);
        }
        if (start != Integer.MIN_VALUE) {
            return start + startMargin;
        }
        if (end != Integer.MIN_VALUE) {
            return end - endMargin - size;
        }
        return innerStart + startMargin;
    }

    private void placeGuideline(View child, LayoutParams lp, int i, int innerLeft, int innerTop, int innerRight,
                                int innerBottom, boolean parentEndH, boolean parentEndV) {
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        boolean vertical = lp.orientation == Guideline.VERTICAL;
        int start = vertical ? innerLeft : innerTop;
        int end = vertical ? innerRight : innerBottom;
        boolean knowsEnd = vertical ? parentEndH : parentEndV;
        int pos;
        if (lp.guideBegin != UNSET) {
            pos = start + lp.guideBegin;
        } else if (lp.guideEnd != UNSET) {
            pos = knowsEnd ? end - lp.guideEnd : start;
        } else if (lp.guidePercent != UNSET) {
            pos = knowsEnd ? start + Math.round((end - start) * lp.guidePercent) : start;
        } else {
            pos = start;
        }
        mLeft[i] = vertical ? pos : innerLeft;
        mTop[i] = vertical ? innerTop : pos;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), mLeft.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(mLeft[i], mTop[i], mLeft[i] + child.getMeasuredWidth(), mTop[i] + child.getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Group) {
                ((Group) getChildAt(i)).applyVisibility(this);
            }
        }
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof Group) {
            ((Group) view).applyVisibility(this);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static final int PARENT_ID = 0;
    public static final int UNSET = -1;
    public static final int MATCH_CONSTRAINT = 0;

    /** A child's constraints: each names the id of the parent (PARENT_ID) or of a sibling. */
    public static class LayoutParams extends MarginLayoutParams {
        public static final int PARENT_ID = ConstraintLayout.PARENT_ID;
        public static final int UNSET = ConstraintLayout.UNSET;
        public static final int MATCH_CONSTRAINT = ConstraintLayout.MATCH_CONSTRAINT;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int orientation = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                copyFrom((LayoutParams) source);
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null) {
                    continue;
                }
                // Only the attributes named below are read; dimension ratios, chain styles, gone
                // margins and baseline constraints are ignored here, though the library honours
                // them.
                switch (name) {
                    case "layout_constraintLeft_toLeftOf": leftToLeft = target(attrs, i); break;
                    case "layout_constraintLeft_toRightOf": leftToRight = target(attrs, i); break;
                    case "layout_constraintRight_toLeftOf": rightToLeft = target(attrs, i); break;
                    case "layout_constraintRight_toRightOf": rightToRight = target(attrs, i); break;
                    case "layout_constraintTop_toTopOf": topToTop = target(attrs, i); break;
                    case "layout_constraintTop_toBottomOf": topToBottom = target(attrs, i); break;
                    case "layout_constraintBottom_toTopOf": bottomToTop = target(attrs, i); break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = target(attrs, i); break;
                    case "layout_constraintStart_toEndOf": startToEnd = target(attrs, i); break;
                    case "layout_constraintStart_toStartOf": startToStart = target(attrs, i); break;
                    case "layout_constraintEnd_toStartOf": endToStart = target(attrs, i); break;
                    case "layout_constraintEnd_toEndOf": endToEnd = target(attrs, i); break;
                    case "layout_constraintHorizontal_bias": horizontalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintVertical_bias": verticalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintGuide_percent": guidePercent = attrs.getAttributeFloatValue(i, UNSET); break;
                    case "layout_constraintGuide_begin": guideBegin = dimension(c, attrs, i); break;
                    case "layout_constraintGuide_end": guideEnd = dimension(c, attrs, i); break;
                    case "orientation": orientation = attrs.getAttributeIntValue(i, UNSET); break;
                    default: break;
                }
            }
        }

        private void copyFrom(LayoutParams s) {
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            guideBegin = s.guideBegin;
            guideEnd = s.guideEnd;
            guidePercent = s.guidePercent;
            orientation = s.orientation;
        }

        /** An id reference, or PARENT_ID for "parent" (an enum value 0 or the plain word). */
        private static int target(AttributeSet attrs, int i) {
            int id = attrs.getAttributeResourceValue(i, 0);
            if (id != 0) {
                return id;
            }
            String value = attrs.getAttributeValue(i);
            if (value == null || "parent".equals(value) || "0".equals(value)) {
                return PARENT_ID;
            }
            return attrs.getAttributeIntValue(i, UNSET);
        }

        private static int dimension(Context c, AttributeSet attrs, int i) {
            String value = attrs.getAttributeValue(i);
            if (value == null) {
                return UNSET;
            }
            float density = c.getResources().getDisplayMetrics().density;
            try {
                if (value.endsWith("dp") || value.endsWith("dip")) {
                    return Math.round(Float.parseFloat(value.replaceAll("[a-z]+$", "")) * density);
                }
                if (value.endsWith("px")) {
                    return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)));
                }
                return Math.round(Float.parseFloat(value));
            } catch (NumberFormatException e) {
                return UNSET;
            }
        }
    }
}
