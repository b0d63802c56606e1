/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: shows and hides system bars through the window's WindowInsetsController.
 */
package androidx.core.view;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
  public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE =
      WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;

  private final WindowInsetsController mController;

  WindowInsetsControllerCompat(WindowInsetsController controller) {
    mController = controller;
  }

  public void show(int types) {
    mController.show(types);
  }

  public void hide(int types) {
    mController.hide(types);
  }

  public int getSystemBarsBehavior() {
    return mController.getSystemBarsBehavior();
  }

  public void setSystemBarsBehavior(int behavior) {
    mController.setSystemBarsBehavior(behavior);
  }
}
