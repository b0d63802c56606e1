/*
 * Stand-in for androidx.coordinatorlayout's CoordinatorLayout (not served by Maven Central): the
 * refresh layout library asks whether its parent is one; here it is a frame for its children.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
