/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: hands a view's scrolls
 * and flings to the first ancestor that accepts the nested scroll (through the framework's
 * ViewParent nested scrolling calls), and reports how far the view moved in its window meanwhile.
 */
package androidx.core.view;

import android.view.View;
import android.view.ViewParent;

public class NestedScrollingChildHelper {
  private final View mView;
  /**
   * One parent serves every scroll here; AndroidX keeps separate parents for touch and non-touch
   * scroll types, and its dispatch methods take that type.
   */
  private ViewParent mParent;
  private boolean mEnabled;
  private int[] mTempConsumed;

  public NestedScrollingChildHelper(View view) {
    mView = view;
  }

  public void setNestedScrollingEnabled(boolean enabled) {
    if (mEnabled) {
      stopNestedScroll();
    }
    mEnabled = enabled;
  }

  public boolean startNestedScroll(int axes) {
    if (mParent != null) {
      return true;
    }
    if (!mEnabled) {
      return false;
    }
    View child = mView;
    ViewParent p = mView.getParent();
    while (p != null) {
      if (p.onStartNestedScroll(child, mView, axes)) {
        mParent = p;
        p.onNestedScrollAccepted(child, mView, axes);
        return true;
      }
      if (p instanceof View) {
        child = (View) p;
      }
      p = p.getParent();
    }
    return false;
  }

  public void stopNestedScroll() {
    if (mParent != null) {
      mParent.onStopNestedScroll(mView);
      mParent = null;
    }
  }

  public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed, int[] offsetInWindow) {
    if (!mEnabled || mParent == null) {
      return false;
    }
    if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
      clear(offsetInWindow);
      return false;
    }
    int[] start = locationInWindow(offsetInWindow);
    mParent.onNestedScroll(mView, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    moved(start, offsetInWindow);
    return true;
  }

  public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
    if (!mEnabled || mParent == null) {
      return false;
    }
    if (dx == 0 && dy == 0) {
      clear(offsetInWindow);
      return false;
    }
    int[] start = locationInWindow(offsetInWindow);
    if (consumed == null) {
      if (mTempConsumed == null) {
        mTempConsumed = new int[2];
      }
      consumed = mTempConsumed;
    }
    consumed[0] = 0;
    consumed[1] = 0;
    mParent.onNestedPreScroll(mView, dx, dy, consumed);
    moved(start, offsetInWindow);
    return consumed[0] != 0 || consumed[1] != 0;
  }

  public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    if (!mEnabled || mParent == null) {
      return false;
    }
    return mParent.onNestedFling(mView, velocityX, velocityY, consumed);
  }

  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    if (!mEnabled || mParent == null) {
      return false;
    }
    return mParent.onNestedPreFling(mView, velocityX, velocityY);
  }

  private int[] locationInWindow(int[] offsetInWindow) {
    if (offsetInWindow == null) {
      return null;
    }
    int[] start = new int[2];
    mView.getLocationInWindow(start);
    return start;
  }

  private void moved(int[] start, int[] offsetInWindow) {
    if (offsetInWindow != null) {
      mView.getLocationInWindow(offsetInWindow);
      offsetInWindow[0] -= start[0];
      offsetInWindow[1] -= start[1];
    }
  }

  private static void clear(int[] offsetInWindow) {
    if (offsetInWindow != null) {
      offsetInWindow[0] = 0;
      offsetInWindow[1] = 0;
    }
  }
}
