/*
 * Stand-in for AndroidX Fragment (androidx.fragment:fragment), written for this project: the
 * FrameLayout that fragment views are added to.
 */
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {
  public FragmentContainerView(Context context) {
    super(context);
  }

  public FragmentContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
