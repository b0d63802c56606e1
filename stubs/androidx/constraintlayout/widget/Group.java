/*
 * Stand-in for androidx.constraintlayout's Group (not served by Maven Central): a helper view
 * inside a ConstraintLayout whose visibility is applied to the views it references by id.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Referenced names are turned into ids on first use and cached, and names that match no id are
 * dropped; the Group copies its own visibility onto each named view its parent finds whenever its
 * visibility is set, it is added, or the parent lays out.
 */
public class Group extends View {
    private String mReferenceIds;
    private int[] mIds;

    public Group(Context context) {
        this(context, null);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    mReferenceIds = res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
                }
            }
        }
    }

    private int[] referencedIds() {
        if (mIds == null) {
            List<Integer> ids = new ArrayList<>();
            if (mReferenceIds != null) {
                for (String name : mReferenceIds.split(",")) {
                    name = name.trim();
                    if (name.isEmpty()) {
                        continue;
                    }
                    int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
                    if (id != 0) {
                        ids.add(id);
                    }
                }
            }
            mIds = new int[ids.size()];
            for (int i = 0; i < mIds.length; i++) {
                mIds[i] = ids.get(i);
            }
        }
        return mIds;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            applyVisibility((ConstraintLayout) parent);
        }
    }

    void applyVisibility(ConstraintLayout container) {
        int visibility = getVisibility();
        for (int id : referencedIds()) {
            View view = container.findViewById(id);
            if (view != null && view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
