/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: the insets controller of a window.
 */
package androidx.core.view;

import android.view.View;
import android.view.Window;

public final class WindowCompat {
  private WindowCompat() {
  }

  public static WindowInsetsControllerCompat getInsetsController(Window window, View view) {
    return new WindowInsetsControllerCompat(window.getInsetsController());
  }
}
