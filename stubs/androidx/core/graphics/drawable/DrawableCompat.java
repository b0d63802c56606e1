/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: tints a drawable.
 */
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
  private DrawableCompat() {
  }

  public static void setTint(Drawable drawable, int tint) {
    drawable.setTint(tint);
  }
}
