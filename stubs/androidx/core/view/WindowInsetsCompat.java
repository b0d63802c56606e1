/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: the framework WindowInsets under the compat name.
 */
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
  private final WindowInsets mInsets;

  private WindowInsetsCompat(WindowInsets insets) {
    mInsets = insets;
  }

  public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
    // A null insets is kept here, unlike AndroidX, which throws NullPointerException.
    return new WindowInsetsCompat(insets);
  }

  public WindowInsets toWindowInsets() {
    return mInsets;
  }

  public Insets getInsets(int typeMask) {
    return Insets.toCompatInsets(mInsets.getInsets(typeMask));
  }

  public static final class Type {
    private Type() {
    }

    public static int statusBars() {
      return WindowInsets.Type.statusBars();
    }

    public static int navigationBars() {
      return WindowInsets.Type.navigationBars();
    }

    public static int systemBars() {
      return WindowInsets.Type.systemBars();
    }
  }
}
