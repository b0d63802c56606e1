/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: keeps the axes of the
 * nested scroll a parent has accepted.
 */
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollingParentHelper {
  private int mNestedScrollAxes;

  public NestedScrollingParentHelper(ViewGroup viewGroup) {
  }

  public void onNestedScrollAccepted(View child, View target, int axes) {
    mNestedScrollAxes = axes;
  }

  public void onStopNestedScroll(View target) {
    mNestedScrollAxes = 0;
  }

  public int getNestedScrollAxes() {
    return mNestedScrollAxes;
  }
}
