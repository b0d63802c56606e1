/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: loads a drawable with the given theme.
 */
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
  private ResourcesCompat() {
  }

  public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
    return res.getDrawable(id, theme);
  }
}
